/*
 * Takes a one-time snapshot of the current macro profile's repeat number, repeat mode, interval
 * and anti-detection flag, creating the shared repository singleton if needed. The interval is
 * pushed into an event LiveData on creation; nothing here sets the name stream.
 */
package com.gt.autoclicker.overlay.dialog

import android.content.Context
import androidx.lifecycle.LiveData
import com.gt.autoclicker.data.DataManagerRepository
import com.gt.autoclicker.utils.EventLiveData
import com.gt.autoclicker.overlay.OverlayViewModel

/**
 * ViewModel for the dialog saving a configuration.
 */
class SaveConfigViewModel(context: Context) : OverlayViewModel(context) {

    val repository: DataManagerRepository = run {
        if (DataManagerRepository.instance == null) DataManagerRepository.instance = DataManagerRepository(context)
        DataManagerRepository.instance as DataManagerRepository
    }

    val nameLiveData = EventLiveData<String>()
    val nameData: LiveData<String> = nameLiveData

    val intervalLiveData = EventLiveData<Long>()
    val intervalData: LiveData<Long> = intervalLiveData

    val repeatNumber: Int? = repository.macroProfile?.repeat?.number

    val repeatMode: Int = repository.macroProfile?.repeat?.type ?: 0

    val antiDetection: Boolean = repository.macroProfile?.isAntiDetection ?: false

    init {
        // Runs after the property initializers above, so repository is already set. Falls back to
        // 60 when the profile, repeat or timing is missing.
        intervalLiveData.setValueSafely(repository.macroProfile?.repeat?.timing ?: 60L)
    }

}
