/*
 * Builds the timer settings binding from an inflated tree. A six-entry id table puts each view in
 * slots 1 to 6, mapBindings returns seven slots with the root ConstraintLayout in slot 0, and the
 * private constructor reorders them for the base class. Nothing is bound by expression, so
 * dirtyFlags only marks the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gt.autoclicker.R;

public class TimerSettingsBindingImpl extends TimerSettingsBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static  {
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.nbHour, 2);
    viewIdMap.put(R.id.nbMinute, 3);
    viewIdMap.put(R.id.nbSecond, 4);
    viewIdMap.put(R.id.btSave, 5);
    viewIdMap.put(R.id.btCancel, 6);
  }

  public TimerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, viewIdMap));
  }

  // Receives the views mapped once by the public constructor.
  private TimerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btCancel is slot 6 and btSave slot 5, yet both come first. The pickers follow as slots 2, 3
    // and 4, and the title comes last as slot 1.
    super(bindingComponent, root, 0, (MaterialButton)bindings[6], (MaterialButton)bindings[5], (NumberPicker)bindings[2], (NumberPicker)bindings[3], (NumberPicker)bindings[4], (TextView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Starts the binding dirty, so hasPendingBindings() reports pending work until executeBindings() runs.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * This layout binds no expressions, so executeBindings() only clears the pending flag.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks on this, like every write to dirtyFlags, so the check sees a completed update.
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
}
