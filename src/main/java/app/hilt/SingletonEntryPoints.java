/*
 * Contract type that FragmentCImpl extends, joining the dialog-fragment, config-save, multi,
 * setting, single, time-picker and view-model injector interfaces with Hilt's fragment view-model
 * entry point and fragment component marker.
 */
package app.hilt;

import alert.DialogFragmentEntryPoint;
import app.config.delete.ConfigSaveComponent;
import app.ui.language.SettingFragmentInjector;
import app.ui.multi.MultiFragmentInjector;
import app.ui.single.SingleFragmentInjector;
import splash.ViewModelEntryPoint;
import timepicker.TimePickerInjector;

public abstract class SingletonEntryPoints implements DialogFragmentEntryPoint,
        ConfigSaveComponent,
        MultiFragmentInjector,
        SettingFragmentInjector,
        SingleFragmentInjector,
        ViewModelEntryPoint,
        TimePickerInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
