package com.gt.autoclicker.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/** The ad views of one activity: the banner and the rectangle lent to its dialogs. */
class AdsManager(val activity: AppCompatActivity) {

    lateinit var adaptiveAd: AdView

    var rectangleAd: AdView? = null

    fun buildAdRequest(): AdRequest = AdRequest.Builder().build()

    /** Pauses, resumes and destroys the ad views with the activity. */
    fun registerLifecycle() {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                adaptiveAd.resume()
                rectangleAd?.resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                adaptiveAd.pause()
                rectangleAd?.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                adaptiveAd.destroy()
                rectangleAd?.destroy()
            }
        })
    }

    /** Loads the banner with a new request. */
    fun loadAd() {
        adaptiveAd.loadAd(buildAdRequest())
    }
}
