/*
 * Maps a radio row's two views, the root LinearLayout in slot 0 and radio_selection in slot 1, and
 * hands the RadioButton to the base class. With no bound values, one dirty bit marks the pending
 * first pass until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.gt.autoclicker.R;

public class RadioItemBindingImpl extends RadioItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static  {
    viewIdMap.put(R.id.radio_selection, 1);
  }

  public RadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for two slots because the table names one view and slot 0 is reserved for
    // the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, viewIdMap));
  }

  // Receives the views mapped once by the public constructor.
  private RadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RadioButton)bindings[1]);
    ((LinearLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The binding starts dirty until executeBindings() runs.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * No bound values, so executeBindings() only resets the flag.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true only between construction and the first executeBindings.
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
}
