// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members ara.utils.dashboard calls, with plain Canvas drawing.
package com.github.mikephil.charting.utils;

/** Passed to value formatters; the stand-in keeps no view-port state. */
public class ViewPortHandler {
}
