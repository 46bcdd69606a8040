/*
 * Holds one text value for the click-configuration dialog. mutableText is the writable handle and
 * text is the read-only LiveData view, and both final fields refer to the same EventLiveData
 * instance.
 */
package com.gt.autoclicker.overlay.dialog;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.gt.autoclicker.utils.EventLiveData;

import com.gt.autoclicker.overlay.OverlayViewModel;

public final class ConfigClickViewModel extends OverlayViewModel {
    public final EventLiveData<String> mutableText;
    public final LiveData<String> text;

    public ConfigClickViewModel(Context context) {
        super(context);
        EventLiveData<String> eventLiveData = new EventLiveData<>();
        this.mutableText = eventLiveData;
        this.text = eventLiveData;
    }
}
