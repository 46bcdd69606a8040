/*
 * Keeps the card's four text views in step with four text fields through a bitmask of pending
 * changes. Each setter stores its value, raises one bit under the object lock and asks for a
 * rebind. executeBindings then takes and clears the mask in one locked step and rewrites only the
 * views whose bits are set. A null button text both clears that button's text and passes true as
 * its hidden flag, and hasPendingBindings reports true until the first pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.gt.autoclicker.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.gt.autoclicker.utils.VisibilityBindingAdapter;

public class ConfirmCardBindingImpl extends ConfirmCardBinding {
  /**
   * The -1 initializer is replaced in the constructor body by the first-pass bit before the object
   * is used.
   */
  public long dirtyFlags = -1L;

  public ConfirmCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings returns five slots: 0 is the card root, 1 the title, 2 the subtitle, 3 the
    // secondary button and 4 the primary button, matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
  }

  // Receives the views mapped once by the public constructor.
  private ConfirmCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton)bindings[4], (MaterialButton)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[1]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    ((MaterialCardView)bindings[0]).setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    // Registers this binding on the root view under R.id.dataBinding, so the binding can be looked
    // up from that view later.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x10 is the initial bit, and every mask in executeBindings() includes it. As a result, all four views
      // are written on the first pass.
      dirtyFlags = 16L;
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
    CharSequence titleText = this.titleText;
    CharSequence primaryButtonText = this.primaryButtonText;
    CharSequence subtitleText = this.subtitleText;
    CharSequence secondaryButtonText = this.secondaryButtonText;
    // Bit map: 0x1 title, 0x2 primary, 0x4 subtitle, 0x8 secondary, 0x10 first pass. Example:
    // after only setPrimaryButtonText(null), dirty is 0x2. Then 0x2 & 0x11 is 0, so the title is
    // left alone, while 0x2 & 0x12 is nonzero, so the primary button's text is cleared and its
    // hidden flag is set.
    long titleDirty = dirty & 0x11L;
    long primaryDirty = dirty & 0x12L;
    boolean secondaryTextMissing = false;
    boolean primaryTextMissing = false;
    if (primaryDirty != 0L)
      if (primaryButtonText == null)
        primaryTextMissing = true;  
    long subtitleDirty = dirty & 0x14L;
    long secondaryDirty = dirty & 0x18L;
    if (secondaryDirty != 0L)
      if (secondaryButtonText == null)
        secondaryTextMissing = true;  
    if (primaryDirty != 0L) {
      TextViewBindingAdapter.setText(this.primaryButton, primaryButtonText);
      VisibilityBindingAdapter.setHidden(this.primaryButton, primaryTextMissing);
    } 
    if (secondaryDirty != 0L) {
      TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
      VisibilityBindingAdapter.setHidden(this.secondaryButton, secondaryTextMissing);
    } 
    if (subtitleDirty != 0L)
      TextViewBindingAdapter.setText(this.subtitleView, subtitleText); 
    if (titleDirty != 0L)
      TextViewBindingAdapter.setText(this.titleView, titleText); 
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
  public void setPrimaryButtonText(CharSequence primaryButtonText) {
    this.primaryButtonText = primaryButtonText;
    synchronized (this) {
      // Each setter raises only its own bit, so executeBindings() rewrites just that view.
      dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public void setSecondaryButtonText(CharSequence secondaryButtonText) {
    this.secondaryButtonText = secondaryButtonText;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public void setSubtitleText(CharSequence subtitleText) {
    this.subtitleText = subtitleText;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public void setTitleText(CharSequence titleText) {
    this.titleText = titleText;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(5);
    requestRebind();
  }
}
