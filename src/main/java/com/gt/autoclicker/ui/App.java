/*
 * Sets up locale handling and the ads stack at process start. attachBaseContext wraps the context
 * with the chosen language and, below Lollipop, installs MultiDex. onConfigurationChanged
 * reapplies the stored language after each system configuration change. onCreate initializes
 * LanguageManager, installs a request configuration carrying test device ids, runs the ads
 * initialization under the manager's lock, and creates an AppOpenManager.
 */
package com.gt.autoclicker.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import app.hilt.HiltBaseApplication;

import app.ui.Language;
import app.ui.LanguageManager;

import ads.NoOpCallback;

import com.gt.autoclicker.ads.AppOpenManager;

import app.coroutine.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import v3.b_2;

import x2.n_2;

import app.ads.a50;
import app.ads.gf0;
import app.ads.gp;
import app.ads.ho;
import app.ads.io;
import app.ads.mp;
import app.ads.sx;
import app.ads.vl;
import app.ads.xb0;

import androidx.multidex.MultiDex;

public final class App extends HiltBaseApplication {

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LanguageManager.Companion.wrap(context));

        // this is the MultiDex-enabling code
        Log.i("MultiDex", "Installing application");
        String message;
        // From API 21 the runtime loads multiple dex files itself, so only the log message is set.
        // Below that, a missing ApplicationInfo ends the method early, and any install failure is
        // logged and rethrown, which aborts startup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDex.install(this);
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Language language = LanguageManager.Companion.getLanguage();
        // Without a stored language, the system locale is left unchanged.
        if (language == null) {
            return;
        }
        // Applies the selected language to the application resources.
        Locale locale = new Locale(language.code);
        // setDefault changes the locale for the whole process, including formatting, not just
        // resources.
        Locale.setDefault(locale);
        Configuration localeConfiguration = new Configuration();
        localeConfiguration.setLocale(locale);
        createConfigurationContext(localeConfiguration);
        // Resources are updated only when the application context is a different object from this
        // instance.
        if (!equals(getApplicationContext())) {
            Resources resources = getApplicationContext().getResources();
            resources.updateConfiguration(localeConfiguration, resources.getDisplayMetrics());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LanguageManager.Companion.init(this);
        // Mobile Ads request configuration with the test devices.
        List testDeviceIds = kotlin.collections.CollectionsKt.listOf(new String[]{"77378D12A8AA44323348C198A87FFED4", "20BE2CB6D6112C8415C092E4D0F87EF4",
                "67DC764CB112C6214F178056347DE8D7", "DD32BB28133A93016B372AA4F8C9076F"});
        // The fixed id list is copied into a new ArrayList before being passed to n_2.
        ArrayList deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        deviceIdList.addAll(testDeviceIds);
        n_2 requestConfiguration = new n_2(-1, -1, null, deviceIdList);
        io settingManager = io.a();
        Objects.requireNonNull(settingManager);
        com.google.android.gms.common.internal.a_2.b(true, "Null passed to setRequestConfiguration.");
        // The new configuration replaces f while the lock on b is held, so readers that also lock
        // on b see either the old value or the new one.
        synchronized (settingManager.b) {
            n_2 previousConfiguration = settingManager.f;
            settingManager.f = requestConfiguration;
            if (settingManager.c != null) {
                Objects.requireNonNull(previousConfiguration);
            }
        }
        // Mobile Ads initialization.
        NoOpCallback initListener = NoOpCallback.INSTANCE;
        io manager = io.a();
        // There are three outcomes under the lock. If d_4 is already set, the listener is only
        // queued. Otherwise, if e is set, c() runs. Otherwise d_4 is set first, so any later call
        // takes the first branch, and then the listener is queued and the setup steps below run.
        synchronized (manager.b) {
            if (manager.d_4) {
                io.a().a.add(initListener);
            } else if (manager.e) {
                manager.c();
            } else {
                manager.d_4 = true;
                io.a().a.add(initListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (xb0.t == null) {
                        xb0.t = new xb0(7);
                    }
                    xb0.t.z(this, null);
                    manager.d(this);
                    manager.c.D1(new ho(manager));
                    manager.c.X2(new sx());
                    manager.c.b();
                    manager.c.a3(null, new b_2<>(null));
                    Objects.requireNonNull(manager.f);
                    Objects.requireNonNull(manager.f);
                    mp.a(this);
                    gp<Boolean> initFlag = mp.j3;
                    // When the flag read through vl is false and b() does not end in "0", a gf0 is
                    // stored in g and the listener is posted through a50.b.
                    if (!vl.d.c.a(initFlag).booleanValue() && !manager.b().endsWith("0")) {
                        p_2.s("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.g = new gf0(manager);
                        a50.b.post(new f3.f_2(manager, initListener));
                    }
                } catch (RemoteException e) {
                    p_2.w("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        new AppOpenManager(this);
    }
}
