/*
 * Injection entry point that BaseConfigFragment.inject calls on its generated component.
 */
package app.config.delete;

import com.gt.autoclicker.ui.config.ConfigSaveFragment;

public interface ConfigSaveComponent {
    void inject(ConfigSaveFragment fragment);
}
