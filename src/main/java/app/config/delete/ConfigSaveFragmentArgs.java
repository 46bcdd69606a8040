/*
 * Holds the navigation argument "mode" for the config save screen. It is read from a Bundle and
 * compared by value.
 */
package app.config.delete;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigSaveFragmentArgs implements NavArgs {
    public final int mode;

    public ConfigSaveFragmentArgs() {
        this.mode = 0;
    }

    /**
     * A missing "mode" key gives 0, the same default as the no-argument constructor.
     */
    public static final ConfigSaveFragmentArgs fromBundle(Bundle bundle) {
        int mode;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can unmarshal its stored values.
        bundle.setClassLoader(ConfigSaveFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mode")) {
            mode = bundle.getInt("mode");
        } else {
            mode = 0;
        }
        return new ConfigSaveFragmentArgs(mode);
    }

    public ConfigSaveFragmentArgs(int mode) {
        this.mode = mode;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConfigSaveFragmentArgs)) {
            return false;
        }
        ConfigSaveFragmentArgs configSaveFragmentArgs = (ConfigSaveFragmentArgs) object;
        return this.mode == configSaveFragmentArgs.mode;
    }

    public int hashCode() {
        // Matches equals: equal modes give equal hashes.
        return Integer.hashCode(this.mode);
    }

    public String toString() {
        return "ConfigSaveFragmentArgs(mode=" + this.mode + ")";
    }
}
