// Stand-in for Launcher3's LauncherIcons: draws icons into bitmaps.
package com.android.launcher3.graphics;

import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;

public class LauncherIcons implements AutoCloseable {
    private final int mSize;

    private LauncherIcons(Context context) {
        mSize = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
    }

    public static LauncherIcons obtain(Context context) {
        return new LauncherIcons(context);
    }

    public Bitmap createIconBitmap(Drawable icon) {
        Bitmap bitmap = Bitmap.createBitmap(mSize, mSize, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, mSize, mSize);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Plain: the icon is kept unmasked. */
    public Bitmap createFolderMaskIcon(Bitmap icon, boolean onDesktop, boolean option) {
        return icon;
    }

    /**
     * This stub does nothing on close, whereas Launcher3 returns the instance to its pool.
     */
    @Override
    public void close() {
    }
}
