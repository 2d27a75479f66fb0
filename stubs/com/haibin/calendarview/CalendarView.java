// Stand-in for the unserved calendar view library (com.haibin:calendarview): a week bar over one month's MonthView, paged by month, reporting month changes and picked days.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The layout names the MonthView subclass that draws the days in its month_view attribute (the
 * class's full name, e.g. app:month_view="com.valvolia.rc.mineView.calendarview.IndexMonthView").
 */
public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, since it sets no date range; the library
         * calls it for a day picked outside its minimum and maximum range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    int shownYear;
    int shownMonth;
    Calendar currentDay;
    Calendar selected;
    Map<String, Calendar> schemes = new HashMap<>();
    int itemHeight;
    private final MonthView monthView;
    private OnMonthChangeListener onMonthChangeListener;
    private OnCalendarSelectListener onCalendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        java.util.Calendar today = java.util.Calendar.getInstance();
        currentDay = day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        selected = currentDay;
        shownYear = currentDay.getYear();
        shownMonth = currentDay.getMonth();

        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            weekBar.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        String monthViewClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                monthViewClass = attrs.getAttributeValue(i);
            }
        }
        try {
            monthView = (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            // Without a usable month_view this stub throws, whereas the library falls back to its
            // own default month view.
            throw new IllegalArgumentException("CalendarView needs month_view, the class name of a MonthView subclass: " + monthViewClass, e);
        }
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /** The current day's year (today's, unless updateCurrentDayByDate moved it). */
    public int getCurYear() {
        return currentDay.getYear();
    }

    public int getCurMonth() {
        return currentDay.getMonth();
    }

    /** Makes the given "yyyy-M-d" date the current day. */
    public void updateCurrentDayByDate(String date) {
        String[] parts = date.split("-");
        currentDay = day(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        monthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    /** The days to mark, keyed by Calendar.toString() of the day. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        monthView.invalidate();
    }

    public void setCalendarItemHeight(int height) {
        itemHeight = height;
        monthView.requestLayout();
        monthView.invalidate();
    }

    /**
     * Here only these calls and a tapped day change the shown month; the library's month pager
     * also turns months on a sideways swipe, which this stub lacks.
     */
    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    public void scrollToNext() {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    /** Shows the day's month and selects the day, as picked by code (isClick false). */
    public void scrollToCalendar(int year, int month, int day) {
        select(day(year, month, day), false);
    }

    /** A tapped day of the months around also brings its month into view. */
    void onDayClick(Calendar calendar) {
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        showMonth(calendar.getYear(), calendar.getMonth());
        monthView.invalidate();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void showMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        monthView.requestLayout();
        monthView.invalidate();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
    }
}
