/*
 * Declares the view handles and text values for a card with a title, a subtitle and two buttons,
 * and leaves to a subclass how each setter stores its value and refreshes the views. The four
 * views are fixed at construction, while the four text fields are public and mutable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmCardBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  /**
   * Holds the last value given to setSubtitleText. A subclass's executeBindings reads these four
   * text fields when it copies text into the views.
   */
  public CharSequence subtitleText;

  public CharSequence primaryButtonText;

  public CharSequence secondaryButtonText;

  public CharSequence titleText;

  public ConfirmCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setSubtitleText(CharSequence subtitleText);

  public abstract void setPrimaryButtonText(CharSequence primaryButtonText);

  public abstract void setSecondaryButtonText(CharSequence secondaryButtonText);

  public abstract void setTitleText(CharSequence titleText);
}
