/*
 * Shows the league's teams with their flag images, plus a banner ad. The team list is text cached
 * in private shared preferences under "TEAMS". If that cache is empty, getData downloads the text
 * on a background thread, then caches it and builds the list on the UI thread. Both paths parse
 * the text the same way: each non-blank line becomes one team, named by the text before its first
 * "*" and paired with the next entry of flags. The resulting list goes to a CustomAdapter.
 */
package com.braretix.schedulaandprediction.bbl

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braretix.schedulaandprediction.bbl.database.GlobalClass
import com.braretix.schedulaandprediction.bbl.databinding.ActivityTeamsBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection

class TeamActivity : AppCompatActivity() {
    /**
     * Opened in onCreate before getData can run, and later written from the download's UI-thread
     * callback.
     */
    lateinit var sharedPreferences: SharedPreferences
    private lateinit var binding: ActivityTeamsBinding
    lateinit var adRequest: AdRequest
    /**
     * Flag drawables in list order: the nth kept line of team text gets flags[n], and lines past
     * the array's eight entries are dropped.
     */
    lateinit var flags:Array<Int>

    /**
     * Holds this activity so the anonymous Thread in getData, where this means the thread, can
     * pass the activity to CustomAdapter.
     */
    lateinit var activity: TeamActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTeamsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The ads SDK is initialised before the banner requests an ad.
        MobileAds.initialize(this@TeamActivity) {}
        activity = this

        val adView = findViewById(R.id.ad) as AdView
        val request = AdRequest.Builder().build()
        adView.loadAd(request)
        // The banner is made visible only once an ad has loaded.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                findViewById<View>(R.id.ad).visibility = View.VISIBLE
            }
        }

        sharedPreferences = getSharedPreferences(
            getString(R.string.app_name),
            Context.MODE_PRIVATE
        )

        setSupportActionBar(findViewById(R.id.my_toolbar))
        window.statusBarColor = ContextCompat.getColor(this@TeamActivity, R.color.colorPrimaryDark)
        // The toolbar's navigation button closes this screen.
        findViewById<Toolbar>(R.id.my_toolbar).setNavigationOnClickListener(){
            finish()
        }

        flags = arrayOf(
            R.drawable.adelaide_strikers,
            R.drawable.brisbane_heat,
            R.drawable.hobart_hurricanes,
            R.drawable.melbourne_renegades,
            R.drawable.melbourne_stars,
            R.drawable.perth_scorchers,
            R.drawable.sydney_sixers,
            R.drawable.sydney_thunder)


        // An empty string, the default when nothing is cached, triggers the download. Any stored
        // text is parsed at once, with no network call.
        val data = sharedPreferences.getString("TEAMS", "")
        if (data != null) {
            if(data.isEmpty()){
                getData()
            }else {
                val dataList: List<String> = data.lines();
                val teamList = ArrayList<Team>()
                var index = 0
                for (d in dataList) {
                    // Both checks together skip whitespace-only lines. The index advances only for
                    // kept lines, so blank lines do not use up flags.
                    if (d.trim().isNotEmpty() && !d.trim().isBlank()) {
                        if (index >= flags.size) break
                        // The text before the first "*" is the team name: "A*B" gives "A", and a
                        // line with no "*" is used whole.
                        var str = d.split("*")[0]
                        val flag = flags[index]
                        teamList.add(Team(str, flag))
                        index++
                    }
                }

                val adapter = CustomAdapter(teamList, applicationContext, this)
                binding.recyclerView.adapter = adapter
                // On the download path the progress bar stays visible until the thread finishes.
                binding.progressBar.visibility = View.GONE
            }
        }

        // This is set in onCreate on both paths, so the layout manager is in place whether the
        // adapter is attached here or later from getData.
        val linearLayoutManager = LinearLayoutManager(this@TeamActivity,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
    }

    /**
     * Runs the download on a plain background thread; on a failure nothing is cached, the progress
     * bar hides and a message shows.
     */
    private fun getData() {
        try {
            object : Thread() {
                override fun run() {
                    var result: String = ""
                    try {
                        val url: URL = URL("http://teams-feed.example/bbl_teams.txt")
                        val urlConnection: URLConnection = url.openConnection()
                        val inputStream: InputStream =
                            urlConnection.inputStream
                        val bufferedReader = BufferedReader(InputStreamReader(inputStream))

                        try {
                            var line: String? = bufferedReader.readLine()

                            while (line != null) {
                                var lineSeparator: String =
                                    System.getProperty("line.separator")
                                // Every line gets the platform separator, so the text ends with
                                // one. lines() then yields a trailing empty string, which the
                                // parse loop skips.
                                result += line + lineSeparator
                                line = bufferedReader.readLine()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace();
                            // A list cut off midway is not cached.
                            throw e
                        }

                        // remove the BOM and other characters from U+FEFF upward
                        var resultStr = result.replace("[\uFEFF-\uFFFF]".toRegex(), "")


                        // Caching, parsing and view updates run on the UI thread, because views
                        // and the adapter may only be touched there.
                        runOnUiThread {
                            kotlin.run {
                                // The fetched text is cached before parsing; an empty string
                                // causes a fresh fetch on the next launch.
                                sharedPreferences.edit().putString("TEAMS", resultStr).apply()
                                val dataList: List<String> = resultStr.lines()

                                val teamList = ArrayList<Team>()
                                var index = 0
                                for (d in dataList) {
                                    // Whitespace-only lines are skipped, as on the cached path.
                                    if (d.isNotBlank()) {
                                        // This is the same rule as the cached path: index counts
                                        // kept lines only, and parsing stops at the size of flags.
                                        if (index >= flags.size) break
                                        var str = d.split("*")[0]
                                        val flag = flags[index]
                                        teamList.add(Team(str, flag))
                                        index++
                                    }
                                }
                                val adapter = CustomAdapter(teamList, applicationContext, activity)
                                binding.recyclerView.adapter = adapter
                                try {
                                    bufferedReader.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                binding.progressBar.visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        // Connection and read errors, including the rethrow from the read loop,
                        // land here. Since the cache is never written, the next launch still finds
                        // it empty and retries.
                        e.printStackTrace();
                        runOnUiThread {
                            binding.progressBar.visibility = View.GONE
                            Toast.makeText(applicationContext, "Could not load, try again later.", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }.start()
        } catch (e: Exception) {
            // This catches only failures in creating or starting the thread. Exceptions inside run
            // never reach here.
            e.printStackTrace();
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one right after onCreate.
        GlobalClass.loadAd(applicationContext)
    }
}
