/*
 * Shows a paged, searchable list of company notices with two tabs: all notices and favourites.
 * Every request goes through onGetData, which builds the page, search and is_favorite parameters
 * from the current screen state; the presenter answers through setData. The shared page counter is
 * reset to 1 by refresh, search, a tab change and onResume. setData replaces the list on page 1,
 * appends on later pages, and moves to the next page only when a full page of 10 arrives. A tap
 * opens the notice details by memo_id, and the title's right button opens the publish screen only
 * for user type "1".
 */
package com.valvolia.rc.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.CompanyNoticeAdapter;
import com.valvolia.rc.bean.CompanyNoticeBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.CompanyNoticePresenter;
import com.valvolia.rc.presenter.CompanyNoticePresenterImpl;
import com.valvolia.rc.view.CompanyNoticeView;

import java.util.ArrayList;
import java.util.HashMap;

//企业公告
public class CompanyNoticeActivity extends BaseActivity implements CompanyNoticeView {


    /**
     * The two tabs are mAllText with underline mAllView, and mMineLovedText with underline
     * mMineLovedLineView; the selected state of mAllText decides the is_favorite filter.
     */
    private MineTitleRightHaveImgView mTitleView;
    private EditText mSearchEdit;
    private TextView mAllText;
    private View mAllView;
    private View mMineLovedLineView;
    private TextView mMineLovedText;

    private XRecyclerView mRecyclerView;

    private LinearLayoutManager layoutManager;
    private com.valvolia.rc.adapter.CompanyNoticeAdapter adapter;

    /**
     * Page to request next; while it is 1, the next response replaces the list instead of
     * appending to it.
     */
    private int page = 1;
    private CompanyNoticePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_notice_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mSearchEdit = (EditText) findViewById(R.id.mSearchEdit);
        mAllText = (TextView) findViewById(R.id.mAllText);
        mAllView = findViewById(R.id.mAllView);
        mMineLovedLineView = findViewById(R.id.mMineLovedLineView);
        mMineLovedText = (TextView) findViewById(R.id.mMineLovedText);

        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setFootViewText("加载...", "兄弟，这会真的没有了");
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new com.valvolia.rc.adapter.CompanyNoticeAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes setData replace the list instead of appending.
                page = 1;
                onGetData();
            }

            @Override
            public void onLoadMore() {
                // Uses the current page, which setData already advanced after the last full page.
                onGetData();
            }
        });

        adapter.setmOnItemClickListener(new CompanyNoticeAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, CompanyNoticeBean bean) {
                Intent intent = new Intent(getApplicationContext(), CompanyNoticeDetailsActivity.class);
                intent.putExtra("memo_id", bean.getMemo_id());
                startActivity(intent);
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Any editor action restarts from page 1 with the current search text. Returning
                // false leaves the event unconsumed, so the editor's default handling also runs.
                page = 1;
                onGetData();
                return false;
            }
        });

        // Only user type "1" gets the publish action; for any other type the right image is set to
        // 0 and no listener is attached.
        if(RCApplication.getUserData("User_Type").equals("1")){
            mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
                @Override
                public void onRightClickListener() {
                    Intent intent = new Intent(getApplicationContext(), PublishCompanyNoticeActivity.class);
                    startActivity(intent);
                }
            });
        }else{
            mTitleView.setRightImg(0);
        }

        // The "all" tab starts selected, so the first request sends is_favorite "0".
        mAllText.setSelected(true);

        //数据在onResume中请求
        presenter = new CompanyNoticePresenterImpl(this);
    }

    private void onGetData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", "" + page);
        paramsMap.put("search", mSearchEdit.getText().toString().trim());
        // "0" means all notices and "1" means favourites only, chosen from the selected state of
        // mAllText.
        paramsMap.put("is_favorite", mAllText.isSelected() ? "0" : "1");
        presenter.loadData(this, paramsMap);
    }

    public void onAll(View view) {
        setShowChooseView(true);
    }

    public void onMineLoved(View view) {
        setShowChooseView(false);
    }

    /**
     * Switches tabs by flipping both selected states and underlines. INVISIBLE keeps the hidden
     * underline's space so the layout does not shift. The list then reloads from page 1 with the
     * new filter.
     */
    public void setShowChooseView(boolean isShowAll) {
        page = 1;
        mAllText.setSelected(isShowAll);
        mAllView.setVisibility(isShowAll ? View.VISIBLE : View.INVISIBLE);
        mMineLovedText.setSelected(!isShowAll);
        mMineLovedLineView.setVisibility(isShowAll ? View.INVISIBLE : View.VISIBLE);
        onGetData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load; it reloads again
        // when the user returns, for example from the details or publish screen.
        page = 1;
        onGetData();
    }

    @Override
    public void setData(ArrayList<CompanyNoticeBean> list) {
        mRecyclerView.refreshComplete();
        if (page == 1) {
            adapter.fillList(list);
        } else {
            adapter.appendList(list);
        }
        // A page size of 10 is assumed. Example: page 1 returns 10 items, so page becomes 2 and
        // load-more stays on; page 2 returns 4 items, so no-more is set and page stays 2. An empty
        // first page clears the list and disables load-more.
        if (list.size() == 10) {
            page++;
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setNoMore(true);
        }
    }
}
