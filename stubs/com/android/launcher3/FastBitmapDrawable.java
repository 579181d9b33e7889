// Stand-in for Launcher3's FastBitmapDrawable.
package com.android.launcher3;

import android.graphics.*;
import android.graphics.drawable.*;

public class FastBitmapDrawable extends BitmapDrawable {
    public FastBitmapDrawable(Bitmap b, int iconColor) {
        // iconColor is ignored in this stub, while Launcher3 keeps it.
        super(null, b);
    }
}
