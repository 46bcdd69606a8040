/*
 * A one-argument Kotlin function object that takes a number, narrows it to long and stores it as
 * the interval in the dialog's view model. It returns Unit, and once onDestroy has cleared the
 * view model it does nothing.
 */
package app.dialog;

import com.gt.autoclicker.overlay.dialog.SaveConfigViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayChangeHandler extends Lambda implements Function1 {
    public final SaveConfigDialog dialog;

    public DelayChangeHandler(SaveConfigDialog saveConfigDialog) {
        super(1);
        this.dialog = saveConfigDialog;
    }

    @Override
    public Object invoke(Object o) {
        long seconds = ((Number) o).longValue();
        SaveConfigViewModel saveConfigViewModel = this.dialog.viewModel;
        if (saveConfigViewModel != null) {
            saveConfigViewModel.getIntervalLiveData().setValue(seconds);
        }
        return Unit.INSTANCE;
    }
}
