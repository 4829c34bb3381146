/*
 * Shows a list of scheduled matches parsed from a text schedule, and opens a match screen when a
 * row is tapped. The schedule comes from the saved "SCHEDULE" preference string, or from the
 * bundled raw resource when that string is empty. onCreate sets up the ads and toolbar, turns each
 * schedule line into a Match in the matches list, and only then gives that list to
 * ScheduleAdapter. The adapter reads matches directly and attaches a MatchClickListener to each
 * row. That listener stores the tapped match in selectedMatch, counts taps in the "Result_Count"
 * preference, and either calls GlobalClass.showAd with a "~"-joined string or starts MatchActivity
 * with extras.
 */
package com.braretix.schedulaandprediction.bbl

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.braretix.schedulaandprediction.bbl.database.GlobalClass
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

class ScheduleActivity : AppCompatActivity() {
    /**
     * Tap count at which the listener tries the interstitial path. With 2 and a starting count of
     * 0, the first counted tap stores 1 and opens MatchActivity directly. The second stores 2 and
     * goes through GlobalClass.showAd if an interstitial is loaded.
     */
    private var resultThreshold = 2
    /**
     * Holds this activity from the start of onCreate so the click listener can pass it to
     * GlobalClass.showAd.
     */
    var scheduleActivity : ScheduleActivity ?= null
    private lateinit var scheduleList : ListView
    private lateinit var matches : ArrayList<Match>
    lateinit var preferences: SharedPreferences
    /**
     * Set by MatchClickListener before any read. Calling getSelectedMatch before a row is tapped
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedMatch : Match
    /**
     * Venue from the most recent "@" line. It carries over to every following match line until the
     * next header.
     */
    private var header: String = ""
    lateinit var scheduleText : String
    @SuppressLint("PrivateResource")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.schedule_activity)
        try{
            scheduleActivity = this

            MobileAds.initialize(this) {}
            val mAdView : AdView = findViewById(R.id.ad)
            val adRequest: AdRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setSupportActionBar(findViewById(R.id.my_toolbar))
                window.statusBarColor = ContextCompat.getColor(this,R.color.colorPrimaryDark)
                val toolbar : Toolbar = findViewById(R.id.my_toolbar)
                toolbar.setNavigationOnClickListener { view ->
                    onBackPressed()
                }
            }
            // Preferences file is named after the app_name string resource.
            preferences = getSharedPreferences(this.getString(R.string.app_name), Context.MODE_PRIVATE)
            // A missing key yields "", which selects the bundled raw schedule below.
            scheduleText = preferences.getString("SCHEDULE", "").toString()

            // The ad view is made visible only after an ad actually loads.
            mAdView.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    findViewById<View>(R.id.ad).visibility = View.VISIBLE
                }
            })
            scheduleList = findViewById(R.id.listScores)
            matches = ArrayList()

            var inputStream : InputStream? = null
            if (scheduleText == "") {
                inputStream = resources.openRawResource(R.raw.schedule)
            } else {
                try {
                    inputStream = ByteArrayInputStream(scheduleText.toByteArray(Charsets.UTF_8))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            val rd = BufferedReader(InputStreamReader(inputStream))
            var nextLine: String? = null
            try {
                nextLine = rd.readLine()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Each pass reads one further line at the end. A header line also pulls in the next
            // line itself, so a venue and its first match are handled in one pass.
            while (nextLine != null) {
                try {
                    if (nextLine != "") {
                        // A failed header check skips the line
                        val isFirstLine: Boolean? = try{
                            // Matches a header on a first line that starts with a byte order mark.
                            // The later startsWith("@") covers headers elsewhere.
                            nextLine!!.startsWith("\uFEFF@")
                        }catch (e: Exception){
                            e.toString()
                            null
                        }
                        // Null only when the check above threw, and then the line is skipped.
                        if (isFirstLine != null) {
                            try {
                                // A header such as "@Stadium" sets header to "Stadium". Every "@"
                                // in the line is removed, not just the first.
                                if (isFirstLine || nextLine.startsWith("@")) {
                                    header = nextLine.replace("\uFEFF@", "")
                                    header = header.replace("@", "")
                                    nextLine = rd.readLine()
                                }
                                // Line format is six "*"-separated fields: number, team A, team B,
                                // date, group, winner. For example "7 * A * B * D * G * TBC" gives
                                // matchNo "7" and winner "TBC", with the venue taken from header.
                                // Fewer than six fields, or a header with no line after it,
                                // throws. The catch below then skips that line.
                                val data = nextLine!!.split("\\*".toRegex()).toTypedArray()
                                // Trimming with it <= ' ' strips spaces and control characters
                                // from both ends.
                                val matchNo = data[0].trim { it <= ' ' }
                                val teamA = data[1].trim { it <= ' ' }
                                val teamB = data[2].trim { it <= ' ' }
                                val date = data[3].trim { it <= ' ' }
                                val groupNo = data[4].trim { it <= ' ' }
                                val venue = header.trim { it <= ' ' }
                                val winner = data[5].trim { it <= ' ' }
                                val match = Match(matchNo, date, teamA, teamB, venue, groupNo, "", winner)
                                matches.add(match)
                            } catch (e: Exception) {
                                e.toString()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Reached only by failures outside the inner catches. It closes the reader and
                    // leaves onCreate before any adapter is set, so the list stays empty.
                    rd.close()
                    Toast.makeText(applicationContext, "Error occurred , restart your application ", Toast.LENGTH_LONG).show()
                    return
                }

                try {
                    nextLine = rd.readLine()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            rd.close()
            //Adapter Class
          val scheduleAdapter = ScheduleAdapter(this, matches)
            scheduleList.adapter = scheduleAdapter
        }catch(e: Exception){
            Toast.makeText(applicationContext, "Error occurred , restart your application ", Toast.LENGTH_LONG).show()
            return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Asks GlobalClass to load an ad each time the screen comes back to the front.
        GlobalClass.loadAd(applicationContext)
    }

    fun getSelectedMatch(): Match {
        return selectedMatch
    }

    inner class ScheduleAdapter(private val context: Context, list: ArrayList<Match>?) :
            ArrayAdapter<Match>(context, R.layout.schedule_list_prototype, list) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // A fresh row is inflated on every call, and convertView is not reused.
            val row = inflater.inflate(R.layout.schedule_list_prototype, parent, false)
            val matchNo = row.findViewById<TextView>(R.id.txtMatchNumber)
            val teamA = row.findViewById<TextView>(R.id.txtTAName)
            val teamB = row.findViewById<TextView>(R.id.txtTBName)
            val date = row.findViewById<TextView>(R.id.txtDOM)
            val groupNo = row.findViewById<TextView>(R.id.txtGroupNo)
            val venue = row.findViewById<TextView>(R.id.txtVenue)
            val teamAImage = row.findViewById<ImageView>(R.id.teamAImg)
            val teamBImage = row.findViewById<ImageView>(R.id.teamBImage)

            // Reads the outer matches list, the same list passed to the adapter, so positions line
            // up.
            val match = matches[position]
            date.text = match.dateOfMatch
            teamA.text = match.teamA
            teamB.text = match.teamB
            matchNo.text = "Match " + match.matchNo
            if (match.group != null) {
                groupNo.text = match.group
            }

            venue.text = "Venue : " + match.venue

            val assetManager = assets
            var ims: InputStream? = null
            try {
                // Asset name comes from the team name, for example "Team A" becomes "team_a.png".
                // If the asset is missing, ims stays null and the image view gets no bitmap.
                ims = assetManager.open(match.teamA.lowercase(Locale.getDefault()).replace(" ", "_") + ".png")
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            val drawable = BitmapFactory.decodeStream(ims)
            ims?.close()
            teamAImage.setImageBitmap(drawable)

            ims = null
            try {
                ims = assetManager.open(match.teamB.lowercase(Locale.getDefault()).replace(" ", "_") + ".png")
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            val drawable1 = BitmapFactory.decodeStream(ims)
            ims?.close()
            teamBImage.setImageBitmap(drawable1)

            // Each row gets its own listener holding that row's match.
            row.setOnClickListener(MatchClickListener(this@ScheduleActivity,match))
            return row
        }

        inner class MatchClickListener(private val activity : ScheduleActivity,private val match: Match) : View.OnClickListener {
            override fun onClick(view: View) {
                selectedMatch = match
                // Matches whose winner is "TBC" only show a dialog. They are not counted and do
                // not open MatchActivity.
                if (selectedMatch.winner == "TBC") {
                    val builder = AlertDialog.Builder(activity)
                    builder.setCancelable(false)
                            .setTitle("")
                            .setMessage("Prediction of this match is not available.")
                            .setPositiveButton("Ok", null)
                    builder.create().show()
                    return
                }

                // The count is increased and saved with apply before the branch, so a tap on a
                // non-TBC match always counts.
                var selectedCount = preferences.getInt("Result_Count", DEFAULT_VALUE)
                selectedCount++
                preferences.edit().putInt("Result_Count", selectedCount).apply()
                val team1 = getSelectedMatch().teamA
                val team2 = getSelectedMatch().teamB

                val intent = Intent(baseContext, MatchActivity::class.java)
                // Builds "date~team1~team2~venue~matchNo~winner", for example "D~A~B~V~7~A", which
                // is handed to showAd on the interstitial path.
                var data = StringBuilder()
                val date = getSelectedMatch().dateOfMatch
                data.append("$date~")
                data.append("$team1~")
                data.append("$team2~")
                data.append("${getSelectedMatch().venue}~")
                data.append("${getSelectedMatch().matchNo}~")
                data.append("${getSelectedMatch().winner}")
                // Both conditions must hold. Below the threshold, or with no loaded interstitial,
                // the code falls through to the direct intent below.
                if (selectedCount >= resultThreshold && GlobalClass.mInterstitialAd != null) {
                    // scheduleActivity is assigned at the start of onCreate, so it is set by the time
                    // a row can be tapped.
                    GlobalClass.showAd(scheduleActivity!!, MatchActivity(), true, data.toString())
                } else {
                    // The direct path sends the same six values as separate extras instead of one
                    // joined string.
                    intent.putExtra("date", getSelectedMatch().dateOfMatch)
                    intent.putExtra("team1", team1)
                    intent.putExtra("team2", team2)
                    intent.putExtra("venue", getSelectedMatch().venue)
                    intent.putExtra("match_no", getSelectedMatch().matchNo)
                    intent.putExtra("winner", getSelectedMatch().winner)
                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        /**
         * Starting tap count when "Result_Count" has never been saved.
         */
        const val DEFAULT_VALUE = 0
    }
}
