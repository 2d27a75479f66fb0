/*
 * Shows per-shop membership active rates for the day and shop set passed in the launching intent,
 * in a pull-to-refresh list. The activity builds request parameters from those intent extras and
 * hands them to a presenter, which reports back through setData to stop the refresh indicator and
 * fill the adapter. Tapping an item either opens another screen with the same day and shops, or
 * reloads the list with member performance data while the adapter is in analysis mode.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MembershipActiveRateAdapter;
import com.valvolia.rc.bean.AreaMembershipActiveRateBean;
import com.valvolia.rc.presenter.AreaMembershipActiveRatePresenter;
import com.valvolia.rc.presenter.AreaMembershipActiveRatePresenterImpl;
import com.valvolia.rc.view.MembershipActiveRateView;

import java.util.ArrayList;
import java.util.HashMap;

public class MembershipActiveRateActivity extends BaseActivity implements MembershipActiveRateView {


    private TextView mDateChooseText;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private AreaMembershipActiveRatePresenter presenter;
    private MembershipActiveRateAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_active_rate_layout);

        mDateChooseText = findViewById(R.id.mDateChooseText);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        // Only pull-to-refresh is enabled. Paging is switched off, so the footer texts set here
        // only matter if load-more is turned back on.
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new MembershipActiveRateAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setShowImg(true);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                // The plain list is reloaded, so the adapter leaves analysis mode.
                adapter.setShowAnalysis(false);
                getData(false);

            }

            @Override
            public void onLoadMore() {
                // Load-more is disabled, but if it fires it ends at once and marks the list as
                // having no more pages.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        adapter.setmOnItemClickListener(new MembershipActiveRateAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int type, AreaMembershipActiveRateBean bean) {

                // 1: member list, 2: member performance, 3: shop details
                switch (type) {
                    case 1:

                        // The member list gets the same value as start and end day, so it covers
                        // exactly the single day this screen shows.
                        Intent intent = new Intent(getApplicationContext(), MineMemberActivity.class);
                        intent.putExtra("sday", getIntent().getStringExtra("day"));
                        intent.putExtra("eday", getIntent().getStringExtra("day"));
                        intent.putExtra("shop_name", bean.getName());
                        intent.putExtra("r_shops",getIntent().getStringExtra("shops"));
                        intent.putExtra("shop",bean.getCode());
                        startActivity(intent);

                        break;
                    // The same list is reused for performance data: the performance request is
                    // sent and the adapter is switched into analysis mode; a later pull-to-refresh
                    // switches it back.
                    case 2:
                        getData(true);
                        adapter.setShowAnalysis(true);
                        break;
                    case 3:

                        // The shop details screen receives the day under the key "date", not
                        // "day".
                        Intent intent1 = new Intent(MembershipActiveRateActivity.this, ShopDetailsActivity.class);
                        intent1.putExtra("shop", bean.getCode());
                        intent1.putExtra("date", getIntent().getStringExtra("day"));
                        intent1.putExtra("shops",getIntent().getStringExtra("shops"));
                        startActivity(intent1);

                        break;
                }

            }
        });


        mDateChooseText.setText(getIntent().getStringExtra("day"));

        // getData dereferences presenter, so the presenter must be created before the first load
        // just below.
        presenter = new AreaMembershipActiveRatePresenterImpl(this);

        getData(false);

    }


    /**
     * Builds the request from the intent's "shops" and "day" extras with a fixed type of "2"; flag
     * true asks for member performance data and false for the plain active-rate list.
     */
    public void getData(boolean flag) {

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("shops", getIntent().getStringExtra("shops"));
        map.put("day", getIntent().getStringExtra("day"));

        if (flag) {
            presenter.loadMemberPerformanceData(this, map);
        }else {
            presenter.loadData(this, map);
        }


    }

    /**
     * Called back with results for either request type. It ends the pull-to-refresh animation
     * before handing the rows to the adapter.
     */
    @Override
    public void setData(ArrayList<AreaMembershipActiveRateBean> list) {
        mRecyclerView.refreshComplete();
        adapter.fillList(list);

    }
}
