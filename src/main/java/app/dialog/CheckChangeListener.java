/*
 * Routes a compound button's checked state to one of four targets, chosen by which constructor
 * built the listener: the save-config dialog's antiDetection flag, the switchChecked flag of the
 * multi or single fragment, or the stored language choice for a language row. Each constructor
 * sets type and target together. onCheckedChanged then casts target back according to type, so the
 * two must always be set as a pair.
 */
package app.dialog;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.gt.autoclicker.ui.multi.MultiFragment;
import com.gt.autoclicker.ui.single.SingleFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.Language;
import app.ui.LanguageManager;
import app.ui.language.LanguageViewHolder;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Held as Object so one field can serve all four targets; only the cast in onCheckedChanged
     * that matches type is valid for it.
     */
    public final Object target;
    /**
     * 0 means SaveConfigDialog, 1 MultiFragment, 2 LanguageViewHolder and 3 SingleFragment, as
     * fixed by the matching constructor.
     */
    public final int type;

    public CheckChangeListener(SaveConfigDialog saveConfigDialog) {
        this.type = 0;
        this.target = saveConfigDialog;
    }

    public CheckChangeListener(MultiFragment multiFragment) {
        this.type = 1;
        this.target = multiFragment;
    }

    public CheckChangeListener(LanguageViewHolder languageViewHolder) {
        this.type = 2;
        this.target = languageViewHolder;
    }

    public CheckChangeListener(SingleFragment singleFragment) {
        this.type = 3;
        this.target = singleFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                SaveConfigDialog saveConfigDialog = (SaveConfigDialog) this.target;
                Intrinsics.checkNotNullParameter(saveConfigDialog, "this$0");
                saveConfigDialog.antiDetection = isChecked;
                return;
            case 1:
                MultiFragment multiFragment = (MultiFragment) this.target;
                Intrinsics.checkNotNullParameter(multiFragment, "this$0");
                multiFragment.switchChecked = isChecked;
                return;
            case 2:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(languageViewHolder, "this$0");
                // Unchecking a language row changes nothing; only the row being checked can write
                // its code, and a row without a language is ignored.
                if (isChecked) {
                    Language language = languageViewHolder.language;
                    if (language != null) {
                        SharedPreferences sharedPreferences = LanguageManager.sharedPreferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        // The stored code is read with "en" as the default, so on empty
                        // preferences a row whose code is "en" writes nothing, while any other
                        // code is saved under LanguageManager.KEY.
                        if (!Intrinsics.areEqual(language.code, sharedPreferences.getString(LanguageManager.KEY, "en"))) {
                            SharedPreferences sharedPreferences2 = LanguageManager.sharedPreferences;
                            if (sharedPreferences2 != null) {
                                SharedPreferences.Editor editor = sharedPreferences2.edit();
                                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                                editor.putString(LanguageManager.KEY, language.code);
                                // apply() updates the in-memory preferences at once and writes to
                                // disk in the background, so the call returns without waiting for
                                // storage.
                                editor.apply();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                        }
                    }
                }
                return;
            // Type 3 reaches this branch, writing the flag into the single fragment just as type 1
            // does for the multi fragment.
            default:
                SingleFragment singleFragment = (SingleFragment) this.target;
                Intrinsics.checkNotNullParameter(singleFragment, "this$0");
                singleFragment.switchChecked = isChecked;
                return;
        }
    }
}
