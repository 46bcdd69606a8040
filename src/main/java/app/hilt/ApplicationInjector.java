/*
 * Injection hook that HiltBaseApplication.onCreate calls with the running App.
 */
package app.hilt;

import com.gt.autoclicker.ui.App;

public interface ApplicationInjector {
    void inject(App application);
}
