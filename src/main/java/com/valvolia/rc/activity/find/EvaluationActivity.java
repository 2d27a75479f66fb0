/*
 * Shows a five-star rating screen where tapping a star toggles it and adjusts the others so the
 * selected stars always run unbroken from the first one. Confirm counts the selected stars and
 * passes the count to the presenter with "1". A separate tappable area asks for confirmation in a
 * dialog and then sends "0" with a rating of "0". When the presenter reports success through the
 * EvaluationView callback, the screen shows the message, returns RESULT_OK and closes.
 */
package com.valvolia.rc.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.presenter.EvaluationPresenter;
import com.valvolia.rc.presenter.EvaluationPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.EvaluationView;

/**
 * Acts as the click listener for all eight clickable views, and as the view the presenter reports
 * back to.
 */
public class EvaluationActivity extends BaseActivity implements View.OnClickListener, EvaluationView{
    private RelativeLayout mOntEffectRL;
    private ImageView mStarOneImg,mStarTwoImg,mStarThreeImg,mStarFourImg,mStarFiveImg;
    private TextView mSureText,mCancelText;//确认 取消
    private EvaluationPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_layout);
        mOntEffectRL = (RelativeLayout) findViewById(R.id.mOntEffectRL);
        mStarOneImg = (ImageView) findViewById(R.id.mStarOneImg);
        mStarTwoImg = (ImageView) findViewById(R.id.mStarTwoImg);
        mStarThreeImg = (ImageView) findViewById(R.id.mStarThreeImg);
        mStarFourImg = (ImageView) findViewById(R.id.mStarFourImg);
        mStarFiveImg = (ImageView) findViewById(R.id.mStarFiveImg);
        mSureText = (TextView) findViewById(R.id.mSureText);
        mCancelText = (TextView) findViewById(R.id.mCancelText);
        mStarOneImg.setOnClickListener(this);
        mStarTwoImg.setOnClickListener(this);
        mStarThreeImg.setOnClickListener(this);
        mStarFiveImg.setOnClickListener(this);
        mStarFourImg.setOnClickListener(this);
        mOntEffectRL.setOnClickListener(this);
        mSureText.setOnClickListener(this);
        mCancelText.setOnClickListener(this);
        // The presenter gets this activity as its EvaluationView, so a successful load can reach
        // setSuccessData below.
        presenter = new EvaluationPresenterImpl(this);

    }
    @Override
    public void onClick(View v) {
        // Each star case keeps the selection a prefix: turning star N on also selects stars 1 to
        // N-1, and turning it off clears every star above N. For example, with stars 1–4 selected,
        // tapping star 2 deselects it and clears 3 and 4, leaving a rating of 1. Tapping a
        // selected star lowers the rating rather than setting it to that star.
        switch (v.getId()) {
            case R.id.mStarOneImg://第一颗星
                mStarOneImg.setSelected(!mStarOneImg.isSelected());
                if (!mStarOneImg.isSelected()){
                    mStarTwoImg.setSelected(false);
                    mStarThreeImg.setSelected(false);
                    mStarFourImg.setSelected(false);
                    mStarFiveImg.setSelected(false);
                }
                // Clearing star one clears every other star too, so the rating drops to 0.
                break;
            case R.id.mStarTwoImg://第二颗星
                mStarTwoImg.setSelected(!mStarTwoImg.isSelected());
                if (mStarTwoImg.isSelected()){
                    mStarOneImg.setSelected(true);
                }else{
                    mStarThreeImg.setSelected(false);
                    mStarFourImg.setSelected(false);
                    mStarFiveImg.setSelected(false);
                }
                break;
            case R.id.mStarThreeImg://第三颗星
                mStarThreeImg.setSelected(!mStarThreeImg.isSelected());
                if (mStarThreeImg.isSelected()){
                    mStarOneImg.setSelected(true);
                    mStarTwoImg.setSelected(true);
                }else{
                    mStarFourImg.setSelected(false);
                    mStarFiveImg.setSelected(false);
                }
                break;
            case R.id.mStarFourImg://第四颗星
                mStarFourImg.setSelected(!mStarFourImg.isSelected());
                if(mStarFourImg.isSelected()){
                    mStarOneImg.setSelected(true);
                    mStarTwoImg.setSelected(true);
                    mStarThreeImg.setSelected(true);
                }else{
                    mStarFiveImg.setSelected(false);
                }
                break;
            case R.id.mStarFiveImg://第五颗星
                mStarFiveImg.setSelected(!mStarFiveImg.isSelected());
                if (mStarFiveImg.isSelected()){
                    mStarOneImg.setSelected(true);
                    mStarTwoImg.setSelected(true);
                    mStarThreeImg.setSelected(true);
                    mStarFourImg.setSelected(true);
                }
                // Star five has nothing above it, so turning it off needs no else branch.
                break;
            case R.id.mSureText://确定
                // Because the selection is kept unbroken from star one, this count equals the
                // highest selected star.
                int temp = 0;//星数
                if (mStarOneImg.isSelected()){
                    temp ++;
                }
                if (mStarTwoImg.isSelected()){
                    temp ++;
                }
                if (mStarThreeImg.isSelected()){
                    temp ++;
                }
                if (mStarFourImg.isSelected()){
                    temp ++;
                }
                if (mStarFiveImg.isSelected()){
                    temp ++;
                }
                // With no star selected, only a toast is shown and nothing is sent.
                if (temp == 0){
                    ToastUtils.showTextToast(EvaluationActivity.this,"请评星级");
                    return;
                }
                // The count goes to the presenter as a string, so three stars become "3".
                presenter.loadData(this,"1",temp + "");//加载数据
                break;
            case R.id.mCancelText://取消
                finish();
                break;
            case R.id.mOntEffectRL://无效
                WarningDialogFragment warningDialogFragment = new WarningDialogFragment();
                warningDialogFragment.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String msg) {
                        // Runs only after the user accepts the dialog, so a single tap on the area
                        // sends nothing by itself.
                        presenter.loadData(EvaluationActivity.this,"0","0");//加载数据
                    }
                },"是否确定为无效分享？","提示");
                warningDialogFragment.show(getSupportFragmentManager(), "EvaluationActivity");
                // show() only schedules the fragment transaction. Running it now creates the
                // dialog, so getDialog() below returns it instead of null.
                getSupportFragmentManager().executePendingTransactions();
                // Stops a tap outside the dialog from dismissing it, so the user has to answer it.
                warningDialogFragment.getDialog().setCanceledOnTouchOutside(false);
                break;
        }
    }

    @Override
    public void setSuccessData(String sucess_msg) {
        ToastUtils.showTextToast(this,sucess_msg);
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
