/*
 * Top-N sales list. It builds its title and query from launch extras (date range, shops, year,
 * season, category, top_n), loads rows through the presenter on start and on pull-to-refresh, and
 * routes item clicks to detail screens. The boolean extra shop_code switches the screen into
 * single-shop mode: it adds a right title button that opens DrugActivity and changes where type-1
 * clicks go. Results arrive in setData, which also ends the refresh animation.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AfterSalesSeveralBigAdapter;
import com.valvolia.rc.bean.AfterSalesSeveralBigBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.AfterSalesSeveralBigPresenter;
import com.valvolia.rc.presenter.AfterSalesSeveralBigPresenterImpl;
import com.valvolia.rc.view.AfterSalesSeveralBigView;

import java.util.ArrayList;
import java.util.HashMap;

//销售后N大
public class AfterSalesSeveralBigActivity extends BaseActivity implements AfterSalesSeveralBigAdapter.OnItemClickListener, AfterSalesSeveralBigView {

    private XRecyclerView mRecyclerView;
    private AfterSalesSeveralBigAdapter adapter;
    private LinearLayoutManager layoutManager; //RecyclerView LayoutManager
    private AfterSalesSeveralBigPresenter presenter;//逻辑
    private MineTitleRightHaveImgView mTitleView;//标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sales_several_big_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);//刷新样式
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);//上拉加载样式
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);//下拉刷新图片
        // Only pull-to-refresh is active. Load-more is disabled, and onLoadMore below only closes
        // the footer and marks the list as finished.
        mRecyclerView.setPullRefreshEnabled(true);//下拉刷新
        mRecyclerView.setLoadingMoreEnabled(false);//上拉加载
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));    //自定义底部刷新提示内容
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);  //设置RecyclerView 布局方式为竖直布局
        mRecyclerView.setLayoutManager(layoutManager);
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
        adapter = new AfterSalesSeveralBigAdapter(this);
        adapter.setmOnItemClickListener(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        // top_n becomes part of the title and is also sent as the query's top value.
        mTitleView.setTitleString("销售后" + getIntent().getStringExtra("top_n") + "大");
        // shop_code is read here as a boolean flag, while the shop code itself travels in the
        // shops string extra.
        if (getIntent().getBooleanExtra("shop_code", false)) {
            mTitleView.setRightString(getString(R.string.drug_day));
            mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
                @Override
                public void onRightClickListener() {
                    Intent intent = new Intent(AfterSalesSeveralBigActivity.this, DrugActivity.class);
                    intent.putExtra("sday", getIntent().getStringExtra("sday"));
                    intent.putExtra("eday", getIntent().getStringExtra("eday"));
                    intent.putExtra("year", getIntent().getStringExtra("year"));
                    intent.putExtra("category", getIntent().getStringExtra("category"));
                    intent.putExtra("season", getIntent().getStringExtra("season"));
                    // The receiving screen gets the shops value under the key shop_code.
                    intent.putExtra("shop_code", getIntent().getStringExtra("shops"));
                    intent.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
                    intent.putExtra("shop_name", getIntent().getStringExtra("shop_name"));
                    startActivity(intent);
                }
            });
        }
        onGetData();
    }

    //请求数据
    private void onGetData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("sday", getIntent().getStringExtra("sday"));
        param.put("eday", getIntent().getStringExtra("eday"));
        param.put("shops", getIntent().getStringExtra("shops"));
        param.put("year", getIntent().getStringExtra("year"));
        param.put("season", getIntent().getStringExtra("season"));
        param.put("category", getIntent().getStringExtra("category"));
        param.put("top", getIntent().getStringExtra("top_n"));
        // A new presenter is created on every load, including each refresh. The query values are
        // re-read from the unchanged intent each time, so refreshing never changes the filters.
        presenter = new AfterSalesSeveralBigPresenterImpl(this);
        presenter.loadData(this, param);
    }

    @Override
    public void OnItemClickListener(int Position, int type, AfterSalesSeveralBigBean bean) {
        // Type 2 opens item details with only the out-shop side filled. The hasExtra checks give
        // empty strings instead of null when the shop extras are absent.
        if (type == 2) {
            Intent intent = new Intent(this, ItemDetailsActivity.class);
            intent.putExtra("in_shop_code", "");
            intent.putExtra("in_shop_name", "");
            intent.putExtra("out_shop_code", getIntent().hasExtra("shops") ? getIntent().getStringExtra("shops") : "");
            intent.putExtra("out_shop_name", getIntent().hasExtra("shop_name") ? getIntent().getStringExtra("shop_name") : "");
            intent.putExtra("color_id", bean.getColor_id());
            intent.putExtra("color_desc", bean.getColor_desc());
            intent.putExtra("item_id", bean.getItem_id());
            startActivity(intent);
        } else if (type == 1) {
            Intent intent = null;
            if (getIntent().getBooleanExtra("shop_code", false)) {
                intent = new Intent(this, InventoryListOfIndividualProductsActivity.class);
                intent.putExtra("sday", getIntent().getStringExtra("sday"));
                intent.putExtra("eday", getIntent().getStringExtra("eday"));
                intent.putExtra("shop", getIntent().getStringExtra("shops"));
                intent.putExtra("r_shops", getIntent().getStringExtra("r_shops"));
                intent.putExtra("item_id", bean.getItem_id());
                intent.putExtra("out_shop_code", getIntent().hasExtra("shops") ? getIntent().getStringExtra("shops") : "");
                intent.putExtra("out_shop_name", getIntent().hasExtra("shop_name") ? getIntent().getStringExtra("shop_name") : "");
            } else {
                intent = new Intent(this, ProductSalesAreaRankingActivity.class);
                intent.putExtra("sday", getIntent().getStringExtra("sday"));     //开始时间
                intent.putExtra("eday", getIntent().getStringExtra("eday"));     //结束时间
                intent.putExtra("shops", getIntent().getStringExtra("shops"));
                intent.putExtra("item_id", bean.getItem_id());
                intent.putExtra("color_id", bean.getColor_id());
                intent.putExtra("color_desc", bean.getColor_desc());
                intent.putExtra("f_type", "7");
            }
            // Both type-1 targets receive is_top N.
            intent.putExtra("is_top", "N");
            startActivity(intent);
        }
    }

    @Override
    public void setData(ArrayList<AfterSalesSeveralBigBean> data) {
        // Stops the pull-to-refresh indicator before filling the adapter.
        mRecyclerView.refreshComplete();
        adapter.fillList(data);
    }
}
