/*
 * Holds a RecyclerView and two text views of a summary layout as final fields. The constructor
 * passes the component, root and field count to ViewDataBinding and then stores the three views in
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSummaryBinding extends ViewDataBinding {
  public final RecyclerView rvItems;

  public final TextView tvLabel;

  public final TextView tvValue;

  public ListSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }
}
