/*
 * Keeps at most one loaded app-open ad and shows it when any activity of the app starts. Loading
 * begins at construction. A loaded ad is taken out of appOpenAd before it is shown, so it is shown
 * once. The next ad is fetched only after the shown one is dismissed or fails to show, and
 * isShowingAd blocks a second show while one is on screen.
 */
package com.gt.autoclicker.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.gt.autoclicker.R

/**
 * Loads an app-open ad and shows it when an activity of the app starts while one is loaded; a new
 * one is loaded after each show.
 */
class AppOpenManager(val application: Application) : Application.ActivityLifecycleCallbacks {

    var appOpenAd: AppOpenAd? = null

    var isShowingAd = false

    init {
        application.registerActivityLifecycleCallbacks(this)
        fetchAd()
    }

    fun fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.admob_app_open_id),
            AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    appOpenAd = null
                }
            })
    }

    override fun onActivityStarted(activity: Activity) {
        val ad = appOpenAd
        if (isShowingAd || ad == null) return
        // Cleared before showing, so a later activity start cannot show the same ad again.
        appOpenAd = null
        isShowingAd = true
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                isShowingAd = false
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                // A show that fails also clears the flag and fetches a new ad, so shows are not
                // blocked.
                isShowingAd = false
                fetchAd()
            }
        })
        ad.show(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
