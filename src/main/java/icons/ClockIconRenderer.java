/*
 * Sets the levels of a layered clock drawable's hour and minute layers to the current time and
 * renders it into a new bitmap. ClockStyle picks which layer indexes hold the hands, and the
 * bitmap argument supplies only the width and height.
 */
package icons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.android.launcher3.FastBitmapDrawable;

import java.util.Calendar;

public class ClockIconRenderer {
    public ClockIconRenderer(Context context) {
    }

    public FastBitmapDrawable renderClockIcon(Bitmap bitmap, Drawable drawable, ClockStyle style) {
        final Calendar now = Calendar.getInstance();
        final int minute = now.get(Calendar.MINUTE);
        // mutate keeps these level changes from reaching other drawables that share its state; a
        // drawable that is not a LayerDrawable throws ClassCastException here.
        final LayerDrawable layers = (LayerDrawable) drawable.mutate();
        // Levels 0..10000 are one turn.
        layers.getDrawable(style.hourLayerIndex()).setLevel((now.get(Calendar.HOUR) * 60 + minute) * 10000 / 720);
        layers.getDrawable(style.minuteLayerIndex()).setLevel(minute * 10000 / 60);
        final Bitmap icon = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        layers.setBounds(0, 0, icon.getWidth(), icon.getHeight());
        layers.draw(new Canvas(icon));
        return new FastBitmapDrawable(icon, 0);
    }

    public record ClockStyle(int hourLayerIndex, int minuteLayerIndex) {
    }
}
