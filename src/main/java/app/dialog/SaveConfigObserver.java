/*
 * Relays LiveData changes from the save-config view model into the dialog's views, with kind
 * choosing how. Kind 0 treats the value as a String and shows it as a long Snackbar on the dialog
 * root. Any other kind treats it as a Long and writes its TimeFormat text into tvInterval. Both
 * paths read the dialog's viewBinding and throw if it was never built.
 */
package app.dialog;

import android.widget.ScrollView;
import android.widget.TextView;

import com.gt.autoclicker.utils.TimeFormat;
import androidx.lifecycle.Observer;

import app.ads.DialogSaveConfigBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SnackbarUtils;
import com.google.android.material.snackbar.Snackbar;

public final class SaveConfigObserver implements Observer {
    public final SaveConfigDialog dialog;
    /**
     * SaveConfigDialog passes 0 for name data and 1 for interval data; any value other than 0
     * takes the interval branch.
     */
    public final int kind;

    public SaveConfigObserver(SaveConfigDialog saveConfigDialog, int kind) {
        this.kind = kind;
        this.dialog = saveConfigDialog;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0:
                SaveConfigDialog saveConfigDialog = this.dialog;
                String message = (String) t;
                Intrinsics.checkNotNullParameter(saveConfigDialog, "this$0");
                DialogSaveConfigBinding dialogSaveConfigBinding = saveConfigDialog.viewBinding;
                if (dialogSaveConfigBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                ScrollView scrollView = (ScrollView) dialogSaveConfigBinding.root;
                Intrinsics.checkNotNullExpressionValue(scrollView, "viewBinding.root");
                // The Snackbar is anchored to the dialog's own root view, so the message appears
                // inside the dialog.
                SnackbarUtils.show(scrollView, message, Snackbar.LENGTH_LONG, 2);
                return;
            default:
                SaveConfigDialog saveConfigDialog2 = this.dialog;
                Long seconds = (Long) t;
                Intrinsics.checkNotNullParameter(saveConfigDialog2, "this$0");
                DialogSaveConfigBinding dialogSaveConfigBinding2 = saveConfigDialog2.viewBinding;
                if (dialogSaveConfigBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                TextView textView = (TextView) dialogSaveConfigBinding2.tvInterval;
                // A null Long from the LiveData fails this check before it is unboxed, so the text
                // is never set from null.
                Intrinsics.checkNotNullExpressionValue(seconds, "it");
                textView.setText(TimeFormat.format(seconds.longValue()));
                return;
        }
    }
}
