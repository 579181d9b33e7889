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

    /**
     * This stub reloads and binds at once on the calling thread, whereas Launcher3 reloads on its
     * worker thread.
     */
    public void onPackagesReload(UserHandle user) {
        mApps.removeIf(app -> app.user.equals(user));
        LauncherIcons icons = LauncherIcons.obtain(mContext);
        for (ResolveInfo ri : LauncherAppsCompat.getInstance(mContext).getActivityList(user)) {
            AppInfo app = new AppInfo();
            app.intent = Intent.makeMainActivity(ri.activityInfo.getComponentName());
            app.user = user;
            app.iconBitmap = icons.createIconBitmap(ri.loadIcon(mContext.getPackageManager()));
            if (mAppFilter.shouldShowApp(app.getTargetComponent())) {
                mApps.add(app);
            }
        }
        if (mCallbacks != null) {
            mCallbacks.bindApps(mApps);
        }
    }
}
