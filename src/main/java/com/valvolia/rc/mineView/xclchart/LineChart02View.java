/*
 * Draws a single line series over horizontal grid lines. setChartData stores the flag, the Y
 * maximum and both lists and then calls invalidate; onDraw lays out the plot area, the Y axis
 * texts, the X labels and the points from them each time. format applies the amount or quantity
 * style to both the axis texts and the point texts. Labels and values share one X spacing, indexed
 * by position.
 */
package com.valvolia.rc.mineView.xclchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;
import java.util.Locale;

/**
 * Line chart of one series: the labels along the X axis, the values from 0 to maxY on the Y axis
 * with five grid lines, each point marked. The flag tells an amount series (two decimals) from a
 * quantity series (whole numbers) for the axis and point texts.
 */
public class LineChart02View extends View {

    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean isAmount;
    private double maxY;
    private List<String> labels;
    private List<Double> dataSeries;

    public LineChart02View(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mAxisPaint.setColor(0xFFCCCCCC);
        mAxisPaint.setStrokeWidth(density);
        mLinePaint.setColor(0xFFFB2818);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * density);
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextSize(10 * density);
    }

    /**
     * Any argument may be null or empty; the chart then shows only its axes.
     */
    public void setChartData(boolean isAmount, double maxY, List<String> labels, List<Double> dataSeries) {
        this.isAmount = isAmount;
        this.maxY = maxY;
        this.labels = labels;
        this.dataSeries = dataSeries;
        invalidate();
    }

    public List<Double> getDataSeries() {
        // Returns the list passed to setChartData itself.
        return dataSeries;
    }

    private String format(double value) {
        // Amounts get two decimals and quantities none, both in US number style whatever the
        // device locale.
        return isAmount ? String.format(Locale.US, "%.2f", value) : String.format(Locale.US, "%.0f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        double top = maxY > 0 ? maxY : 1;
        // The left margin fits the text of the top axis value plus half a text height.
        float left = getPaddingLeft() + mTextPaint.measureText(format(top)) + mTextPaint.getTextSize() / 2;
        float right = getWidth() - getPaddingRight() - mTextPaint.getTextSize();
        float topY = getPaddingTop() + mTextPaint.getTextSize() * 2;
        float bottom = getHeight() - getPaddingBottom() - mTextPaint.getTextSize() * 2;
        // If padding and text margins leave no plot area, nothing is drawn.
        if (right <= left || bottom <= topY) {
            return;
        }
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        // Draws six lines from the bottom up, at 0, 1/5 up to 5/5 of the top value. With top 100
        // their texts read 0, 20, 40, 60, 80 and 100.
        for (int i = 0; i <= 5; i++) {
            float y = bottom - (bottom - topY) * i / 5;
            canvas.drawLine(left, y, right, y, mAxisPaint);
            canvas.drawText(format(top * i / 5), left - mTextPaint.getTextSize() / 4, y + mTextPaint.getTextSize() / 3, mTextPaint);
        }
        // The longer list sets the spacing, so labels and points stay aligned even when the two
        // lists differ in length.
        int count = Math.max(labels == null ? 0 : labels.size(), dataSeries == null ? 0 : dataSeries.size());
        if (count == 0) {
            return;
        }
        // With a single item the step is 0 and everything sits at the left edge.
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                canvas.drawText(String.valueOf(labels.get(i)), left + step * i, bottom + mTextPaint.getTextSize() * 1.5f, mTextPaint);
            }
        }
        if (dataSeries == null) {
            return;
        }
        mPath.reset();
        for (int i = 0; i < dataSeries.size(); i++) {
            // A null value is plotted and written as 0.
            double value = dataSeries.get(i) == null ? 0 : dataSeries.get(i);
            float x = left + step * i;
            float y = bottom - (float) (Math.max(0, Math.min(value, top)) / top) * (bottom - topY);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
            // The point marker uses the line's stroke paint, so it is a ring of radius three times
            // the density.
            canvas.drawCircle(x, y, mLinePaint.getStrokeWidth() * 1.5f, mLinePaint);
            canvas.drawText(format(value), x, y - mTextPaint.getTextSize() / 2, mTextPaint);
        }
        // The path is reset at the start of each draw and stroked once after all points, over the
        // markers.
        canvas.drawPath(mPath, mLinePaint);
    }
}
