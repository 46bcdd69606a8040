package ads

import android.app.Activity
import androidx.annotation.StringRes
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** Loads one full-screen ad of the given unit and shows it once it is loaded. */
class InterstitialAdManager(val activity: Activity, @StringRes val adUnitId: Int) {

    var interstitialAd: InterstitialAd? = null

    fun loadAd() {
        InterstitialAd.load(activity, activity.getString(adUnitId), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    /** Shows the loaded ad and calls [onDone] when it is closed; without an ad, calls it at once. */
    fun show(onDone: () -> Unit) {
        val ad = interstitialAd ?: return onDone()
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = onDone()

            override fun onAdFailedToShowFullScreenContent(error: AdError) = onDone()
        })
        ad.show(activity)
    }
}
