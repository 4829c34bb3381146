/*
 * Keeps app-wide state for one interstitial ad and checks whether the device is online. loadAd
 * requests an ad and, once it arrives, stores it with a full-screen callback attached. showAd
 * records the target screen, its data and whether to open it, then shows the stored ad if there is
 * one. When that ad is dismissed or fails to show, the callback opens the target screen with
 * extras built from dataToPass. Because showAd only records state for the callback to read later,
 * loadAd must have finished before showAd can display anything.
 */
package com.braretix.schedulaandprediction.bbl.database

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import com.braretix.schedulaandprediction.bbl.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The deprecation suppression covers the activeNetworkInfo and isConnectedOrConnecting calls used
 * before API 23.
 */
@Suppress("DEPRECATION")
class GlobalClass : Application(){
    companion object{

        /**
         * This is null until onAdLoaded runs, and null again after a failed load or once the ad is
         * shown, so showAd only logs while it is null.
         */
        var mInterstitialAd: InterstitialAd? = null
        lateinit var adRequest: AdRequest
        /**
         * Only its runtime class is used, to build the Intent; the stored instance itself is never
         * started.
         */
        var activityToStart: Activity? = null
        var withStartActivity = false
        var isLoaded = false
        /**
         * Holds either a plain name or six fields separated by '~', and is read later by the
         * dismissal callback.
         */
        var dataToPass = ""
        fun loadAd(context: Context) {
            adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                context.resources.getString(R.string.interstitial_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    @SuppressLint("LongLogTag")
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adError.message?.let { Log.d("Ad Load Error:", it) }
                        mInterstitialAd = null
                    }

                    @SuppressLint("LongLogTag")
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d("Ad Load Success:", "Ad was loaded.")
                        mInterstitialAd = interstitialAd
                        // The callback keeps the context that was passed to loadAd and later uses
                        // it to start the next screen; FLAG_ACTIVITY_NEW_TASK lets that work even
                        // when the context is not an Activity.
                        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    // When withStartActivity is false, dismissing the ad leaves
                                    // the user on the current screen.
                                    if (withStartActivity) {
                                        // A '~' selects the match form: "d~a~b~v~7~a" gives date
                                        // d, team1 a, team2 b, venue v, match_no 7 and winner a;
                                        // fewer than six parts makes the split index throw.
                                        if (dataToPass.contains("~")) {
                                            context.startActivity(
                                                Intent(
                                                    context,
                                                    activityToStart!!::class.java
                                                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    .putExtra("date", dataToPass.split("~")[0])
                                                    .putExtra("team1", dataToPass.split("~")[1])
                                                    .putExtra("team2", dataToPass.split("~")[2])
                                                    .putExtra("venue", dataToPass.split("~")[3])
                                                    .putExtra("match_no", dataToPass.split("~")[4])
                                                    .putExtra("winner", dataToPass.split("~")[5])
                                            )
                                        } else {
                                            // Without a '~', the whole string goes into the single
                                            // "name" extra.
                                            context.startActivity(
                                                Intent(
                                                    context, activityToStart!!::class.java
                                                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    .putExtra("name", dataToPass)
                                            )
                                        }
                                    }
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    // An ad that cannot be shown still leads on to the screen.
                                    onAdDismissedFullScreenContent()
                                }

                                override fun onAdShowedFullScreenContent() {
                                    // Called when ad showed the fullscreen content.
                                    Log.d("Ad Showed", "Ad showed fullscreen content.")
                                    // Clearing the ad here means each loaded ad is shown at most
                                    // once, and another loadAd call is needed before the next
                                    // showAd can show anything.
                                    mInterstitialAd = null
                                }
                            }
                    }
                })
        }

        fun showAd(
            currentActivity: Activity,
            activityToStart: Activity,
            withStartActivity: Boolean,
            data: String
        ) {
            try {
                // These fields are set before show because the dismissal callback reads them
                // afterwards to decide where to go.
                dataToPass = data
                this.activityToStart = activityToStart
                this.withStartActivity = withStartActivity
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(currentActivity)
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Works like the four-argument form but leaves dataToPass as the last call set it, and the
         * dismissal callback still reads that value.
         */
        fun showAd(currentActivity: Activity, activityToStart: Activity, withStartActivity: Boolean) {
            try {
                this.activityToStart = activityToStart
                this.withStartActivity = withStartActivity
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(currentActivity)
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * On API 23 and later this returns true only when the active network has Wi-Fi or cellular
         * transport, so other transports such as Ethernet count as offline; older releases use
         * isConnectedOrConnecting, which also counts a connection still being set up.
         */
        fun isOnline(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Having no active network, or no capabilities for it, both mean offline.
                val network = connectivityManager.activeNetwork ?: return false
                val capabilities =
                    connectivityManager.getNetworkCapabilities(network) ?: return false
                return when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            } else {
                val nwInfo = connectivityManager.activeNetworkInfo ?: return false
                return nwInfo.isConnectedOrConnecting
            }
        }
    }

}
