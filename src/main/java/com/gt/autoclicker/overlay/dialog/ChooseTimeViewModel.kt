/*
 * Reads the repeat timing of the current macro profile once, creating the shared
 * DataManagerRepository singleton if none exists yet.
 */
package com.gt.autoclicker.overlay.dialog

import android.content.Context
import com.gt.autoclicker.overlay.OverlayViewModel
import com.gt.autoclicker.data.DataManagerRepository

/**
 * ViewModel for the dialog choosing the time.
 */
class ChooseTimeViewModel(context: Context) : OverlayViewModel(context) {

    val savedRepeatSeconds: Long?

    init {
        if (DataManagerRepository.instance == null) DataManagerRepository.instance = DataManagerRepository(context)
        val repository = DataManagerRepository.instance as DataManagerRepository
        // Null when there is no profile, repeat or timing; never refreshed afterwards.
        savedRepeatSeconds = repository.macroProfile?.repeat?.timing
    }

}
