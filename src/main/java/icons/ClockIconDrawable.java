/*
 * Draws the icon bitmap and then an hour hand and a minute hand over it. The current time is read
 * on every draw, so the hands match the clock whenever the drawable is redrawn. Nothing here
 * schedules a redraw.
 */
package icons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.android.launcher3.FastBitmapDrawable;

import java.util.Calendar;

public class ClockIconDrawable extends FastBitmapDrawable {
    private final Paint handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClockIconDrawable(Bitmap icon) {
        super(icon, 0);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        final Calendar now = Calendar.getInstance();
        final float minute = now.get(Calendar.MINUTE);
        handPaint.setStrokeWidth(getBounds().width() / 20f);
        // Calendar.HOUR runs 0 to 11, and the hand turns 30 degrees an hour plus half a degree a
        // minute; at 3:30 that is 3 * 30 + 30 / 2 = 105 degrees clockwise from twelve.
        drawHand(canvas, now.get(Calendar.HOUR) * 30 + minute / 2, 0.25f);
        drawHand(canvas, minute * 6, 0.4f);
    }

    private void drawHand(Canvas canvas, float degrees, float length) {
        final float x = getBounds().exactCenterX(), y = getBounds().exactCenterY();
        canvas.save();
        canvas.rotate(degrees, x, y);
        canvas.drawLine(x, y, x, y - getBounds().height() * length, handPaint);
        canvas.restore();
    }
}
