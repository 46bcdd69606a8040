/*
 * Maps a profile row's inflated views into four slots and passes them to ProfileItemBinding. The
 * row binds no values, so dirtyFlags stays 1 from construction until executeBindings sets it to 0,
 * and that flag is all hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gt.autoclicker.R;

public class ProfileItemBindingImpl extends ProfileItemBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static  {
    // Slot 0 is the root ConstraintLayout, and tvName, btDelete and btLoad take slots 1, 2 and 3.
    viewIdMap.put(R.id.tvName, 1);
    viewIdMap.put(R.id.btDelete, 2);
    viewIdMap.put(R.id.btLoad, 3);
  }

  public ProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, viewIdMap));
  }

  // Receives the views mapped once by the public constructor.
  private ProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor wants delete, then load, then name, so the slots are passed as 2, 3, 1
    // rather than in table order.
    super(bindingComponent, root, 0, (Button)bindings[2], (Button)bindings[3], (TextView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The binding starts dirty until executeBindings() clears it.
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
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
}
