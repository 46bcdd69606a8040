/*
 * Holds the RadioButton of a selectable list row and offers a static helper that builds the row
 * from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gt.autoclicker.R;

public abstract class RadioItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RadioButton radioSelection;

  static  {
    DEFAULT_VALUE = 0;
  }

  /**
   * Inflates R.layout.item_language through DataBindingUtil and returns the binding for that
   * layout. The result is attached to parent only when attachToParent is true.
   */
  public static RadioItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_language, parent, attachToParent);
  }

  public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioSelection = radioSelection;
  }
}
