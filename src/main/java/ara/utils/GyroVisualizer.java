package ara.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the offline map: a circle (red while the proximity sensor reports near), a dot moved
 * by the gyroscope tilt, a line for the acceleration, the compass needle (magnetic north) and a
 * line towards the Qibla.
 */
public class GyroVisualizer extends View {
    private static final double KAABA_LAT = 21.4225;
    private static final double KAABA_LON = 39.8262;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rotX, rotY;
    private float accX, accY;
    private float magX, magY;
    private boolean near;
    private double gheble = Double.NaN; // Qibla bearing, degrees clockwise from north

    public GyroVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
    }

    /** x and y come clamped to +-0.5; z is not drawn. */
    public void setGyroRotation(float x, float y, float z) {
        rotX = x;
        rotY = y;
        invalidate();
    }

    public void setAcceleration(float x, float y) {
        accX = x;
        accY = y;
        invalidate();
    }

    /** Horizontal magnetic field in screen axes (x right, y down). */
    public void setMagneticField(float x, float y) {
        magX = x;
        magY = y;
        invalidate();
    }

    public void setAproximate(boolean near) {
        this.near = near;
        invalidate();
    }

    /** Computes the Qibla bearing from the given position. */
    public void setGheble(double lat, double lon) {
        double p1 = Math.toRadians(lat);
        double p2 = Math.toRadians(KAABA_LAT);
        double dl = Math.toRadians(KAABA_LON - lon);
        gheble = Math.toDegrees(Math.atan2(Math.sin(dl),
                Math.cos(p1) * Math.tan(p2) - Math.sin(p1) * Math.cos(dl)));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - 4;
        if (r <= 0)
            return;

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(near ? Color.RED : Color.DKGRAY);
        canvas.drawCircle(cx, cy, r, paint);

        // tilt: +-0.5 moves the dot to the rim
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx + rotY * 2 * r, cy + rotX * 2 * r, r / 10, paint);

        // acceleration, 9.81 m/s2 reaches the rim
        paint.setColor(Color.GREEN);
        canvas.drawLine(cx, cy, cx + accX / 9.81f * r, cy + accY / 9.81f * r, paint);

        double m = Math.sqrt(magX * magX + magY * magY);
        if (m == 0)
            return;
        double north = Math.atan2(magY, magX);
        paint.setColor(Color.BLUE);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(north) * r), cy + (float) (Math.sin(north) * r), paint);

        if (!Double.isNaN(gheble)) {
            // clockwise from north on screen (y grows downwards)
            double q = north + Math.toRadians(gheble);
            paint.setColor(Color.MAGENTA);
            canvas.drawLine(cx, cy, cx + (float) (Math.cos(q) * r), cy + (float) (Math.sin(q) * r), paint);
        }
    }
}
