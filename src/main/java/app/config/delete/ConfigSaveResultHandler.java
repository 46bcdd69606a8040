package app.config.delete;

import android.os.Bundle;

import androidx.lifecycle.CloseableCoroutineScope;

import base.Unit;

import dispatch.MainDispatcher;

import com.gt.autoclicker.ui.config.ConfigSaveFragment;
import com.gt.autoclicker.ui.config.ConfigSaveViewModel;

import context.CoroutineContext;

import functions.BiAction;

import helpers.CoroutineLauncher;

import lambda.Lambda;

import app.automation.MacroProfile;
import app.ads.Intrinsics;

import coroutines.CoroutineDispatcher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.JobImpl;

/**
 * Fragment-result callback for the delete confirmation of one profile.
 */
public final class ConfigSaveResultHandler extends Lambda implements BiAction {
    public final ConfigSaveFragment fragment;

    public final MacroProfile item;

    public ConfigSaveResultHandler(ConfigSaveFragment configSaveFragment, MacroProfile item) {
        super(2);
        this.fragment = configSaveFragment;
        this.item = item;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Bundle bundle = (Bundle) object2;
        Intrinsics.checkNotNullParameter((String) object, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Only result 1 starts the delete. Any other value does nothing, and so does a missing
        // key, since getInt then gives 0.
        if (bundle.getInt("AlertFragment.ResultKey") == 1) {
            int flag = ConfigSaveFragment.DEFAULT_FLAG;
            ConfigSaveViewModel configSaveViewModel = this.fragment.getViewModel();
            configSaveViewModel.getClass();
            Intrinsics.checkNotNullParameter(this.item, "configEventEntity");
            // Uses the same tag key as the ViewModel's own coroutine scope, so an existing scope
            // is reused.
            Object object3 = configSaveViewModel.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            CoroutineScope coroutineScope = (CoroutineScope) object3;
            if (object3 == null) {
                JobImpl jobImpl = new JobImpl(null);
                CoroutineDispatcher coroutineDispatcher = Dispatchers.main;
                CoroutineContext coroutineContext = CoroutineContext.Companion.Builder.plus(jobImpl, MainDispatcher.INSTANCE.getImmediate());
                // setTagIfAbsent returns the scope already stored if one exists, so a ViewModel
                // keeps at most one scope.
                coroutineScope = (CoroutineScope) configSaveViewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new CloseableCoroutineScope(coroutineContext));
            }
            // Runs in the ViewModel's scope. The delete outlives the fragment's view and is
            // cancelled when the ViewModel is cleared.
            CoroutineLauncher.launch(coroutineScope, null, 0, new DeleteConfigCoroutine(configSaveViewModel, this.item, null), 3, null);
        }
        return Unit.INSTANCE;
    }
}
