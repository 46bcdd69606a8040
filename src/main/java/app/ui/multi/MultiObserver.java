/*
 * Feeds LiveData updates into MultiFragment's screen, with one instance per stream. Kind 0 formats
 * a duration with TimeFormat and writes it into the binding's repeat-timing text. Any other kind
 * shows the received text in a long snackbar. Both branches need the fragment's view to exist: the
 * first through its binding, the second through requireView.
 */
package app.ui.multi;

import android.widget.TextView;

import com.gt.autoclicker.utils.TimeFormat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import base.BaseBindingFragment;
import app.databinding.AutoClickBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SnackbarUtils;
import com.google.android.material.snackbar.Snackbar;

import com.gt.autoclicker.ui.multi.MultiFragment;

/**
 * One observer for two streams, chosen by kind. 0 expects a Long and sets tvRepeatTiming; any
 * other value expects a String and shows it in a snackbar. A value of the wrong type throws
 * ClassCastException.
 */
public final class MultiObserver implements Observer {
    public final int kind;
    public final MultiFragment fragment;

    public MultiObserver(MultiFragment multiFragment, int kind) {
        this.kind = kind;
        this.fragment = multiFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseBindingFragment multiFragment = this.fragment;
                Long value = (Long) obj;
                Intrinsics.checkNotNullParameter(multiFragment, "this$0");
                // checkNotNull throws if the binding is null, so this observer should only receive
                // values while the fragment has a binding.
                ViewDataBinding viewDataBinding = (ViewDataBinding) multiFragment.binding;
                Intrinsics.checkNotNull(viewDataBinding);
                TextView textView = ((AutoClickBaseBinding) viewDataBinding).tvRepeatTiming;
                // A null Long fails here with NullPointerException rather than while formatting.
                Intrinsics.checkNotNullExpressionValue(value, "it");
                textView.setText(TimeFormat.format(value.longValue()));
                return;
            }
            default: {
                Fragment multiFragment = this.fragment;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(multiFragment, "this$0");
                // requireView throws IllegalStateException when the fragment has no view, such as
                // after onDestroyView.
                SnackbarUtils.show(multiFragment.requireView(), message, Snackbar.LENGTH_LONG, 2);
                return;
            }
        }
    }
}
