// Stand-in for Launcher3's ItemInfo.
package com.android.launcher3;

import android.content.*;
import android.os.UserHandle;

public class ItemInfo {
    public int itemType;
    public int container;
    public UserHandle user;
    public Intent intent;

    public Intent getIntent() {
        return intent;
    }

    public ComponentName getTargetComponent() {
        // This stub throws NullPointerException when intent is null, unlike Launcher3, which
        // returns null.
        return intent.getComponent();
    }
}
