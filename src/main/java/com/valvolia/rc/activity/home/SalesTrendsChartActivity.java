/*
 * Shows a sales trend line chart that can switch between two data series. The presenter is created
 * and asked to load data during onCreate, and it calls back into setData. setData caches both
 * series, their Y maxima and the shared X labels, then draws the left series. After that, the
 * title's right-hand button flips the chart between the cached series and swaps its own caption to
 * match.
 */
package com.valvolia.rc.activity.home;

import android.os.Bundle;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.xclchart.LineChart02View;
import com.valvolia.rc.presenter.SalesTrendsChartPresenter;
import com.valvolia.rc.presenter.SalesTrendsChartPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.SalesTrendsChartView;

import java.util.LinkedList;

/**
 * 销售趋势图
 */
public class SalesTrendsChartActivity extends BaseActivity implements SalesTrendsChartView {

    private MineTitleRightHaveImgView mTitleView;
    private LineChart02View mLineChartView;
    private SalesTrendsChartPresenter presenter;

    /**
     * These five fields hold the last values passed to setData. The toggle listener redraws from
     * them, so it shows whatever setData stored most recently.
     */
    private double leftMaxY = 0.0; //左边曲线数据的最大Y坐标值
    private double rightMaxY = 0.0; //右边曲线数据的最大Y坐标值
    private LinkedList<Double> leftDataSeries = null; //左边曲线数据
    private LinkedList<Double> rightDataSeries = null; //右边曲线数据
    private LinkedList<String> labels = null; //X坐标集合


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_trends_chart_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mLineChartView = findViewById(R.id.mLineChartView);

        mTitleView.setRightString("查看金额>");

        // The title is replaced only when Utils.isNull does not flag the item_id extra. The new
        // title is that id followed by the localized sales-trend string.
        if (!Utils.isNull(getIntent().getStringExtra("item_id"))){
            mTitleView.setTitleString(getIntent().getStringExtra("item_id")+getString(R.string.sales_trends_chart));
        }

        presenter = new SalesTrendsChartPresenterImpl(this);
        presenter.loadData(this);

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The caption records which series the next click will show. At start the caption
                // is the first of the two fixed strings, while setData draws the left series. So
                // the first click switches to the right series with true and rightMaxY, and the
                // second click goes back to the left series with false.
                if (mTitleView.getRightString().equals("查看金额>")){
                    mTitleView.setRightString("查看数量>");
                    mLineChartView.setChartData(true, rightMaxY, labels, rightDataSeries);
                } else {
                    mTitleView.setRightString("查看金额>");
                    mLineChartView.setChartData(false, leftMaxY, labels, leftDataSeries);

                }
            }
        });



    }

    @Override
    public void setData(double leftMaxY, LinkedList<String> labels, LinkedList<Double> leftDataSeries, LinkedList<Double> rightDataSeries, double rightMaxY) {
        this.leftDataSeries = leftDataSeries;
        this.rightDataSeries = rightDataSeries;
        this.leftMaxY = leftMaxY;
        this.rightMaxY = rightMaxY;
        this.labels = labels;

        // The left series is drawn first to agree with the initial caption set in onCreate.
        // Otherwise the first toggle would redraw the series already on screen.
        mLineChartView.setChartData(false,leftMaxY,labels,leftDataSeries);
    }


}
