// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members ara.utils.dashboard calls, with plain Canvas drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Vertical bars; stacked values are drawn as rects on top of each other. */
public class BarChart extends Chart<BarData> {
    protected boolean mFitBars;
    /** HorizontalBarChart sets this: categories down the left side, values to the right. */
    protected boolean mHorizontal;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in always fits the bars to the view. */
    public void setFitBars(boolean enabled) {
        // onDraw never reads this flag and always widens the x range by half a bar width on each
        // side; MPAndroidChart widens it only when fit bars is enabled.
        mFitBars = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only bars, x labels and value labels are drawn. MPAndroidChart by default also draws a
        // legend, a description label, left and right y axes and grid lines.
        super.onDraw(canvas);
        if (mData == null)
            return;

        float half = mData.getBarWidth() / 2f;
        float xLo = Float.MAX_VALUE, xHi = -Float.MAX_VALUE, yLo = 0f, yHi = 0f;
        float labelWidth = 0f;
        mTextPaint.setTextSize(dp(10));
        for (BarDataSet set : mData.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xLo = Math.min(xLo, e.getX() - half);
                xHi = Math.max(xHi, e.getX() + half);
                float sum = 0f;
                for (float v : e.getYVals()) {
                    sum += v;
                    yLo = Math.min(yLo, sum);
                    yHi = Math.max(yHi, sum);
                }
                labelWidth = Math.max(labelWidth, mTextPaint.measureText(axisText(mXAxis, e.getX())));
            }
        if (xLo > xHi)
            return;
        if (yHi == yLo)
            yHi = yLo + 1f;

        float pad = dp(4), text = dp(14);
        // Plot area: room for value labels at the bar ends and axis labels at the bar bases.
        float left = pad + (mHorizontal ? labelWidth + pad : 0f);
        float right = getWidth() - pad - (mHorizontal ? dp(40) : 0f);
        float top = pad + (mHorizontal ? 0f : text);
        float bottom = getHeight() - pad - (mHorizontal ? 0f : text);
        float catStart = mHorizontal ? bottom : left, catLen = mHorizontal ? top - bottom : right - left;
        float valStart = mHorizontal ? left : bottom, valLen = mHorizontal ? right - left : top - bottom;

        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float c0 = catStart + (e.getX() - half - xLo) / (xHi - xLo) * catLen;
                float c1 = catStart + (e.getX() + half - xLo) / (xHi - xLo) * catLen;
                float[] vals = e.getYVals();
                float base = 0f;
                for (int k = 0; k < vals.length; k++) {
                    float v0 = valStart + (base * mPhaseY - yLo) / (yHi - yLo) * valLen;
                    base += vals[k];
                    float v1 = valStart + (base * mPhaseY - yLo) / (yHi - yLo) * valLen;
                    mPaint.setColor(set.getColor(vals.length > 1 ? k : i));
                    if (mHorizontal)
                        canvas.drawRect(Math.min(v0, v1), Math.min(c0, c1), Math.max(v0, v1), Math.max(c0, c1), mPaint);
                    else
                        canvas.drawRect(Math.min(c0, c1), Math.min(v0, v1), Math.max(c0, c1), Math.max(v0, v1), mPaint);
                }
                float c = (c0 + c1) / 2f;
                float end = valStart + (base * mPhaseY - yLo) / (yHi - yLo) * valLen;
                String axisLabel = axisText(mXAxis, e.getX());
                mTextPaint.setTextSize(dp(10));
                if (mHorizontal) {
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(axisLabel, left - pad, c + dp(4), mTextPaint);
                } else {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(axisLabel, c, bottom + dp(12), mTextPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    String label = valueText(set, s, e, e.getY());
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    if (mHorizontal) {
                        mTextPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(label, end + pad, c + dp(4), mTextPaint);
                    } else {
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(label, c, end - pad, mTextPaint);
                    }
                }
            }
        }
    }
}
