/*
 * Lets the user report a shared item by choosing one of four reasons and sends the report through
 * ComplaintsPresenter. The four option views behave as a single-choice group through
 * setChooseView, which also shows the free-text box only for the fourth option. Tapping the
 * title's right action builds a request map from the launching intent's share_id and the chosen
 * reason, then passes it to the presenter. When the presenter calls back setData, its message is
 * toasted and the screen closes.
 */
package com.valvolia.rc.activity.find;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ComplaintsPresenter;
import com.valvolia.rc.presenter.ComplaintsPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ComplaintsView;

import java.util.HashMap;

public class ComplaintsActivity extends BaseActivity implements ComplaintsView{

    private MineTitleRightHaveImgView mTitleView ;
    private TextView mChooseOneText;
    private TextView mChooseTwoText;
    private TextView mChooseThreeText;
    private TextView mChooseFourText;
    private EditText mContentEdit;
    private ComplaintsPresenter presenter;
    private TextView mChooseOneTipText;
    private TextView mChooseTwoTipText;
    private TextView mChooseThreeTipText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mChooseOneText = (TextView) findViewById(R.id.mChooseOneText);
        mChooseTwoText = (TextView) findViewById(R.id.mChooseTwoText);
        mChooseThreeText = (TextView) findViewById(R.id.mChooseThreeText);
        mChooseFourText = (TextView) findViewById(R.id.mChooseFourText);
        mContentEdit = (EditText) findViewById(R.id.mContentEdit);
        mChooseOneTipText = (TextView) findViewById(R.id.mChooseOneTipText);
        mChooseTwoTipText = (TextView) findViewById(R.id.mChooseTwoTipText);
        mChooseThreeTipText = (TextView) findViewById(R.id.mChooseThreeTipText);
        // The presenter gets this activity as its ComplaintsView, so its result comes back through
        // setData.
        presenter = new ComplaintsPresenterImpl(this);

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The options are checked in order and the first selected one supplies content;
                // setChooseView keeps at most one selected. If no option is selected, the request
                // is still sent with only share_id.
                HashMap<String,String> map = new HashMap<>();
                map.put("share_id",getIntent().getStringExtra("share_id"));
                if (mChooseOneText.isSelected()){
                    // For options one to three the text sent is the trimmed label of the matching
                    // tip view, not anything typed in the edit box.
                    map.put("content",mChooseOneTipText.getText().toString().trim());
                }else if (mChooseTwoText.isSelected()){
                    map.put("content",mChooseTwoTipText.getText().toString().trim());
                }else if (mChooseThreeText.isSelected()){
                    map.put("content",mChooseThreeTipText.getText().toString().trim());
                }else if (mChooseFourText.isSelected()){
                    // Only the fourth option reads the edit box, and it is checked after trimming.
                    // Empty input and input shorter than 10 characters each show a toast and
                    // return before any request, so a reason that trims to 9 characters is
                    // rejected.
                    if (Utils.isNull(mContentEdit.getText().toString().trim())){
                        ToastUtils.showTextToast(ComplaintsActivity.this,"请输入理由");
                        return;
                    }else if (mContentEdit.getText().toString().trim().length()<10){
                        ToastUtils.showTextToast(ComplaintsActivity.this,"输入理由字数不能少于10个");
                        return;
                    }else {
                        map.put("content",mContentEdit.getText().toString().trim());
                    }
                }
                // Reached for every path except the two early returns above.
                presenter.loadData(ComplaintsActivity.this,map);
            }
        });
    }

    public void onChooseOne(View view){
        setChooseView(true,false,false,false);
    }

    public void onChooseTwo(View view){
        setChooseView(false,true,false,false);
    }

    public void onChooseThree(View view){
        setChooseView(false,false,true,false);
    }

    public void onChooseFour(View view){
        setChooseView(false,false,false,true);
    }

    @Override
    public void setData(String data) {
        ToastUtils.showTextToast(ComplaintsActivity.this,data);
        finish();
    }

    /**
     * Every onChooseX handler passes exactly one true flag, so selecting an option clears the
     * other three.
     */
    public void setChooseView(boolean chooseOne,boolean chooseTwo,boolean chooseThree,boolean chooseFour){
        // GONE hides the box and removes it from layout, but its text is kept and is read again if
        // option four is reselected.
        if (chooseFour){
            mContentEdit.setVisibility(View.VISIBLE);
        }else {
            mContentEdit.setVisibility(View.GONE);
        }
        mChooseOneText.setSelected(chooseOne);
        mChooseTwoText.setSelected(chooseTwo);
        mChooseThreeText.setSelected(chooseThree);
        mChooseFourText.setSelected(chooseFour);
    }
}
