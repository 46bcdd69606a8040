/*
 * Builds and runs the floating dialog for saving an automation profile. createBuilder inflates the
 * layout, checks every required child view and keeps them in viewBinding; setupDialog then wires
 * the buttons, radio group, checkbox and text fields to that binding and to a SaveConfigViewModel
 * made in the constructor. Every setupDialog step reads viewBinding, so createBuilder must run
 * first or each access throws. antiDetection and repeatMode hold the user's current choices,
 * updated by CheckChangeListener and the radio listener, while SaveConfigObserver pushes
 * view-model messages and interval values back into the views.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gt.autoclicker.overlay.dialog.SaveConfigViewModel;

import app.ads.DialogSaveConfigBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ads.RadioGroupController;
import app.automation.MacroProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.overlay.BaseDialog;
import app.overlay.DragTouchListener;

public final class SaveConfigDialog extends BaseDialog {
    /**
     * Mirrors cbAntiDetection: seeded from the view model in setupDialog and then kept in step by
     * CheckChangeListener type 0.
     */
    public boolean antiDetection;
    /**
     * Holds 1, 2 or 3 once the radio listener has run; before that it holds whatever the view
     * model reported, or 0 when there is no view model.
     */
    public int repeatMode;
    /**
     * Assigned only in createBuilder; until then every read below hits
     * throwUninitializedPropertyAccessException.
     */
    public DialogSaveConfigBinding viewBinding;
    /**
     * Set in the constructor and nulled in onDestroy, so every use checks for null and skips its
     * view-model work when it is gone.
     */
    public SaveConfigViewModel viewModel;

    @Override
    public AlertDialog.Builder createBuilder() {
        // Inflated with no parent, so the view is attached only later through the builder's
        // setView.
        View view = LayoutInflater.from(this.context).inflate(com.gt.autoclicker.R.layout.dialog_save_config, null, false);
        // missingId is moved to each id just before that id is looked up, so when a lookup returns
        // null the exception at the end names the first missing view; e.g. if btCancel and btSave
        // exist but cbAntiDetection does not, the message ends with the resource name of
        // cbAntiDetection.
        int missingId = com.gt.autoclicker.R.id.btCancel;
        MaterialButton btCancel = (MaterialButton) view.findViewById(com.gt.autoclicker.R.id.btCancel);
        if (btCancel != null) {
            missingId = com.gt.autoclicker.R.id.btSave;
            MaterialButton btSave = (MaterialButton) view.findViewById(com.gt.autoclicker.R.id.btSave);
            if (btSave != null) {
                missingId = com.gt.autoclicker.R.id.cbAntiDetection;
                CheckBox cbAntiDetection = (CheckBox) view.findViewById(com.gt.autoclicker.R.id.cbAntiDetection);
                if (cbAntiDetection != null) {
                    missingId = com.gt.autoclicker.R.id.edtName;
                    TextInputEditText edtName = (TextInputEditText) view.findViewById(com.gt.autoclicker.R.id.edtName);
                    if (edtName != null) {
                        missingId = com.gt.autoclicker.R.id.edtRepeatNumber;
                        TextInputEditText edtRepeatNumber = (TextInputEditText) view.findViewById(
                                com.gt.autoclicker.R.id.edtRepeatNumber);
                        if (edtRepeatNumber != null) {
                            missingId = com.gt.autoclicker.R.id.rbIndefinitely;
                            RadioButton rbIndefinitely = (RadioButton) view.findViewById(com.gt.autoclicker.R.id.rbIndefinitely);
                            if (rbIndefinitely != null) {
                                missingId = com.gt.autoclicker.R.id.rbNumber;
                                RadioButton rbNumber = (RadioButton) view.findViewById(com.gt.autoclicker.R.id.rbNumber);
                                if (rbNumber != null) {
                                    missingId = com.gt.autoclicker.R.id.rbTiming;
                                    RadioButton rbTiming = (RadioButton) view.findViewById(com.gt.autoclicker.R.id.rbTiming);
                                    if (rbTiming != null) {
                                        missingId = com.gt.autoclicker.R.id.tvAntiDetection;
                                        TextView tvAntiDetection = (TextView) view.findViewById(
                                                com.gt.autoclicker.R.id.tvAntiDetection);
                                        if (tvAntiDetection != null) {
                                            missingId = com.gt.autoclicker.R.id.tvAntiDetectionDesc;
                                            TextView tvAntiDetectionDesc = (TextView) view.findViewById(
                                                    com.gt.autoclicker.R.id.tvAntiDetectionDesc);
                                            if (tvAntiDetectionDesc != null) {
                                                missingId = com.gt.autoclicker.R.id.tvInterval;
                                                TextView tvInterval = (TextView) view.findViewById(
                                                        com.gt.autoclicker.R.id.tvInterval);
                                                if (tvInterval != null) {
                                                    missingId = com.gt.autoclicker.R.id.tvIntervalDesc;
                                                    TextView tvIntervalDesc = (TextView) view.findViewById(
                                                            com.gt.autoclicker.R.id.tvIntervalDesc);
                                                    if (tvIntervalDesc != null) {
                                                        missingId = com.gt.autoclicker.R.id.tvName;
                                                        TextView tvName = (TextView) view.findViewById(
                                                                com.gt.autoclicker.R.id.tvName);
                                                        if (tvName != null) {
                                                            missingId = com.gt.autoclicker.R.id.tvRepeat;
                                                            TextView tvRepeat = (TextView) view.findViewById(
                                                                    com.gt.autoclicker.R.id.tvRepeat);
                                                            if (tvRepeat != null) {
                                                                missingId = com.gt.autoclicker.R.id.tvRepeatDesc;
                                                                TextView tvRepeatDesc = (TextView) view.findViewById(
                                                                        com.gt.autoclicker.R.id.tvRepeatDesc);
                                                                if (tvRepeatDesc != null) {
                                                                    missingId = com.gt.autoclicker.R.id.tvRepeatTiming;
                                                                    TextView tvRepeatTiming = (TextView) view.findViewById(
                                                                            com.gt.autoclicker.R.id.tvRepeatTiming);
                                                                    if (tvRepeatTiming != null) {
                                                                        // Reached only when all sixteen child views were
                                                                        // found; the root is cast to ScrollView, so the
                                                                        // layout's root view must be one or this throws
                                                                        // ClassCastException.
                                                                        this.viewBinding = new DialogSaveConfigBinding((ScrollView) view, btCancel, btSave,
                                                                                cbAntiDetection, edtName, edtRepeatNumber, rbIndefinitely, rbNumber,
                                                                                rbTiming, tvAntiDetection, tvAntiDetectionDesc, tvInterval, tvIntervalDesc,
                                                                                tvName, tvRepeat, tvRepeatDesc, tvRepeatTiming);
                                                                        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
                                                                        DialogSaveConfigBinding dialogSaveConfigBinding = this.viewBinding;
                                                                        if (dialogSaveConfigBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                                            throw null;
                                                                        }
                                                                        builder.setView((ScrollView) dialogSaveConfigBinding.root);
                                                                        return builder;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires views to state in a fixed order: drag and button listeners, the name observer and
     * starting name, the repeat-mode radio group, the anti-detection checkbox, the interval
     * observer, the repeat count and the interval click handler.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setupDialog(AlertDialog dialog) {
        DialogSaveConfigBinding dialogSaveConfigBinding = this.viewBinding;
        if (dialogSaveConfigBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((ScrollView) dialogSaveConfigBinding.root).setOnTouchListener(new DragTouchListener(this.touchHandler, 2));
        DialogSaveConfigBinding dialogSaveConfigBinding2 = this.viewBinding;
        if (dialogSaveConfigBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((MaterialButton) dialogSaveConfigBinding2.btCancel).setOnClickListener(new SaveConfigClickListener(this, 0));
        DialogSaveConfigBinding dialogSaveConfigBinding3 = this.viewBinding;
        if (dialogSaveConfigBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((MaterialButton) dialogSaveConfigBinding3.btSave).setOnClickListener(new SaveConfigClickListener(this, 1));
        SaveConfigViewModel saveConfigViewModel = this.viewModel;
        if (saveConfigViewModel != null) {
            LiveData<String> nameData = saveConfigViewModel.getNameData();
            if (nameData != null) {
                // Each name-data value is shown as a long Snackbar on the dialog root by
                // SaveConfigObserver kind 0; observing with the dialog as owner ties the
                // subscription to the dialog's lifecycle.
                nameData.observe(this, new SaveConfigObserver(this, 0));
            }
        }
        DialogSaveConfigBinding dialogSaveConfigBinding4 = this.viewBinding;
        if (dialogSaveConfigBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        TextInputEditText edtName = dialogSaveConfigBinding4.edtName;
        SaveConfigViewModel saveConfigViewModel2 = this.viewModel;
        String name;
        // Starting name: null with no view model, an empty string when the repository has no
        // profile or the profile's name is null, otherwise the profile's name.
        if (saveConfigViewModel2 == null) {
            name = null;
        } else {
            MacroProfile profile = saveConfigViewModel2.getRepository().getMacroProfile();
            if (profile != null) {
                name = profile.getName();
                if (name == null) {
                    name = "";
                }
            } else {
                name = "";
            }
        }
        edtName.setText(name);
        // The array order is indefinitely, timing, number, unlike the binding's field order; the
        // listener maps buttons by view id, so this order does not decide the mode numbers.
        RadioButton[] buttons = new RadioButton[3];
        DialogSaveConfigBinding dialogSaveConfigBinding5 = this.viewBinding;
        if (dialogSaveConfigBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        RadioButton rbIndefinitely = (RadioButton) dialogSaveConfigBinding5.rbIndefinitely;
        Intrinsics.checkNotNullExpressionValue(rbIndefinitely, "viewBinding.rbIndefinitely");
        buttons[0] = rbIndefinitely;
        DialogSaveConfigBinding dialogSaveConfigBinding6 = this.viewBinding;
        if (dialogSaveConfigBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        RadioButton rbTiming = (RadioButton) dialogSaveConfigBinding6.rbTiming;
        Intrinsics.checkNotNullExpressionValue(rbTiming, "viewBinding.rbTiming");
        buttons[1] = rbTiming;
        DialogSaveConfigBinding dialogSaveConfigBinding7 = this.viewBinding;
        if (dialogSaveConfigBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        RadioButton rbNumber = (RadioButton) dialogSaveConfigBinding7.rbNumber;
        Intrinsics.checkNotNullExpressionValue(rbNumber, "viewBinding.rbNumber");
        buttons[2] = rbNumber;
        RadioGroupController radioGroupController = new RadioGroupController(buttons);
        // Maps the selected radio button to repeat mode 1 (indefinitely), 2 (timing) or 3 (number)
        final class RepeatModeListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                // The second argument, the checked flag, is unboxed but not used, so the mode
                // depends only on which button is reported.
                RadioButton button = (RadioButton) o;
                ((Boolean) o1).booleanValue();
                Intrinsics.checkNotNullParameter(button, "rb");
                SaveConfigDialog saveConfigDialog = SaveConfigDialog.this;
                int id = button.getId();
                DialogSaveConfigBinding binding = SaveConfigDialog.this.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                int indefinitelyId = ((RadioButton) binding.rbIndefinitely).getId();
                // An id that matches none of the three buttons leaves mode at 1, the same as
                // rbIndefinitely.
                int mode = 1;
                if (id != indefinitelyId) {
                    DialogSaveConfigBinding binding1 = SaveConfigDialog.this.viewBinding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    if (id == ((RadioButton) binding1.rbTiming).getId()) {
                        mode = 2;
                    } else {
                        DialogSaveConfigBinding binding2 = SaveConfigDialog.this.viewBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        if (id == ((RadioButton) binding2.rbNumber).getId()) {
                            mode = 3;
                        }
                    }
                }
                saveConfigDialog.repeatMode = mode;
                return Unit.INSTANCE;
            }

            public RepeatModeListener() {
                super(2);
            }
        }
        // Installed before the starting selection is made below, so the id-to-mode mapping is
        // already in place when the controller first checks a button.
        radioGroupController.listener = new RepeatModeListener();
        // The view model's repeatMode is taken as the starting mode, or 0 without a view model.
        SaveConfigViewModel saveConfigViewModel3 = this.viewModel;
        int initialMode;
        if (saveConfigViewModel3 == null) {
            initialMode = 0;
        } else {
            initialMode = saveConfigViewModel3.getRepeatMode();
        }
        // Stored as read, before any mapping, so a view-model value outside 1 to 3 stays in
        // repeatMode until a button selection rewrites it.
        this.repeatMode = initialMode;
        // Starting selection: 1 checks rbIndefinitely, 2 rbTiming, 3 rbNumber, and every other
        // value, including 0 with no view model, falls back to rbIndefinitely; e.g. a stored mode
        // of 5 checks rbIndefinitely while repeatMode still holds 5.
        if (initialMode != 1) {
            if (initialMode != 2) {
                if (initialMode != 3) {
                    DialogSaveConfigBinding dialogSaveConfigBinding8 = this.viewBinding;
                    if (dialogSaveConfigBinding8 != null) {
                        radioGroupController.check(((RadioButton) dialogSaveConfigBinding8.rbIndefinitely).getId());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else {
                    DialogSaveConfigBinding dialogSaveConfigBinding9 = this.viewBinding;
                    if (dialogSaveConfigBinding9 != null) {
                        radioGroupController.check(((RadioButton) dialogSaveConfigBinding9.rbNumber).getId());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                }
            } else {
                DialogSaveConfigBinding dialogSaveConfigBinding10 = this.viewBinding;
                if (dialogSaveConfigBinding10 != null) {
                    radioGroupController.check(((RadioButton) dialogSaveConfigBinding10.rbTiming).getId());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            }
        } else {
            DialogSaveConfigBinding dialogSaveConfigBinding11 = this.viewBinding;
            if (dialogSaveConfigBinding11 != null) {
                radioGroupController.check(((RadioButton) dialogSaveConfigBinding11.rbIndefinitely).getId());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
        DialogSaveConfigBinding dialogSaveConfigBinding12 = this.viewBinding;
        if (dialogSaveConfigBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((CheckBox) dialogSaveConfigBinding12.cbAntiDetection).setOnCheckedChangeListener(new CheckChangeListener(this));
        SaveConfigViewModel saveConfigViewModel4 = this.viewModel;
        // antiDetection starts from the view model's anti-detection flag, or false without a view model.
        boolean initialAntiDetection = false;
        if (saveConfigViewModel4 != null) {
            initialAntiDetection = saveConfigViewModel4.getAntiDetection();
        }
        this.antiDetection = initialAntiDetection;
        DialogSaveConfigBinding dialogSaveConfigBinding13 = this.viewBinding;
        if (dialogSaveConfigBinding13 != null) {
            ((CheckBox) dialogSaveConfigBinding13.cbAntiDetection).setChecked(initialAntiDetection);
            SaveConfigViewModel saveConfigViewModel5 = this.viewModel;
            if (saveConfigViewModel5 != null) {
                LiveData<Long> intervalData = saveConfigViewModel5.getIntervalData();
                if (intervalData != null) {
                    // Each interval value is written into tvInterval as TimeFormat text by
                    // SaveConfigObserver kind 1.
                    intervalData.observe(this, new SaveConfigObserver(this, 1));
                }
            }
            DialogSaveConfigBinding dialogSaveConfigBinding14 = this.viewBinding;
            if (dialogSaveConfigBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            TextInputEditText edtRepeatNumber = dialogSaveConfigBinding14.edtRepeatNumber;
            SaveConfigViewModel saveConfigViewModel6 = this.viewModel;
            // The repeat count is turned into text with String.valueOf before it is shown.
            edtRepeatNumber.setText(String.valueOf(saveConfigViewModel6 == null ? null : saveConfigViewModel6.getRepeatNumber()));
            DialogSaveConfigBinding dialogSaveConfigBinding15 = this.viewBinding;
            if (dialogSaveConfigBinding15 != null) {
                ((TextView) dialogSaveConfigBinding15.tvInterval).setOnClickListener(new SaveConfigClickListener(this, 2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    /**
     * Creates the view model at construction and attaches this dialog as its lifecycle owner, so
     * viewModel is non-null from construction until onDestroy.
     */
    public SaveConfigDialog(Context context) {
        super(context);
        SaveConfigViewModel saveConfigViewModel = new SaveConfigViewModel(context);
        saveConfigViewModel.attachLifecycleOwner(this);
        this.viewModel = saveConfigViewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.viewModel = null;
    }
}
