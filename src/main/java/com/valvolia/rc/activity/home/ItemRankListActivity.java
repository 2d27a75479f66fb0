/*
 * Shows a paged list of ranked items, loaded twenty rows at a time. presenter.loadData(page)
 * answers through setData; pull-to-refresh resets to page 1, and page only advances when a full
 * page arrives. The "from" extra sets the title bar. From two named screens it shows a fixed
 * title; any other caller gets an export icon, whose result comes back through
 * setOutputSuccessData as a path dialog. Tapping a row opens either the item details or the match
 * frequency screen.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ItemRankListAdapter;
import com.valvolia.rc.bean.ItemRankListBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ItemRankListPresenter;
import com.valvolia.rc.presenter.ItemRankListPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ItemRankListView;

import java.util.ArrayList;

public class ItemRankListActivity extends BaseActivity implements ItemRankListView {

    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private ItemRankListAdapter adapter;
    private MineTitleRightHaveImgView mTitleView;

    private ItemRankListPresenter presenter;

    /**
     * Next page to request; starts at 1 and is raised only in setData.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_rank_list_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress); //设置初始刷新样式
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress); //设置初始加载样式
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);   //设置刷新头部信息
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Resets to the first page so setData replaces the list instead of appending.
                page = 1;
                presenter.loadData(ItemRankListActivity.this, page);
            }

            @Override
            public void onLoadMore() {
                //获取网络数据

                presenter.loadData(ItemRankListActivity.this, page);

            }
        });

        // ItemRankActivity passes "ItemRankActivity", which takes the else branch and shows the
        // export icon.
        if (getIntent().getStringExtra("from").equals("AListOfItemsActivity") || getIntent().getStringExtra("from").equals("GuideChartListActivity")) {
            mTitleView.setTitleString("货品排行");
        } else {
            mTitleView.setRightImg(R.mipmap.white_export);
            mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
                @Override
                public void onRightClickListener() {
                    presenter.loadExportData(ItemRankListActivity.this);
                }
            });
        }

        adapter = new ItemRankListAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setMonItemClickListener(new ItemRankListAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, ItemRankListBean bean, int types) {
                // The adapter's types value picks the target: 1 opens item details, 2 opens the
                // match frequency screen, and any other value does nothing.
                if (types == 1) {
                    Intent intent = new Intent(ItemRankListActivity.this, ItemDetailsActivity.class);
                    // A null item id is sent as an empty string.
                    intent.putExtra("item_id", Utils.isNull(bean.getItem_id()) ? "" : bean.getItem_id()); //货号
                    startActivity(intent);
                } else if (types == 2) {
                    Intent intent = new Intent(ItemRankListActivity.this, MatchTheFrequencyTwoActivity.class);
                    intent.putExtra("sday", getIntent().getStringExtra("sday")); //开始日期
                    intent.putExtra("eday", getIntent().getStringExtra("eday")); //结束日期
                    // The dates, type and shops are forwarded from this screen's own intent.
                    intent.putExtra("type", getIntent().getStringExtra("type")); //类型
                    intent.putExtra("item_id", bean.getItem_id());   //款号
                    intent.putExtra("color_id", bean.getColor_id());     //颜色Id
                    intent.putExtra("shops", getIntent().getStringExtra("shops")); //门店
                    ItemRankListActivity.this.startActivity(intent);
                }
            }
        });

        // The listeners above read presenter only when they fire, so creating it here is enough;
        // the first request is page 1.
        presenter = new ItemRankListPresenterImpl(this);
        presenter.loadData(this, page);
    }

    @Override
    public void setData(ArrayList<ItemRankListBean> list) {
        // Ends the pull-to-refresh indicator for both refresh and load-more responses.
        mRecyclerView.refreshComplete();  //刷新完成
        // A page other than 1 means load-more, so rows are appended; page 1 replaces the list.
        if (page != 1) {
            adapter.appendList(list);
            // Exactly 20 rows means there may be more, e.g. a 20-row reply moves page from 1 to 2,
            // and a later 13-row reply is appended, turns off load-more and leaves page at 2.
            if (list.size() == 20) {
                page++;
                mRecyclerView.setNoMore(false);
            } else {
                mRecyclerView.setNoMore(true);
            }
        } else {
            adapter.fillList(list);
            if (list.size() == 20) {
                page++;
                mRecyclerView.setNoMore(false);
            } else {
                mRecyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void setOutputSuccessData(String path) {
        // The dialog shows the export path; its callback copies the given text to the clipboard.
        ShowOutputSuccessPathDialogFragment successPathDialogFragment = new ShowOutputSuccessPathDialogFragment();
        successPathDialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String contentText) {
                //复制
                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText(contentText);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, path);
        successPathDialogFragment.show(getSupportFragmentManager(), "ItemRankListActivity");
        // show() only queues the fragment transaction; running it now means getDialog() on the
        // next line returns the dialog and not null.
        getSupportFragmentManager().executePendingTransactions();
        // Touches outside the dialog do not close it.
        successPathDialogFragment.getDialog().setCanceledOnTouchOutside(false);

    }
}
