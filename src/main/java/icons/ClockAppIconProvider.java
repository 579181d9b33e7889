/*
 * Holds the component name of a fixed clock activity and wraps a given bitmap in a
 * ClockIconDrawable that paints hands over it. The constructor keeps nothing from its Context.
 */
package icons;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;

public class ClockAppIconProvider {
    public static final ComponentName clockComponent =
            new ComponentName("com.google.android.deskclock", "com.android.deskclock.DeskClock");

    public ClockAppIconProvider(Context context) {
    }

    public ClockIconDrawable getClockIcon(Bitmap icon) {
        return new ClockIconDrawable(icon);
    }
}
