/*
 * Shows the paged list of exchange entries for one gift, identified by the gift_id extra in the
 * starting Intent. Pull-to-refresh and load-more both go through onGetData to the presenter, which
 * answers with setData. The page field links each request to how its answer is merged into the
 * list.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MineExchangeListAdapter;
import com.valvolia.rc.bean.MineExchangeListBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MineExchangeListPresenter;
import com.valvolia.rc.presenter.MineExchangeListPresenterImpl;
import com.valvolia.rc.utils.LogUtil;
import com.valvolia.rc.view.MineExchangeListView;

import java.util.ArrayList;
import java.util.HashMap;

public class MineExchangeListActivity extends BaseActivity implements MineExchangeListView{
    private String TAG="MineExchangeListActivity";
    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private MineExchangeListAdapter adapter;
    private MineExchangeListPresenter presenter;
    /**
     * Next page to request; refresh sets it to 1, and setData advances it after a full page.
     */
    private int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_exchange_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mTitleView.setTitleString("兑换名单");
        mRecyclerView=(XRecyclerView)findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.getDefaultFootView().setNoMoreHint("这回真的没有了，兄弟");
        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                onGetData();
            }

            @Override
            public void onLoadMore() {
                onGetData();
            }
        });
        adapter=new MineExchangeListAdapter(this,this);
        mRecyclerView.setAdapter(adapter);
        presenter=new MineExchangeListPresenterImpl(this);
        onGetData();
    }

    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // gift_id is read from the starting Intent on every request, so each page belongs to the
        // same gift; the value is null if the extra was not given.
        map.put("gift_id",getIntent().getStringExtra("gift_id"));
        presenter.loadData(MineExchangeListActivity.this, map);
    }

    /**
     * Replaces the list on page 1 and appends on later pages, ending the matching spinner. A
     * response of exactly 10 items counts as a full page, so page advances and load-more stays on.
     * Any other size, including 0, marks the end: 10 items followed by 3 items leave page at 2 and
     * show the no-more footer.
     */
    @Override
    public void setData(ArrayList<MineExchangeListBean> list) {
        LogUtil.e("TAG","==setData==");
        if (page == 1) {
            mRecyclerView.refreshComplete();
            adapter.fillList(list);
        } else {
            mRecyclerView.loadMoreComplete();
            adapter.appendList(list);
        }
        if (list.size() == 10) {
            page++;
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setNoMore(true);
        }

    }

}
