// Stand-in for the unserved calendar view library (com.haibin:calendarview): one day of CalendarView, with the scheme (marking) the app sets on it.
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private int schemeColor;
    private String scheme;
    private String finishRate;
    private String grothRate;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Whether the day belongs to the month the view shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    /** Whether the day is the view's current day (today, unless CalendarView.updateCurrentDayByDate moved it). */
    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getFinishRate() {
        return finishRate;
    }

    public void setFinishRate(String finishRate) {
        this.finishRate = finishRate;
    }

    public String getGrothRate() {
        return grothRate;
    }

    public void setGrothRate(String grothRate) {
        this.grothRate = grothRate;
    }

    boolean isSameDay(Calendar other) {
        return other != null && year == other.year && month == other.month && day == other.day;
    }

    /** "yyyyMMdd", e.g. "20261205": the key of the day in CalendarView.setSchemeDate's map. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
