/*
 * Turns an inflated main-screen tree into a MainActivityBinding. A static table maps five view ids
 * to slots 1 to 5, mapBindings fills a six-slot array with the root ConstraintLayout in slot 0,
 * and the private constructor casts each slot into the base constructor's parameters. No
 * expressions are bound, so the single dirty bit only records that the first pass is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gt.autoclicker.R;

public class MainActivityBindingImpl extends MainActivityBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static  {
    // These slot numbers must match the casts in the private constructor. For example,
    // adViewContainer is put at 3 and read back as (FrameLayout)bindings[3].
    viewIdMap.put(R.id.appBarLayout, 1);
    viewIdMap.put(R.id.toolbarMain, 2);
    viewIdMap.put(R.id.adViewContainer, 3);
    viewIdMap.put(R.id.nav_host_fragment, 4);
    viewIdMap.put(R.id.bottomNavigationView, 5);
  }

  public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIdMap));
  }

  // Receives the views mapped once by the public constructor.
  private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[3], (AppBarLayout)bindings[1], (BottomNavigationView)bindings[5], (FragmentContainerView)bindings[4], (MaterialToolbar)bindings[2]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding under R.id.dataBinding on the root view so it can be retrieved from that
    // view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The binding starts dirty, so hasPendingBindings() returns true until executeBindings() clears the flag.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * No expressions are bound here, so executeBindings() only resets dirtyFlags to 0.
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
