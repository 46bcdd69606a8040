/*
 * Turns an inflated troubleshooting tree rooted at a ScrollView into a TroubleshootBinding by
 * mapping five ids to slots 1 to 5 and casting them into the base constructor. The layout binds no
 * expressions: dirtyFlags starts at 1 and executeBindings only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.gt.autoclicker.R;

public class TroubleshootBindingImpl extends TroubleshootBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static  {
    // Slot 0 is the ScrollView root, which is why mapBindings is asked for six slots.
    viewIdMap.put(R.id.layout_problem, 1);
    viewIdMap.put(R.id.layout_solution, 2);
    viewIdMap.put(R.id.btn_allow, 3);
    viewIdMap.put(R.id.btn_turn_off, 4);
    viewIdMap.put(R.id.layout_bubble_not_working, 5);
  }

  public TroubleshootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIdMap));
  }

  // Receives the views mapped once by the public constructor.
  private TroubleshootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 4 and 5 become btnAllow, btnTurnOff and layoutBubbleNotWorking, and slots 1 and 2
    // fill the remaining LinearLayout parameters.
    super(bindingComponent, root, 0, (Button)bindings[3], (Button)bindings[4], (LinearLayout)bindings[5], (LinearLayout)bindings[1], (LinearLayout)bindings[2]);
    ((ScrollView)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The binding starts dirty until executeBindings() runs.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * No bound expressions here, so clearing the flag is all executeBindings() does.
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
