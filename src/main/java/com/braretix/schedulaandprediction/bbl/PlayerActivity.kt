/*
 * Lists the players of one team, named by the "name" intent extra, using the TEAMS text stored in
 * shared preferences. onCreate sets up the banner ad and toolbar and shows the team name as the
 * title. It then scans TEAMS for matching lines and passes each player, wrapped as a Team with 0,
 * to a PlayerAdapter.
 */
package com.braretix.schedulaandprediction.bbl

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class PlayerActivity : AppCompatActivity() {

    lateinit var sharePreferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_players)
        setSupportActionBar(findViewById(R.id.my_toolbar))
        MobileAds.initialize(this) {}

        val mAdView = findViewById<AdView>(R.id.ad)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        val extras = intent.extras
        // The extra is read untyped; if it is absent, the title becomes the text "null" and no
        // line matches.
        val name = extras?.get("name")
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                findViewById<AdView>(R.id.ad).visibility = View.VISIBLE
            }
        }



        sharePreferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)

        setSupportActionBar(findViewById(R.id.my_toolbar))

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        findViewById<Toolbar>(R.id.my_toolbar).setNavigationOnClickListener { finish() }

        val toolBar = findViewById<Toolbar>(R.id.my_toolbar)
        toolBar.title = name.toString()

        val recyclerview = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Each non-empty TEAMS line has the form "team*player1,player2,...": for name "X", the
        // line "X*A,B" adds Team("A", 0) and Team("B", 0); a missing key gives an empty string and
        // so an empty list.
        val teams = sharePreferences.getString("TEAMS", "")
        val lines = teams?.lines()

        val data = ArrayList<Team>()
        if (lines != null) {
            for (line in lines) {
                if (!line.isNullOrEmpty()) {
                    // Every matching line appends its players, so a team listed twice shows its
                    // players twice; a matching line with no "*" throws at the [1] index.
                    if (line.split("*")[0] == name) {
                        val players = line.split("*")[1].split(",")
                        for (player in players) {
                            data.add(Team(player, 0))
                        }

                    }
                }
            }
        }
        val adapter = PlayerAdapter(data)
        recyclerview.adapter = adapter

    }
}
