/*
 * Fixed table of five vendors, each holding a vendor name, a package name and a fully qualified
 * activity class name; allVendors hands them out in declaration order.
 */
package com.gt.autoclicker.ui.trouble;

public enum VendorAutoStart {
    XIAOMI("xiaomi",
            "com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity"
    ),
    OPPO("oppo",
            "com.coloros.safecenter",
            "com.coloros.safecenter.permission.startup.StartupAppListActivity"
    ),
    VIVO("vivo",
            "com.vivo.permissionmanager",
            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
    ),
    LETV("Letv",
            "com.letv.android.letvsafe",
            "com.letv.android.letvsafe.AutobootManageActivity"
    ),
    HONOR("Honor",
            "com.huawei.systemmanager",
            "com.huawei.systemmanager.optimize.process.ProtectActivity"
    );

    /**
     * Case is kept as written, "xiaomi" in lower case and "Letv" and "Honor" capitalized, so any
     * comparison against it must decide how to treat case.
     */
    public final String vendorName;
    public final String packageName;
    public final String activityName;

    VendorAutoStart(String vendorName, String packageName, String activityName) {
        this.vendorName = vendorName;
        this.packageName = packageName;
        this.activityName = activityName;
    }

    /**
     * Builds a new array on each call, so a caller can reorder or change it without affecting
     * other callers.
     */
    public static final VendorAutoStart[] allVendors() {
        return new VendorAutoStart[] {
                XIAOMI,
                OPPO,
                VIVO,
                LETV,
                HONOR
        };
    }
}
