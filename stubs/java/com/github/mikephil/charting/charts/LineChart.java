// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members ara.utils.dashboard calls, with plain Canvas drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Points joined by straight lines, a dot per entry. */
public class LineChart extends Chart<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws no legend, description, y axes or grid lines, all of which MPAndroidChart's
        // LineChart draws by default.
        super.onDraw(canvas);
        if (mData == null)
            return;

        float xLo = Float.MAX_VALUE, xHi = -Float.MAX_VALUE, yLo = 0f, yHi = 0f;
        for (LineDataSet set : mData.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xLo = Math.min(xLo, e.getX());
                xHi = Math.max(xHi, e.getX());
                yLo = Math.min(yLo, e.getY());
                yHi = Math.max(yHi, e.getY());
            }
        if (xLo > xHi)
            return;
        // Half a step of room on each side so the end labels fit.
        xLo -= 0.5f;
        xHi += 0.5f;
        if (yHi == yLo)
            yHi = yLo + 1f;

        float pad = dp(4), text = dp(14);
        float left = pad, right = getWidth() - pad, top = pad + text, bottom = getHeight() - pad - text;
        mPaint.setStrokeWidth(dp(1.5f));

        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            float px = 0f, py = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - xLo) / (xHi - xLo) * (right - left);
                float y = bottom - (e.getY() * mPhaseY - yLo) / (yHi - yLo) * (bottom - top);
                if (i > 0) {
                    mPaint.setColor(set.getColor(0));
                    canvas.drawLine(px, py, x, y, mPaint);
                }
                // Each dot takes the set's color for its entry, whereas MPAndroidChart colors dots
                // from the set's separate circle colors.
                mPaint.setColor(set.getColor(i));
                canvas.drawCircle(x, y, dp(3), mPaint);
                px = x;
                py = y;

                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setTextSize(dp(10));
                canvas.drawText(axisText(mXAxis, e.getX()), x, bottom + dp(12), mTextPaint);
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    canvas.drawText(valueText(set, s, e, e.getY()), x, y - dp(6), mTextPaint);
                }
            }
        }
    }
}
