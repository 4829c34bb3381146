/*
 * Shows one match and plays a mock prediction of its result. onCreate reads the teams, venue, date
 * and a preset winner from the intent extras and loads each team's flag from assets. It then
 * starts a Timer that ticks every 200 ms. Each tick hops to the UI thread, raises counter and
 * posts myRunnable, which swaps the shown team until counter equals randomNum, then shows the
 * winner and plays a clap. playMedia and stopMedia share the single mp field, so each new sound is
 * preceded by stopMedia to release the previous player.
 */
package com.braretix.schedulaandprediction.bbl

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class MatchActivity : AppCompatActivity() {


    var header1: TextView? = null
    var header2: TextView? = null
    var imgTeam1: ImageView? = null
    var imgTeam2: ImageView? = null
    private var adView: AdView? = null

    var winner:String = ""
    lateinit var sharedPref: SharedPreferences

    var myHandler = Handler()
    lateinit var mp: MediaPlayer
    var myTimer: Timer? = null
    var counter = 0
    var randomNum = 0
    /**
     * Threshold for the stored Result_Count: once the count reaches this value, onCreate resets it
     * to 0.
     */
    val limit = 2
    var imgWinnerFlag: ImageView? = null
    var predictionTxt: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match)

        MobileAds.initialize(this) {}

        val adView = findViewById<AdView>(R.id.ad)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)


        sharedPref = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE)


        window.statusBarColor = ContextCompat.getColor(this,R.color.colorPrimaryDark)

        findViewById<Toolbar>(R.id.my_toolbar).setNavigationOnClickListener {
            finish()
        }

        imgTeam1 = findViewById(R.id.team1Image)
        imgTeam2 = findViewById(R.id.team2Image)
        imgWinnerFlag = findViewById(R.id.imgWinnerFlag)
        header1 = findViewById(R.id.header1)
        header2 = findViewById(R.id.header2)
        imgWinnerFlag!!.visibility = View.GONE

        // ScheduleActivity.DEFAULT_VALUE is returned when no count is stored yet, so a first visit
        // is compared against that default.
        if(sharedPref.getInt("Result_Count",ScheduleActivity.DEFAULT_VALUE) >= limit){
            sharedPref.edit().putInt("Result_Count",0).apply()
        }

        try {

            txtTeam1 = findViewById(R.id.txtTeam1)
            txtTeam2 = findViewById(R.id.txtTeam2)
            val r = Random()
            // nextInt(7) yields 0 to 6, so randomNum is 15 to 21 ticks; at 200 ms per tick the
            // animation runs about 3.0 to 4.2 seconds.
            randomNum = r.nextInt(7) + 15



            val extras = intent.extras
            if (extras != null) {
                // A missing extra makes !! throw; the outer catch absorbs it and setup continues
                // at the timer with team1 and team2 still empty.
                team1 = extras.getString("team1")!!.trim()
                team2 = extras.getString("team2")!!.trim()
                var date = extras.getString("date")!!.trim()
                var venue = extras.getString("venue")!!.trim()
                winner = extras.getString("winner")!!.trim()

                header1!!.text = venue
                header2!!.text = date

                var open1: InputStream? = null
                var open2: InputStream? = null
                try {
                    // Asset names come from the team name lowercased with spaces turned to
                    // underscores, e.g. "Team One" becomes team_one.png; a failed open leaves the
                    // stream null.
                    open1 = assets.open("${team1.lowercase().replace(" ","_")}.png")

                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    open2 = assets.open("${team2.lowercase().replace(" ","_")}.png")

                } catch (e: IOException) {
                    e.printStackTrace()
                }

                val team1Bitmap = BitmapFactory.decodeStream(open1)
                open1?.close()
                imgTeam1!!.setImageBitmap(team1Bitmap)
                val team2Bitmap = BitmapFactory.decodeStream(open2)
                open2?.close()
                imgTeam2!!.setImageBitmap(team2Bitmap)
                txtTeam1!!.text  = team1
                txtTeam2!!.text  = team2


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        predictionTxt = findViewById(R.id.txtPred1)
        myTimer = Timer()
        // Runs with no initial delay and a 200 ms period on the Timer's own thread, which is why
        // each tick goes through runOnUiThread before touching views.
        myTimer!!.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread { UpdateGUI() }
            }
        }, 0, 200)
        // On the first call mp has not been assigned yet, so the lateinit access throws inside
        // stopMedia and its catch absorbs it.
        stopMedia()
        playMedia(R.raw.music)


    }

    //region Variable
    var value = ""
    var team1 = ""
    var team2 = ""
    var txtTeam1: TextView? = null
    var txtTeam2: TextView? = null
    //endregion

    //region method



    internal fun UpdateGUI() {
        counter++
        myHandler.post(myRunnable)
    }

    val myRunnable = Runnable {
        try {
            // Equality means the finish branch runs only once; any tick with counter above
            // randomNum skips both branches and keeps the winner text.
            if (counter == randomNum) {
                stopMedia()
                playMedia(R.raw.clap)
                // A tick already queued by the timer may still run once more after this; it finds
                // counter past randomNum and leaves the winner shown.
                myTimer!!.cancel()
                predictionTxt!!.text = winner

            } else if (counter < randomNum) {
                // Alternates the label: if it holds team1 it becomes team2, otherwise team1, so a
                // fresh label starts on team1.
                if (predictionTxt!!.text.toString().contains(team1)) {
                    predictionTxt!!.text = team2

                } else {
                    predictionTxt!!.text = team1
                }



            }
            // The flag is reloaded each tick for whichever name the label shows, using the same
            // lowercase-and-underscore asset naming as onCreate.
            var open: InputStream? = null
            try {
                var shownTeam = predictionTxt!!.text.toString().trim { it <= ' ' }.lowercase();
                open = assets.open("${shownTeam.replace(" ","_")}.png")
                
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val bitmap = BitmapFactory.decodeStream(open)
            open?.close()
            imgWinnerFlag!!.setImageBitmap(bitmap)
            imgWinnerFlag!!.visibility = View.VISIBLE


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun playMedia(res:Int){
        try{
            // Replaces mp without releasing the old player; callers run stopMedia first for that.
            mp = MediaPlayer.create(this,res)
            mp.start()
        }catch (e: Exception){
            e.printStackTrace()
        }

    }
    fun stopMedia(){
        try{
            // stop is called before release so the player leaves its playing state before its
            // resources are freed.
            mp.stop()
            mp.release()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun shareIntent(){
        //instantiate the intent
        val i = Intent()
        i.action = Intent.ACTION_SEND
        // The image is passed as a File object in the stream extra, pointing at t10.png in the
        // root of external storage.
        i.putExtra(Intent.EXTRA_STREAM,File(Environment.getExternalStorageDirectory().toString() + "/t10.png"))

        i.type = "image/png"

        startActivity(Intent.createChooser(i,"share image"))

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()


    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops new ticks, removing callbacks drops runnables already queued
        // on the handler, and stopMedia releases the player.
        myTimer?.cancel()
        myHandler.removeCallbacks(myRunnable)
        stopMedia()
    }

    private fun initShareIntent(type: String, msg_text: String) { //msg_text is the text to be shared

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT , msg_text)
        // Unlike shareIntent, this variant attaches a file Uri plus message text, declares
        // image/jpeg and adds the read-permission grant flag.
        shareIntent.putExtra(Intent.EXTRA_STREAM , Uri.fromFile(File(Environment.getExternalStorageDirectory().toString() + "/t10.png")))
        shareIntent.type = "image/jpeg"
        shareIntent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );
        startActivity(Intent.createChooser(shareIntent, "send"))
    }


    //endregion
}
