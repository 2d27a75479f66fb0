/*
 * Lists the gifts the user has published, loaded page by page through the presenter with
 * pull-to-refresh and load-more. Each row can open the exchange list for its gift or cancel the
 * publication. After a cancel, setCancelPublishData reloads from the first page, so the list is
 * rebuilt from the server's answer.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MinePublishAdapter;
import com.valvolia.rc.bean.MinePublishBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MinePublishPresenter;
import com.valvolia.rc.presenter.MinePublishPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.MinePublishView;

import java.util.ArrayList;
import java.util.HashMap;

public class MinePublishActivity extends BaseActivity implements MinePublishView{
    private String TAG="MinePublishActivity";
    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private MinePublishAdapter adapter;
    private ArrayList<MinePublishBean> list;
    private MinePublishPresenter presenter;
    /**
     * Next page to request; it is reset to 1 on refresh and after a cancel, and advanced in
     * setData after a full page.
     */
    private int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_exchange_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mTitleView.setTitleString("我的发布");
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
        adapter=new MinePublishAdapter(this,this);
        mRecyclerView.setAdapter(adapter);
        adapter.setMonItemClickListener(new MinePublishAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position,int state, MinePublishBean bean) {
                switch (state){
                    case 1:
                        Intent intent = new Intent(MinePublishActivity.this, MineExchangeListActivity.class);
                        intent.putExtra("gift_id", bean.getGift_id());
                        startActivity(intent);
                        break;
                    case 2:
                        presenter.loadCancelPublish(MinePublishActivity.this,bean.getGift_id());
                        break;
                }
            }
        });
        presenter=new MinePublishPresenterImpl(this);
        onGetData();
    }

    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        presenter.loadData(MinePublishActivity.this, map);
    }

    @Override
    public void setData(ArrayList<MinePublishBean> list) {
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

    @Override
    public void setCancelPublishData(String msg) {
        ToastUtils.showTextToast(MinePublishActivity.this, msg);
        // Resetting page to 1 makes setData replace the whole list, so the cancelled gift's row is
        // reloaded from the server rather than changed locally.
        page = 1;
        onGetData();
    }
}
