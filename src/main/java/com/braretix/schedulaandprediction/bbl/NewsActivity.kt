/*
 * Shows a numbered list of news items downloaded as plain text, with a banner ad. onCreate sets up
 * the ad, toolbar and list layout and starts getData, which reads the feed on a background thread
 * and then moves to the UI thread to parse it into News items and attach a NewsAdapter. A
 * successful parse hides the progress bar itself, while any failure in reading or parsing hides it
 * and shows a toast through showLoadFailed.
 */
package com.braretix.schedulaandprediction.bbl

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
import com.braretix.schedulaandprediction.bbl.databinding.ActivityNewsBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL

class NewsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNewsBinding

    /**
     * Holds this activity so the UI-thread lambda in getData can hand it to NewsAdapter.
     */
    lateinit var activity: NewsActivity

    lateinit var sharedPreferences: SharedPreferences
    lateinit var adRequest: AdRequest
    lateinit var flags: Array<Int?>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        MobileAds.initialize(this) {}
        activity = this

        val mAdView = findViewById<AdView>(R.id.ad)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // The banner keeps its layout visibility until an ad actually loads, and only then becomes
        // visible.
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                findViewById<AdView>(R.id.ad).visibility = View.VISIBLE
            }
        }

        sharedPreferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)

        setSupportActionBar(findViewById(R.id.my_toolbar))

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)

        findViewById<Toolbar>(R.id.my_toolbar).setNavigationOnClickListener { finish() }

        // getData delivers its results only through runOnUiThread, which queues them behind this
        // onCreate call, so the layout manager set below is in place before the adapter is
        // attached.
        getData()

        val recyclerViewNews = findViewById<RecyclerView>(R.id.recyclerViewNews)
        recyclerViewNews.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)



    }

    private fun getData() {
        try {
            Thread {
                try {
                    var whole = ""
                    // The whole response is read into one string before any parsing, so nothing is
                    // shown until the download finishes.
                    val url = URL("http://news.example/bbl_news.txt")
                    val connection = url.openConnection()
                    val input = BufferedReader(InputStreamReader(connection.inputStream))
                    try {
                        while (true) {
                            val line = input.readLine() ?: break
                            whole += line + System.getProperty("line.separator")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A feed cut off midway is not shown as the whole feed.
                        throw e
                    }
                    try {
                        // Removes every character from U+FEFF through U+FFFF, such as a byte order
                        // mark at the start, so the first title does not begin with an invisible
                        // character.
                        whole = whole.replace("[\ufeff-\uffff]".toRegex(), "")
                        this@NewsActivity.runOnUiThread {
                            // Each non-empty line is "title~description~date"; a line with fewer
                            // than two "~" throws, and the catch below then drops the whole list
                            // and shows a message.
                            try {
                            var lines = whole.lines()
                            var newsList = arrayListOf<News>()
                            var position = 0
                            // position counts only non-empty lines, so blank lines leave no gap: a
                            // blank line followed by "A~B~C" yields News("A", "B", "C", 1), and
                            // any fields after the third are ignored.
                            for (line in lines) {
                                if (!line.isNullOrEmpty()) {
                                    position = position + 1
                                    var title = line.split("~")[0]
                                    var description = line.split("~")[1]
                                    var date = line.split("~")[2]
                                    var news = News(title, description, date, position)
                                    newsList.add(news)

                                }
                            }

                            val adapter = NewsAdapter(newsList, applicationContext, activity)
                            binding.recyclerViewNews.adapter = adapter

                            try {
                                input.close()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            binding.progressBar.visibility = View.GONE
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showLoadFailed()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread { showLoadFailed() }
                }
            }.start()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Shared by the parse-failure path and the download-failure path; callers must already be on
     * the UI thread.
     */
    private fun showLoadFailed() {
        binding.progressBar.visibility = View.GONE
        Toast.makeText(applicationContext, "Could not load, try again later.", Toast.LENGTH_LONG).show()
    }

    /**
     * Calls GlobalClass.loadAd with the application context every time the activity returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        GlobalClass.loadAd(applicationContext)
    }
}
