/*
 * Pushes LiveData values into the single-click fragment's UI, choosing by kind: a TimeFormat
 * string goes into the binding's tvRepeatTiming, and messages go to a snackbar.
 */
package app.ui.single;

import com.gt.autoclicker.utils.TimeFormat;
import androidx.lifecycle.Observer;

import com.gt.autoclicker.ui.single.SingleFragment;

import app.databinding.AutoClickCompactBaseBinding;
import app.ui.SnackbarUtils;
import com.google.android.material.snackbar.Snackbar;

/**
 * Kind 0 expects a Long for tvRepeatTiming. Any other kind expects a String for a snackbar, and a
 * mismatched type throws ClassCastException.
 */
public final class SingleObserver implements Observer {
    public final int kind;
    public final SingleFragment fragment;

    public SingleObserver(SingleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        SingleFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // A null value fails on unboxing with NullPointerException.
                Long value = (Long) object;
                ((AutoClickCompactBaseBinding) fragment.binding).tvRepeatTiming.setText(TimeFormat.format(value.longValue()));
                return;
            }
            default: {
                String message = (String) object;
                // The snackbar is anchored on the fragment's root view; requireView throws if that
                // view does not exist yet.
                SnackbarUtils.show(fragment.requireView(), message, Snackbar.LENGTH_LONG, 2);
                return;
            }
        }
    }
}
