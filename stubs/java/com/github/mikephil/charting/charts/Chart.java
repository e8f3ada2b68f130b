// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members ara.utils.dashboard calls, with plain Canvas drawing.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/** Keeps the data and x axis; subclasses draw one plain shape per entry. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected XAxis mXAxis = new XAxis();
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    /** 0..1, grows during animateY; drawn values are scaled by it. */
    protected float mPhaseY = 1f;
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DecimalFormat mDefaultFormat = new DecimalFormat("0.#");

    public Chart(Context context) {
        super(context);
        mTextPaint.setColor(Color.BLACK);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.BLACK);
    }

    public void setData(T data) {
        mData = data;
    }

    public T getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    /** Values grow from zero to full over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Label for an entry's value, through the set's formatter when it has one. */
    protected String valueText(DataSet<?> set, int setIndex, Entry e, float value) {
        if (set.getValueFormatter() == null)
            return mDefaultFormat.format(value);
        return set.getValueFormatter().getFormattedValue(value, e, setIndex, mViewPortHandler);
    }

    /** Label for an axis position, through the axis formatter when it has one. */
    protected String axisText(AxisBase axis, float value) {
        if (axis.getValueFormatter() == null)
            return mDefaultFormat.format(value);
        return axis.getValueFormatter().getFormattedValue(value, axis);
    }
}
