/*
 * Home screen that starts the banner ad, sets the toolbar and status bar colour, and sends six
 * tiles to the teams, schedule, points table, live score, stats and news screens. Each tile stores
 * a new instance of its target in activityToStart. When GlobalClass.mInterstitialAd is set, it
 * hands a fresh instance to GlobalClass.showAd; otherwise it starts the target directly by class.
 * onResume calls GlobalClass.loadAd each time the screen returns to the front, and the tile
 * handlers check the interstitial that this call leaves behind.
 */
package com.braretix.schedulaandprediction.bbl

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.braretix.schedulaandprediction.bbl.database.GlobalClass
import com.braretix.schedulaandprediction.bbl.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class MainActivity : AppCompatActivity() {
    private lateinit var binding : ActivityMainBinding
    lateinit var adRequest: AdRequest
    var activityToStart : Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If ad or toolbar setup throws, the error is only printed, and the tile listeners below
        // are still registered.
        try {
            MobileAds.initialize(this) {}
            val mAdView: AdView = findViewById(R.id.ad)
            adRequest = AdRequest.Builder().build()
            // The banner gets its own request. The interstitial is handled only through
            // GlobalClass.
            mAdView.loadAd(adRequest)
            setSupportActionBar(findViewById<Toolbar>(R.id.my_toolbar))
            window.statusBarColor = ContextCompat.getColor(this,R.color.colorPrimary)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The same pattern repeats for every tile. With no interstitial loaded, tapping homeTeams
        // starts TeamActivity right away, and with one loaded the same tap goes to showAd instead.
        binding.homeTeams.setOnClickListener {

            try {
                activityToStart = TeamActivity()
                if (GlobalClass.mInterstitialAd != null)
                    // The third argument is true in every tile's call, and unlike the adapter's
                    // call no team name is passed.
                    GlobalClass.showAd(this, TeamActivity(), true)
                else {
                    // The intent is built from applicationContext, not from this activity.
                    startActivity(Intent(applicationContext, TeamActivity::class.java))
                }
            } catch (e: Exception) {
                
            }
        }
        binding.homeSchedule.setOnClickListener {

            try {
                activityToStart = ScheduleActivity()
                if (GlobalClass.mInterstitialAd != null)
                    GlobalClass.showAd(this, ScheduleActivity(), true)
                else {
                    startActivity(Intent(applicationContext, ScheduleActivity::class.java))
                }
            } catch (e: Exception) {
               
            }
        }
        binding.homePoints.setOnClickListener {

            try {
                activityToStart = PointsTableActivity()
                if (GlobalClass.mInterstitialAd != null)
                    GlobalClass.showAd(this, PointsTableActivity(), true)
                else {
                    startActivity(Intent(applicationContext, PointsTableActivity::class.java))
                }
            } catch (e: Exception) {
                
            }
        }
        binding.homeScore.setOnClickListener {

            try {
                activityToStart = LiveScoreActivity()
                if (GlobalClass.mInterstitialAd != null)
                    GlobalClass.showAd(this, LiveScoreActivity(), true)
                else {
                    startActivity(Intent(applicationContext, LiveScoreActivity::class.java))
                }
            } catch (e: Exception) {
                
            }
        }
        binding.homeStats.setOnClickListener {

            try {
                activityToStart = StatsActivity()
                if (GlobalClass.mInterstitialAd != null)
                    GlobalClass.showAd(this, StatsActivity(), true)
                else {
                    startActivity(Intent(applicationContext, StatsActivity::class.java))
                }
            } catch (e: Exception) {
                
            }
        }
        binding.homeNews.setOnClickListener {

            try {
                activityToStart = NewsActivity()
                if (GlobalClass.mInterstitialAd != null)
                    GlobalClass.showAd(this, NewsActivity(), true)
                else {
                    startActivity(Intent(applicationContext, NewsActivity::class.java))
                }
            } catch (e: Exception) {
               
            }
        }
    }

    private fun initView() {

        val timeChecker = Thread {
        }

        timeChecker.start()

    }

    override fun onResume() {
        super.onResume()

        try {
            // loadAd receives the application context, not the activity. Any failure is printed so
            // that resuming still completes.
            GlobalClass.loadAd(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    }
