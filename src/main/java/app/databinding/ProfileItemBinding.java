/*
 * Holds a profile row's name text and its load and delete buttons as final fields, assigned once
 * after the constructor hands the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding extends ViewDataBinding {
  public final Button btDelete;

  public final Button btLoad;

  public final TextView tvName;

  public ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDelete, Button btLoad, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btLoad = btLoad;
    this.tvName = tvName;
  }
}
