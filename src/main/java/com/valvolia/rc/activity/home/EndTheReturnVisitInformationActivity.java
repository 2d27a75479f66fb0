/*
 * Collects the outcome of a finished return visit and hands it back to the caller as a "bean"
 * extra with RESULT_OK. When the intent's isShowShareButton is false, the panel stays hidden,
 * results load at once and a single pick finishes the page. When it is true, the panel shows, the
 * user opens the result list through onReturnResult, may toggle sharing and confirms with onSure.
 * Picking 失败 opens a second list of failure reasons, supplied by the same load, through mHander.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.bean.EndTheReturnVisitInformationBean;
import com.valvolia.rc.mineView.popupWindow.ChooseReturnResultPopupWindow;
import com.valvolia.rc.presenter.EndTheReturnVisitInformationPresenter;
import com.valvolia.rc.presenter.EndTheReturnVisitInformationPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.EndTheReturnVisitInformationView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 函数说明：完结回访信息页面（包括失败选择原因）
 */
public class EndTheReturnVisitInformationActivity extends BaseActivity implements EndTheReturnVisitInformationView {

    private LinearLayout mRootLL;
    private TextView mReturnResultText;
    private LinearLayout mTheReasonForFailureLL;
    private TextView mTheReasonForFailureText;
    private LinearLayout mIsShareLL;
    private TextView mChooseText;
    private ChooseReturnResultPopupWindow popupWindow;
    private ChooseReturnResultPopupWindow twoPopupWindow;
    private EndTheReturnVisitInformationPresenter presenter;
    /**
     * Failure reasons from the latest load; they are read only when the reason popup is first
     * built.
     */
    private ArrayList<EndTheReturnVisitInformationBean> failureList;

    /**
     * Pending choice for onSure; null means no valid outcome is picked yet.
     */
    public EndTheReturnVisitInformationBean resultBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_the_return_visit_information_layout);

        mRootLL = findViewById(R.id.mRootLL);
        mReturnResultText = findViewById(R.id.mReturnResultText);
        mTheReasonForFailureLL = findViewById(R.id.mTheReasonForFailureLL);
        mTheReasonForFailureText = findViewById(R.id.mTheReasonForFailureText);
        mIsShareLL = findViewById(R.id.mIsShareLL);
        mChooseText = findViewById(R.id.mChooseText);

        presenter = new EndTheReturnVisitInformationPresenterImpl(this);
        if (getIntent().getBooleanExtra("isShowShareButton", false)) {
            mRootLL.setVisibility(View.VISIBLE);
        } else {
            mRootLL.setVisibility(View.GONE);
            // In hidden-panel mode the results load straight away, and setData then opens the
            // result popup.
            presenter.loadData(this, new HashMap<String, String>());
        }

        mIsShareLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection state of mChooseText is the share flag that onSure turns into 1 or
                // 0.
                mChooseText.setSelected(!mChooseText.isSelected());
            }
        });

        mTheReasonForFailureLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowFailurePopupWindow();
            }
        });

    }

    private void onShowFailurePopupWindow() {
        // Built once; later calls reuse the list it got first, so a later load does not change the
        // reasons shown.
        if (twoPopupWindow == null) {
            twoPopupWindow = new ChooseReturnResultPopupWindow(this, "", failureList, new ChooseReturnResultPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(EndTheReturnVisitInformationBean bean, String inputVaule) {
                    // Share mode only records the reason and waits for onSure; otherwise the
                    // reason bean itself is returned and the page closes.
                    if (getIntent().getBooleanExtra("isShowShareButton", false)) {
                        resultBean = bean;
                        mTheReasonForFailureText.setText(bean.getRes_name());
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("bean", bean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
        twoPopupWindow.showAtLocation(mReturnResultText, Gravity.CENTER, 0, 0);

    }

    public void onReturnResult(View view) {
        // Each tap reloads, and setData then shows the result popup again.
        presenter.loadData(this, new HashMap<String, String>());
    }


    public void onCancel(View view) {
        this.finish();
    }

    public void onSure(View view) {
        // Also reached after picking 失败 with no reason yet, since that choice sets resultBean to
        // null.
        if (resultBean == null) {
            ToastUtils.showTextToast(this, "请选择完结信息");
        } else {
            Intent intent = new Intent();
            // The share flag is written only on this path; a bean returned straight from a popup
            // keeps whatever is_share it already had.
            resultBean.setIs_share(mChooseText.isSelected() ? "1" : "0");
            intent.putExtra("bean", resultBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void setData(ArrayList<EndTheReturnVisitInformationBean> data, ArrayList<EndTheReturnVisitInformationBean> resultdata) {
        failureList = resultdata;
        // Only the first load builds this popup. A reload shows it again with its first list,
        // while failureList is still replaced.
        if (popupWindow == null) {
            popupWindow = new ChooseReturnResultPopupWindow(this, "失败", data, new ChooseReturnResultPopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(EndTheReturnVisitInformationBean bean, String inputVaule) {
                    // Matches the "失败" label passed to the popup above. This choice clears
                    // resultBean, so onSure stays blocked until a reason is picked.
                    if (inputVaule.equals("失败")) {//选择失败
                        resultBean = null;
                        mTheReasonForFailureLL.setVisibility(View.VISIBLE);
                        // The share toggle is reset and hidden, so a later non-failure pick starts
                        // unshared.
                        mChooseText.setSelected(false);
                        mIsShareLL.setVisibility(View.GONE);
                        mReturnResultText.setText(inputVaule);
                        // The reason popup opens from a posted message rather than inline, so it
                        // appears on a later main-loop turn after this callback returns.
                        mHander.sendEmptyMessage(1);
                    } else {
                        // In share mode a non-failure pick is recorded and waits for onSure;
                        // otherwise the chosen bean is returned at once.
                        if (getIntent().hasExtra("isShowShareButton") && getIntent().getBooleanExtra("isShowShareButton", false)) {
                            mIsShareLL.setVisibility(View.VISIBLE);
                            resultBean = bean;
                            mTheReasonForFailureLL.setVisibility(View.GONE);
                            mReturnResultText.setText(bean.getRes_name());
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("bean", bean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    }
                }
            });
        }
        popupWindow.showAtLocation(mReturnResultText, Gravity.CENTER, 0, 0);
    }

    /**
     * Bound to the main thread's looper, because the field is set while the activity is
     * constructed. msg.what is not checked, so any message opens the reason popup.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onShowFailurePopupWindow();
        }
    };

}
