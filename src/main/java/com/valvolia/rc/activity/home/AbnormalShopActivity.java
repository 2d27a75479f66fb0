/*
 * Hosts two tab pages in a ViewPagerSlide and keeps the tab headers in sync with the visible page.
 * onCreate builds the fragment list in tab order (A at index 0, B at index 1), and that order
 * matches the indexes the tab click handlers select. setShowAView drives the selected text, the
 * underline and the title's right icon. The title's right button always asks the A fragment to
 * reload its data.
 */
package com.valvolia.rc.activity.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MyFragmentAdapter;
import com.valvolia.rc.mineView.ViewPagerSlide;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;

import java.util.ArrayList;
import java.util.List;

public class AbnormalShopActivity extends BaseActivity {

    private TextView mARankAbnormalText;
    private TextView mBRankAbnormalText;
    private View mBRankAbnormalLineView;
    private View mARankAbnormalLineView;
    private MineTitleRightHaveImgView mTitleView;
    private ViewPagerSlide viewpager;
    private List<Fragment> list = new ArrayList<>();

    /**
     * Kept as a field so the title's right button can call onGetData on the same instance the
     * pager shows.
     */
    private AbnormalShopFragmentAActivity abnormalShopFragmentAActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormal_shop_layout);
        mARankAbnormalText = (TextView) findViewById(R.id.mARankAbnormalText);
        mBRankAbnormalText = (TextView) findViewById(R.id.mBRankAbnormalText);
        mBRankAbnormalLineView = findViewById(R.id.mBRankAbnormalLineView);
        mARankAbnormalLineView = findViewById(R.id.mARankAbnormalLineView);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        viewpager = (ViewPagerSlide) findViewById(R.id.viewpager);

        abnormalShopFragmentAActivity = new AbnormalShopFragmentAActivity();

        list.add(abnormalShopFragmentAActivity);
        list.add(new AbnormalShopFragmentBActivity());

        // The list order fixes the page indexes used by onARankAbnormal (0) and onBRankAbnormal
        // (1).
        viewpager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), list));

        // Starts with the A tab marked, matching the pager's initial item 0.
        setShowAView(true);

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // Runs whichever tab is visible, but only tab A shows the refresh icon.
                abnormalShopFragmentAActivity.onGetData();
            }
        });
    }

    public void onARankAbnormal(View view){
        setShowAView(true);
        viewpager.setCurrentItem(0);
    }

    public void onBRankAbnormal(View view){
        setShowAView(false);
        viewpager.setCurrentItem(1);
    }

    /**
     * Exactly one tab text is selected and exactly one underline is visible at a time. When true,
     * A is marked and the refresh icon is set on the title.
     */
    public void setShowAView(boolean isShow){
        if (isShow){
            mARankAbnormalText.setSelected(isShow);
            mARankAbnormalLineView.setVisibility(View.VISIBLE);

            mBRankAbnormalText.setSelected(!isShow);
            mBRankAbnormalLineView.setVisibility(View.INVISIBLE);
            mTitleView.setRightImg(R.mipmap.white_income_ranked_refresh_img);
        }else {
            mARankAbnormalText.setSelected(isShow);
            mARankAbnormalLineView.setVisibility(View.INVISIBLE);

            mBRankAbnormalText.setSelected(!isShow);
            mBRankAbnormalLineView.setVisibility(View.VISIBLE);
            // Passes 0 instead of a drawable resource for the B tab, which has no refresh action.
            mTitleView.setRightImg(0);
        }
    }
}
