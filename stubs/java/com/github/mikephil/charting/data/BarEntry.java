// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members ara.utils.dashboard calls, with plain Canvas drawing.
package com.github.mikephil.charting.data;

/** A bar; several values make one stacked bar whose y is their sum. */
public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        this.yVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        for (float v : vals)
            s += v;
        return s;
    }

    public float[] getYVals() {
        return yVals;
    }
}
