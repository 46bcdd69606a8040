/*
 * Builds the exit dialog binding from an inflated view tree. A static id-to-slot table tells
 * mapBindings where each view goes, and the constructor casts the slots into the base class
 * fields. The layout binds no expressions, so the only state is a one-bit dirty flag that is set
 * at construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gt.autoclicker.R;

public class ExitDialogBindingImpl extends ExitDialogBinding {
  /**
   * Slot indices for mapBindings. Slot 0 is left for the root ConstraintLayout, so the four named
   * views take slots 1 to 4.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static  {
    viewIdMap.put(R.id.tvDialogTitle, 1);
    viewIdMap.put(R.id.layout_content_ads, 2);
    viewIdMap.put(R.id.btn_stay, 3);
    viewIdMap.put(R.id.btn_exit, 4);
  }

  public ExitDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIdMap));
  }

  // Receives the views mapped once by the public constructor.
  private ExitDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton)bindings[4], (MaterialButton)bindings[3], (FrameLayout)bindings[2], (AppCompatTextView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The binding starts dirty until executeBindings() clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Nothing is bound by expression, so executeBindings() only clears the flag.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that the constructor and executeBindings use.
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
}
