/*
 * Holds direct references to the controls of the auto-click settings screen so callers can read
 * and wire them without looking views up by id. A subclass supplies every view through the
 * constructor. The constructor first passes the binding component, root and local field count to
 * ViewDataBinding, then stores the views in final public fields. Each field is assigned once and
 * never changed afterwards.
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

public abstract class AutoClickBaseBinding extends ViewDataBinding {
    public final Button btLoad;
    public final Button btStart;
    public final CheckBox cbAntiDetection;
    public final TextInputEditText edtInternal;
    public final TextInputEditText edtInternalSwipe;
    public final TextInputEditText edtRepeatNumber;
    public final RadioButton rbIndefinitely;
    public final RadioButton rbNumber;
    public final RadioButton rbTiming;
    public final View sectionDivider1;
    public final View sectionDivider2;
    public final View sectionDivider3;
    public final Spinner spinner;
    public final Spinner spinnerSwipe;
    public final TextView tvRepeatTiming;
    /**
     * Parameters come in alphabetical order of their names, not in layout order, and a subclass
     * passes the views by position. Adding or moving a parameter shifts every later argument, so
     * each caller must be changed to match or views land in the wrong fields.
     */
    public AutoClickBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btLoad, Button btStart, CheckBox cbAntiDetection, TextInputEditText edtInternal
        , TextInputEditText edtInternalSwipe, TextInputEditText edtRepeatNumber
        , Guideline guidelineEnd, Guideline guidelineStart, RadioButton rbIndefinitely
        , RadioButton rbNumber, RadioButton rbTiming, View sectionDivider1, View sectionDivider2
        , View sectionDivider3, Spinner spinner, Spinner spinnerSwipe, TextView tvAntiDetectionTitle
        , TextView tvAntiDetectionDesc, TextView tvInterval, TextView tvIntervalDesc
        , TextView tvIntervalSwipe, TextView tvIntervalSwipeDesc, TextView tvRepeat
        , TextView tvRepeatDesc, TextView tvRepeatTiming, TextView tvTitle) {
        // Java requires the ViewDataBinding constructor to run first, so the fields below are only
        // assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btLoad = btLoad;
        this.btStart = btStart;
        this.cbAntiDetection = cbAntiDetection;
        this.edtInternal = edtInternal;
        this.edtInternalSwipe = edtInternalSwipe;
        this.edtRepeatNumber = edtRepeatNumber;
        this.rbIndefinitely = rbIndefinitely;
        this.rbNumber = rbNumber;
        this.rbTiming = rbTiming;
        this.sectionDivider1 = sectionDivider1;
        this.sectionDivider2 = sectionDivider2;
        this.sectionDivider3 = sectionDivider3;
        this.spinner = spinner;
        this.spinnerSwipe = spinnerSwipe;
        this.tvRepeatTiming = tvRepeatTiming;
    }
}
