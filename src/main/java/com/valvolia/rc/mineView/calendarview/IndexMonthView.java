/*
 * Draws each day cell of a month grid for the haibin calendar library. Every cell shows its day
 * number. Days with scheme data also show a wrapped scheme text block under the number, plus a
 * bottom row with a finish rate, a "|" divider and a growth rate. Selected days get a filled
 * rectangle inset from the cell edges. All three bottom-row texts share mSchemeBasicPaint, and its
 * colour is set again before each text is drawn, so the order of setColor calls decides each
 * colour.
 */
package com.valvolia.rc.mineView.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.valvolia.rc.RCApplication;

public class IndexMonthView extends MonthView {

    /**
     * Centres text on the x passed to drawText, so each bottom-row x below is the middle of that
     * text, not its left edge.
     */
    private Paint mSchemeBasicPaint = new Paint();
    private int mPadding;
    private int mH, mW ;

    public IndexMonthView(Context context) {
        super(context);
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xff333333);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setTextSize(dipToPx(getContext(), 8));

        // These are converted to pixels once, at the current density. At density 2, mPadding is 20
        // px, mH is 4 px and mW is 16 px.
        mPadding = dipToPx(getContext(), 10);
        mH = dipToPx(getContext(), 2);
        mW = dipToPx(getContext(), 8);
    }

    /**
     * 绘制选中的日子
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @return true 则绘制onDrawScheme
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The rectangle is inset by mPadding on all four sides. For a 100 px wide cell at density
        // 2, it runs from x+20 to x+80.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x + mPadding,
                y + mPadding,
                x + mItemWidth - mPadding,
                y + mItemHeight - mPadding,
                mSelectedPaint);

        return true;
    }

    /**
     * 绘制标记的事物日志
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        mSchemeBasicPaint.setColor(0xff329bc7);
        // When RCApplication.SCREEN_HEIGHT is 1280 or less, all three bottom-row texts are raised
        // by a further 6dp. Otherwise they sit 2*mH (4dp) above the cell bottom.
        if (RCApplication.SCREEN_HEIGHT <= 1280) {
            // mW * 6 / 4 is 1.5 * 8dp, which is 12dp. At density 2 that is 16*6/4 = 24 px, so the
            // finish rate is centred 24 px right of the cell's left edge.
            canvas.drawText(calendar.getFinishRate(), x + mW * 6 / 4, y + mItemHeight - mH * 2 + dipToPx(getContext(), -6), mSchemeBasicPaint);

        } else {
            canvas.drawText(calendar.getFinishRate(), x + mW * 6 / 4, y + mItemHeight - mH * 2, mSchemeBasicPaint);

        }

        // The divider is reset to dark grey because the paint still holds the blue set for the
        // finish rate.
        mSchemeBasicPaint.setColor(0xff333333);
        if (RCApplication.SCREEN_HEIGHT <= 1280) {
            canvas.drawText("|", x + mItemWidth / 2, y + mItemHeight - mH * 2 + dipToPx(getContext(), -6), mSchemeBasicPaint);

        } else {
            canvas.drawText("|", x + mItemWidth / 2, y + mItemHeight - mH * 2, mSchemeBasicPaint);
        }

        // The growth rate is drawn red when its text contains a minus sign and dark grey
        // otherwise. The colour has to be set in both branches, because the shared paint keeps
        // whatever colour the previous cell left.
        if (calendar.getGrothRate().contains("-")) {
            mSchemeBasicPaint.setColor(0xffff0000);
        } else {
            mSchemeBasicPaint.setColor(0xff333333);
        }
        if (RCApplication.SCREEN_HEIGHT <= 1280) {
            // The growth rate is centred 12dp right of the cell centre, the mirror of the finish
            // rate on the other side of the divider.
            canvas.drawText(calendar.getGrothRate(), x + mItemWidth / 2 + dipToPx(getContext(), 12), y + mItemHeight - mH * 2 + dipToPx(getContext(), -6), mSchemeBasicPaint);

        } else {
            canvas.drawText(calendar.getGrothRate(), x + mItemWidth / 2 + dipToPx(getContext(), 12), y + mItemHeight - mH * 2, mSchemeBasicPaint);

        }
    }

    /**
     * 绘制日历文本
     *
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param hasScheme   是否是标记的日期
     * @param isSelected  是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // top moves the day number up by an eighth of the cell height. This leaves room below it
        // for the scheme text and the bottom row.
        int cx = x + mItemWidth / 2;
        int top = y - mItemHeight / 8;
        if (hasScheme) {
            //标记的日期
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);


            // 1.创建一个paint
            //创建一个textPaint 如果用上面得paint 画笔的粗细会根据字体大小变化
            TextPaint textLengthPaint = new TextPaint();
            //设置字号
            textLengthPaint.setTextSize(dipToPx(getContext(), 10));
            //设置字体颜色
            textLengthPaint.setColor(calendar.getSchemeColor());
            // A fresh TextPaint is built on every call. It is set to 10dp in the scheme's own
            // colour.
            textLengthPaint.setAntiAlias(true);

            // 2.创建一个staticLayout
            StaticLayout myStaticLayout = new StaticLayout(calendar.getScheme(), textLengthPaint, mItemWidth - dipToPx(getContext(), 10), Layout.Alignment.ALIGN_NORMAL, 1, 0, true);

            // 3.画布移动位置
            canvas.save();

            // These offsets are raw pixels, not dp. The layout's left edge is 40 px left of the
            // cell centre, and its top is 30 px above the lunar-text baseline.
            int mTextHeight = 30;
            canvas.translate(cx - 40, mTextBaseLine + y + mItemHeight / 10 - mTextHeight);
            myStaticLayout.draw(canvas);
            // This restore must pair with save, or later cells would be drawn in the translated
            // coordinate system.
            canvas.restore();

        } else {
            //非标记日期
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText("", cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 10dp at density
     * 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }


}
