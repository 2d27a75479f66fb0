// Stand-in for the unserved calendar view library (com.haibin:calendarview): the grid of one month's days; a subclass draws each day through the three abstract methods.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Weeks start on Sunday; the first and last rows are filled with the days of the months around.
 * Each cell is mItemWidth (a seventh of the width) by mItemHeight, with (x, y) its top left.
 */
public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = textPaint(0xFF111111, 14);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFBBBBBB, 14);
    protected Paint mCurMonthLunarTextPaint = textPaint(0xFF999999, 10);
    protected Paint mCurDayTextPaint = textPaint(0xFFFF0000, 14);
    protected Paint mCurDayLunarTextPaint = textPaint(0xFFFF0000, 10);
    protected Paint mSchemeTextPaint = textPaint(0xFF111111, 14);
    protected Paint mSelectedPaint = textPaint(0xFFDDEEFF, 14);
    protected int mItemWidth;
    protected int mItemHeight;
    /** The baseline, from a cell's top, that centres the day number in the cell. */
    protected float mTextBaseLine;

    CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
    }

    private Paint textPaint(int color, int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    /**
     * Draws the selected day's background.
     *
     * @return true to have onDrawScheme called too for a selected day that has a scheme
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** The shown month's cells, each carrying the scheme that CalendarView.setSchemeDate gave its day. */
    private List<Calendar> cells() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(calendarView.shownYear, calendarView.shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        first.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        List<Calendar> cells = new ArrayList<>();
        for (int i = 0; i < (offset + days + 6) / 7 * 7; i++) {
            Calendar cell = new Calendar();
            cell.setYear(first.get(java.util.Calendar.YEAR));
            cell.setMonth(first.get(java.util.Calendar.MONTH) + 1);
            cell.setDay(first.get(java.util.Calendar.DAY_OF_MONTH));
            cell.setCurrentMonth(cell.getMonth() == calendarView.shownMonth);
            cell.setCurrentDay(cell.isSameDay(calendarView.currentDay));
            Calendar scheme = calendarView.schemes.get(cell.toString());
            if (scheme != null) {
                cell.setScheme(scheme.getScheme());
                cell.setSchemeColor(scheme.getSchemeColor());
                cell.setFinishRate(scheme.getFinishRate());
                cell.setGrothRate(scheme.getGrothRate());
            }
            cells.add(cell);
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return cells;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = cells().size() / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * calendarView.itemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = calendarView.itemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        List<Calendar> cells = cells();
        for (int i = 0; i < cells.size(); i++) {
            Calendar cell = cells.get(i);
            int x = i % 7 * mItemWidth;
            int y = i / 7 * mItemHeight;
            boolean hasScheme = calendarView.schemes.containsKey(cell.toString());
            boolean isSelected = cell.isSameDay(calendarView.selected);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, cell, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, cell, x, y);
            }
            onDrawText(canvas, cell, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int index = (int) (event.getY() / calendarView.itemHeight) * 7 + (int) (event.getX() * 7 / getWidth());
            List<Calendar> cells = cells();
            if (index >= 0 && index < cells.size()) {
                calendarView.onDayClick(cells.get(index));
            }
            performClick();
        }
        return true;
    }
}
