// Stand-in for Launcher3's DrawableFactory: made as the class named by drawable_factory_class.
package com.android.launcher3.graphics;

import android.content.*;
import com.android.launcher3.*;

public class DrawableFactory {
    public static DrawableFactory get(Context context) {
        return Utilities.getOverrideObject(DrawableFactory.class, context, "drawable_factory_class");
    }

    public FastBitmapDrawable newIcon(ItemInfoWithIcon info) {
        return new FastBitmapDrawable(info.iconBitmap, 0);
    }
}
