/*
 * Holds btnAllow, btnTurnOff and layoutBubbleNotWorking as final fields for callers. The
 * constructor also receives two more LinearLayouts after these, so subclasses must pass five views
 * in this order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TroubleshootBinding extends ViewDataBinding {
  public final Button btnAllow;

  public final Button btnTurnOff;

  public final LinearLayout layoutBubbleNotWorking;

  public TroubleshootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllow, Button btnTurnOff, LinearLayout layoutBubbleNotWorking,
      LinearLayout layoutProblem, LinearLayout layoutSolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnTurnOff = btnTurnOff;
    this.layoutBubbleNotWorking = layoutBubbleNotWorking;
  }
}
