/*
 * Tests for the schedule database that ImportDataAsync fills from schedule.csv. DatabaseHandler
 * queries it by a key and a value, and it also updates, deletes and fetches single records. The
 * schedule row view is tested as well. Each database test imports first.
 */
package com.braretix.schedulaandprediction.bbl.database

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.braretix.schedulaandprediction.bbl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 14 and 15: the schedule database and the schedule row view. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * get() blocks until the import task finishes, so the queries that follow see every row.
     */
    private fun import() = ImportDataAsync(context).execute("schedule.csv").get()

    @Test
    fun theCsvIsImportedOnceAndFoundByTeamVenueAndTime() {
        import()
        import()
        // Two imports still leave five rows, not ten.
        val db = DatabaseHandler(context)
        // an unknown key adds no condition: every row
        assertEquals(5, db.getScheduleValue("all", "").size)
        // The padded, mixed-case value still matches, and the two matches come back in date order.
        val strikers = db.getScheduleValue("team", " adelaide STRIKERS ")
        assertEquals(listOf("2026-12-14", "2026-12-15"), strikers.map { it.date })
        assertEquals("Adelaide Strikers vs Melbourne Stars", strikers[0].match)
        assertEquals(listOf("Brisbane Heat vs Sydney Sixers"), db.getScheduleValue("venue", "the gabba").map { it.match })
        assertEquals(listOf("Bellerive Oval"), db.getScheduleValue("time", "16:00").map { it.venue })
    }

    @Test
    fun recordsAreUpdatedAndDeleted() {
        import()
        val db = DatabaseHandler(context)
        db.updatRecordAlaram("group_name")
        assertEquals(5, db.getScheduleValue("group", "true").size)
        // The five rows fall on consecutive days from 2026-12-14, so deleting at 2026-12-16
        // removes three (the 14th to the 16th) and leaves the 17th and 18th.
        assertEquals(3, db.deleteRecords("2026-12-16"))
        assertEquals(listOf("2026-12-17", "2026-12-18"), db.getScheduleValue("all", "").map { it.date })
    }

    @Test
    fun aRecordIsFoundByVenueAndDate() {
        import()
        val record = DatabaseHandler(context).getRecord("Adelaide Oval", "2026-12-15", "December")
        assertEquals("Adelaide Strikers vs Sydney Thunder", record.match)
    }

    @Test
    fun aRowViewShowsTheTrimmedTeamsDateVenueAndTime() {
        // The match text, padded with spaces and a newline, is expected back trimmed.
        val row = ScheduleCustomView(context).addView("  Brisbane Heat vs Sydney Sixers \n", "2026-12-16",
            "The Gabba", "19:15")
        val texts = listOf(R.id.Teams, R.id.dateTxtView, R.id.venueTxtView, R.id.timeTxtView)
            .map { row.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Brisbane Heat vs Sydney Sixers", "2026-12-16", "The Gabba", "19:15"), texts)
        assertTrue(row.findViewById<android.view.View>(R.id.divider).background is GradientDrawable)
    }
}
