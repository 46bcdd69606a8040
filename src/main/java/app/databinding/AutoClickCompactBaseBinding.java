/*
 * Holds direct references to the controls of the compact auto-click layout. These are one interval
 * spinner and field, the repeat options, the anti-detection checkbox and the start and load
 * buttons. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then keeps the views in final public fields that are assigned once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AutoClickCompactBaseBinding extends ViewDataBinding {
    public final Button btLoad;
    public final Button btStart;
    public final CheckBox cbAntiDetection;
    public final TextInputEditText edtInternal;
    public final TextInputEditText edtRepeatNumber;
    public final RadioButton rbIndefinitely;
    public final RadioButton rbNumber;
    public final RadioButton rbTiming;
    public final View sectionDivider;
    public final View sectionDivider2;
    public final Spinner spinner;
    public final TextView tvRepeatTiming;
    /**
     * Parameters follow alphabetical order of their names, and a subclass passes each view by
     * position. Inserting a parameter shifts every later argument and must be matched in every
     * caller.
     */
    public AutoClickCompactBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btLoad, Button btStart, CheckBox cbAntiDetection,
        TextInputEditText edtInternal, TextInputEditText edtRepeatNumber, Guideline guidelineEnd,
        Guideline guidelineStart, RadioButton rbIndefinitely, RadioButton rbNumber,
        RadioButton rbTiming, View sectionDivider, View sectionDivider2, Spinner spinner,
        TextView tvAntiDetectionTitle, TextView tvAntiDetectionDesc, TextView tvInterval,
        TextView tvIntervalDesc, TextView tvRepeat, TextView tvRepeatDesc, TextView tvRepeatTiming,
        TextView tvTitle) {
        // Must come first under Java rules, so the views are stored only after ViewDataBinding is
        // set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.btLoad = btLoad;
        this.btStart = btStart;
        this.cbAntiDetection = cbAntiDetection;
        this.edtInternal = edtInternal;
        this.edtRepeatNumber = edtRepeatNumber;
        this.rbIndefinitely = rbIndefinitely;
        this.rbNumber = rbNumber;
        this.rbTiming = rbTiming;
        this.sectionDivider = sectionDivider;
        this.sectionDivider2 = sectionDivider2;
        this.spinner = spinner;
        this.tvRepeatTiming = tvRepeatTiming;
    }
}
