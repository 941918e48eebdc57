// Stand-in for Play services' availability check: asks the PackageManager for the Play services package.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

public class GooglePlayServicesUtil {
    /**
     * Only checks that the package exists, so it never returns the update-required or disabled
     * codes the library can return.
     */
    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    public static boolean isUserRecoverableError(int code) { return code >= ConnectionResult.SERVICE_MISSING && code <= ConnectionResult.SERVICE_DISABLED; }

    public static Dialog getErrorDialog(int code, Activity activity, int requestCode) {
        String[] problems = {"is missing", "needs an update", "is disabled"};
        return new AlertDialog.Builder(activity).setTitle("Google Play services " + problems[code - 1]).create();
    }
}
