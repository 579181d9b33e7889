// Stand-in for Launcher3's ItemInfo.
package com.android.launcher3;

import android.content.*;
import android.os.Process;
import android.os.UserHandle;

public class ItemInfo {
    public int itemType = LauncherSettings.Favorites.ITEM_TYPE_APPLICATION;
    public int container;
    public UserHandle user = Process.myUserHandle();
    public Intent intent;

    public Intent getIntent() {
        return intent;
    }

    public ComponentName getTargetComponent() {
        return intent == null ? null : intent.getComponent();
    }
}
