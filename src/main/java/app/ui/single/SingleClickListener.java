/*
 * Handles clicks on the single-click screen, chosen by clickAction: 1 and every other non-zero
 * value navigate to mode screens. Action 0 validates the interval and repeat fields, then saves
 * them with the selected mode, spinner position and switch state into the view model's local data
 * source. After saving, it starts the service or sends the user to the permission screen. A failed
 * check only posts an error message, and nothing is saved.
 */
package app.ui.single;

import android.view.View;

import com.gt.autoclicker.R;
import com.gt.autoclicker.ui.single.SingleFragment;
import com.gt.autoclicker.ui.single.SingleViewModel;

import app.databinding.AutoClickCompactBaseBinding;

import directions.ModeDirections;
import directions.ModeInfoDirections;
import androidx.navigation.fragment.NavHostFragment;
import overlay.OverlayViewUtils;

import kotlin.text.StringsKt;

public final class SingleClickListener implements View.OnClickListener {
    public final int clickAction;
    public final SingleFragment fragment;

    public SingleClickListener(SingleFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        SingleFragment fragment = this.fragment;
        switch (this.clickAction) {
            // Only this case falls through to the validation below; the other cases return right
            // after navigating.
            case 0: {
                break;
            }
            case 1: {
                NavHostFragment.findNavController(fragment).navigate(new ModeDirections(1));
                return;
            }
            default: {
                NavHostFragment.findNavController(fragment).navigate(new ModeInfoDirections(1));
                return;
            }
        }
        String rawInterval = String.valueOf(((AutoClickCompactBaseBinding) fragment.binding).edtInternal.getText());
        String rawRepeatNumber = String.valueOf(((AutoClickCompactBaseBinding) fragment.binding).edtRepeatNumber.getText());
        SingleViewModel singleViewModel = fragment.getSingleViewModel();
        int selectedMode = fragment.selectedMode;
        int selectedSpinnerPosition = fragment.selectedSpinnerPosition;
        boolean switchChecked = fragment.switchChecked;
        // Both text fields are trimmed before parsing, so surrounding spaces never cause a failure
        // on their own.
        long interval = OverlayViewUtils.parseLong(StringsKt.trim(rawInterval).toString());
        // String resource of the first failed check, 0 while the input is valid.
        int errorRes = 0;
        // Position 0 needs at least 100, positions 1 and 2 need at least 1, and any other position
        // skips the check. For the text "50", position 0 fails with the milliseconds message while
        // position 1 accepts it.
        if (selectedSpinnerPosition == 0) {
            if (interval < 100L) {
                errorRes = R.string.invalid_click_interval_milliseconds;
            }
        } else if (selectedSpinnerPosition == 1) {
            if (interval < 1L) {
                errorRes = R.string.invalid_click_interval_seconds;
            }
        } else if (selectedSpinnerPosition == 2 && interval < 1L) {
            errorRes = R.string.invalid_click_interval_minutes;
        }
        // The repeat count is checked only after the interval passes, so just the first error
        // reaches the user. " 7 " trims to 7, while "abc" or an empty field gives null and the
        // number-of-times error.
        if (errorRes == 0) {
            Integer repeatNumberOrNull = StringsKt.toIntOrNull(StringsKt.trim(rawRepeatNumber).toString());
            if (repeatNumberOrNull != null) {
                int repeatNumber = repeatNumberOrNull;
                // Each setting is written to preferences and then copied into the matching data
                // source field, keeping the in-memory value equal to what was stored; each write
                // is its own apply call.
                singleViewModel.localDataSource.preferences.edit().putLong("singleClickInterval", interval).apply();
                singleViewModel.localDataSource.singleClickInterval = interval;
                singleViewModel.localDataSource.preferences.edit().putInt("singleRepeatNumber", repeatNumber).apply();
                singleViewModel.localDataSource.singleRepeatNumber = repeatNumber;
                singleViewModel.localDataSource.preferences.edit().putInt("singleRepeatType", selectedMode).apply();
                singleViewModel.localDataSource.singleRepeatType = selectedMode;
                singleViewModel.localDataSource.preferences.edit().putInt("singleClickIntervalType", selectedSpinnerPosition).apply();
                singleViewModel.localDataSource.singleClickIntervalType = selectedSpinnerPosition;
                singleViewModel.localDataSource.preferences.edit().putBoolean("singleIsAntiDetection", switchChecked).apply();
                singleViewModel.localDataSource.singleIsAntiDetection = switchChecked;
            } else {
                errorRes = R.string.invalid_number_of_time;
            }
        }
        if (errorRes != 0) {
            // The text is resolved through the view model's context and posted to errorMessage,
            // where observers show it.
            singleViewModel.errorMessage.setValue(singleViewModel.context.getString(errorRes));
            return;
        }
        // The settings are already saved at this point. Without the service, the user goes to the
        // permission screen. Otherwise the single overlay is started and the activity closes.
        if (!fragment.getServiceViewModel().isServiceEnabled()) {
            NavHostFragment.findNavController(fragment).navigate(R.id.goPermission, null, null);
        } else {
            fragment.getServiceViewModel().start(false);
            fragment.requireActivity().finish();
        }
    }
}
