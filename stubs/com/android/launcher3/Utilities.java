// Stand-in for Launcher3's Utilities.
package com.android.launcher3;

import android.content.*;
import android.os.*;

public class Utilities {
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    public static <T> T getOverrideObject(Class<T> clazz, Context context, String name) {
        try {
            // This stub throws on any failure, whereas Launcher3 logs and falls back to an
            // instance of clazz itself.
            return clazz.cast(Class.forName(context.getString(context.getResources().getIdentifier(
                    name, "string", context.getPackageName()))).getConstructor(Context.class).newInstance(context));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
