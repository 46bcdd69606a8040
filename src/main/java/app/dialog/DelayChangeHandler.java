package app.dialog;

import com.gt.autoclicker.overlay.dialog.SaveConfigViewModel;

import app.core.VoidResult;
import app.functions.OneArgFunction;
import app.lambda.FunctionBase;

/**
 * Accepts any Number and truncates it with longValue, so 1.9 becomes 1. It then hands the value to
 * the view model's intervalLiveData, and does nothing once the dialog is destroyed.
 */
public final class DelayChangeHandler extends FunctionBase implements OneArgFunction {
    public final SaveConfigDialog dialog;

    public DelayChangeHandler(SaveConfigDialog saveConfigDialog) {
        super(1);
        this.dialog = saveConfigDialog;
    }

    @Override
    public Object invoke(Object o) {
        long longValue = ((Number) o).longValue();
        SaveConfigViewModel saveConfigViewModel = this.dialog.viewModel;
        if (saveConfigViewModel != null) {
            saveConfigViewModel.intervalLiveData.k(longValue);
        }
        return VoidResult.INSTANCE;
    }
}
