/*
 * Reads package details from the system PackageManager: the running app's version name, and
 * whether a given package is installed. Both lookups catch NameNotFoundException and return a
 * fallback value instead of throwing.
 */
package com.dormetia.baselib.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本工具
 */
public class AppVersionUtil {

    /**
     * 当前应用的版本名（versionName），取不到时返回空串
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName also becomes an empty string, so this method never returns null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 指定包名的应用是否已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
