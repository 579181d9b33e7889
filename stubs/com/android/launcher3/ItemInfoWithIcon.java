// Stand-in for Launcher3's ItemInfoWithIcon.
package com.android.launcher3;

import android.graphics.*;

public class ItemInfoWithIcon extends ItemInfo {
    public Bitmap iconBitmap;
    public boolean showMaskIcon;
}
