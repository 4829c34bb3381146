/*
 * Opens ScheduleActivity on a given stored schedule and checks its list rows, the dialog for a
 * match still to be confirmed, and how tapping a row reaches MatchActivity. The open helper writes
 * the schedule and a zero Result_Count to preferences before the activity is built, then builds
 * one view per adapter position. The stub feed yields five rows, and rows without their own venue
 * take the last one seen. An empty stored schedule falls back to a bundled one of three matches.
 */
package com.braretix.schedulaandprediction.bbl

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.braretix.schedulaandprediction.bbl.database.GlobalClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Jobs 5 and 12: the schedule's rows, the TBC dialog and the way to the prediction. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    private val feed = File("stubs/feeds/bbl_schedule.txt").readText()
    private val extras = listOf("date", "team1", "team2", "venue", "match_no", "winner")

    private fun open(schedule: String): Pair<ScheduleActivity, List<View>> {
        // commit writes synchronously, so both values are in place before the activity is built.
        prefs().edit().putString("SCHEDULE", schedule).putInt("Result_Count", 0).commit()
        val activity = Robolectric.buildActivity(ScheduleActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.listScores)
        // Rows come straight from the adapter's getView, one per position, so no layout or
        // scrolling is needed to reach them all.
        return activity to (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
    }

    private fun View.fields() = listOf(R.id.txtMatchNumber, R.id.txtTAName, R.id.txtTBName, R.id.txtDOM,
        R.id.txtGroupNo, R.id.txtVenue).map { text(it) }

    @Test
    fun rowsComeFromTheStoredScheduleWithTheVenueOfTheLastHeader() {
        val (_, rows) = open(feed)
        assertEquals(5, rows.size)
        assertEquals(listOf("Match 1", "Adelaide Strikers", "Melbourne Stars", "Dec 14, 2026", "Group A",
            "Venue : Adelaide Oval"), rows[0].fields())
        // Row 1 shows Adelaide Oval, the venue of the header above it, while row 2 shows The
        // Gabba.
        assertEquals("Venue : Adelaide Oval", rows[1].text(R.id.txtVenue))
        assertEquals("Venue : The Gabba", rows[2].text(R.id.txtVenue))
        assertEquals(listOf("Bellerive Oval", "Marvel Stadium"), rows.drop(3).map { it.text(R.id.txtVenue).removePrefix("Venue : ") })
        val logo = rows[0].findViewById<android.widget.ImageView>(R.id.teamAImg).drawable
        assertTrue(logo is android.graphics.drawable.BitmapDrawable && logo.bitmap != null)
    }

    @Test
    fun rowsComeFromTheBundledScheduleWhenNoneIsStored() {
        val (_, rows) = open("")
        assertEquals(listOf("Match 1", "Match 2", "Match 3"), rows.map { it.text(R.id.txtMatchNumber) })
        assertEquals("Venue : The Gabba", rows[2].text(R.id.txtVenue))
    }

    @Test
    fun aTbcRowAnswersWithTheDialogAndOpensNothing() {
        val (activity, rows) = open(feed)
        rows[4].performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Prediction of this match is not available.",
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertNull(shadowOf(activity.application).nextStartedActivity)
        // The TBC tap leaves Result_Count at its starting 0.
        assertEquals(0, prefs().getInt("Result_Count", 0))
    }

    @Test
    fun aRowOpensTheMatchStraightThenAfterTheInterstitial() {
        val (activity, rows) = open(feed)
        val expected = listOf("Dec 14, 2026", "Adelaide Strikers", "Melbourne Stars", "Adelaide Oval", "1",
            "Melbourne Stars")
        // An ad is loaded before the first tap, yet that tap still starts the match directly; only
        // the second tap goes through the ad.
        GlobalClass.loadAd(activity.applicationContext)
        rows[0].performClick()
        var intent: Intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(MatchActivity::class.java.name, intent.component!!.className)
        assertEquals(expected, extras.map { intent.getStringExtra(it) })
        // from the second tap on, a loaded ad is shown first and the match travels as its payload
        rows[0].performClick()
        intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(MatchActivity::class.java.name, intent.component!!.className)
        assertEquals(expected, extras.map { intent.getStringExtra(it) })
        // The shown ad is used up, leaving none loaded.
        assertNull(GlobalClass.mInterstitialAd)
    }
}
