/*
 * Declares the base type for the splash screen binding. Its constructor takes the splash views but
 * passes only the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {
    public SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSplash, ProgressBar loadingIndicator, TextView tvDescription,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
