// Stand-in for Launcher3's LauncherModel: each profile's apps that the AppFilter shows.
package com.android.launcher3;

import android.content.*;
import android.content.pm.*;
import android.os.*;
import com.android.launcher3.compat.*;
import com.android.launcher3.graphics.*;
import java.util.*;

public class LauncherModel {
    public final List<AppInfo> mApps = new ArrayList<>();
    Launcher mCallbacks;
    private final Context mContext;
    private final AppFilter mAppFilter;

    LauncherModel(Context context) {
        mContext = context;
        mAppFilter = AppFilter.newInstance(context);
    }

    public void onPackagesReload(UserHandle user) {
        mApps.removeIf(app -> app.user.equals(user));
        final LauncherIcons li = LauncherIcons.obtain(mContext);
        for (ResolveInfo ri : LauncherAppsCompat.getInstance(mContext).getActivityList(user)) {
            ComponentName component = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            if (mAppFilter.shouldShowApp(component)) {
                mApps.add(new AppInfo(component, user,
                        li.createIconBitmap(ri.loadIcon(mContext.getPackageManager()))));
            }
        }
        if (mCallbacks != null) {
            mCallbacks.bindApps(mApps);
        }
    }
}
