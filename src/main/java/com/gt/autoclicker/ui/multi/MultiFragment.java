/*
 * Sets up the multi-click settings screen: start and load buttons, a three-way repeat-mode radio
 * group, an anti-detection switch, interval and repeat-count fields, and two time spinners, each
 * filled from MultiViewModel. The chosen mode and spinner positions are kept in this fragment's
 * fields as the user changes them. Two lazily created view models back it: AutoClickerViewModel
 * lives in the activity's store and is shared, while MultiViewModel lives in this fragment's own
 * store. onCreate runs before onViewCreated and stops any foreground controller held by the shared
 * view model.
 */
package com.gt.autoclicker.ui.multi;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Intrinsics;
import app.ads.RadioGroupController;
import app.databinding.AutoClickBaseBinding;
import app.dialog.CheckChangeListener;
import app.ui.SnackbarUtils;
import app.ui.multi.InjectableFragment;
import app.ui.multi.MultiClickListener;
import app.ui.multi.MultiObserver;
import app.ui.single.AutoClickerViewModel;

import com.gt.autoclicker.R;
import com.gt.autoclicker.service.GTAutoClickerService;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MultiFragment extends InjectableFragment {
    /**
     * Resolved on first getValue through the activity-store and activity-factory providers, so
     * fragments of the same activity get the same instance.
     */
    public final Lazy sharedViewModel;
    /**
     * Its owner producer returns this fragment, so the store and factory are the fragment's own
     * and the view model lasts only as long as this fragment.
     */
    public final Lazy multiViewModel;

    /**
     * Repeat mode from the radio group, 1, 2 or 3 per the mapping noted in onViewCreated.
     */
    public int mode;
    /**
     * Index of the interval spinner, restored from the view model and then updated by the
     * spinner's callback.
     */
    public int spinnerPosition;
    /**
     * Same as spinnerPosition, for the swipe-interval spinner.
     */
    public int spinnerSwipePosition;
    public boolean switchChecked;

    public MultiFragment() {
        super(R.layout.fragment_multi);
        sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AutoClickerViewModel.class),
                new ActivityViewModelStoreProvider(this),
                new ActivityFactoryProvider(this));
        // Only the lazies are built here; requireActivity in the providers runs at first getValue,
        // which needs the fragment attached.
        ActivityProvider ownerProducer = new ActivityProvider(this);
        multiViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MultiViewModel.class),
                new OwnerViewModelStoreProvider(ownerProducer),
                new OwnerFactoryProvider(ownerProducer, this));
    }

    public final MultiViewModel getViewModel() {
        return (MultiViewModel) multiViewModel.getValue();
    }

    public final AutoClickerViewModel getSharedViewModel() {
        return (AutoClickerViewModel) sharedViewModel.getValue();
    }

    /**
     * checkNotNull throws NullPointerException if the inherited binding field is null at the time
     * of the call.
     */
    public static final AutoClickBaseBinding getBinding(MultiFragment fragment) {
        ViewDataBinding binding = (ViewDataBinding) fragment.binding;
        Intrinsics.checkNotNull(binding);
        return (AutoClickBaseBinding) binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Codes 0, 1 and, further down, 2 tell apart the start, load and repeat-timing listeners
        // of the one MultiClickListener class.
        getBinding(this).btStart.setOnClickListener(new MultiClickListener(this, 0));
        getBinding(this).btLoad.setOnClickListener(new MultiClickListener(this, 1));

        RadioGroupController radioGroupController = new RadioGroupController(new RadioButton[]{
                getBinding(this).rbIndefinitely,
                getBinding(this).rbTiming,
                getBinding(this).rbNumber});
        // 1 = indefinitely, 2 = timing, 3 = number of repeats
        radioGroupController.listener = new Function2<RadioButton, Boolean, Unit>() {
            @Override
            public Unit invoke(RadioButton rb, Boolean isChecked) {
                Intrinsics.checkNotNullParameter(rb, "rb");
                // Starts at 1, so a button matching none of the three ids leaves the mode at
                // indefinitely; the timing button's id instead gives 2.
                int mode = 1;
                int id = rb.getId();
                if (id != getBinding(MultiFragment.this).rbIndefinitely.getId()) {
                    if (id == getBinding(MultiFragment.this).rbTiming.getId()) {
                        mode = 2;
                    } else if (id == getBinding(MultiFragment.this).rbNumber.getId()) {
                        mode = 3;
                    }
                }
                MultiFragment.this.mode = mode;
                return Unit.INSTANCE;
            }
        };
        // Restores the saved repeat type; any value other than 2 or 3, such as 0, checks the
        // indefinitely button.
        mode = getViewModel().dataSource.multiRepeatType;
        RadioButton checkedButton;
        if (mode == 2) {
            checkedButton = getBinding(this).rbTiming;
        } else if (mode == 3) {
            checkedButton = getBinding(this).rbNumber;
        } else {
            checkedButton = getBinding(this).rbIndefinitely;
        }
        radioGroupController.check(checkedButton.getId());

        getBinding(this).cbAntiDetection.setOnCheckedChangeListener(new CheckChangeListener(this));
        // The field takes the saved setting first, and the switch is then set to match it, after
        // its listener is attached.
        switchChecked = getViewModel().settings.antiDetection;
        getBinding(this).cbAntiDetection.setChecked(switchChecked);
        getBinding(this).tvRepeatTiming.setOnClickListener(new MultiClickListener(this, 2));

        // Numbers are shown as plain decimal text, e.g. an interval of 100 becomes "100".
        getBinding(this).edtInternal.setText(String.valueOf(getViewModel().settings.interval));
        getBinding(this).edtRepeatNumber.setText(String.valueOf(getViewModel().settings.repeatNumber));
        getBinding(this).edtInternalSwipe.setText(String.valueOf(getViewModel().settings.swipeInterval));

        // Observing with the view lifecycle owner ends delivery when this view is destroyed, so a
        // recreated view does not keep observers from the old one.
        getViewModel().repeatTiming.observe(getViewLifecycleOwner(), new MultiObserver(this, 0));
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new MultiObserver(this, 1));

        Spinner spinner = getBinding(this).spinner;
        Intrinsics.checkNotNullExpressionValue(spinner, "binding.spinner");
        // The callback only records the position; nothing else here reacts to it.
        SnackbarUtils.setupTimeSpinner(spinner, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                spinnerPosition = position;
                return Unit.INSTANCE;
            }
        });
        // Set from the view model directly, so the field holds the saved index even if
        // setSelection does not fire the callback.
        spinnerPosition = getViewModel().spinnerPosition;
        getBinding(this).spinner.setSelection(spinnerPosition);

        Spinner spinnerSwipe = getBinding(this).spinnerSwipe;
        Intrinsics.checkNotNullExpressionValue(spinnerSwipe, "binding.spinnerSwipe");
        SnackbarUtils.setupTimeSpinner(spinnerSwipe, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                spinnerSwipePosition = position;
                return Unit.INSTANCE;
            }
        });
        // Restored the same way as the interval spinner above.
        spinnerSwipePosition = getViewModel().spinnerSwipePosition;
        getBinding(this).spinnerSwipe.setSelection(spinnerSwipePosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading the shared view model here resolves its lazy, which needs the fragment attached
        // to an activity.
        GTAutoClickerService.ForegroundController foregroundController =
                getSharedViewModel().foregroundController;

        // A null controller means nothing is running to stop.
        if (foregroundController != null) {
            foregroundController.stop();
        }
    }
}
