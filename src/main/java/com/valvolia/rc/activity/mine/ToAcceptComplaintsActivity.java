/*
 * Lets a reviewer accept or reject a complaint identified by the scp_id extra, and sends the
 * verdict when the title's right button is tapped. Option one accepts and turns on options two and
 * three, which then toggle independently; option four rejects and clears the other three. Submit
 * reads only the selection states: with option one selected it sends result "2" plus the deduct
 * and hide flags, otherwise result "1". The presenter answers through setData, which shows the
 * message and closes the screen.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ToAcceptComplaintsPresenter;
import com.valvolia.rc.presenter.ToAcceptComplaintsPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ToAcceptComplaintsView;

import java.util.HashMap;

//接受申诉
public class ToAcceptComplaintsActivity extends BaseActivity implements ToAcceptComplaintsView {

    private MineTitleRightHaveImgView mTitleView;
    private TextView mChooseOneText;
    private TextView mChooseTwoText;
    private TextView mChooseThreeText;
    private TextView mChooseFourText;
    private EditText mContentEdit;
    private ToAcceptComplaintsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_accept_complaint_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mChooseOneText = (TextView) findViewById(R.id.mChooseOneText);
        mChooseTwoText = (TextView) findViewById(R.id.mChooseTwoText);
        mChooseThreeText = (TextView) findViewById(R.id.mChooseThreeText);
        mChooseFourText = (TextView) findViewById(R.id.mChooseFourText);
        mContentEdit = (EditText) findViewById(R.id.mContentEdit);
        presenter = new ToAcceptComplaintsPresenterImpl(this);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                HashMap map = new HashMap<>();
                map.put("scp_id", getIntent().getStringExtra("scp_id"));
                // Anything other than option one, including no option selected at all, falls to
                // the else branch and is sent as result "1".
                if (mChooseOneText.isSelected()) {
                    map.put("result", "2");
                    // Accepting needs at least one of options two or three; with both off, a toast
                    // is shown and nothing is sent.
                    if (mChooseTwoText.isSelected() || mChooseThreeText.isSelected()) {
                        // Flags are "1" when the option is selected and "0" otherwise; for
                        // example, two on and three off send is_deduct "1" and is_hide "0".
                        map.put("is_deduct", mChooseTwoText.isSelected() ? "1" : "0");
                        // In this branch money is always "1", whatever the selections.
                        map.put("money", "1");
                        map.put("is_hide", mChooseThreeText.isSelected() ? "1" : "0");
                        // Blank or whitespace-only text is sent as an empty string; other text is
                        // sent trimmed.
                        map.put("info", !Utils.isNull(mContentEdit.getText().toString().trim()) ?
                                mContentEdit.getText().toString().trim() : "");
                        presenter.loadData(ToAcceptComplaintsActivity.this, map);
                    } else {
                        ToastUtils.showTextToast(ToAcceptComplaintsActivity.this, "请选择一项接受的理由");
                    }
                } else {
                    map.put("result", "1");
                    map.put("info", !Utils.isNull(mContentEdit.getText().toString().trim()) ?
                            mContentEdit.getText().toString().trim() : "");
                    presenter.loadData(ToAcceptComplaintsActivity.this, map);
                }
            }
        });
    }

    //接受申述
    public void onChooseOne(View v) {
        // Choosing option one also selects two and three, so an accept starts with both flags on.
        mChooseOneText.setSelected(true);
        mChooseTwoText.setSelected(true);
        mChooseThreeText.setSelected(true);
        mChooseFourText.setSelected(false);
    }

    //扣款兑换币
    public void onChooseTwo(View v) {
        // Toggles even when option four is chosen, but submit ignores it unless option one is
        // selected.
        mChooseTwoText.setSelected(!mChooseTwoText.isSelected());
    }

    //不展示
    public void onChooseThree(View v) {
        mChooseThreeText.setSelected(!mChooseThreeText.isSelected());
    }

    //拒绝申述
    public void onChooseFour(View v) {
        mChooseOneText.setSelected(false);
        mChooseFourText.setSelected(true);
        mChooseTwoText.setSelected(false);
        mChooseThreeText.setSelected(false);
    }

    @Override
    public void setData(String errmsg) {
        ToastUtils.showTextToast(this, errmsg);
        finish();
    }
}
