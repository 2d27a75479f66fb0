/*
 * Shows reference-case rows for one day and queries again whenever the date, the scope choice or a
 * pull-to-refresh changes. The text in mDateText is the state every request reads, so the previous
 * and next buttons and the date picker change that text first and then call onGetData. ChooseType,
 * set from the title popup, goes out as the type parameter. setData replaces the whole list, since
 * load-more is disabled.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ReferToTheCaseAdapter;
import com.valvolia.rc.bean.ReferToTheCaseBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.ReferToTheCaseRightTopPopupWindow;
import com.valvolia.rc.presenter.ReferToTheCasePresenter;
import com.valvolia.rc.presenter.ReferToTheCasePresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.view.ReferToTheCaseView;

import java.util.ArrayList;
import java.util.HashMap;

public class ReferToTheCaseActivity extends BaseActivity implements ReferToTheCaseView{

    private TextView mTipText;
    private MineTitleRightHaveImgView mTitleView;
    private TextView mDateText;
    private TextView mRightImg;

    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private ReferToTheCaseAdapter adapter;
    private ReferToTheCasePresenter presenter;

    private ReferToTheCaseRightTopPopupWindow popupWindow;//标题右侧打开的popupWindow
    /**
     * Scope sent as the type parameter, starting at 1; the popup gets one label when it is 0 and
     * the other for any other value, and the popup callback replaces it before reloading.
     */
    public int ChooseType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_to_the_case_layout);

        mTipText = findViewById(R.id.mTipText);
        mTitleView = findViewById(R.id.mTitleView);
        mDateText = findViewById(R.id.mDateText);
        mRightImg = findViewById(R.id.mRightImg);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);//设置下拉刷新样式
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);//设置上拉加载样式
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);//是否可以下拉刷新
        mRecyclerView.setLoadingMoreEnabled(false);//是否可以上拉加载
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onGetData();
            }

            @Override
            public void onLoadMore() {
                // Load-more is disabled, but if it fires it ends at once and marks no more data,
                // since requests carry no page number.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });


        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {

            @Override
            public void onRightClickListener() {
                // A new popup is built on each tap, so the showing check below applies to this
                // fresh instance.
                popupWindow = new ReferToTheCaseRightTopPopupWindow(ReferToTheCaseActivity.this,ChooseType==0?"全部":"本区", new ReferToTheCaseRightTopPopupWindow.onChooseStateItemClickListener() {
                    @Override
                    public void onChooseItemClickListener(int mChooseType) {
                        ChooseType = mChooseType;

                        onGetData();
                    }
                });
                if (popupWindow != null) {
                    if (!popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(mRightImg);
                    }
                }
            }
        });

        // Wraps the title extra in dashes, so "A" shows as "-A-".
        mTipText.setText("-"+getIntent().getStringExtra("title")+"-");


        adapter = new ReferToTheCaseAdapter(this, this);
        mRecyclerView.setAdapter(adapter);

        // The day extra seeds the date text, which onGetData then reads for every request.
        mDateText.setText(getIntent().getStringExtra("day"));

        presenter = new ReferToTheCasePresenterImpl(this);
        // The first load runs here, once, instead of in onResume.
        onGetData();
    }

    private void onGetData() {

        HashMap<String, String> map = new HashMap<>();
        map.put("srt_id", getIntent().getStringExtra("srt_id"));
        map.put("day", mDateText.getText().toString().trim());
        map.put("type", ChooseType+"");
        // reference_shop and group are sent only when the intent carries those extras.
        if (getIntent().hasExtra("reference_shop")){
            map.put("reference_shop", getIntent().getStringExtra("reference_shop") );
        }
        if (getIntent().hasExtra("group")){
            map.put("group", getIntent().getStringExtra("group") );
        }


        presenter.loadData(this, map);
    }

    public void onBeforeDate(View view) {
        // Replaces the shown date with DateUtils.getThisDateSevenDay's result for an offset of 1,
        // the counterpart of onAfterDate, then reloads; the request uses whatever text ends up in
        // mDateText.
        mDateText.setText(DateUtils.getThisDateSevenDay(mDateText.getText().toString().trim(), 1));
        onGetData();
    }

    public void onAfterDate(View view) {
        mDateText.setText(DateUtils.getThisDateAfterDay(mDateText.getText().toString().trim(), 1));
        onGetData();
    }

    public void onExchangeNow(View view) {
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mDateText, "请选择日期", 50, "yyyy-MM-dd", new DateUtils.onSureDatePickDialogListener() {
            @Override
            public void mOnSureDatePickDialogListener(Activity mContext, String mTimes) {
                // The trimmed picker result replaces the date text before reloading, since
                // onGetData reads the day from that text.
                mDateText.setText(mTimes.trim());
                onGetData();
            }
        });
    }

    @Override
    public void setData(ArrayList<ReferToTheCaseBean> referToTheCaseBeans) {
        // Stops the refresh indicator and replaces every row with the new list.
        mRecyclerView.refreshComplete();
        adapter.fillList(referToTheCaseBeans);
    }


}
