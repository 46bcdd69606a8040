/*
 * Keeps the layout's RecyclerView as a final field, set once in the constructor after
 * ViewDataBinding receives the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageListBinding extends ViewDataBinding {
  public final RecyclerView rvLanguages;

  public LanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguages = rvLanguages;
  }
}
