/*
 * Shows the guide sales ranking list and, for users whose stored User_Type is "2", a top panel
 * with that user's own rank and figures. onCreate sets up a pull-to-refresh list and asks the
 * presenter for data. The presenter answers through setData, which keeps the returned data string
 * for the export button and fills the adapter. The export button sends that string to
 * presenter.loadExportData, and setOutputSuccessData shows the result in a dialog that can copy
 * it.
 */
package com.valvolia.rc.activity.more;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.GuideRankedAdapter;
import com.valvolia.rc.bean.GuideRankedBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.GuideRankedPresenter;
import com.valvolia.rc.presenter.GuideRankedPresenterImpl;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.GuideRankedView;

import java.util.ArrayList;

/**
 * 导购排行
 */
public class GuideRankedActivity extends BaseActivity implements GuideRankedView {
    private TextView mMineRankedText;
    private MineTitleRightHaveImgView mTitleView;
    private MLImageView mHeadImg;
    private TextView mNameText;
    private TextView mStoreNameText;
    private TextView mSaleNumberText;
    private TextView mSalesMoneyText;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private GuideRankedAdapter adapter;
    private LinearLayout mTopLL;

    private GuideRankedPresenter presenter;

    /**
     * Value from the last setData call, passed to the export request; it is empty until the first
     * load returns, so an earlier tap exports with an empty string.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_ranked_layout);

        mMineRankedText = (TextView) findViewById(R.id.mMineRankedText);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mHeadImg = (MLImageView) findViewById(R.id.mHeadImg);
        mNameText = (TextView) findViewById(R.id.mNameText);
        mStoreNameText = (TextView) findViewById(R.id.mStoreNameText);
        mSaleNumberText = (TextView) findViewById(R.id.mSaleNumberText);
        mSalesMoneyText = (TextView) findViewById(R.id.mSalesMoneyText);
        mTopLL = (LinearLayout) findViewById(R.id.mTopLL);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        // Footer text shown once setNoMore(true) has been called.
        mRecyclerView.getDefaultFootView().setNoMoreHint("这回真的没有了，兄弟");

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new GuideRankedAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        // Neither handler fetches anything. Refresh just ends the spinner, and load more ends it
        // and marks the list as complete, so the whole ranking comes from the single load in
        // onCreate.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                presenter.loadExportData(GuideRankedActivity.this,data);
            }
        });
        presenter = new GuideRankedPresenterImpl(this);
        presenter.loadData(this);
    }

    @Override
    public void setData(ArrayList<GuideRankedBean> list, String data,GuideRankedBean bean) {
        this.data = data;
        adapter.fillList(list);
        // The top panel is filled only for User_Type "2" with a non-null bean; otherwise mTopLL
        // keeps the visibility it already has and its fields are left unchanged.
        if (RCApplication.getUserData("User_Type").equals("2")) {
            if (bean != null) {
                mTopLL.setVisibility(View.VISIBLE);
                mMineRankedText.setText("" + bean.getR());
                // Empty picture paths and those containing "http" are used as they are. Others get
                // Common.Img_path prefixed.
                ImageUtils.setHeadImageLoader(this, mHeadImg, Utils.isNull(bean.getUser_pic()) || bean.getUser_pic().contains("http") ? bean.getUser_pic() : Common.Img_path + bean.getUser_pic());
                // Falls back to the staff id when Utils.isNull reports the user name.
                mNameText.setText(Utils.isNull(bean.getUser_name()) ? bean.getStaff_id() : bean.getUser_name());
                mStoreNameText.setText("" + bean.getShop_name());
                // Concatenating with "" turns the values into text, so a null value shows as
                // "null"; the sales amount is passed through Utils.fmtMicrometer before it is
                // shown.
                mSaleNumberText.setText("" + bean.getSale_qtys());
                mSalesMoneyText.setText("" + Utils.fmtMicrometer(bean.getSale_amt()));
            }
        }
    }

    @Override
    public void setOutputSuccessData(String string) {
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        // The callback copies whatever string the dialog passes back to the clipboard and confirms
        // with a short toast.
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String string) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(string);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, string);
        fragment.show(getSupportFragmentManager(), "GuideRankedActivity");
        // Runs the pending show() transaction at once so the dialog exists; without it getDialog()
        // on the next line would return null.
        getSupportFragmentManager().executePendingTransactions();
        // Touches outside the dialog no longer close it.
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
