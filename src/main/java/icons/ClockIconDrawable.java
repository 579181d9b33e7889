package icons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.android.launcher3.FastBitmapDrawable;

import java.util.Calendar;

/** The clock app's icon with hour and minute hands drawn at the current time on every draw. */
public class ClockIconDrawable extends FastBitmapDrawable {
    private final Paint handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClockIconDrawable(Bitmap icon) {
        super(icon, 0);
        handPaint.setColor(Color.BLACK);
        handPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        final Calendar now = Calendar.getInstance();
        final float radius = getBounds().width() / 2f;
        handPaint.setStrokeWidth(radius / 10);
        drawHand(canvas, (now.get(Calendar.HOUR) * 60 + now.get(Calendar.MINUTE)) / 2f, radius / 2);
        drawHand(canvas, now.get(Calendar.MINUTE) * 6, radius * 3 / 4);
    }

    /** Draws a hand from the centre, turned clockwise from twelve o'clock. */
    private void drawHand(Canvas canvas, float degrees, float length) {
        final Rect bounds = getBounds();
        final double angle = Math.toRadians(degrees);
        canvas.drawLine(bounds.exactCenterX(), bounds.exactCenterY(),
                bounds.exactCenterX() + (float) (length * Math.sin(angle)),
                bounds.exactCenterY() - (float) (length * Math.cos(angle)), handPaint);
    }
}
