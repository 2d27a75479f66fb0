/*
 * Robolectric tests check DateUtils helpers that return ISO yyyy-MM-dd strings: month ends, last
 * month's final day, last week's Monday-to-Sunday range as "start,end", and whether a date
 * precedes this month's first day. Most expectations come from LocalDate.now(), so they hold on
 * any run date.
 */
package com.valvolia.rc.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

/** The report screens send these dates as the "day", last-week and last-month ranges they ask for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilsTest {

    @Test
    public void lastDayOfAMonthStaysInThatMonthWhateverToday() {
        assertEquals("2026-02-28", DateUtils.getLastDayOfMonth(2026, 2));
        // 2024 is a leap year, so February ends on the 29th, while 2026 ends on the 28th.
        assertEquals("2024-02-29", DateUtils.getLastDayOfMonth(2024, 2));
        assertEquals("2026-04-30", DateUtils.getLastDayOfMonth(2026, 4));
    }

    @Test
    public void lastMonthEndsOnItsOwnLastDay() {
        // For example, 2026-03-01 minus one day gives 2026-02-28.
        assertEquals(LocalDate.now().withDayOfMonth(1).minusDays(1).toString(), DateUtils.getBeforeLastMonthDate());
    }

    @Test
    public void lastWeekRunsFromMondayToSundayBeforeThisWeek() {
        // On a Monday, previousOrSame keeps today, and minusWeeks(1) then reaches last week's
        // Monday.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(1);
        assertEquals(monday + "," + monday.plusDays(6), DateUtils.getLastTimeInterval());
    }

    @Test
    public void beforeThisMonthsFirstDayMeansAnEarlierMonth() {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        assertEquals(true, DateUtils.getIsBeforeMonthFirstDate(first.minusDays(1).toString()));
        // The first day itself does not count as before, so the comparison is strict.
        assertEquals(false, DateUtils.getIsBeforeMonthFirstDate(first.toString()));
        assertEquals(false, DateUtils.getIsBeforeMonthFirstDate(first.plusDays(1).toString()));
    }
}
