// Stand-in for Launcher3's AppInfo.
package com.android.launcher3;

import android.content.*;
import android.graphics.*;
import android.os.*;

public class AppInfo extends ItemInfoWithIcon {
    public AppInfo(ComponentName component, UserHandle user, Bitmap iconBitmap) {
        this.intent = Intent.makeMainActivity(component);
        this.user = user;
        this.iconBitmap = iconBitmap;
    }
}
