/*
 * Shows a comment list and lets the user post a new comment, using one of three data sources
 * chosen by the extra on the launching intent: "task_detail_id", "share_id" or
 * "MainGuideActivity", checked in that order. onGetData creates the presenter and asks it to load
 * the list. setData, the view callback, fills the adapter and ends the pull-to-refresh spinner.
 * onSend posts the text through the same presenter, and onCommonSuccess reloads the list and
 * clears the input box.
 */
package com.valvolia.rc.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ReviewRecordsAdapter;
import com.valvolia.rc.bean.ReviewRecordsBean;
import com.valvolia.rc.presenter.ReviewRecordsPresenter;
import com.valvolia.rc.presenter.ReviewRecordsPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ReviewRecordsView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 评论
 * */

public class ReviewRecordsActivity extends BaseActivity implements ReviewRecordsView {

    private EditText mCommentEdit;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private ReviewRecordsAdapter adapter;
    private ReviewRecordsPresenter presenter;
    /**
     * Bottom bar that holds the input box; it is hidden when the screen is opened with a
     * "task_detail_id".
     */
    private RelativeLayout mBottomRL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_records_layout);
        mCommentEdit = findViewById(R.id.mCommentEdit);
        mBottomRL = findViewById(R.id.mBottomRL);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setFootViewText(this.getString(R.string.add_more_tip),this.getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ReviewRecordsAdapter(ReviewRecordsActivity.this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        // Pulling down reloads the whole list through onGetData. Load-more ends at once and is
        // marked as having no more, so paging never fetches anything.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onGetData();//下拉数据刷新
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();//加载更多 待定
                mRecyclerView.setNoMore(true);
            }
        });

        onGetData();
    }

    /**
     * 点击评论
     *
     * */
    public void onSend(View view){
        // The text is trimmed before the check, so input of only spaces counts as empty and shows
        // the toast instead of being sent.
        if(!(Utils.isNull(mCommentEdit.getText().toString().trim()))){
            HashMap<String,String> mMap = new HashMap<>();
            mMap.put("content",mCommentEdit.getText().toString().trim());
            // Uses the same order as onGetData. An intent carrying both "task_detail_id" and
            // "share_id" posts to the task source. With none of the three extras, nothing is sent
            // and no message is shown.
            if(getIntent().hasExtra("task_detail_id")){//待定任务
                mMap.put("task_detail_id",getIntent().getStringExtra("task_detail_id"));
                presenter.loadWaitingThinkingCommentsData(this,mMap);
            }else if(getIntent().hasExtra("share_id")){
                mMap.put("share_id",getIntent().getStringExtra("share_id"));
                presenter.loadCommonData(this,mMap);
            }else if(getIntent().hasExtra("MainGuideActivity")){//主销款式指导页面
                // This source takes the trimmed text directly rather than a parameter map.
                presenter.loadMainGuideTheDisplayCaseCommentData(this,mCommentEdit.getText().toString().trim());
            }
        }else{
            ToastUtils.showTextToast(this,"评论内容不能为空");
        }
    }

    /**
     * 获取数据
     * */
    private void onGetData(){
        // The presenter is assigned here on every load, including each refresh and each successful
        // post. onSend relies on onCreate having called this first.
        presenter = new ReviewRecordsPresenterImpl(this);
        HashMap<String,String> mMap = new HashMap<>();
        if(getIntent().hasExtra("task_detail_id")){//待定任务
            mBottomRL.setVisibility(View.GONE);
            mMap.put("task_detail_id",getIntent().getStringExtra("task_detail_id"));
            presenter.loadWaitingThinkingCommentsData(this,mMap);
        }else if(getIntent().hasExtra("share_id")){
            mMap.put("share_id",getIntent().getStringExtra("share_id"));
            presenter.loadData(this,mMap);
        }else if(getIntent().hasExtra("MainGuideActivity")){//主销款式指导页面
            presenter.loadMainGuideTheDisplayCaseData(this);
        }
    }

    @Override
    public void onCommonSuccess(String data) {
        // After a post is accepted, the list is fetched again so the new comment appears, and then
        // the box is emptied.
        onGetData();
        mCommentEdit.setText("");
    }

    @Override
    public void setData(ArrayList<ReviewRecordsBean> data) {
        // Stops the refresh spinner and closes paging, since each load delivers the whole list at
        // once.
        mRecyclerView.refreshComplete();
        mRecyclerView.setNoMore(true);
        adapter.fillList(data);
    }


}
