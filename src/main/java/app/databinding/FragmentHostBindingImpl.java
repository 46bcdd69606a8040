/*
 * Binds a layout whose only mapped view is its root FragmentContainerView. With no expressions to
 * bind, executeBindings only clears the dirty flag raised at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gt.autoclicker.R;

public class FragmentHostBindingImpl extends FragmentHostBinding {
  public long dirtyFlags = -1L;

  public FragmentHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // With a count of 1 and no id table, mapBindings returns one slot, the root view, and that
    // view becomes fragmentContainer.
    super(bindingComponent, root, 0, (FragmentContainerView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null)[0]);
    this.fragmentContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The binding starts dirty so hasPendingBindings() reports pending work.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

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
