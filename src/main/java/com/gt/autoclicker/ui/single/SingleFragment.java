/*
 * Runs the single-click settings screen. The constructor sets up two lazy ViewModels:
 * AutoClickerViewModel lives in the activity's store and is shared with the activity, while
 * SingleViewModel lives in the fragment's own store. onCreate stops any foreground controller held
 * by the shared ViewModel. onViewCreated then loads the saved repeat mode, checkbox flag,
 * interval, repeat count and spinner position into the views. It also attaches listeners and
 * observers, and the user's choices are written back into switchChecked, selectedSpinnerPosition
 * and selectedMode.
 */
package com.gt.autoclicker.ui.single;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.gt.autoclicker.R;
import com.gt.autoclicker.service.GTAutoClickerService;

import app.ui.SnackbarUtils;
import app.databinding.AutoClickCompactBaseBinding;
import app.dialog.CheckChangeListener;
import app.ui.single.AutoClickerViewModel;
import app.ui.single.HiltBindingFragment;
import app.ui.single.SingleClickListener;
import app.ui.single.SingleObserver;
import app.ads.RadioGroupController;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SingleFragment extends HiltBindingFragment {
    /**
     * Created on the first getValue; its providers call requireActivity, so it must not be read
     * before the fragment is attached.
     */
    public final Lazy serviceViewModelLazy;
    public final Lazy singleViewModelLazy;
    public boolean switchChecked;
    public int selectedSpinnerPosition;
    /**
     * Set from the saved repeat type in onViewCreated, then rewritten by the radio listener
     * whenever it is called.
     */
    public int selectedMode;

    public SingleFragment() {
        super(R.layout.fragment_single);
        // One producer is shared by the store provider and the factory provider, so both come from
        // the same owner.
        ActivityOwnerProvider ownerProducer = new ActivityOwnerProvider(this);
        this.serviceViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AutoClickerViewModel.class),
                new ActivityViewModelStoreProvider(this),
                new ActivityFactoryProvider(this));
        this.singleViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(SingleViewModel.class),
                new OwnerViewModelStoreProvider(ownerProducer),
                new OwnerFactoryProvider(ownerProducer, this));
    }

    public final AutoClickerViewModel getServiceViewModel() {
        return (AutoClickerViewModel) serviceViewModelLazy.getValue();
    }

    public final SingleViewModel getSingleViewModel() {
        return (SingleViewModel) singleViewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AutoClickCompactBaseBinding) this.binding).btStart.setOnClickListener(new SingleClickListener(this, 0));
        ((AutoClickCompactBaseBinding) this.binding).btLoad.setOnClickListener(new SingleClickListener(this, 1));
        // Mode: 1 = indefinitely, 2 = timing, 3 = number of repeats
        Function2<RadioButton, Boolean, Unit> listener = (buttonView, checked) -> {
            RadioButton button = (RadioButton) buttonView;
            // The mode is taken only from the button's id; an id matching none of the three
            // buttons falls back to 1. For example, rbTiming gives 2.
            SingleFragment.this.selectedMode = button.getId() == ((AutoClickCompactBaseBinding) SingleFragment.this.binding).rbIndefinitely.getId() ? 1 : button.getId() == ((AutoClickCompactBaseBinding) SingleFragment.this.binding).rbTiming.getId() ? 2 : button.getId() == ((AutoClickCompactBaseBinding) SingleFragment.this.binding).rbNumber.getId() ? 3 : 1;
            return Unit.INSTANCE;
        };
        RadioButton[] radioButtonArray=new RadioButton[]{((AutoClickCompactBaseBinding) this.binding).rbIndefinitely,
                ((AutoClickCompactBaseBinding) this.binding).rbTiming, ((AutoClickCompactBaseBinding) this.binding).rbNumber};
        RadioGroupController radioGroupController = new RadioGroupController(radioButtonArray);
        radioGroupController.listener = listener;
        int savedMode = getSingleViewModel().localDataSource.singleRepeatType;
        selectedMode = savedMode;
        // A saved value outside 1 to 3, such as 0, still checks rbIndefinitely, while the line
        // above has already copied the raw value into selectedMode.
        RadioButton radioButton = savedMode != 1 ? savedMode != 2 ? savedMode != 3 ? ((AutoClickCompactBaseBinding) this.binding).rbIndefinitely : ((AutoClickCompactBaseBinding) this.binding).rbNumber : ((AutoClickCompactBaseBinding) this.binding).rbTiming : ((AutoClickCompactBaseBinding) this.binding).rbIndefinitely;
        radioGroupController.check(radioButton.getId());
        ((AutoClickCompactBaseBinding) this.binding).cbAntiDetection.setOnCheckedChangeListener(new CheckChangeListener(this));
        switchChecked = getSingleViewModel().config.antiDetection;
        ((AutoClickCompactBaseBinding) this.binding).cbAntiDetection.setChecked(switchChecked);
        ((AutoClickCompactBaseBinding) this.binding).tvRepeatTiming.setOnClickListener(new SingleClickListener(this, 2));
        ((AutoClickCompactBaseBinding) this.binding).edtInternal.setText(String.valueOf(getSingleViewModel().config.interval));
        ((AutoClickCompactBaseBinding) this.binding).edtRepeatNumber.setText(String.valueOf(getSingleViewModel().config.repeatNumber));
        // Both observers are the same class, told apart by index: 0 shows the repeat time, 1 shows
        // an error message.
        getSingleViewModel().repeatTiming.observe(getViewLifecycleOwner(), new SingleObserver(this, 0));
        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed even if the fragment survives.
        getSingleViewModel().errorMessage.observe(getViewLifecycleOwner(), new SingleObserver(this, 1));
        Spinner spinner = ((AutoClickCompactBaseBinding) this.binding).spinner;
        SnackbarUtils.setupTimeSpinner(spinner, position -> {
            // The position arrives boxed as a Number and is only stored; nothing else happens
            // here.
            selectedSpinnerPosition = ((Number) position).intValue();
            return Unit.INSTANCE;
        });
        // Set from the ViewModel after the spinner callback is installed, then passed to the
        // spinner so the saved position is shown.
        selectedSpinnerPosition = getSingleViewModel().spinnerPosition;
        ((AutoClickCompactBaseBinding) this.binding).spinner.setSelection(selectedSpinnerPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GTAutoClickerService.ForegroundController foregroundController=getServiceViewModel().foregroundController;
        // Null-checked because the shared ViewModel may hold no controller.
        if(foregroundController!=null) foregroundController.stop();
    }
}
