/*
 * Robolectric tests of the team list and player screens. The team list comes from the feed when
 * the TEAMS preference is empty, and from the text stored under TEAMS otherwise, so each test sets
 * that preference before it builds an activity. Each feed line holds a team name, a '*', then the
 * players separated by commas. Expected values are derived from the feed file, and rows are bound
 * through rows().
 */
package com.braretix.schedulaandprediction.bbl

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.braretix.schedulaandprediction.bbl.database.GlobalClass
import feedserver.FeedServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 3 and 4: the teams from the feed or the TEAMS cache, and a team's players. */
@RunWith(RobolectricTestRunner::class)
class TeamsTest {
    private val feed = File("stubs/feeds/bbl_teams.txt").readText()
    /**
     * Blank lines are dropped, and each name is the text before the first '*': "Adelaide
     * Strikers*A. Player" gives "Adelaide Strikers".
     */
    private val names = feed.lines().filter { it.isNotEmpty() }.map { it.split("*")[0] }

    private fun list(teams: TeamActivity) = teams.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun teamsComeFromTheFeedAreCachedAndOpenTheirPlayers() {
        FeedServer.start()
        // An empty TEAMS sends the screen to the feed. commit() writes at once, so the value is in
        // place when the activity reads it.
        prefs().edit().putString("TEAMS", "").commit()
        val teams = Robolectric.buildActivity(TeamActivity::class.java).setup().get()
        // The adapter appears only after the background load posts its result to the main looper.
        idleUntil { list(teams).adapter != null }
        val rows = list(teams).rows()
        assertEquals(names, rows.map { it.text(R.id.tv_teamname) })
        assertEquals(View.GONE, teams.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(feed.lines(), prefs().getString("TEAMS", "")!!.lines())
        rows[0].performClick()
        val intent = shadowOf(teams).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        assertEquals(names[0], intent.getStringExtra("name"))
    }

    @Test
    fun teamsCutOffMidwayAreNotCached() {
        prefs().edit().putString("TEAMS", "").commit()
        // The server sends one complete team line, then drops the connection before the chunked
        // body ends.
        cutOffFeeds("Adelaide Strikers*A. Player\n").use {
            val teams = Robolectric.buildActivity(TeamActivity::class.java).setup().get()
            idleUntil { teams.findViewById<View>(R.id.progressBar).visibility == View.GONE }
            assertEquals(null, list(teams).adapter)
        }
        assertEquals("", prefs().getString("TEAMS", ""))
    }

    @Test
    fun cachedTeamsSkipBlankLinesTakeTheirFlagsByOrderAndStopAtEight() {
        val lines = (1..10).map { "Team $it*p$it" }
        // Each pair of teams is separated by a line of spaces and an empty line, and the screen
        // has to skip both.
        prefs().edit().putString("TEAMS", lines.joinToString("\n   \n\n")).commit()
        val teams = Robolectric.buildActivity(TeamActivity::class.java).setup().get()
        val rows = list(teams).rows()
        assertEquals((1..8).map { "Team $it" }, rows.map { it.text(R.id.tv_teamname) })
        val flags = rows.map { shadowOf(it.findViewById<ImageView>(R.id.imageView).drawable).createdFromResId }
        // Flags go to rows by position: row i shows flags[i], so the array has to match the eight
        // rows in length.
        assertEquals(teams.flags.toList(), flags)
    }

    @Test
    fun adPositionsOpenTheTeamsPlayersWhenTheLoadedAdCloses() {
        prefs().edit().putString("TEAMS", feed).commit()
        val teams = Robolectric.buildActivity(TeamActivity::class.java).setup().get()
        val rows = list(teams).rows()
        for (position in listOf(1, 3, 4)) {
            // Loading before each click gives that click an ad to show; show() reports the ad
            // shown and then dismissed straight away.
            GlobalClass.loadAd(teams.applicationContext)
            rows[position].performClick()
            val intent = shadowOf(teams.application).nextStartedActivity
            assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
            assertEquals(names[position], intent.getStringExtra("name"))
        }
        // an ad that cannot be shown on a closing screen still leads on to the players
        GlobalClass.loadAd(teams.applicationContext)
        // A finishing activity makes show() report a failure to show, and that path still has to
        // open the players.
        teams.finish()
        rows[1].performClick()
        assertEquals(names[1], shadowOf(teams.application).nextStartedActivity.getStringExtra("name"))
    }

    @Test
    fun playersAreThoseOfTheNamedTeam() {
        prefs().edit().putString("TEAMS", feed).commit()
        val intent = Intent().putExtra("name", names[5])
        val players = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        val rows = players.findViewById<RecyclerView>(R.id.recyclerView).rows()
        // Index 5 of the raw feed lines matches names[5] only while no blank line comes before it.
        // The players are the text after the '*', split at commas.
        assertEquals(feed.lines()[5].split("*")[1].split(","), rows.map { it.text(R.id.tv_playerName) })
        assertEquals(names[5], players.findViewById<Toolbar>(R.id.my_toolbar).title)
    }
}
