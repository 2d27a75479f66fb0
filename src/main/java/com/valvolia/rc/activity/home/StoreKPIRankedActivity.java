/*
 * Shows a pull-to-refresh ranking of stores for one KPI, whose name arrives in the "title" extra
 * and labels both the header text and the title bar. onCreate wires up the list and builds the
 * presenter before the first onGetData call. onGetData sends the date range, type and shop filters
 * from the launching intent to the presenter. The presenter answers through setData, which fills
 * the two amount labels, ends the refresh spinner and hands the rows to the adapter. Row taps and
 * both share buttons open further share screens, passing the KPI title on as type_value.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AreaStoreKPIRankedAdapter;
import com.valvolia.rc.bean.AreaStoreKpiRankedBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.AreaStoreKPIRankedPresenter;
import com.valvolia.rc.presenter.StoreKPIRankedPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.StoreKPIRankedView;

import java.util.ArrayList;
import java.util.HashMap;

public class StoreKPIRankedActivity extends BaseActivity implements StoreKPIRankedView{

    private MineTitleRightHaveImgView mTitleView;
    private TextView mShareGetMoneyText;
    private TextView mMineMoneyNowText;
    private AreaStoreKPIRankedPresenter presenter;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private AreaStoreKPIRankedAdapter adapter;
    private TextView mKPINameText;
    private LinearLayout mMineShareLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_kpi_ranked_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mKPINameText = (TextView) findViewById(R.id.mKPINameText);
        mKPINameText.setText(getIntent().getStringExtra("title"));
        mMineShareLL = (LinearLayout) findViewById(R.id.mMineShareLL);
        mShareGetMoneyText = (TextView) findViewById(R.id.mShareGetMoneyText);
        mMineMoneyNowText = (TextView) findViewById(R.id.mMineMoneyNowText);
        mTitleView.setTitleString("店铺KPI排名-"+getIntent().getStringExtra("title"));
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager =new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AreaStoreKPIRankedAdapter(StoreKPIRankedActivity.this);
        mRecyclerView.setAdapter(adapter);
        // Pulling down repeats the same request with unchanged intent extras. Loading more is
        // disabled above; if it fires anyway, it is closed at once and marked as having no further
        // pages.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onGetData();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        // Tapping a row opens the partner share screen for that row's store code, with types fixed
        // to "2" and the KPI title as type_value.
        adapter.setmOnItemClickListener((position, bean) -> {
            Intent intent=new Intent(getApplicationContext(),PartnersShareActivity.class);
            intent.putExtra("shops",bean.getShop_code());
            intent.putExtra("types","2");
            intent.putExtra("type_value",getIntent().getStringExtra("title"));
            startActivity(intent);
        });
        // Only a stored User_Type of exactly "1" hides the share panel; every other value leaves
        // it visible.
        if(RCApplication.getUserData("User_Type").equals("1")){
            mMineShareLL.setVisibility(View.GONE);
        }
        // The presenter must exist before onGetData runs, because onGetData calls it directly.
        presenter = new StoreKPIRankedPresenterImpl(StoreKPIRankedActivity.this);
        onGetData();
    }

    /**
     * Builds the request from the launching intent on every call, so a refresh always asks for the
     * same filters. A missing extra is stored as a null value under its key.
     */
    private void onGetData() {
        HashMap<String,String> map=new HashMap<>();
        map.put("sday",getIntent().getStringExtra("sday"));
        map.put("eday",getIntent().getStringExtra("eday"));
        map.put("type",getIntent().getStringExtra("type"));
        map.put("shops",getIntent().getStringExtra("shops"));
        presenter.loadData(StoreKPIRankedActivity.this,map);
    }

    /**
     * 我分享按钮
     * @param view
     */
    public void onMineShare(View view) {
        // Sharing is allowed only when the caller passed isCanShare as true. A missing flag counts
        // as false and shows the below-average toast instead.
        if(getIntent().getBooleanExtra("isCanShare",false)){
            Intent intent=new Intent(StoreKPIRankedActivity.this, NewShareActivity.class);
            intent.putExtra("shop_code",getIntent().getStringExtra("shop_code"));
            intent.putExtra("type_value",getIntent().getStringExtra("title"));
            intent.putExtra("type","2");
            startActivity(intent);
        }else{
            ToastUtils.showTextToast(StoreKPIRankedActivity.this,"你的"+getIntent().getStringExtra("title")+"低于平均值，不可以分享");
        }

    }
    /**
     * 合伙人分享按钮
     * @param view
     */
    public void onPartnersShare(View view) {
        Intent intent=new Intent(StoreKPIRankedActivity.this,PartnersShareActivity.class);
        // The partner share screen is opened for the whole period, with both date bounds set to
        // "ALL" rather than the sday and eday this screen was loaded with.
        intent.putExtra("sday","ALL");
        intent.putExtra("eday","ALL");
        intent.putExtra("types","2");
        intent.putExtra("type_value",getIntent().getStringExtra("title"));
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        // Releases the presenter before the base class teardown runs.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setData(ArrayList<AreaStoreKpiRankedBean> list,String myAccount ,String shareRule) {
        // Concatenating with an empty string turns each value into text, so a null one shows as
        // "null". The refresh spinner is stopped before the new rows replace the list.
        mMineMoneyNowText.setText(""+myAccount);
        mShareGetMoneyText.setText(""+shareRule);
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }
}
