package com.gt.autoclicker.ads

import com.google.android.gms.ads.AdView

/** An activity that lends its ad view to the dialogs it shows. */
interface AdViewProvider {
    fun getAdView(): AdView?
}
