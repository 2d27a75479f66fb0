/*
 * Shows a read-only list of share records from the shareList intent extra in an XRecyclerView.
 * Unlike the query list it enables loading more, but no page is ever fetched. The first load-more
 * ends at once and marks the list as finished.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.NumberOfShareAdapter;
import com.valvolia.rc.bean.ToCurrencyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class NumberOfShareActivity extends BaseActivity {
    private XRecyclerView mRecyclerView;
    private NumberOfShareAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<ToCurrencyDetailBean.ShareDataBean.DataBeanX>shareList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_of_share_layout);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        // Enabled so the footer can appear; onLoadMore below ends paging on its first call.
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.getDefaultFootView().setNoMoreHint("这回真的没有了，兄弟");

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh only stops the progress indicator; the list keeps the intent data.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                // Marks the list as having no more items, which is when the footer's no-more hint
                // set above applies.
                mRecyclerView.setNoMore(true);
            }
        });

        adapter=new NumberOfShareAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // A missing extra gives an empty list rather than null. The adapter is already attached at
        // this point, so the filled list goes straight into the view.
        List<ToCurrencyDetailBean.ShareDataBean.DataBeanX>list=getIntent().getSerializableExtra("shareList")==null ?
                new ArrayList<ToCurrencyDetailBean.ShareDataBean.DataBeanX>():(List<ToCurrencyDetailBean.ShareDataBean.DataBeanX>)  getIntent().getSerializableExtra("shareList");
        adapter.fillList(list);
    }

}
