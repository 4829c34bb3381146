/*
 * Checks that the points table and live score screens each load their own url into a WebView with
 * JavaScript on. The spinner has to show while the page loads and hide once it finishes. check()
 * holds the steps the two tests share.
 */
package com.braretix.schedulaandprediction.bbl

import android.app.Activity
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 7 and 8: the points table and live score pages load in a WebView, the spinner hides after. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private fun check(activity: Activity, url: String) {
        val web = activity.findViewById<WebView>(R.id.webview)
        val spinner = activity.findViewById<View>(R.id.progress_circular)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        assertEquals(View.VISIBLE, spinner.visibility)
        // Robolectric renders no page, so the client's onPageFinished is called by hand; the
        // spinner must be visible before this call and gone after it.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertEquals(View.GONE, spinner.visibility)
    }

    @Test
    fun pointsTablePageLoadsAndTheSpinnerHides() {
        val points = Robolectric.buildActivity(PointsTableActivity::class.java).setup().get()
        check(points, points.url)
    }

    @Test
    fun liveScorePageLoadsAndTheSpinnerHides() {
        val live = Robolectric.buildActivity(LiveScoreActivity::class.java).setup().get()
        check(live, live.url)
    }
}
