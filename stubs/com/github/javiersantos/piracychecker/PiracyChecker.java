// Stand-in for the PiracyChecker licence library: a real installer check; its licence server always refuses.
package com.github.javiersantos.piracychecker;

import android.app.AlertDialog;
import android.content.Context;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

import java.util.Arrays;

public class PiracyChecker {
    /** A check switch that the app turns on (which check it is cannot be told). */
    public boolean f;
    private final Context context;
    private boolean licensing;
    private Display display;
    private InstallerID[] installers = {};
    private String preferencesName;
    private String preferenceKey;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public PiracyChecker enableGooglePlayLicensing(String licenseKeyBase64) {
        licensing = true;
        return this;
    }

    public PiracyChecker display(Display display) {
        this.display = display;
        return this;
    }

    public PiracyChecker enableInstallerId(InstallerID... installerIds) {
        installers = installerIds;
        return this;
    }

    public PiracyChecker saveResultToSharedPreferences(String preferencesName, String key) {
        this.preferencesName = preferencesName;
        preferenceKey = key;
        return this;
    }

    public void start() {
        // The licence server is not reachable here and always answers "not licensed".
        boolean valid = !licensing;
        if (installers.length > 0) {
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            valid &= Arrays.stream(installers).anyMatch(id -> id.packageNames.contains(installer));
        }
        if (preferencesName != null) {
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit().putBoolean(preferenceKey, valid).apply();
        }
        // Display.ACTIVITY shows nothing here and no callback runs; the library opens its own
        // screen for it.
        if (!valid && display == Display.DIALOG) {
            new AlertDialog.Builder(context)
                    .setTitle("Unlicensed app")
                    .setMessage("This app is not licensed. Please get it from an official store.")
                    .setCancelable(false)
                    .show();
        }
    }
}
