// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members ara.utils.dashboard calls, with plain Canvas drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/** BarChart with the axes swapped: bars grow to the right. */
public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context) {
        super(context);
        mHorizontal = true;
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontal = true;
    }
}
