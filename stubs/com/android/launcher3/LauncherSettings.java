// Stand-in for Launcher3's LauncherSettings.
package com.android.launcher3;

public interface LauncherSettings {
    interface Favorites {
        int ITEM_TYPE_APPLICATION = 0;
        int CONTAINER_DESKTOP = -100;
    }
}
