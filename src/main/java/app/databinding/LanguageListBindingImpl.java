package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gt.autoclicker.R;

public class LanguageListBindingImpl extends LanguageListBinding {
  /**
   * The root takes slot 0 and the RecyclerView slot 1.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static  {
    viewIdMap.put(R.id.rv_languages, 1);
  }

  public LanguageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 2 slots means the root plus one mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, viewIdMap));
  }

  // Receives the views mapped once by the public constructor.
  private LanguageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView cast relies on rv_languages being mapped to slot 1.
    super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The binding starts dirty so hasPendingBindings() returns true until executeBindings() runs.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * This layout binds no values, so executeBindings() only clears dirtyFlags.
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
