package com.braretix.schedulaandprediction.bbl

import android.content.Context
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
    @Test
    fun launcherStoresTheServedScheduleAndOpensMainActivity() {
        FeedServer.start()
        val context: Context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        var next: android.content.Intent? = null
        idleUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        println("Screen reached: ${next!!.component!!.shortClassName.removePrefix(".")}")
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        val schedule = prefs().getString("SCHEDULE", "")!!
        assertEquals(File("stubs/feeds/bbl_schedule.txt").readText().lines(), schedule.lines())
    }

    @Test
    fun aFailingScheduleHostStillOpensMainActivity() {
        FeedServer.start()
        System.setProperty("feeds.dir", Files.createTempDirectory("feeds").toString())
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
            var next: android.content.Intent? = null
            idleUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
            assertEquals(MainActivity::class.java.name, next!!.component!!.className)
            assertTrue(splash.isFinishing)
            assertEquals("", prefs().getString("SCHEDULE", null))
        } finally {
            System.clearProperty("feeds.dir")
        }
    }
}
