/*
 * Checks that tapping each of MainActivity's six home tiles starts the activity that tile belongs
 * to, both with no interstitial loaded and with one loaded. The two cases read the started intent
 * from different shadows: the activity's when no ad is shown, and the application's when the ad is
 * shown first.
 */
package com.braretix.schedulaandprediction.bbl

import android.view.View
import com.braretix.schedulaandprediction.bbl.database.GlobalClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2, with job 12: each home tile opens its screen, straight or after an interstitial. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Maps each tile's view id to the activity class its click must start.
     */
    private val tiles = mapOf(
        R.id.home_teams to TeamActivity::class.java,
        R.id.home_schedule to ScheduleActivity::class.java,
        R.id.home_points to PointsTableActivity::class.java,
        R.id.home_score to LiveScoreActivity::class.java,
        R.id.home_stats to StatsActivity::class.java,
        R.id.home_news to NewsActivity::class.java
    )

    @Test
    fun eachTileOpensItsScreenWithoutAnAd() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for ((tile, screen) in tiles) {
            // The interstitial is a shared static, so it is cleared before every tap to force the
            // direct path.
            GlobalClass.mInterstitialAd = null
            main.findViewById<View>(tile).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun eachTileOpensItsScreenWhenTheLoadedAdCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for ((tile, screen) in tiles) {
            // as onResume does after each return from a screen
            GlobalClass.loadAd(main.applicationContext)
            assertNotNull(GlobalClass.mInterstitialAd)
            main.findViewById<View>(tile).performClick()
            // After the ad, the start is recorded on the application's shadow, not the activity's.
            assertEquals(screen.name, shadowOf(main.application).nextStartedActivity.component!!.className)
            // a shown ad is used up
            assertNull(GlobalClass.mInterstitialAd)
        }
    }
}
