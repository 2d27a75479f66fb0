/*
 * Shows a paged, pull-to-refresh list of items and opens detail screens from it. The screen reads
 * its filters ("sday", "eday", "shops", "type", "rightTop") from the launching Intent and forwards
 * them to the next screen. A presenter fetches each page and calls back into setData. The shared
 * page field ties it together: the loading listener sends the current page number to the
 * presenter, and setData advances that number when a page comes back full.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AListOfItemsAdapter;
import com.valvolia.rc.bean.AListOfItemsBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.AListOfItemsPresenter;
import com.valvolia.rc.presenter.AListOfItemsPresenterImpl;
import com.valvolia.rc.view.AListOfItemView;

import java.util.ArrayList;

/**
 * Implements the view callback the presenter uses to deliver each fetched page.
 */
public class AListOfItemsActivity extends BaseActivity implements AListOfItemView{

    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private AListOfItemsAdapter adapter;
    private AListOfItemsPresenter presenter;
    /**
     * Next page number to request. Refresh resets it to 1, and setData increments it only after a
     * full page of 20 items.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_list_of_items_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);

        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);

        // The footer shows one text while more pages may follow and the other once setNoMore(true)
        // has been called.
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));

        manager= new LinearLayoutManager(this);

        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(manager);

        adapter = new AListOfItemsAdapter(this);

        adapter.setActivity(this);

        mRecyclerView.setAdapter(adapter);

        // Both callbacks read the presenter field when they fire, so it only has to be assigned
        // before the user can pull or scroll, which happens at the end of onCreate.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 also makes setData replace the list instead of appending to it.
                page = 1;
                presenter.loadData(AListOfItemsActivity.this,page);
            }

            @Override
            public void onLoadMore() {
                // Requests the page number that setData already advanced, so the page just shown
                // is not fetched again.
                presenter.loadData(AListOfItemsActivity.this,page);
            }
        });

        mTitleView.setRightString(getIntent().getStringExtra("rightTop"));

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The "type" extra must be present, since equals is called on it directly. Type
                // "1" opens the ranking screen and any other value opens the consumption records.
                if (getIntent().getStringExtra("type").equals("1")){
                    Intent intent = new Intent(AListOfItemsActivity.this,ItemRankListActivity.class);
                    intent.putExtra("sday",getIntent().getStringExtra("sday"));
                    intent.putExtra("eday",getIntent().getStringExtra("eday"));
                    intent.putExtra("shops",getIntent().getStringExtra("shops"));
                    intent.putExtra("type",getIntent().getStringExtra("type"));
                    intent.putExtra("from","AListOfItemsActivity");
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(AListOfItemsActivity.this,RecordsOfConsumptionActivity.class);
                    intent.putExtra("from","AListOfItemsActivity");
                    intent.putExtra("shops",getIntent().getStringExtra("shops"));
                    intent.putExtra("sday",getIntent().getStringExtra("sday"));
                    intent.putExtra("eday",getIntent().getStringExtra("eday"));
                    intent.putExtra("type",getIntent().getStringExtra("type"));
                    intent.putExtra("title",getIntent().getStringExtra("rightTop"));
                    startActivity(intent);
                }
            }
        });

        // A tapped row opens that staff member's consumption records under the same date range and
        // shops.
        adapter.setMonItemClickListener(new AListOfItemsAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, AListOfItemsBean bean) {
                Intent intent = new Intent(AListOfItemsActivity.this,RecordsOfConsumptionActivity.class);
                intent.putExtra("from","GuideChartListActivity");
                intent.putExtra("sday",getIntent().getStringExtra("sday"));
                intent.putExtra("eday",getIntent().getStringExtra("eday"));
                intent.putExtra("staff_id",bean.getStaff_id());
                intent.putExtra("shops",getIntent().getStringExtra("shops"));
                intent.putExtra("type",getIntent().getStringExtra("type"));
                // For type "1" the title is a fixed string; otherwise it reuses the right-top
                // label passed in.
                if (getIntent().getStringExtra("type").equals("1")){
                    intent.putExtra("title","1件单排行");
                }else {
                    intent.putExtra("title",getIntent().getStringExtra("rightTop"));
                }

                startActivity(intent);
            }
        });

        presenter = new AListOfItemsPresenterImpl(this);

        // First load of page 1, run after the adapter and listeners are in place.
        presenter.loadData(this,page);
    }

    @Override
    public void setData(ArrayList<AListOfItemsBean> data) {

        // Stops the refresh or load-more spinner whichever one triggered this call.
        mRecyclerView.refreshComplete();

        // A page other than 1 is appended, and page 1 replaces the list. Example: page 1 returns
        // 20 items, so page becomes 2 and the list is filled. Load-more then requests page 2 and
        // gets 7 items, which are appended, no-more is set, and page stays 2. A later refresh
        // starts again from 1.
        if (page != 1){
            if (data.size() == 20){
                page ++;
                mRecyclerView.setNoMore(false);
            }else {
                mRecyclerView.setNoMore(true);
            }

            adapter.appendList(data);
        }else {
            if (data.size() == 20){
                page ++;
                mRecyclerView.setNoMore(false);
            }else {
                mRecyclerView.setNoMore(true);
            }
            adapter.fillList(data);
        }
    }
}
