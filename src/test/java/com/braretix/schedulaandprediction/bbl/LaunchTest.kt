/*
 * Runs the activity the manifest lists as launcher, lets its timed work finish, and checks that it
 * finishes itself after starting MainActivity. The first test serves the feeds and expects the
 * stored SCHEDULE to match the stub file line by line. The second serves from an empty directory
 * and still expects MainActivity, with SCHEDULE stored as empty.
 */
package com.braretix.schedulaandprediction.bbl

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import feedserver.FeedServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** Job 1, and the README's start command: the manifest's launcher runs until its next screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /** Starts the manifest's launcher and returns the screen that it opens once it is done. */
    private fun launch(): ComponentName {
        val context: Context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Moves the main looper's clock ahead 3000 ms so that work posted with a delay of up to
        // that long runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        var next: Intent? = null
        // Keeps idling until the splash has started something, capturing that intent in next.
        idleUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertTrue(splash.isFinishing)
        return next!!.component!!
    }

    @Test
    fun launcherStoresTheServedScheduleAndOpensMainActivity() {
        FeedServer.start()
        val screen = launch()
        println("Screen reached: ${screen.shortClassName.removePrefix(".")}")
        assertEquals(MainActivity::class.java.name, screen.className)
        val schedule = prefs().getString("SCHEDULE", "")!!
        assertEquals(File("stubs/feeds/bbl_schedule.txt").readText().lines(), schedule.lines())
    }

    @Test
    fun aFailingScheduleHostStillOpensMainActivity() {
        FeedServer.start()
        System.setProperty("feeds.dir", Files.createTempDirectory("feeds").toString())
        try {
            assertEquals(MainActivity::class.java.name, launch().className)
            // The default here is null, so an empty result proves the key was written as empty
            // rather than left unset.
            assertEquals("", prefs().getString("SCHEDULE", null))
        } finally {
            System.clearProperty("feeds.dir")
        }
    }
}
