/*
 * Downloads the schedule text on a background thread, stores it in the splash activity's shared
 * preferences under SCHEDULE, then closes the splash and opens the main screen. Network reading
 * happens on this thread, while storing and navigation are posted to the UI thread with
 * runOnUiThread. On any failure nothing is written and the main screen is still opened.
 */
package com.braretix.schedulaandprediction.bbl

import android.content.Intent

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection

class ScheduleLoader(private val activity: SplashActivity) : Thread() {
    override fun run() {
        var reader: BufferedReader? = null
        try {
            val url = URL("http://bbl-feed.example/bbl_schedule.txt")

            val connection: URLConnection = url.openConnection()
            reader = BufferedReader(
                InputStreamReader(
                    connection.getInputStream()
                )
            )
            // Each line is joined back with the platform line separator, so a body with the lines
            // "a" and "b" becomes "a\nb\n" on Android.
            var schedule = ""
            try {
                reader.forEachLine {
                    schedule += it + System.getProperty("line.separator")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A schedule cut off midway is not stored.
                throw e
            }
            // Strip byte order marks and other special characters
            schedule = schedule.replace("[\uFEFF-\uFFFF]".toRegex(), "")

            activity.runOnUiThread {

                activity.sharedPreferences.edit().putString("SCHEDULE", schedule).apply()
                openMainScreen()

                try {
                    reader!!.close()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Without the served schedule the main screen still opens; the schedule screen then
            // shows the bundled one.
            activity.runOnUiThread { openMainScreen() }
        }


    }

    /**
     * Finishes the splash before starting MainActivity so that back does not return to it, then
     * applies the slide transition between the two screens.
     */
    private fun openMainScreen() {
        activity.finish()
        val intent = Intent(activity, MainActivity::class.java)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
    }
}
