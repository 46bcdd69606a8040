/*
 * Keeps two text views in step with firstText and secondText using a three-bit mask. A setter
 * stores its string, raises its bit under the lock and requests a rebind. executeBindings takes
 * and clears the mask in one locked step and writes only the views whose bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gt.autoclicker.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class StringPairBindingImpl extends StringPairBinding {
  public long dirtyFlags = -1L;

  public StringPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
  }

  // Receives the views mapped once by the public constructor.
  private StringPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes firstView and slot 1 becomes secondView, in the order the base constructor
    // expects.
    super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1]);
    ((LinearLayout)bindings[0]).setTag(null);
    this.firstView.setTag(null);
    this.secondView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x4 is the initial bit, and both masks in executeBindings() include it. Because of this, each view is
      // written once after construction.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    String secondText = this.secondText;
    String firstText = this.firstText;
    // Bits: 0x1 secondText, 0x2 firstText, 0x4 first pass. After only setFirstText, dirty is 0x2.
    // Then 0x2 & 0x6 is nonzero, so firstView is written, and 0x2 & 0x5 is 0, so secondView keeps
    // its text.
    long secondTextDirty = dirty & 0x5L;
    if ((dirty & 0x6L) != 0L)
      TextViewBindingAdapter.setText(this.firstView, firstText); 
    if (secondTextDirty != 0L)
      TextViewBindingAdapter.setText(this.secondView, secondText); 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
    } 
    return false;
  }

  @Override
  public void setFirstText(String firstText) {
    this.firstText = firstText;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void setSecondText(String secondText) {
    this.secondText = secondText;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(5);
    requestRebind();
  }
}
