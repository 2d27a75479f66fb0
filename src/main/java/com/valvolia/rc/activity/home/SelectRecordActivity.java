/*
 * Lists the records for the node id passed in the launching intent and lets the user pick one or
 * open its link. onGetData sends that node id to the presenter, both at creation and on every
 * pull-to-refresh. The presenter answers through setData, which ends the refresh animation and
 * hands the list to the adapter. A clickType 1 tap returns the record's text, image list and share
 * URL to the caller as RESULT_OK and finishes. A clickType 2 tap opens the share URL in a detail
 * screen.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.adapter.SelectRecordAdapter;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.SelectRecordBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.presenter.SelectRecordPresenter;
import com.valvolia.rc.presenter.SelectRecordPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.SelectRecordView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 常用语
 */
public class SelectRecordActivity extends BaseActivity implements SelectRecordView {

    private XRecyclerView mRecyclerView;
    private SelectRecordAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SelectRecordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_record_layout);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        // Paging is off; if onLoadMore still fires, it closes the footer at once and marks the
        // list as having no more items.
        mRecyclerView.setLoadingMoreEnabled(false);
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
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        adapter = new SelectRecordAdapter(this,this);
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(new SelectRecordAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int pos,int clickType ,SelectRecordBean bean) {
                //1选用。2链接
                if (clickType==1){
                    // This branch returns the record to the caller. The image list gets one entry
                    // per element of pic.data, including empty elements, which add a bean with no
                    // URL.
                    ArrayList<AddImageViewBean> myList = new ArrayList<>();
                    if (bean.getPic()!=null&&bean.getPic().getData()!=null) {//pic.data
                        for (int i = 0; i < bean.getPic().getData().size(); i++) {
                            AddImageViewBean normalModeBean = new AddImageViewBean();
                            if (!Utils.isNull(bean.getPic().getData().get(i))) {
                                // Values that contain "http" are kept as they are; any other value
                                // is treated as relative and prefixed. For example, "a.jpg"
                                // becomes Common.Img_path + "a.jpg".
                                normalModeBean.setUrl(bean.getPic().getData().get(i).contains("http")?bean.getPic().getData().get(i):Common.Img_path + bean.getPic().getData().get(i));
                            }
                            myList.add(normalModeBean);
                        }
                    }
                    // A blank bean is appended only while fewer than nine entries exist. Three
                    // images yield four entries, while nine or more images get no blank entry.
                    if (myList.size()<9){
                        AddImageViewBean normalModeBean = new AddImageViewBean();
                        myList.add(normalModeBean);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("node_words",bean.getVis_content());
                    // The ArrayList goes through the Serializable putExtra overload, so every
                    // AddImageViewBean in it must be serializable for the result intent to be
                    // delivered.
                    intent.putExtra("imgList",myList);
                    intent.putExtra("url",bean.getShare_url());
                    setResult(RESULT_OK, intent);
                    finish();
                }else if (clickType==2){
                    // A link tap does nothing when the share URL is empty. Otherwise the record
                    // text and URL are passed to the detail screen under a fixed localized title.
                    if (!Utils.isNull(bean.getShare_url())){
                        Intent intent = new Intent(SelectRecordActivity.this,CompanyNoticeUrlDetailsActivity.class);
                        intent.putExtra("title",getString(R.string.link_for_details));
                        intent.putExtra("content",bean.getVis_content());
                        intent.putExtra("url",bean.getShare_url());
                        startActivity(intent);
                    }
                }
            }
        });

        presenter = new SelectRecordPresenterImpl(this);
        onGetData();
    }

    /**
     * A fresh map carrying only node_id is built on every call. The same request is therefore
     * repeated for the initial load and for every refresh.
     */
    private void onGetData() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("node_id",getIntent().getStringExtra("node_id"));
        presenter.loadData(this,map);
    }

    @Override
    public void setData(ArrayList<SelectRecordBean> list) {
        // The refresh indicator is stopped before the adapter is filled. A pull-to-refresh
        // therefore ends once the presenter calls back with the new list.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }



}
