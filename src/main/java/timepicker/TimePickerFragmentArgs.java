/*
 * Holds the single integer mode argument for the time picker, with equality and hashing based on
 * that mode alone.
 */
package timepicker;

import androidx.navigation.NavArgs;

import android.os.Bundle;

public final class TimePickerFragmentArgs implements NavArgs {
    public final int mode;

    public TimePickerFragmentArgs() {
        this(0);
    }

    public static final TimePickerFragmentArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle unparcel its contents with this app's
        // classes.
        bundle.setClassLoader(TimePickerFragmentArgs.class.getClassLoader());
        // A missing key gives mode 0, the same as the no-argument constructor.
        return new TimePickerFragmentArgs(bundle.containsKey("mode") ? bundle.getInt("mode") : 0);
    }

    public TimePickerFragmentArgs(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimePickerFragmentArgs)) {
            return false;
        }
        return this.mode == ((TimePickerFragmentArgs) obj).mode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        return "TimePickerFragmentArgs(mode=" + this.mode + ")";
    }
}
