// Stand-in for Launcher3's LauncherAppsCompat: launchable activities from PackageManager.
package com.android.launcher3.compat;

import android.content.*;
import android.content.pm.*;
import android.os.*;
import java.util.*;

public class LauncherAppsCompat {
    private final PackageManager mPm;

    private LauncherAppsCompat(Context context) {
        mPm = context.getPackageManager();
    }

    public static LauncherAppsCompat getInstance(Context context) {
        return new LauncherAppsCompat(context);
    }

    public List<ResolveInfo> getActivityList(UserHandle user) {
        // This stub queries PackageManager and returns ResolveInfo, whereas Launcher3 asks
        // LauncherApps and returns LauncherActivityInfo.
        return mPm.queryIntentActivitiesAsUser(Intent.makeMainActivity(null), 0, user.getIdentifier());
    }

    public ComponentName resolveActivity(Intent intent, UserHandle user) {
        ResolveInfo ri = mPm.resolveActivityAsUser(intent, 0, user.getIdentifier());
        return ri == null ? null : ri.activityInfo.getComponentName();
    }
}
