/*
 * Lists area delivery performance in a pull-to-refresh, load-more recycler, fetching one page at a
 * time through a presenter. Each request carries the page number, the date extra and a flag from
 * the application's user data. The page field is shared by the loading callbacks, onGetData and
 * setData. Refresh resets it to 1, and setData advances it only after a full page arrives. Row
 * taps and the all-stores button open detail screens, passing on the date and shop codes.
 */
package com.valvolia.rc.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AreaDeliveryPerformanceAdapter;
import com.valvolia.rc.bean.AreaDeliveryPerformanceBean;
import com.valvolia.rc.presenter.AreaDeliveryPerformancePresenter;
import com.valvolia.rc.presenter.AreaDeliveryPerformancePresenterImpl;
import com.valvolia.rc.view.AreaDeliveryPerformanceView;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaDeliveryPerformanceActivity extends BaseActivity implements AreaDeliveryPerformanceView {

    private XRecyclerView mRecyclerView;
    private TextView mTotalAllStoreNumberText;

    private LinearLayoutManager layoutManager;
    private AreaDeliveryPerformanceAdapter adapter;

    private AreaDeliveryPerformancePresenter presenter;
    /**
     * Next page to request; while it is 1, the next result replaces the list instead of being
     * appended.
     */
    private int page = 1;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_delivery_performance_layout);
        mTotalAllStoreNumberText = (TextView) findViewById(R.id.mTotalAllStoreNumberText);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting first makes the following setData call fillList, discarding pages
                // already shown. refreshComplete runs at once, before the result arrives, and
                // setData calls it again.
                page=1;
                onGetData();
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The footer stays loading, so no second request goes out for this page, until
                // setData decides the no-more state once the page arrives.
                onGetData();
            }
        });
        adapter = new AreaDeliveryPerformanceAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(new AreaDeliveryPerformanceAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, AreaDeliveryPerformanceBean bean) {
                // The adapter passes 1, 2 or 3 to choose the target screen. Each target is scoped
                // to the tapped row's area shop code, with is_all, is_sales or look_single_store
                // set false. The date extra travels under key "day" for the daily-sales screen,
                // and any other position does nothing.
                switch (position) {
                    case 1:
                        Intent intent = new Intent(AreaDeliveryPerformanceActivity.this, StoreDeliveryPerformanceActivity.class);
                        intent.putExtra("shops", bean.getArea_shop_code());
                        intent.putExtra("is_all", false);
                        intent.putExtra("date", getIntent().getStringExtra("date"));
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(AreaDeliveryPerformanceActivity.this, TheDailySalesActivity.class);
                        intent.putExtra("day", getIntent().getStringExtra("date"));
                        intent.putExtra("shops", bean.getArea_shop_code());
                        intent.putExtra("is_sales", false);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(AreaDeliveryPerformanceActivity.this, ManagementProductPerformanceActivity.class);
                        intent.putExtra("look_single_store", false);
                        intent.putExtra("date", getIntent().getStringExtra("date"));
                        intent.putExtra("shops", bean.getArea_shop_code());
                        startActivity(intent);
                        break;
                }
            }
        });
        presenter = new AreaDeliveryPerformancePresenterImpl(this);
        onGetData();
    }

    /**
     * Opens the store screen for the shops extra this screen was given, with is_all true, instead
     * of for one area's shop code.
     */
    public void onLookAllStore(View view) {
        Intent intent = new Intent(this, StoreDeliveryPerformanceActivity.class);
        intent.putExtra("shops", getIntent().getStringExtra("shops"));
        intent.putExtra("is_all", true);
        intent.putExtra("date", getIntent().getStringExtra("date"));
        startActivity(intent);
    }

    public void onGetData() {
        HashMap<String, String> para = new HashMap();
        para.put("day", getIntent().getStringExtra("date"));
        para.put("page", page + "");
        // is_app_senddata comes from stored user data, not from the intent.
        para.put("is_app_senddata", RCApplication.getUserData("is_app_senddata"));
        presenter.loadData(this, para);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(ArrayList<AreaDeliveryPerformanceBean> list, String count) {
        // The total count is shown exactly as the server sent it, independent of how many rows are
        // loaded.
        mTotalAllStoreNumberText.setText("-共" + count + "个区域-");
        mRecyclerView.refreshComplete();
        if (page == 1) {
            adapter.fillList(list);
        } else {
            adapter.appendList(list);
        }
        // A page of exactly three rows counts as full, so page advances and load-more stays on;
        // any other size marks no more data. For example, page 1 with 3 rows moves to page 2, and
        // page 2 with 1 row stops loading.
        if (list.size() == 3) {
            page++;
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

}
