/*
 * Fills in the settings screen once its view exists. It shows the name of the active language, or
 * the device language when none has been chosen. It then gives each of five rows its own
 * SettingClickListener, built with an index from 0 to 4 that tells the rows apart.
 */
package com.gt.autoclicker.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.gt.autoclicker.R;

import app.ui.Language;
import app.ui.LanguageManager;
import app.databinding.SettingsBaseBinding;
import app.ui.language.InjectableBindingFragment;
import app.ui.language.SettingClickListener;

import java.util.Locale;

public final class SettingFragment extends InjectableBindingFragment {

    /**
     * Index for the request row; the share, help, trouble and language rows use the literal
     * indices 1 to 4.
     */
    public static final int DEFAULT_INDEX = 0;

    public SettingFragment() {
        super(R.layout.fragment_setting);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LanguageManager languageManager = LanguageManager.INSTANCE;
        Language current = languageManager.currentLanguage();
        if (current == null) {
            // No language chosen yet: use the one matching the device locale
            current = Language.byCode.get(Locale.getDefault().getLanguage());
        }
        // If neither the saved language nor the device language code maps to a Language, the label
        // falls back to "English". For example, a device language with no entry in byCode leaves
        // current null and the row reads "English".
        String label = current != null ? current.label : "English";
        ((SettingsBaseBinding) this.binding).tvLanguageName.setText(label);
        ((SettingsBaseBinding) this.binding).layoutRequest.setOnClickListener(new SettingClickListener(this, DEFAULT_INDEX));
        ((SettingsBaseBinding) this.binding).layoutShare.setOnClickListener(new SettingClickListener(this, 1));
        ((SettingsBaseBinding) this.binding).layoutHelp.setOnClickListener(new SettingClickListener(this, 2));
        ((SettingsBaseBinding) this.binding).layoutTrouble.setOnClickListener(new SettingClickListener(this, 3));
        ((SettingsBaseBinding) this.binding).layoutLanguage.setOnClickListener(new SettingClickListener(this, 4));
    }
}
