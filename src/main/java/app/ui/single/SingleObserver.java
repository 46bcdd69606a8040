package app.ui.single;

import androidx.appcompat.widget.m_2;
import androidx.lifecycle.Observer;

import com.gt.autoclicker.ui.single.SingleFragment;

import app.databinding.AutoClickCompactBaseBinding;
import app.ui.SnackbarUtils;

/**
 * Kind 0 expects a Long for tvAntiDetection. Any other kind expects a String for a snackbar, and a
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
                Long value = (Long) object;
                ((AutoClickCompactBaseBinding) fragment.binding).tvAntiDetection.setText(m_2.c(value.longValue()));
                return;
            }
            default: {
                String message = (String) object;
                SnackbarUtils.show(fragment.T(), message, 0, 2);
                return;
            }
        }
    }
}
