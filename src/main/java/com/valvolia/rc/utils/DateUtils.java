/*
 * Date helpers for the app: pop-up date pickers that write the chosen date into TextViews or pass
 * it to a listener, plus string-based date arithmetic. The arithmetic mostly uses the "yyyy-MM-dd"
 * and "yyyy-MM" SimpleDateFormat patterns. Each method builds its own formatter and Calendar on
 * every call, so no state is shared between calls, and all values use the device's default time
 * zone. Parse failures are caught and printed, and the method then returns a fallback that differs
 * by method: the input itself, an empty string, null, the current time or false.
 */
package com.valvolia.rc.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    //设置只有日期选择的对话框
    public static void showDatePickDialog(final Activity mContext, DateType dateType, final TextView txt_display_chooesd_date,
                                          final String title, int yearLimit, String selectionFormat, final onSureDatePickDialogListener sureDatePickDialogListener) {
        // yearLimit, dateType and selectionFormat are passed unchanged to the picker library; the
        // change listener is cleared.
        DatePickDialog dialog = new DatePickDialog(mContext);
        /*** 对话框年份限制范围*/
        dialog.setYearLimt(yearLimit);
        dialog.setTitle(title);
        dialog.setType(dateType);
        dialog.setMessageFormat(selectionFormat);
        dialog.setOnChangeLisener(null);
        // On confirm, the exact title string chooses the text prefix and the date pattern written
        // to the view. A title outside the listed ones falls through to a plain "yyyy-MM-dd" text.
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                if ("选择销售日期".equals(title)) {
                    txt_display_chooesd_date.setText("销售日期 " + new SimpleDateFormat("yyyy-MM-dd").format(date));
                } else if ("选择日期".equals(title)) {
                    txt_display_chooesd_date.setText("日期 " + new SimpleDateFormat("yyyy-MM-dd").format(date));
                } else if ("选择巡店月份".equals(title)) {
                    txt_display_chooesd_date.setText("" + new SimpleDateFormat("yyyy-MM").format(date));
                }else if ("选择每日销售年月".equals(title)) {
                    String selectTime = "" + new SimpleDateFormat("yyyy-MM").format(date);
                    // The "yyyy-MM" text has its hyphen replaced, so the view shows yyyy年MM with
                    // no trailing month character.
                    txt_display_chooesd_date.setText(selectTime.replace("-","年"));
                }else if ("选择同步日期".equals(title)) {
                    txt_display_chooesd_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                } else if("选择发圈日期".equals(title)){
                    // The text is wrapped in <u> and rendered through Html.fromHtml, so the view
                    // shows an underlined yyyy年MM月.
                    String selectTime = "<u>"+("" + new SimpleDateFormat("yyyy-MM").format(date)).replace("-","年")+"月</u>";
                    txt_display_chooesd_date.setText(Html.fromHtml(selectTime));
                }else {
                    // Only this fallback branch checks the view for null. Every named title above
                    // needs a non-null TextView.
                    if (null != txt_display_chooesd_date) {
                        txt_display_chooesd_date.setText("" + new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                }
                if (null != sureDatePickDialogListener) {
                    // title must be non-null here because equals is called on it. Only these two
                    // titles send "yyyy-MM" to the listener; all others send "yyyy-MM-dd".
                    if (title.equals("选择主推年月") ||title.equals("选择发圈日期") ) {
                        sureDatePickDialogListener.mOnSureDatePickDialogListener(mContext, "" + new SimpleDateFormat("yyyy-MM").format(date));
                    } else {
                        sureDatePickDialogListener.mOnSureDatePickDialogListener(mContext, "" + new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                }
            }
        });
        dialog.show();
    }

    public static void showDatePickDialog(Context context, DateType dateType, final TextView txt_display_chooesd_date, final TextView tv_startTime, final TextView tv_endTime,
                                          final String title, int yearLimit, String selectionFormat) {
        // This overload always writes the picked "yyyy-MM-dd" date into the display view. It then
        // fills either the start or the end view with the same day one year earlier, and
        // tv_startTime is used only for the start-date title.
        DatePickDialog dialog = new DatePickDialog(context);
        /*** 对话框年份限制范围*/
        dialog.setYearLimt(yearLimit);
        dialog.setTitle(title);
        dialog.setType(dateType);
        dialog.setMessageFormat(selectionFormat);
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
                txt_display_chooesd_date.setText("" + mFormat.format(date));
                if (title.equals("选择开始日期")) {
                    String tempTime = getAtTheSameTimeDate("" + mFormat.format(date));
                    tv_startTime.setText(tempTime);
                } else {
                    tv_endTime.setText(getAtTheSameTimeDate("" + mFormat.format(date)));
                }
            }
        });
        dialog.show();
    }

    //设置只有日期选择的对话框
    public static void showDatePickDialogTwo(final Activity mContext, DateType dateType, final TextView txt_display_chooesd_date,
                                             final String title, int yearLimit, String selectionFormat, final onSureDatePickDialogListener sureDatePickDialogListener) {
        // Unlike the first overload, this one updates the TextView only when no listener is given;
        // a listener takes precedence.
        DatePickDialog dialog = new DatePickDialog(mContext);
        /*** 对话框年份限制范围*/
        dialog.setYearLimt(yearLimit);
        dialog.setTitle(title);
        dialog.setType(dateType);
        dialog.setMessageFormat(selectionFormat);
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                if (null != sureDatePickDialogListener) {
                    String backTimeStr;
                    // These two titles send "yyyy-MM" to the listener, and every other title sends
                    // "yyyy-MM-dd".
                    if (title.equals("选择主推年月") || title.equals("选择销售年月")) {
                        backTimeStr = "" + new SimpleDateFormat("yyyy-MM").format(date);
                    } else {
                        backTimeStr = "" + new SimpleDateFormat("yyyy-MM-dd").format(date);
                    }
                    sureDatePickDialogListener.mOnSureDatePickDialogListener(mContext, backTimeStr);
                } else {
                    if (null != txt_display_chooesd_date) {
                        txt_display_chooesd_date.setText("" + new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                }
            }
        });
        dialog.show();
    }

    public static String getTodayDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date());
    }

    public static String getTodayYearAndMonthDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(new Date());
    }

    public static String getTodayYearAndMonthTwoDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM");
        return format.format(new Date());
    }

    public static String getNowTime() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(new Date());
    }


    /**
     * Parses a full Chinese date-time string and returns epoch seconds as a string, made by
     * keeping the first 10 digits of the millisecond value. This assumes the millisecond value has
     * exactly 13 digits. It returns null when parsing fails.
     */
    public static String getTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        Date d;
        String stamp = null;
        try {
            d = format.parse(time);
            long l = d.getTime();
            String str = String.valueOf(l);
            stamp = str.substring(0, 10);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }


    public static String getStrTime(String cc_time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        // Reverses getTime: the string is read as epoch seconds and multiplied by 1000.
        // Long.valueOf throws NumberFormatException for non-numeric input, and that exception is
        // not caught.
        String re_StrTime = format.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    //获得本月第一天
    public static String getMonthFirstDay() {
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        String first = mFormat.format(c.getTime());
        return first;
    }

    //获得本月最后一天
    public static String getMonthLatetDay() {
        Calendar ca = Calendar.getInstance();
        //获得当前月最后一天
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        String last = mFormat.format(ca.getTime());
        return last;
    }

    //获得昨天
    public static String getYesterdayDay() {
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        // add rolls across month and year boundaries, so on the first of a month this gives the
        // last day of the previous month.
        ca.add(Calendar.DAY_OF_MONTH, -1);
        String last = mFormat.format(ca.getTime());
        return last;
    }

    //获得去年同期时间
    public static String getAtTheSameTimeDate(String time) {
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        String lastYearDate = time;
        try {
            Date date = mFormat.parse(time);
            Calendar ca = Calendar.getInstance();
            ca.setTime(date);
            // A parse failure returns the input unchanged. add pins the day when it does not exist
            // a year earlier, so 29 February becomes 28 February.
            ca.add(Calendar.YEAR, -1);
            lastYearDate = mFormat.format(ca.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastYearDate;
    }

    //获得上个同期月份
    public static String getAtTheSameTimeTwoDate(String time) {
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        String lastYearDate = time;
        try {
            Date date = mFormat.parse(time);
            Calendar ca = Calendar.getInstance();
            ca.setTime(date);
            // add pins to the last valid day, so the 31st of a month maps to the last day of a
            // shorter previous month.
            ca.add(Calendar.MONTH, -1);
            lastYearDate = mFormat.format(ca.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastYearDate;
    }

    //获得指定时间之前若干天的日期
    public static String getThisDateSevenDay(String time, int array) {
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        String lastYearDate = "";
        try {
            Date date = mFormat.parse(time);
            Calendar ca = Calendar.getInstance();
            ca.setTime(date);
            // Setting the day to the current day minus array relies on the lenient Calendar to
            // normalize. Example: the 3rd minus 7 sets day -4, which normalizes to a day in the
            // previous month. A parse failure returns an empty string.
            ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH) - array);
            lastYearDate = mFormat.format(ca.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastYearDate;
    }

    //获得时间后面的天数
    public static String getThisDateAfterDay(String time, int array) {
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        String lastYearDate = "";
        try {
            Date date = mFormat.parse(time);
            Calendar ca = Calendar.getInstance();
            ca.setTime(date);
            // This works the same way going forward: a day past the month's length is carried into
            // the next month.
            ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH) + array);
            lastYearDate = mFormat.format(ca.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lastYearDate;
    }


    /***
     * 获得某月第一天
     */
    public static String getThisMonthFirstDay(String monthDate) {
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentMonth = "";
        try {
            Date date = mFormat.parse(monthDate);
            Calendar ca = Calendar.getInstance();
            ca.setTime(date);
            // Moving to day 1 gives the month's first day; the later add of zero months changes
            // nothing.
            ca.set(Calendar.DAY_OF_MONTH, 1);
            ca.add(Calendar.MONTH, 0);
            currentMonth = mFormat.format(ca.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentMonth;
    }


    /**
     * 根据当前月判断是否是当前月
     */
    public static boolean isTheSameMonth(String jsMonth) {
        // Compares against the current month as an unpadded number, so "5" matches May but "05"
        // does not.
        Calendar c = Calendar.getInstance();   //当前日期
        String monthNow = "" + (c.get(Calendar.MONTH) + 1);
        if (jsMonth.equals(monthNow)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据当前月判断是否是选择的月份
     */
    public static boolean isTheSameMonth(String startTime, String endTime, String jsMonth) {
        // Each range string needs at least a year and a month separated by "-". If either has
        // fewer parts, the method returns false.
        boolean flag = false;
        String[] startTimeList = startTime.split("-");
        String[] endTimeList = endTime.split("-");
        if (startTimeList.length < 2 || endTimeList.length < 2) {

        } else {
            int startYear = Integer.valueOf(startTimeList[0]);
            int endYear = Integer.valueOf(endTimeList[0]);
            int startMonth;
            // A leading zero is dropped by removing every "0" character, which is correct for
            // months "01" to "09".
            if (startTimeList[1].startsWith("0")) {
                startMonth = Integer.valueOf(startTimeList[1].replace("0", ""));

            } else {
                startMonth = Integer.valueOf(startTimeList[1]);
            }
            int endMonth;
            if (endTimeList[1].startsWith("0")) {
                endMonth = Integer.valueOf(endTimeList[1].replace("0", ""));
            } else {
                endMonth = Integer.valueOf(endTimeList[1]);
            }
            // js stays 0 for the input "0", and that case returns false below.
            int js = 0;
            if (jsMonth.startsWith("0")) {
                if (jsMonth.length() > 1) {
                    js = Integer.valueOf(jsMonth.replace("0", ""));
                }
            } else {
                js = Integer.valueOf(jsMonth);
            }
            if (js == 0) {
                flag = false;
            } else {
                // Same year means an inclusive month range. Adjacent years wrap around the year
                // end: start 11 and end 2 accept 12 and 1 but reject 6. Two or more years apart
                // accepts any month.
                if (startYear == endYear) {
                    if ((startMonth <= js) && (js <= endMonth)) {
                        return true;
                    }
                } else if (endYear - startYear == 1) {
                    if ((startMonth <= js) || (js <= endMonth)) {
                        return true;
                    }
                } else {
                    return true;
                }
            }
        }
        return flag;
    }

    /**
     * 判断日期是否在两年前之前
     */
    public static boolean getIsBeforeTwoYearDate(String startTime) {
        boolean flag = false;
        // The string is parsed to midnight and compared with this exact moment two years ago,
        // including the time of day. Today's date string is forced to false, and unparsable input
        // also returns false.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        Date date = new Date();
        c.setTime(date);
        // 设置为两年前
        c.add(Calendar.YEAR, -2);
        Date dateBefore = c.getTime();
        try {
            Date startDate = dateFormat.parse(startTime);// 开始日期
            if (startTime.equals(DateUtils.getTodayDate())) {
                flag = false;
            } else {
                flag = startDate.before(dateBefore);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 根据年月，获取该月有多少天
     */
    public static int getDaysByYearMonth(int year, int month) {
        // month is 1-based. Setting day 1 and rolling DATE by -1 wraps within the same month to
        // its last day without changing the month or year. Example: month 2 in a leap year gives
        // 29.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * 获得某个月的最后一天
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();//获取当前日期
        // The day is set to 1 before the year and month change, so a current day such as the 31st
        // cannot overflow into the following month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(cal.getTime());
    }

    /**
     * 获取当前时间所在周的周一和周日
     */
    public static String getTimeInterval() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // A Sunday is moved back to Saturday so it stays in the Monday-first week that it ends.
        // Otherwise it would be read as the start of a new week. With Monday (2) set as the first
        // day, the date then moves back by its weekday minus 2. Example: Wednesday (4) moves back
        // 2 days to Monday.
        if (Calendar.SUNDAY==cal.get(Calendar.DAY_OF_WEEK)) {//国外周日是一星期的第一天，而国内周一是一星期的第一天
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        // 设置一个星期的第一天，按中国的习惯一个星期的第一天是星期一
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // 获得当前日期是一个星期的第几天
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
        // 根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - (dayWeek));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String imptimeBegin = df.format(cal.getTime());
        // Adding 6 days to that Monday gives Sunday. The result is "Monday,Sunday" joined by a
        // comma.
        cal.add(Calendar.DATE, 6);
        String imptimeEnd = df.format(cal.getTime());
        return imptimeBegin + "," + imptimeEnd;
    }

    /**
     * 获取上周的周一和周日
     */
    public static String getLastTimeInterval() {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        // Sunday counts as 7 and Monday to Saturday give 1 to 6. Example for Monday: offsetDay = 1-1-7
        // = -7 (last Monday) and lastDay = 7-1-7 = -1 (yesterday, Sunday).
        int dayOfWeek = calendar1.get(Calendar.DAY_OF_WEEK) - 1;// 今天的星期
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        int offsetDay = 1 - dayOfWeek -7;//周一
        int lastDay = 7 - dayOfWeek -7;//周日
        // Both calendars start from now, and only their date part is formatted.
        calendar1.add(Calendar.DATE, offsetDay);
        calendar2.add(Calendar.DATE, lastDay);

        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        String beginDay = mFormat.format(calendar1.getTime());
        String endDay = mFormat.format(calendar2.getTime());
        return beginDay + "," + endDay;
    }

    //上月第一天
    public static String getBeforeFirstMonthDate() {
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // The month is moved back first and the day set to 1 afterwards, so the result is always
        // the first of the previous month.
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String date = mFormat.format(calendar.getTime());
        return date;
    }

    //上月最后一天
    public static String getBeforeLastMonthDate() {
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the month is lowered so a 31st cannot roll forward. In
        // January, MONTH becomes -1, which the lenient Calendar normalizes to December of the
        // previous year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        String date = mFormat.format(calendar.getTime());
        return date;
    }

    /**
     * 今日之前
     */
    public static boolean getIsBeforeDate(String startTime) {
        boolean flag = false;
        Date nowDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date startDate = dateFormat.parse(startTime);// 开始日期
            // Today's string returns false explicitly. Any other date is parsed to midnight and
            // compared with the current moment, so only earlier days return true.
            if (startTime.equals(DateUtils.getTodayDate())) {
                flag = false;
            } else {
                flag = startDate.before(nowDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;

    }

    /**
     * 本月月初之前
     */
    public static boolean getIsBeforeMonthFirstDate(String startTime) {
        boolean flag = false;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date startDate = dateFormat.parse(startTime);// 开始日期
            // Only dates before the current month's first day return true; the first itself and
            // any later date return false. Unparsable input returns false.
            if (startTime.equals(DateUtils.getMonthFirstDay())) {
                flag = false;
            } else {
                flag = startDate.before(dateFormat.parse(DateUtils.getMonthFirstDay()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;

    }

    /**
     * 获得可选起始时间
     */
    public static String getBeforeDateMoreMonth(int Month) {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Goes back Month months from today, and add pins the day when the target month is
        // shorter.
        calendar.add(Calendar.MONTH, -Month);
        date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String getNowMonth() {
        // Returns two digits with a leading zero, such as "05".
        SimpleDateFormat format = new SimpleDateFormat("MM");
        return format.format(new Date());
    }

    public static String getYMDString(String time) {
        if (Utils.isNull(time)) {
            return "";
        }
        // Keeps only the first 10 characters, the yyyy-MM-dd part of a longer timestamp. Empty is
        // returned whenever Utils.isNull reports the value.
        if (time.length() > 10) {
            return time.substring(0, 10);
        } else {
            return time;
        }
    }

    /**
     * 根据指定日期求所在周的周一
     */
    public static String getFirstDayOfWeek(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar mCal = Calendar.getInstance();
        try {
            Date date = format.parse(time);
            mCal.setTime(date);
            // 判断要计算的日期是否是周日，如果是则减一天计算周六的，否则会出问题，计算到下一周去了
            int dayWeek = mCal.get(Calendar.DAY_OF_WEEK) ;// 获得当前日期是一个星期的第几天
            // Sunday (1) is stepped back to Saturday first. The offset firstDayOfWeek - dayOfWeek
            // + 1 then reaches Monday when the default calendar starts weeks on Sunday. Example:
            // Wednesday (4) gives 1 - 4 + 1 = -2. A parse failure returns an empty string.
            if (dayWeek == 1) {
                mCal.add(Calendar.DAY_OF_MONTH, -1);
            }
            // 按周一为一周的第一天计算
            mCal.add(Calendar.DAY_OF_MONTH, mCal.getFirstDayOfWeek() - mCal.get(Calendar.DAY_OF_WEEK) + 1);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(mCal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static long timeToStamp(String datetime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // date starts as now, so unparsable input returns the current time in milliseconds. Parsed
        // input gives local midnight of that day.
        Date date = new Date();
        try {
            date = sdf.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * @param baseTime  基准时间
     * @param year      要加减的年数
     * @param month     要加减的月数
     * @param day       要加减的天数
     * @return yyyy-MM
     */
    public static String getLastMonth(String baseTime,int year,int month,int day){
        String str="";//要得到的 日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        try {
            // Only "yyyy-MM" is parsed, so the base is the first of that month. The day offset is
            // applied from that first day, and the result is formatted back to "yyyy-MM". Example:
            // month -1 gives the previous month. Failures return an empty string.
            Date date = sdf.parse(baseTime);//初始日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.YEAR, year);
            calendar.add(Calendar.MONTH, month);
            calendar.add(Calendar.DATE, day);
            Date d2 = calendar.getTime();
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM");
            str=s.format(d2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**获取日期 的年份
     * @param baseTime yyyy-MM-dd
     * @return yyyy
     */
    public static String getDateYear(String baseTime){
        if(Utils.isNull(baseTime)){
            return "";
        }
        // Returns the text before the first "-". Input without a hyphen is returned whole.
        String[] day=baseTime.split("-");
        if(null!=day&&day.length>0){
            return day[0];
        }else{
            return "";
        }
    }

    /**
     * Callback for the picker dialogs: it receives the activity and the picked date already
     * formatted as "yyyy-MM" or "yyyy-MM-dd".
     */
    public interface onSureDatePickDialogListener {
        void mOnSureDatePickDialogListener(Activity mContext, String backTime);
    }
}
