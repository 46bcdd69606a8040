/*
 * One click listener serves three buttons of MultiFragment, chosen by kind. Kind 0 reads the form,
 * validates the intervals and repeat count, and saves the settings. It then either starts through
 * the shared view model and closes the activity, or opens the permission screen. Kind 1 navigates
 * with ModeDirections(2), and every other kind navigates with ModeInfoDirections(2).
 */
package app.ui.multi;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import directions.ModeDirections;
import directions.ModeInfoDirections;

import com.gt.autoclicker.R;
import com.gt.autoclicker.ui.multi.MultiFragment;
import com.gt.autoclicker.ui.multi.MultiViewModel;

import app.databinding.AutoClickBaseBinding;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;
import overlay.OverlayViewUtils;

import java.util.Objects;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 is the save-and-start button, 1 and any other value are navigation
     * buttons.
     */
    public final int kind;
    public final MultiFragment fragment;

    public MultiClickListener(MultiFragment multiFragment, int kind) {
        this.kind = kind;
        this.fragment = multiFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MultiFragment multiFragment = this.fragment;
                Intrinsics.checkNotNullParameter(multiFragment, "this$0");
                ViewDataBinding viewDataBinding = (ViewDataBinding) multiFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                // Each field is read through the fragment's binding, which checkNotNull requires
                // to exist, so a click after the view is gone throws.
                String clickIntervalText = String.valueOf(((AutoClickBaseBinding) viewDataBinding).edtInternal.getText());
                ViewDataBinding viewDataBinding2 = (ViewDataBinding) multiFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding2);
                String repeatNumberText = String.valueOf(((AutoClickBaseBinding) viewDataBinding2).edtRepeatNumber.getText());
                ViewDataBinding viewDataBinding3 = (ViewDataBinding) multiFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding3);
                String swipeIntervalText = String.valueOf(((AutoClickBaseBinding) viewDataBinding3).edtInternalSwipe.getText());
                MultiViewModel viewModel = multiFragment.getViewModel();
                // Spinner positions 0, 1 and 2 pair with the milliseconds, seconds and minutes
                // messages below.
                int clickIntervalType = multiFragment.spinnerPosition;
                int swipeIntervalType = multiFragment.spinnerSwipePosition;
                int repeatType = multiFragment.mode;
                boolean antiDetection = multiFragment.switchChecked;
                Objects.requireNonNull(viewModel);
                // The click interval is parsed before any check so the interval-type branch can
                // compare it.
                long clickInterval = OverlayViewUtils.parseLong(StringsKt.trim(clickIntervalText).toString());
                boolean valid = false;
                int errorMessageId;
                // Stops at the first invalid input, leaving its message in errorMessageId.
                validation: {
                    // For example, type 0 with "50" fails since 50 < 100, and type 1 with "0"
                    // fails since 0 < 1. Type 2 with "5" passes, and any type other than 0–2 skips
                    // the interval check.
                    if (clickIntervalType == 0) {
                        if (clickInterval < 100) {
                            errorMessageId = R.string.invalid_click_interval_milliseconds;
                            break validation;
                        }
                    } else if (clickIntervalType == 1) {
                        if (clickInterval < 1) {
                            errorMessageId = R.string.invalid_click_interval_seconds;
                            break validation;
                        }
                    } else if (clickIntervalType == 2 && clickInterval < 1) {
                        errorMessageId = R.string.invalid_click_interval_minutes;
                        break validation;
                    }
                    // toIntOrNull yields null for text that is empty, not a number or outside int
                    // range, such as "abc". Any int passes, zero included.
                    Integer repeatNumber = StringsKt.toIntOrNull(StringsKt.trim(repeatNumberText).toString());
                    if (repeatNumber == null) {
                        errorMessageId = R.string.invalid_number_of_time;
                        break validation;
                    }
                    // The swipe text is parsed only after the click interval and repeat count
                    // pass, using the same per-type minimums.
                    long swipeInterval = OverlayViewUtils.parseLong(StringsKt.trim(swipeIntervalText).toString());
                    if (swipeIntervalType == 0) {
                        if (swipeInterval < 100) {
                            errorMessageId = R.string.invalid_swipe_interval_milliseconds;
                            break validation;
                        }
                    } else if (swipeIntervalType == 1) {
                        if (swipeInterval < 1) {
                            errorMessageId = R.string.invalid_swipe_interval_seconds;
                            break validation;
                        }
                    } else if (swipeIntervalType == 2 && swipeInterval < 1) {
                        errorMessageId = R.string.invalid_swipe_interval_minutes;
                        break validation;
                    }
                    // Reached only when every check passed, so nothing is saved on invalid input.
                    // Each value is written to preferences with its own apply() and copied into
                    // the matching in-memory field.
                    viewModel.dataSource.preferences.edit().putLong("multiClickInterval", clickInterval).apply();
                    viewModel.dataSource.multiClickInterval = clickInterval;
                    viewModel.dataSource.preferences.edit().putInt("multiClickIntervalType", clickIntervalType).apply();
                    viewModel.dataSource.multiClickIntervalType = clickIntervalType;
                    // The repeatNumber null case exited above, so unboxing here cannot hit null.
                    int repeatCount = repeatNumber;
                    viewModel.dataSource.preferences.edit().putInt("multiRepeatNumber", repeatCount).apply();
                    viewModel.dataSource.multiRepeatNumber = repeatCount;
                    viewModel.dataSource.preferences.edit().putInt("multiRepeatType", repeatType).apply();
                    viewModel.dataSource.multiRepeatType = repeatType;
                    viewModel.dataSource.preferences.edit().putLong("multiSwipeInterval", swipeInterval).apply();
                    viewModel.dataSource.multiSwipeInterval = swipeInterval;
                    viewModel.dataSource.preferences.edit().putInt("multiSwipeIntervalType", swipeIntervalType).apply();
                    viewModel.dataSource.multiSwipeIntervalType = swipeIntervalType;
                    viewModel.dataSource.preferences.edit().putBoolean("multiIsAntiDetection", antiDetection).apply();
                    viewModel.dataSource.multiIsAntiDetection = antiDetection;
                    valid = true;
                    // Assigned on this path too so errorMessageId is definitely assigned after the
                    // block; 0 is never shown.
                    errorMessageId = 0;
                }
                if (!valid) {
                    // The message is resolved to a string now and posted to the view model's
                    // errorMessage LiveData.
                    viewModel.errorMessage.setValue(viewModel.context.getString(errorMessageId));
                }
                if (valid) {
                    // If the service is not enabled, the goPermission action opens the permission
                    // screen. Otherwise start(true) is called and the hosting activity finishes.
                    if (!multiFragment.getSharedViewModel().isServiceEnabled()) {
                        NavHostFragment.findNavController(multiFragment).navigate(new ActionOnlyNavDirections(R.id.goPermission));
                        return;
                    } else {
                        multiFragment.getSharedViewModel().start(true);
                        multiFragment.requireActivity().finish();
                        return;
                    }
                }
                return;
            }
            case 1: {
                MultiFragment multiFragment = this.fragment;
                Intrinsics.checkNotNullParameter(multiFragment, "this$0");
                NavHostFragment.findNavController(multiFragment).navigate(new ModeDirections(2));
                return;
            }
            default: {
                MultiFragment multiFragment = this.fragment;
                Intrinsics.checkNotNullParameter(multiFragment, "this$0");
                NavHostFragment.findNavController(multiFragment).navigate(new ModeInfoDirections(2));
                return;
            }
        }
    }
}
