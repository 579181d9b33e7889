// Stand-in for Launcher3's LauncherAppState.
package com.android.launcher3;

import android.content.*;
import icons.*;

public class LauncherAppState {
    private static LauncherAppState sInstance;

    private final Context mContext;
    public final LauncherModel mModel;
    public final IconCache mIconCache = new IconCache();
    private final IconsHandler mIconsHandler;

    public static LauncherAppState getInstance(Context context) {
        // One for each Application, as in each test.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new LauncherAppState(context.getApplicationContext());
        }
        return sInstance;
    }

    private LauncherAppState(Context context) {
        mContext = context;
        mModel = new LauncherModel(context);
        mIconsHandler = new IconsHandler(context);
    }

    public IconsHandler getIconsHandler() {
        return mIconsHandler;
    }
}
