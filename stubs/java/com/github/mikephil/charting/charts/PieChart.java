// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members ara.utils.dashboard calls, with plain Canvas drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** One arc per entry, sized by its share of the total, with its value and label inside. */
public class PieChart extends Chart<PieData> {
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0)
            return;

        PieDataSet set = mData.getDataSetByIndex(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++)
            total += Math.abs(set.getEntryForIndex(i).getValue());
        if (total == 0f)
            return;

        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f - dp(4);
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = 270f;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(set.getValueTextSize()));

        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * 360f * mPhaseY;
            mPaint.setColor(set.getColor(i));
            // Each slice is drawn from the center, so this stub's pie has no hole, unlike
            // MPAndroidChart's PieChart, which draws a center hole by default.
            canvas.drawArc(oval, angle, sweep, true, mPaint);

            double mid = Math.toRadians(angle + sweep / 2f);
            float tx = cx + (float) Math.cos(mid) * r * 0.65f;
            float ty = cy + (float) Math.sin(mid) * r * 0.65f;
            if (set.isDrawValuesEnabled())
                canvas.drawText(valueText(set, 0, e, e.getValue()), tx, ty, mTextPaint);
            if (e.getLabel() != null)
                canvas.drawText(e.getLabel(), tx, ty + mTextPaint.getTextSize(), mTextPaint);
            angle += sweep;
        }
    }
}
