package app.ui.language;

import com.gt.autoclicker.ui.setting.SettingFragment;

// Injects the dependencies of SettingFragment.
public interface SettingFragmentInjector {
    void inject(SettingFragment fragment);
}
