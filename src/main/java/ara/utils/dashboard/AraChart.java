/*
 * Draws two simple charts from float arrays. DrawBarChart fills an already measured LinearLayout
 * with one coloured View per value. MyChartPieView is a custom View that turns its values into
 * whole-degree slices once, in the constructor, and paints them on each onDraw. The bar routine
 * needs the layout to have been measured first, because every size comes from its measured height
 * and width.
 */
package ara.utils.dashboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

public class AraChart {

    public enum AraChatTypeEnum {Pie, Bar}

    /**
     * Each value is used directly as a bar height in pixels, and its colour is chosen against the
     * layout height. With a measured height of 400, a value of 90 is red (below 100), 150 is
     * yellow (below 200) and 250 is green. An empty array adds nothing.
     */
    public static void DrawBarChart(Context c, LinearLayout lay, float[] DataFrame) {
        int mH, mW;
        mH = lay.getMeasuredHeight();
        mW = lay.getMeasuredWidth();

        int counts = DataFrame.length;
        int i;
        int tmp;

        for (i=0; i<counts; i++)
        {
            tmp = (int) DataFrame[i];
            View view = new View(c);

            if(tmp<mH/4)
                view.setBackgroundColor(Color.RED);
            else if(tmp<mH/2)
                view.setBackgroundColor(Color.YELLOW);
            else
                view.setBackgroundColor(Color.GREEN);


            // The width splits the layout evenly, less a 3-pixel gap. The top margin of mH - tmp
            // pushes each bar down so that all bars share the bottom edge.
            view.setLayoutParams(new LinearLayout.LayoutParams((mW/counts)- 3, tmp));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(3,mH-tmp,0, 0);
            view.setLayoutParams(params);
            lay.addView(view);

        }

    }

    public static class MyChartPieView extends View {
        private final Paint paintS = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint paintF = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Slice colours repeat every ten values through i%10.
         */
        private final int[] COLORS = { Color.BLUE, Color.GREEN, Color.GRAY, Color.CYAN, Color.RED, Color.YELLOW, Color.BLACK, Color.DKGRAY, Color.LTGRAY, Color.MAGENTA};

        private final float[] value_degree;

        RectF rectf;

        int temp = 0;

        public MyChartPieView(Context contex, float[] valueNames) {
            super(contex);
            value_degree = calculateData(valueNames);

            DisplayMetrics met = getResources().getDisplayMetrics();

            final int w=met.widthPixels-180;

            // The drawing rectangle comes from the screen width: on a 1080-pixel-wide screen w is
            // 900, giving a rect from (70,10) to (900,810).
            rectf = new RectF(70,10,w,w-90);

            paintF.setStyle(Paint.Style.FILL);
            paintS.setStrokeWidth(3);
            paintF.setStrokeWidth(3);
            paintS.setStyle(Paint.Style.STROKE);
            paintS.setStrokeCap(Paint.Cap.ROUND);

            paintS.setAntiAlias(true);
            paintS.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas)
        {
            super.onDraw(canvas);

            // temp is reset so that each redraw starts the first slice at 0 degrees rather than
            // continuing from the previous frame.
            temp = 0;
            for ( int i = 0; i <value_degree.length; i++)
            {
                canvas.save();
                float deg = value_degree[i];

                // Each slice starts where the previous slice ended, by adding whole-degree widths.
                if(i>0)
                    temp = temp + ((int) value_degree[i-1]);

                int currentColor = COLORS[i%10];

                paintF.setShadowLayer(0, 5, 5, currentColor);
                paintF.setShader(new LinearGradient(0, 0, 0, getHeight(), currentColor, currentColor+250, Shader.TileMode.REPEAT ));

                // Zero-degree slices are skipped, but temp still advances by their width of 0, so
                // later slices keep their position.
                if(deg>0)
                {

                    if(i==0) {
                        // Each slice is filled first and then outlined by the white round-cap
                        // stroke paint, which separates neighbouring slices.
                        canvas.drawArc (rectf, 0, deg, true, paintF);
                        canvas.drawArc (rectf, 0, deg, true, paintS);
                    }
                    else {
                        // Slices after the first start at temp, where the previous slice ended.
                        canvas.drawArc (rectf, temp, deg, true, paintF);
                        canvas.drawArc (rectf, temp, deg, true, paintS);
                    }

                }

                canvas.restore();

            }

        }

        /**
         * Replaces each value in place with its share of 360, truncated to a whole number, and
         * returns the same array. For example, {1, 1, 2} sums to 4 and becomes {90, 90, 180}.
         */
        private float[] calculateData(float[] data) {
            double total = 0;
            for(int i=0;i<data.length;i++)
            {
                total+=data[i];
            }

            for(int i=0;i<data.length;i++)
            {
                data[i]=(int)((data[i]/total)*360);
            }

            return data;
        }
    }
}
