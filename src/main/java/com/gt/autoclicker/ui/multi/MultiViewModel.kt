package com.gt.autoclicker.ui.multi

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import data.LocalDataSource

/** The multi screen's stored settings, its repeat time and its error messages. */
class MultiViewModel(@JvmField val context: Context) : ViewModel() {

    @JvmField
    val dataSource: LocalDataSource = LocalDataSource.get(context)

    @JvmField
    val settings = Settings(
        dataSource.multiIsAntiDetection,
        dataSource.multiClickInterval,
        dataSource.multiRepeatNumber,
        dataSource.multiSwipeInterval
    )

    /** The stored units of the click interval and of the swipe: 0 ms, 1 s, 2 min. */
    @JvmField
    val spinnerPosition: Int = dataSource.multiClickIntervalType

    @JvmField
    val spinnerSwipePosition: Int = dataSource.multiSwipeIntervalType

    /** The stored repeat time in seconds. */
    @JvmField
    val repeatTiming: LiveData<Long> = dataSource.multiRepeatTimingData

    /** The message of the last input check that failed. */
    @JvmField
    val errorMessage = MutableLiveData<String>()

    class Settings(
        @JvmField val antiDetection: Boolean,
        @JvmField val interval: Long,
        @JvmField val repeatNumber: Int,
        @JvmField val swipeInterval: Long
    )
}
