/*
 * Holds the exit dialog's two buttons and its content container as final fields for callers. The
 * constructor hands the binding component, root and local field count to ViewDataBinding and then
 * keeps the buttons and the container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ExitDialogBinding extends ViewDataBinding {
  public final MaterialButton btnExit;

  public final MaterialButton btnStay;

  public final FrameLayout layoutContentAds;

  public ExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnExit, MaterialButton btnStay, FrameLayout layoutContentAds,
      AppCompatTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnStay = btnStay;
    this.layoutContentAds = layoutContentAds;
  }
}
