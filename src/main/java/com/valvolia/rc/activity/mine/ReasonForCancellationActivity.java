/*
 * Asks for a reason to cancel an exchange and sends it, with the gex_id extra from the launching
 * intent, when the title's right button is tapped. The presenter answers through setData, which
 * shows the message and closes the screen.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.widget.EditText;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ReasonForCancellationPresenter;
import com.valvolia.rc.presenter.ReasonForCancellationPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ReasonForCancellationView;

import java.util.HashMap;

//取消理由
public class ReasonForCancellationActivity extends BaseActivity implements ReasonForCancellationView {
    private MineTitleRightHaveImgView mTitleView;
    public EditText mContentText;
    private ReasonForCancellationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reason_for_cancellation_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mContentText = (EditText) findViewById(R.id.mContentText);
        presenter = new ReasonForCancellationPresenterImpl(this);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // Emptiness is judged on the trimmed text, but the reason is sent as typed,
                // surrounding spaces included.
                if (!Utils.isNull(mContentText.getText().toString().trim())) {
                    HashMap map = new HashMap<>();
                    // Read from the launching intent at each tap; a missing extra is passed on as
                    // null.
                    map.put("gex_id", getIntent().getStringExtra("gex_id"));
                    map.put("reason", mContentText.getText().toString());
                    presenter.loadData(ReasonForCancellationActivity.this, map);
                } else {
                    ToastUtils.showTextToast(ReasonForCancellationActivity.this, "取消兑换理由不能为空");
                }
            }
        });
    }


    @Override
    public void setData(String msg) {
        ToastUtils.showTextToast(this, msg);
        finish();
    }
}
