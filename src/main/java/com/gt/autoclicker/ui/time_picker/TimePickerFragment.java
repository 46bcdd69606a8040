/*
 * Edits a repeat duration as hours, minutes and seconds on three NumberPickers. The view model and
 * navigation arguments are wrapped in lazies in the constructor and only resolved in
 * onViewCreated. The stored duration, chosen by the mode argument, fills the pickers, and the two
 * buttons get TimePickerClickListener with codes 0 and 1.
 */
package com.gt.autoclicker.ui.time_picker;

import androidx.navigation.NavArgsLazy;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.gt.autoclicker.R;

import data.LocalDataSource;

import app.databinding.TimerSettingsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import org.joda.time.Period;

import timepicker.HiltBindingFragment;

import timepicker.TimePickerClickListener;

import timepicker.TimePickerFragmentArgs;

public final class TimePickerFragment extends HiltBindingFragment {


    public final Lazy viewModelLazy;

    public final NavArgsLazy<TimePickerFragmentArgs> argsLazy;

    /** Set by both buttons as the dialog closes; nothing reads it. */
    public boolean saved;

    public TimePickerFragment() {
        super(R.layout.fragment_timepicker,true);

        // One producer feeds both the store and factory providers, so both resolve against the
        // same owner.
        Function0 ownerProducer = new OwnerProducer(this);
        final Lazy lazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TimePickerViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                new ViewModelFactoryProvider(ownerProducer, this)
        );
        this.viewModelLazy = lazy;

        // ArgumentsProvider is only called on the first getValue, so a missing arguments Bundle
        // fails there, not in this constructor.
        this.argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TimePickerFragmentArgs.class),new ArgumentsProvider(this));

    }


    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Ranges match one day's clock fields: hours 0 to 23, minutes and seconds 0 to 59.
        final NumberPicker nbHour = ((TimerSettingsBinding) getBinding()).nbHour;
        nbHour.setMinValue(0);
        nbHour.setMaxValue(23);

        final NumberPicker nbMinute = ((TimerSettingsBinding) getBinding()).nbMinute;
        nbMinute.setMinValue(0);
        nbMinute.setMaxValue(59);

        final NumberPicker nbSecond = ((TimerSettingsBinding) getBinding()).nbSecond;
        nbSecond.setMinValue(0);
        nbSecond.setMaxValue(59);

        ((TimerSettingsBinding) getBinding()).btCancel.setOnClickListener(new TimePickerClickListener(this, 0));
        ((TimerSettingsBinding) getBinding()).btSave.setOnClickListener(new TimePickerClickListener(this,1));

        final TimePickerViewModel viewModel = (TimePickerViewModel)viewModelLazy.getValue();
        final TimePickerFragmentArgs args = argsLazy.getValue();

        final LocalDataSource dataSource = viewModel.localDataSource;
        // mode 2 edits the secondary duration, every other mode the primary one
        final long repeatSeconds = args.mode == 2 ? dataSource.multiRepeatTiming : dataSource.singleRepeatTiming;

        // The stored value is in seconds and Period takes milliseconds; the multiply is done in
        // long. For example, 3725 becomes 3,725,000 ms, shown as 1 hour, 2 minutes and 5 seconds.
        final Period period = new Period(repeatSeconds * 1000L);
        ((TimerSettingsBinding) getBinding()).nbHour.setValue(period.getHours());
        ((TimerSettingsBinding) getBinding()).nbMinute.setValue(period.getMinutes());
        ((TimerSettingsBinding) getBinding()).nbSecond.setValue(period.getSeconds());
    }
}
