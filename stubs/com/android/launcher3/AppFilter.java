// Stand-in for Launcher3's AppFilter: made as the class named by the string app_filter_class.
package com.android.launcher3;

import android.content.*;

public class AppFilter {
    public static AppFilter newInstance(Context context) {
        return Utilities.getOverrideObject(AppFilter.class, context, "app_filter_class");
    }

    public boolean shouldShowApp(ComponentName app) {
        return true;
    }
}
