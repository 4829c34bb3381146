/*
 * Covers StatsActivity and NewsActivity. When the STATS cache is empty, stats are fetched from the
 * served winners feed, shown as one card per non-empty line split on '*', and the whole text is
 * cached. With a filled cache they are shown without a server, and a cut-off response leaves the
 * cache empty. News lines are split on '~' and shown numbered from 1. A line with too few fields
 * leaves the list without an adapter, and the spinner is hidden either way.
 */
package com.braretix.schedulaandprediction.bbl

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import feedserver.FeedServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

/** Jobs 9 and 10: the stats from the winners feed or the STATS cache, and the numbered news. */
@RunWith(RobolectricTestRunner::class)
class StatsNewsTest {
    private fun cards(list: RecyclerView, vararg ids: Int) = list.rows().map { row -> ids.map { row.text(it) } }

    @Test
    fun statsComeFromTheFeedAndAreCached() {
        FeedServer.start()
        // Emptying STATS makes the activity go to the server instead of the cache.
        prefs().edit().putString("STATS", "").commit()
        val stats = Robolectric.buildActivity(StatsActivity::class.java).setup().get()
        val list = stats.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is set only after the feed arrives, so the test idles until it appears.
        idleUntil { list.adapter != null }
        val feed = File("stubs/feeds/bbl_winners.txt").readText()
        val expected = feed.lines().filter { it.isNotEmpty() }.map { it.split("*") }
        assertEquals(expected, cards(list, R.id.tv_title, R.id.tv_numbers, R.id.tv_playerName))
        assertEquals(feed.lines(), prefs().getString("STATS", "")!!.lines())
    }

    @Test
    fun statsComeFromTheCacheWithoutTheNetwork() {
        // The blank line and the line with no '*' produce no card, leaving one.
        prefs().edit().putString("STATS", "Most sixes*30*A. Player\n\nno fields\n").commit()
        val stats = Robolectric.buildActivity(StatsActivity::class.java).setup().get()
        val list = stats.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf(listOf("Most sixes", "30", "A. Player")),
            cards(list, R.id.tv_title, R.id.tv_numbers, R.id.tv_playerName))
    }

    @Test
    fun statsCutOffMidwayAreNotCached() {
        prefs().edit().putString("STATS", "").commit()
        cutOffFeeds("Most sixes*30*A. Player\n").use {
            Robolectric.buildActivity(StatsActivity::class.java).setup()
            // Gives the cut-off fetch 1.5 seconds of wall time to end before the cache is checked.
            val end = System.currentTimeMillis() + 1500
            idleUntil { System.currentTimeMillis() > end }
        }
        assertEquals("", prefs().getString("STATS", ""))
    }

    @Test
    fun newsCardsAreNumberedAndTheSpinnerHides() {
        FeedServer.start()
        val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        val list = news.findViewById<RecyclerView>(R.id.recyclerViewNews)
        idleUntil { list.adapter != null }
        val lines = File("stubs/feeds/bbl_news.txt").readLines().filter { it.isNotEmpty() }
        // Each card's number is its position among non-empty lines plus one, for example "1" for
        // the first, followed by the line's '~' fields.
        val expected = lines.mapIndexed { i, line -> listOf("${i + 1}") + line.split("~") }
        assertEquals(expected, cards(list, R.id.number, R.id.tv_news_title, R.id.news_details, R.id.news_date))
        assertEquals(View.GONE, news.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun aNewsLineWithTooFewFieldsLeavesTheListEmptyAndHidesTheSpinner() {
        FeedServer.start()
        val dir = Files.createTempDirectory("feeds")
        Files.writeString(dir.resolve("bbl_news.txt"), "Title~Details~Date\nTitle only\n")
        System.setProperty("feeds.dir", dir.toString())
        try {
            val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
            idleUntil { news.findViewById<View>(R.id.progressBar).visibility == View.GONE }
            // The second line has one field instead of three, and no adapter is set at all, so
            // even the valid first line is not shown.
            assertNull(news.findViewById<RecyclerView>(R.id.recyclerViewNews).adapter)
        } finally {
            System.clearProperty("feeds.dir")
        }
    }
}
