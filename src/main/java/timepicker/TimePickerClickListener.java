/*
 * Handles the timer dialog's buttons, picking the behaviour from the action code given at
 * construction. Action 0 only marks the fragment as saved and dismisses it. Any other code reads
 * the hour, minute and second pickers and converts them to a total in seconds. It stores that
 * total through the view model's LocalDataSource, then does the same save-and-dismiss.
 */
package timepicker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.gt.autoclicker.ui.time_picker.TimePickerFragment;
import com.gt.autoclicker.ui.time_picker.TimePickerViewModel;

import data.LocalDataSource;
import app.databinding.TimerSettingsBinding;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int action;
    public final TimePickerFragment fragment;

    public TimePickerClickListener(TimePickerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TimePickerFragment timePicker = this.fragment;
                Intrinsics.checkNotNullParameter(timePicker, "this$0");
                timePicker.setSaved(true);
                timePicker.dismissAllowingStateLoss();
                return;
            default:
                TimePickerFragment owner = this.fragment;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TimePickerViewModel timePickerViewModel = (TimePickerViewModel) owner.viewModelLazy.getValue();
                // Mode 2 selects the multi-repeat setting. Every other mode, including the default
                // 0, selects single-repeat.
                int mode = owner.argsLazy.getValue().mode;
                // Example: 1 h, 2 min and 3 s give 3600 + 120 + 3 = 3723 seconds. The long
                // multipliers keep large hour counts from overflowing int.
                int hours = ((TimerSettingsBinding) owner.getBinding()).nbHour.getValue();
                // Total duration in seconds
                long totalSeconds = (((TimerSettingsBinding) owner.getBinding()).nbMinute.getValue() * 60L) + (hours * 60L * 60L) + ((TimerSettingsBinding) owner.getBinding()).nbSecond.getValue();
                LocalDataSource localDataSource = timePickerViewModel.localDataSource;
                if (mode == 2) {
                    // The total is written to preferences, pushed to the observable data and
                    // cached in the field, so all three hold the same value.
                    localDataSource.preferences.edit().putLong("multiRepeatTiming", totalSeconds).apply();
                    localDataSource.multiRepeatTimingData.setValue(totalSeconds);
                    localDataSource.multiRepeatTiming = totalSeconds;
                } else {
                    localDataSource.preferences.edit().putLong("singleRepeatTiming", totalSeconds).apply();
                    localDataSource.singleRepeatTimingData.setValue(totalSeconds);
                    localDataSource.singleRepeatTiming = totalSeconds;
                }
                owner.setSaved(true);
                owner.dismissAllowingStateLoss();
                return;
        }
    }
}
