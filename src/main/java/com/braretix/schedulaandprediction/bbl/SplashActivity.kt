/*
 * Runs the launch screen: it clears the cached schedule and team text, slides images in from off
 * screen, and after a delay starts a ScheduleLoader that later finishes this activity and opens
 * the main screen. The shared preferences handle is public so the loader can write the downloaded
 * schedule through it. Because SCHEDULE is reset to an empty string at every launch, a failed
 * download leaves no schedule from an earlier run.
 */
package com.braretix.schedulaandprediction.bbl

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat

class SplashActivity : Activity() {
    lateinit var sharedPreferences: SharedPreferences
    var topImage: ImageView? = null
    /**
     * Delay in milliseconds before the loader starts. 3000 leaves room for both 1100 ms
     * animations, which are a 100 ms offset plus 1000 ms of movement.
     */
    var SPLASH_TIME_OUT = 3000
    var batImage: ImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        sharedPreferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        sharedPreferences.edit().putString("SCHEDULE", "").apply()
        sharedPreferences.edit().putString("TEAMS", "").apply()

        // Starts one full screen width to the left and one full height above, so the ball enters
        // diagonally to its laid-out place. On a 1080 by 2340 display it moves from (-1080, -2340)
        // to (0, 0).
        val moveSet =
            TranslateAnimation(
                -displayMetrics.widthPixels.toFloat(), 0f, -displayMetrics.heightPixels.toFloat(), 0f
            )

        moveSet.startOffset = 100
        moveSet.duration = 1000
        moveSet.fillAfter = true

        findViewById<View>(R.id.ballImage).startAnimation(moveSet)
        batImage = findViewById(R.id.batlImage)
        topImage = findViewById(R.id.Banner)
        moveSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                batImage!!.setImageResource(R.mipmap.stump2)
                batImage!!.setImageResource(R.mipmap.stump3)
            }

            override fun onAnimationRepeat(animation: Animation) {
                batImage!!.setImageResource(R.mipmap.stump2)
            }
        })

        // Only the vertical offset is set, so the banner drops straight down from one screen
        // height above its place.
        val moveSet1 =
            TranslateAnimation(
                0f, 0f, -displayMetrics.heightPixels.toFloat(), 0f
            )

        moveSet1.startOffset = 100
        moveSet1.duration = 1000
        moveSet1.fillAfter = true

        findViewById<View>(R.id.Banner).startAnimation(moveSet1)

        try {
            // The Handler is created on the main thread's looper, so this callback runs on the UI
            // thread, where showing a toast, changing view visibility and starting the loader
            // thread are allowed.
            Handler().postDelayed({

                topImage!!.visibility = View.VISIBLE

                Toast.makeText(baseContext, "Please wait for the schedule to load.", Toast.LENGTH_LONG).show()

                sharedPreferences.getString("SCHEDULE", "")
                val scheduleLoader = ScheduleLoader(this)
                scheduleLoader.start()

            }, SPLASH_TIME_OUT.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
