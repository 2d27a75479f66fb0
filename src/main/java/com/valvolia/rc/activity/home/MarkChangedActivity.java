/*
 * Relabels one customer passed in as the "bean" extra, using a single-choice group of six sign
 * levels, a two-way class choice and three actions sent to the presenter. onCreate preselects the
 * controls from the bean before registering the listeners, calling onClick directly so it sets
 * sign_shougong and highlights one level. A successful result closes the screen with RESULT_OK; an
 * error only shows a toast and keeps the screen open.
 */
package com.valvolia.rc.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.bean.MineMemberNextBean;
import com.valvolia.rc.presenter.MarkChangedPresenter;
import com.valvolia.rc.presenter.MarkChangedPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.MarkChangedView;

public class MarkChangedActivity extends BaseActivity implements View.OnClickListener, MarkChangedView {
    private LinearLayout mBlackNameLL;
    private TextView mNameText;
    private TextView mOneText, mTwoText, mThreeText, mFourText, mFiveText, mSixText, mClassTwoText, mClassOneText;
    private MineMemberNextBean bean;
    /**
     * Selected level "1" to "6", set only through onClick. It stays empty when no bean was passed,
     * because nothing is preselected in that case.
     */
    private String sign_shougong = "";
    private MarkChangedPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_change_layout);
        mBlackNameLL = findViewById(R.id.mBlackNameLL);
        mNameText = findViewById(R.id.mNameText);
        mOneText = findViewById(R.id.mOneText);
        mTwoText = findViewById(R.id.mTwoText);
        mThreeText = findViewById(R.id.mThreeText);
        mFourText = findViewById(R.id.mFourText);
        mFiveText = findViewById(R.id.mFiveText);
        mSixText = findViewById(R.id.mSixText);
        mClassTwoText = findViewById(R.id.mClassTwoText);
        mClassOneText = findViewById(R.id.mClassOneText);
        bean= (MineMemberNextBean) getIntent().getSerializableExtra("bean");
        if(bean!=null){
            mNameText.setText("顾客姓名:"+bean.getCust_name());
            // The level comes from the manual sign when is_shougong is "1" and from the computed
            // sign when it is "0". Any other flag or sign value falls back to level 3; for
            // example, is_shougong "0" with sign_jisuan "5" selects mFiveText.
            if(bean.getIs_shougong().equals("1")){
                if(bean.getSign_shougong().equals("1")){
                    onClick(mOneText);
                }else if(bean.getSign_shougong().equals("2")){
                    onClick(mTwoText);
                }else if(bean.getSign_shougong().equals("3")){
                    onClick(mThreeText);
                }else if(bean.getSign_shougong().equals("4")){
                    onClick(mFourText);
                }else if(bean.getSign_shougong().equals("5")){
                    onClick(mFiveText);
                }else if(bean.getSign_shougong().equals("6")){
                    onClick(mSixText);
                }else {
                    onClick(mThreeText);
                }
            }else if(bean.getIs_shougong().equals("0")){
                if(bean.getSign_jisuan().equals("1")){
                    onClick(mOneText);
                }else if(bean.getSign_jisuan().equals("2")){
                    onClick(mTwoText);
                }else if(bean.getSign_jisuan().equals("3")){
                    onClick(mThreeText);
                }else if(bean.getSign_jisuan().equals("4")){
                    onClick(mFourText);
                }else if(bean.getSign_jisuan().equals("5")){
                    onClick(mFiveText);
                }else if(bean.getSign_jisuan().equals("6")){
                    onClick(mSixText);
                }else {
                    onClick(mThreeText);
                }
            }else {
                onClick(mThreeText);
            }
            // Class two is selected only when is_xingbiao is "1"; otherwise class one is selected.
            if(bean.getIs_xingbiao().equals("1")){
                mClassTwoText.setSelected(true);
            }else {
                mClassOneText.setSelected(true);
            }
        }
        // Created after the preselection, which touches only views and sign_shougong and does not
        // need the presenter.
        presenter=new MarkChangedPresenterImpl(this);

        mOneText.setOnClickListener(this);
        mTwoText.setOnClickListener(this);
        mThreeText.setOnClickListener(this);
        mFourText.setOnClickListener(this);
        mFiveText.setOnClickListener(this);
        mSixText.setOnClickListener(this);
        mClassOneText.setOnClickListener(this);
        mClassTwoText.setOnClickListener(this);
    }

    /**
     * All three actions send the chosen level and a class flag that is "1" when class two is
     * selected. The first argument is the action code 1 to 3; the fourth is "1" only for the
     * blacklist action, and the fifth is "1" only for deleting manual labels.
     */
    public void onIntelligentDistributionClick(View view) {//智能分配
        presenter.loadData(this,"1",sign_shougong,mClassTwoText.isSelected()?"1":"0","0","0");
    }

    public void onDeletingManualLabelsClick(View view) {//删除手工标签
        presenter.loadData(this,"2",sign_shougong,mClassTwoText.isSelected()?"1":"0","0","1");
    }

    public void onAddCustomersToTheBlacklistClick(View view) {//添加顾客到黑名单
        presenter.loadData(this,"3",sign_shougong,mClassTwoText.isSelected()?"1":"0","1","0");
    }

    /**
     * The class buttons exclude each other. Each level button stores its number in sign_shougong
     * and, through onCommonChoose, becomes the only selected level.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mClassOneText:
                mClassOneText.setSelected(true);
                mClassTwoText.setSelected(false);
                break;
            case R.id.mClassTwoText:
                mClassTwoText.setSelected(true);
                mClassOneText.setSelected(false);
                break;
            case R.id.mFiveText:
                sign_shougong="5";
                onCommonChoose(false, false, false, false, true, false);
                break;
            case R.id.mFourText:
                sign_shougong = "4";
                onCommonChoose(false, false, false, true, false, false);
                break;
            case R.id.mOneText:
                sign_shougong = "1";
                onCommonChoose(true, false, false, false, false, false);
                break;
            case R.id.mSixText:
                sign_shougong="6";
                onCommonChoose(false, false, false, false, false, true);
                break;
            case R.id.mThreeText:
                sign_shougong = "3";
                onCommonChoose(false, false, true, false, false, false);
                break;
            case R.id.mTwoText:
                sign_shougong = "2";
                onCommonChoose(false, true, false, false, false, false);
                break;
        }
    }

    /**
     * Sets the selected state of all six level views in one call, so only the views whose flag is
     * true end up selected.
     */
    public void onCommonChoose(boolean one, boolean two, boolean three, boolean four, boolean five, boolean six) {
        mOneText.setSelected(one);
        mTwoText.setSelected(two);
        mThreeText.setSelected(three);
        mFourText.setSelected(four);
        mFiveText.setSelected(five);
        mSixText.setSelected(six);
    }

    @Override
    public void setData(String msg) {
        ToastUtils.showTextToast(MarkChangedActivity.this,msg);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showTextToast(this, msg);
    }
}
