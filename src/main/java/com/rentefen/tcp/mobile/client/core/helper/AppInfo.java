/*
 * Reads the installed app's version code from the package manager.
 */
package com.rentefen.tcp.mobile.client.core.helper;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.rentefen.tcp.mobile.client.App;

public class AppInfo {
    public static int getVersionCode() {
        int versionCode = 0;
        try {
            PackageInfo pInfo = App.getAppContext().getPackageManager().getPackageInfo(App.getAppContext().getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
