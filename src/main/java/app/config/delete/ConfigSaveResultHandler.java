/*
 * Handles the fragment result from the delete confirmation alert. When the alert reports 1, it
 * deletes the captured profile by launching DeleteConfigCoroutine in the view model's scope. Any
 * other answer does nothing.
 */
package app.config.delete;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;


import com.gt.autoclicker.ui.config.ConfigSaveFragment;
import com.gt.autoclicker.ui.config.ConfigSaveViewModel;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Lambda;

import app.automation.MacroProfile;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigSaveResultHandler extends Lambda implements Function2 {
    public final ConfigSaveFragment fragment;

    public final MacroProfile item;

    public ConfigSaveResultHandler(ConfigSaveFragment configSaveFragment, MacroProfile item) {
        super(2);
        this.fragment = configSaveFragment;
        this.item = item;
    }

    @Override
    public Object invoke(Object requestKey, Object result) {
        Bundle bundle = (Bundle) result;
        Intrinsics.checkNotNullParameter((String) requestKey, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Bundle.getInt returns 0 for a missing key, so an absent result never triggers deletion.
        if (bundle.getInt("AlertFragment.ResultKey") == 1) {
            ConfigSaveViewModel configSaveViewModel = this.fragment.getViewModel();
            Intrinsics.checkNotNullParameter(this.item, "configEventEntity");
            // viewModelScope ties the delete to the view model's lifetime, so it keeps running
            // when the fragment's view is destroyed and stops only when the view model is cleared.
            CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(configSaveViewModel);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteConfigCoroutine(configSaveViewModel, this.item, null));
        }
        // The Unit return satisfies the Function2 contract Kotlin callers expect.
        return Unit.INSTANCE;
    }
}
