package com.braretix.schedulaandprediction.bbl

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Job 6: the prediction alternates between the two teams, then settles on the winner to a clap. */
@RunWith(RobolectricTestRunner::class)
class MatchTest {
    @Test
    fun predictionAlternatesThenSettlesOnTheWinnerWithItsFlag() {
        val intent = Intent().putExtra("date", "Dec 14, 2026").putExtra("team1", "Adelaide Strikers")
            .putExtra("team2", "Melbourne Stars").putExtra("venue", "Adelaide Oval").putExtra("match_no", "1")
            .putExtra("winner", "Melbourne Stars")
        // Every media source reports a 1000 ms duration and no preparation delay; without this the
        // shadow has no info for the files the activity plays.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // created only: the timer's ticks wait on the main looper until it idles
        val match = Robolectric.buildActivity(MatchActivity::class.java, intent).create().get()
        assertEquals("Adelaide Oval", match.findViewById<TextView>(R.id.header1).text)
        assertEquals("Dec 14, 2026", match.findViewById<TextView>(R.id.header2).text)
        assertEquals("Adelaide Strikers", match.findViewById<TextView>(R.id.txtTeam1).text)
        assertEquals("Melbourne Stars", match.findViewById<TextView>(R.id.txtTeam2).text)
        assertNotNull(match.findViewById<ImageView>(R.id.team1Image).drawable)
        assertNotNull(match.findViewById<ImageView>(R.id.team2Image).drawable)
        val flag = match.findViewById<ImageView>(R.id.imgWinnerFlag)
        assertEquals(View.GONE, flag.visibility)

        // Kept apart because mp is replaced later, and this first player's end state is checked
        // below.
        val music = match.mp
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(music).state)

        // Replaces the random tick count with a fixed one, so the run ends after 5 ticks.
        match.randomNum = 5
        // Keyed by tick and sorted, keeping the last text seen on each tick however many times the
        // looper is polled.
        val shown = sortedMapOf<Int, String>()
        idleUntil {
            shown[match.counter] = match.predictionTxt!!.text.toString()
            match.counter >= match.randomNum
        }
        // tick by tick: team1 first, then the two alternate, and the last tick shows the winner
        for ((tick, text) in shown.filterKeys { it in 1 until match.randomNum }) {
            // Ticks 1, 2, 3, 4 show Strikers, Stars, Strikers, Stars; tick 5 is checked separately
            // as the winner.
            assertEquals(if (tick % 2 == 1) "Adelaide Strikers" else "Melbourne Stars", text)
        }
        assertEquals("Melbourne Stars", shown[match.randomNum])
        assertEquals(View.VISIBLE, flag.visibility)
        assertNotNull(flag.drawable)
        // the music stops and the clap plays
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).state)
        // match.mp now refers to a new player, which is started.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(match.mp).state)
        // the timer is stopped: no more ticks
        val end = System.currentTimeMillis() + 600
        idleUntil { System.currentTimeMillis() > end }
        assertEquals(match.randomNum, match.counter)
        assertEquals("Melbourne Stars", match.predictionTxt!!.text.toString())
    }
}
