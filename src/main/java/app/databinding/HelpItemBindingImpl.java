/*
 * Creates the help entry binding by mapping the inflated tree into three slots and casting them
 * into the base fields. The layout binds no values, so dirtyFlags only tracks whether the first
 * pass has run: it is 1 after construction and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gt.autoclicker.R;

public class HelpItemBindingImpl extends HelpItemBinding {
  /**
   * Gives iv_help slot 1 and tv_description slot 2. Slot 0 holds the root ConstraintLayout, so
   * mapBindings is asked for three slots.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static  {
    viewIdMap.put(R.id.iv_help, 1);
    viewIdMap.put(R.id.tv_description, 2);
  }

  public HelpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIdMap));
  }

  // Receives the views mapped once by the public constructor.
  private HelpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 goes to ivHelp and slot 2 to tvDescription, in the base constructor's parameter
    // order.
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (TextView)bindings[2]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The binding starts dirty so hasPendingBindings() reports pending work.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * executeBindings() only clears the flag, since no values are bound.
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
