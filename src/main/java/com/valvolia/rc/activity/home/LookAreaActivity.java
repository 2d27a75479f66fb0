/*
 * Lists the briefing areas for the intent's date extra, page by page, and opens a detail screen
 * for the action chosen on an area. onGetData sends the day and page to LookAreaPresenter, which
 * answers through setData. page is the shared state: setData reads it to choose between filling
 * and appending, and moves it forward. Pull-to-refresh resets page to 1, while load-more asks for
 * whatever page setData last set.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.LookAreaAdapter;
import com.valvolia.rc.bean.LookAreaBean;
import com.valvolia.rc.presenter.LookAreaPresenter;
import com.valvolia.rc.presenter.LookAreaPresenterImpl;
import com.valvolia.rc.view.LookAreaView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 简报查看区域
 */
public class LookAreaActivity extends BaseActivity implements LookAreaAdapter.onItemClickListener, LookAreaView {

    private String TAG = "LookAreaActivity";
    private TextView mTotalAreaNumberText;//总区域个数
    private XRecyclerView mRecyclerView;//列表
    private LinearLayoutManager layoutManager;
    private LookAreaAdapter adapter;
    private LookAreaPresenter presenter;
    /**
     * The next page to request: it starts at 1, refresh resets it, and only setData moves it
     * forward after a full batch.
     */
    private int page = 1;//页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_area_layout);
        mTotalAreaNumberText = (TextView) findViewById(R.id.mTotalAreaNumberText);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Both pull-to-refresh and load-more are on; the footer shows one text while more pages
        // can load and another once setNoMore(true) is set.
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page before the request makes setData replace the list instead of
                // appending to it.
                page = 1;
                onGetData();
            }

            @Override
            public void onLoadMore() {
                // No increment here, because setData already moved page forward after the last
                // full batch.
                onGetData();
            }
        });
        adapter = new LookAreaAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(this);
        presenter = new LookAreaPresenterImpl(this);
        // The first load runs in onCreate, not onResume, so coming back to this screen does not
        // reload it.
        onGetData();
    }

    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        // The date extra is sent under the key "day", and page as a decimal string.
        map.put("day", getIntent().getStringExtra("date"));
        map.put("page", page + "");
        presenter.loadData(this, map);
    }


    /**
     * 查看所有门店简报
     */
    public void onLookAllStore(View view) {
        Intent intent = new Intent(this, StoreBriefingActivity.class);
        intent.putExtra("date", getIntent().getStringExtra("date"));
        intent.putExtra("shops", getIntent().getStringExtra("shops"));
        // group_code "ALL" and the from value "LookAllStore" ask for every store, using the shops
        // extra this screen received.
        intent.putExtra("group_code", "ALL");
        intent.putExtra("from", "LookAllStore");
        startActivity(intent);
    }

    @Override
    public void onItemClickListener(int position, LookAreaBean bean) {
        // position is an action code from the adapter, not a row index. 1 opens the area's store
        // briefing, 2 to 4 one KPI screen, 5 member activity, 6 product performance, 7 employee
        // performance and 8 daily sales; any other value does nothing.
        switch (position) {
            case 1:
                Intent intent = new Intent(this, StoreBriefingActivity.class);
                intent.putExtra("shops", bean.getArea_shop_code());
                intent.putExtra("date", getIntent().getStringExtra("date"));
                intent.putExtra("group_code", bean.getGroup_code());
                intent.putExtra("from", "StoreBriefing");
                startActivity(intent);
                break;
            case 2:
            case 3:
            case 4:
                Intent storeKPIIntent = new Intent(this, AreaStoreKPIManifestationActivity.class);
                storeKPIIntent.putExtra("shops", bean.getArea_shop_code());
                storeKPIIntent.putExtra("date", getIntent().getStringExtra("date"));
                // The KPI screen receives the code itself (2, 3 or 4) as show_type.
                storeKPIIntent.putExtra("show_type", position);
                startActivity(storeKPIIntent);
                break;
            case 5:
                Intent memberIntent = new Intent(this, MembershipActiveRateActivity.class);
                memberIntent.putExtra("shops", bean.getArea_shop_code());
                // This screen, like cases 7 and 8, takes the date under "day" rather than "date".
                memberIntent.putExtra("day", getIntent().getStringExtra("date"));
                startActivity(memberIntent);
                break;
            case 6:
                Intent ManagementProductPerformance = new Intent(this, ManagementProductPerformanceActivity.class);
                ManagementProductPerformance.putExtra("date", getIntent().getStringExtra("date"));
                ManagementProductPerformance.putExtra("look_single_store", false);
                ManagementProductPerformance.putExtra("shops", bean.getArea_shop_code());
                startActivity(ManagementProductPerformance);
                break;
            case 7:
                Intent employeePerformanceIntent = new Intent(this, EmployeePerformanceActivity.class);
                employeePerformanceIntent.putExtra("type", "2");
                employeePerformanceIntent.putExtra("day", getIntent().getStringExtra("date"));
                employeePerformanceIntent.putExtra("type_value", bean.getArea_shop_code());
                // Appending "" turns the group code into a string.
                employeePerformanceIntent.putExtra("groups", bean.getGroup_code() + "");
                startActivity(employeePerformanceIntent);
                break;
            case 8:
                Intent displayActivity = new Intent(this, TheDailySalesActivity.class);
                displayActivity.putExtra("day", getIntent().getStringExtra("date"));
                displayActivity.putExtra("shops", bean.getArea_shop_code());
                displayActivity.putExtra("is_sales", true);
                startActivity(displayActivity);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setData(ArrayList<LookAreaBean> list, String total) {
        // e.g. total "4" is shown as "-共4个区域-".
        mTotalAreaNumberText.setText("-共" + total + "个区域-");
        // refreshComplete ends the refresh or load-more indicator before the list changes.
        mRecyclerView.refreshComplete();
        if (page == 1) {
            adapter.fillList(list);//显示第一页
        } else {
            adapter.appendList(list);//追加新加载的数据
        }
        // A batch of exactly 3 counts as full: if page 1 returns 3 items, page becomes 2 and
        // load-more stays on. Any other size sets no-more and leaves page unchanged, so a later
        // load-more asks for the same page again.
        if (list.size() == 3) {
            page = page + 1;//change to the next page
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

}
