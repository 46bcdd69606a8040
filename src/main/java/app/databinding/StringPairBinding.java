package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for two text views whose content comes from firstText and secondText.
 */
public abstract class StringPairBinding extends ViewDataBinding {
  public final TextView firstView;

  public final TextView secondView;

  public String firstText;

  public String secondText;

  public StringPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstView, TextView secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /**
   * Implementations store the value and mark only the matching view for the next executeBindings() pass.
   */
  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);
}
