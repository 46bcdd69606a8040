/*
 * Holds every view of the save-configuration dialog as a final field, set once through the
 * constructor, so callers reach each view by name instead of looking it up by id.
 * SaveConfigClickListener reads the name and repeat-count fields from it when the configuration is
 * stored.
 */
package app.ads;

import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** The views of dialog_save_config. */
public final class DialogSaveConfigBinding {
    public final ScrollView root;
    public final MaterialButton btCancel;
    public final MaterialButton btSave;
    public final CheckBox cbAntiDetection;
    /**
     * On save, the trimmed text becomes the configuration's name, and a blank value is refused
     * with a warning.
     */
    public final TextInputEditText edtName;
    /**
     * On save, this is parsed with OverlayViewUtils.parseLong and narrowed to an Int for the
     * repeat count.
     */
    public final TextInputEditText edtRepeatNumber;
    public final RadioButton rbIndefinitely;
    public final RadioButton rbNumber;
    public final RadioButton rbTiming;
    public final TextView tvAntiDetection;
    public final TextView tvAntiDetectionDesc;
    public final TextView tvInterval;
    public final TextView tvIntervalDesc;
    public final TextView tvName;
    public final TextView tvRepeat;
    public final TextView tvRepeatDesc;
    public final TextView tvRepeatTiming;

    /**
     * The constructor only stores what it is given and checks nothing, so a null view passed here
     * fails only later, when that field is used.
     */
    public DialogSaveConfigBinding(ScrollView root, MaterialButton btCancel, MaterialButton btSave, CheckBox cbAntiDetection,
            TextInputEditText edtName, TextInputEditText edtRepeatNumber, RadioButton rbIndefinitely, RadioButton rbNumber,
            RadioButton rbTiming, TextView tvAntiDetection, TextView tvAntiDetectionDesc, TextView tvInterval,
            TextView tvIntervalDesc, TextView tvName, TextView tvRepeat, TextView tvRepeatDesc, TextView tvRepeatTiming) {
        this.root = root;
        this.btCancel = btCancel;
        this.btSave = btSave;
        this.cbAntiDetection = cbAntiDetection;
        this.edtName = edtName;
        this.edtRepeatNumber = edtRepeatNumber;
        this.rbIndefinitely = rbIndefinitely;
        this.rbNumber = rbNumber;
        this.rbTiming = rbTiming;
        this.tvAntiDetection = tvAntiDetection;
        this.tvAntiDetectionDesc = tvAntiDetectionDesc;
        this.tvInterval = tvInterval;
        this.tvIntervalDesc = tvIntervalDesc;
        this.tvName = tvName;
        this.tvRepeat = tvRepeat;
        this.tvRepeatDesc = tvRepeatDesc;
        this.tvRepeatTiming = tvRepeatTiming;
    }
}
