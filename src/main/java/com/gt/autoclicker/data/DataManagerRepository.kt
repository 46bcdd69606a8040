package com.gt.autoclicker.data

import android.content.Context
import app.automation.MacroProfile

/**
 * Holds the configuration being edited: the overlays write its actions, the save dialog reads and
 * stores it.
 */
class DataManagerRepository(context: Context) {

    @JvmField
    var config: MacroProfile? = null

    val macroProfile: MacroProfile?
        get() = config

    companion object {
        @JvmField
        var instance: DataManagerRepository? = null
    }
}
