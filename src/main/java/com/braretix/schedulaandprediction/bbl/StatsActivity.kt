/*
 * Shows a list of statistics rows, each parsed from a line of text, with a banner ad that appears
 * once it loads. The text comes from shared preferences under STATS when present. When that value
 * is empty, it is downloaded on a worker thread, cached under STATS, and then parsed on the UI
 * thread. Both paths use the same parsing rule and hand the rows to a StatsAdapter on the
 * binding's recycler view, which is the same view that receives the vertical LinearLayoutManager
 * afterwards.
 */
package com.braretix.schedulaandprediction.bbl

import android.os.Bundle
import android.content.SharedPreferences
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braretix.schedulaandprediction.bbl.database.GlobalClass
import com.braretix.schedulaandprediction.bbl.databinding.ActivityStatsBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection

class StatsActivity : AppCompatActivity() {
    lateinit var flags: Array<Int>
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds this activity so the worker thread's code can post back to the UI thread through
     * activity.runOnUiThread.
     */
    lateinit var activity: StatsActivity
    private lateinit var binding: ActivityStatsBinding
    lateinit var adRequest: AdRequest
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MobileAds.initialize(this) {}
        activity = this
        val mAdView = findViewById<AdView>(R.id.ad)
        val adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Only a successful load makes the ad view visible. A failed load leaves it as the layout
        // set it.
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                findViewById<View>(R.id.ad).visibility = View.VISIBLE
            }
        }
        sharedPreferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
        setSupportActionBar(findViewById( R.id.my_toolbar))

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        findViewById<Toolbar>(R.id.my_toolbar).setNavigationOnClickListener {
            finish()
        }
        flags = arrayOf(
            R.drawable.colombo_kings,
            R.drawable.dambulla_hawks,
            R.drawable.galle_gladiators,
            R.drawable.jaffna_stallions,
            R.drawable.kandy_tuskers
        )
        // STATS defaults to an empty string, so a first visit with nothing cached takes the
        // download path. The null check is there because getString is declared nullable.
        var cachedStats = sharedPreferences.getString("STATS","")

        if (cachedStats != null) {
            if (cachedStats.isEmpty()) {
                getData()
            } else {
                val lines = cachedStats.lines()
                val dataset = ArrayList<Stats>()
                lines.forEach {
                    // Each line is split on '*'. Lines with fewer than three parts, such as blank
                    // lines or "Most runs*512", are skipped, and parts after the third are
                    // ignored, so "a*b*c*d" gives Stats(a, b, c).
                    val parts = it.split("*")
                    if (it.isNotEmpty() && parts.size >= 3) {
                        dataset.add(
                            Stats(
                                parts[0],
                                parts[1],
                                parts[2]
                            )
                        )
                    }
                }
                //Adding adapter to recyclerview
                binding.recyclerView.adapter = StatsAdapter(dataset)
            }
        }

        // This is the view that received the adapter above. The layout manager is set here on both
        // paths, whether the rows came from the cache or will arrive from the download.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )


    }

    /**
     * Fetches the stats text off the main thread, because Android does not allow network I/O on
     * the UI thread, then caches and shows it from a UI-thread callback. Any failure is only
     * logged, so STATS stays empty and the next opening of this screen tries the download again.
     */
    private fun getData() {
        try {
            object : Thread() {
                override fun run() {
                    var reader: BufferedReader? = null
                    try {
                        val url = URL("http://bbl-feed.example/bbl_winners.txt")

                        val connection: URLConnection = url.openConnection()
                        reader = BufferedReader(
                            InputStreamReader(
                                connection.getInputStream()
                            )
                        )
                        var stats = ""
                        try {
                            // Lines are joined with the platform line separator, which lines()
                            // later splits on, so cached text and freshly downloaded text parse
                            // the same way.
                            reader.forEachLine {
                                stats += it + System.getProperty("line.separator")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Stats cut off midway are not cached.
                            throw e
                        }
                        // Strip byte order marks and other special characters
                        stats = stats.replace("[\uFEFF-\uFFFF]".toRegex(), "")

                        activity.runOnUiThread {

                            // The cache is written before parsing, so later openings of this
                            // screen skip the download even if some lines turn out to be
                            // malformed.
                            sharedPreferences.edit().putString("STATS", stats).apply()

                            val lines = stats.lines()
                            val dataset = ArrayList<Stats>()
                            lines.forEach {
                                val parts = it.split("*")
                                if (it.isNotEmpty() && parts.size >= 3) {
                                    dataset.add(
                                        Stats(
                                            parts[0],
                                            parts[1],
                                            parts[2]
                                        )
                                    )
                                }
                            }
                            //Adding adapter to recyclerview
                            binding.recyclerView.adapter = StatsAdapter(dataset)
                            try {
                                reader!!.close()

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calls the shared ad loader every time the screen returns to the foreground, not only when it
     * is created.
     */
    override fun onResume() {
        super.onResume()
        GlobalClass.loadAd(applicationContext)
    }
}
