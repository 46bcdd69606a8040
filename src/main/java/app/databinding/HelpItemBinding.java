/*
 * Holds a help entry's image and description views, both fixed at construction, plus a static
 * DEFAULT_VALUE that the static initializer sets to 0 once when the class loads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class HelpItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView ivHelp;

  public final TextView tvDescription;

  static  {
    DEFAULT_VALUE = 0;
  }

  public HelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHelp, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.tvDescription = tvDescription;
  }
}
