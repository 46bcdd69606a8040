/*
 * Exposes the help screen's two LinearLayout containers as final fields. The constructor passes
 * its first three values to ViewDataBinding and then stores the containers in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class HelpOverviewBaseBinding extends ViewDataBinding {
    public final LinearLayout layoutHelpItems;
    public final LinearLayout layoutOverview;
    public HelpOverviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutHelpItems, LinearLayout layoutOverview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHelpItems = layoutHelpItems;
        this.layoutOverview = layoutOverview;
    }
}
