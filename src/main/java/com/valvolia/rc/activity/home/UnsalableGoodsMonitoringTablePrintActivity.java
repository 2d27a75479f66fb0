/*
 * Shows a paged list of unsalable-goods monitoring rows, lets the user export it, and opens
 * drill-down screens from a row. onCreate wires the list, the presenter and the click listeners,
 * and the presenter answers through setData, onExportSuccess or onError. Every request shares the
 * page field: setData moves it forward after each full page of 20, and a refresh puts it back to 1
 * so the next setData replaces the rows instead of appending. Filters such as the date range,
 * shops and days arrive as string extras on the launching intent and are only passed on to the
 * next screens.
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
import com.valvolia.rc.adapter.UnsalableGoodsMonitoringTablePrintAdapter;
import com.valvolia.rc.bean.UnsalableGoodsMonitoringTablePrintBean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.UnsalableGoodsMonitoringTablePrintPresenter;
import com.valvolia.rc.presenter.UnsalableGoodsMonitoringTablePrintPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.UnsalableGoodsMonitoringTablePrintView;

import java.util.ArrayList;

public class UnsalableGoodsMonitoringTablePrintActivity extends BaseActivity implements UnsalableGoodsMonitoringTablePrintView {

    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private UnsalableGoodsMonitoringTablePrintAdapter adapter;
    private UnsalableGoodsMonitoringTablePrintPresenter presenter;
    /**
     * Page number sent with the next list request; it starts at 1 and setData raises it only after
     * a full page, so a load-more asks for the page after the last full one.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsalable_goods_monitoring_table_print_layout);
        this.mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        this.mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        this.manager = new LinearLayoutManager(this);
        this.manager.setOrientation(LinearLayoutManager.VERTICAL);
        this.adapter = new UnsalableGoodsMonitoringTablePrintAdapter(this);
        this.mRecyclerView.setAdapter(adapter);
        this.mRecyclerView.setLayoutManager(this.manager);
        this.mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        this.mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        this.mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        this.mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        this.mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request sends setData into its fill branch, so the list is
                // replaced; after two full pages page is 3, and a refresh asks for page 1 again.
                page = 1;
                presenter.loadData(UnsalableGoodsMonitoringTablePrintActivity.this, page + "");
            }

            @Override
            public void onLoadMore() {
                // No increment here, because setData already raised page after the last full
                // response.
                presenter.loadData(UnsalableGoodsMonitoringTablePrintActivity.this, page + "");
            }
        });

        // The listeners above read the presenter field only when they fire, so it must be set
        // before the first refresh, load-more or title click; the first load then asks for page 1.
        this.presenter = new UnsalableGoodsMonitoringTablePrintPresenterImpl(this);
        this.presenter.loadData(this, page + "");

        this.mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The export request carries the current page value, which is already 2 once a
                // full first page has loaded.
                presenter.loadExportData(UnsalableGoodsMonitoringTablePrintActivity.this, page + "");
            }
        });
        this.adapter.setMonItemClickListener(new UnsalableGoodsMonitoringTablePrintAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, int type, UnsalableGoodsMonitoringTablePrintBean obj) {
                // Type 1 opens shop details for the row's shop and uses the end day as the date;
                // type 2 opens the item list for the row with every filter extra forwarded; any
                // other type does nothing.
                if (type == 1) {
                    Intent mIntent = new Intent(UnsalableGoodsMonitoringTablePrintActivity.this, ShopDetailsActivity.class);
                    mIntent.putExtra("date", getIntent().getStringExtra("eday"));
                    mIntent.putExtra("shop", obj.getShop_code());
                    mIntent.putExtra("shops", getIntent().getStringExtra("shops"));
                    startActivity(mIntent);

                } else if (type == 2) {

                    Intent mIntent = new Intent(UnsalableGoodsMonitoringTablePrintActivity.this, DrugListActivity.class);
                    // String concatenation turns a missing days extra into the text null followed
                    // by the suffix.
                    mIntent.putExtra("title", getIntent().getStringExtra("days") + "天");
                    mIntent.putExtra("shop_code", obj.getShop_code());
                    mIntent.putExtra("shop_name", obj.getShop_name());
                    mIntent.putExtra("r_shops", getIntent().getStringExtra("shops"));
                    mIntent.putExtra("sday", getIntent().getStringExtra("sday"));
                    mIntent.putExtra("eday", getIntent().getStringExtra("eday"));
                    mIntent.putExtra("year", getIntent().getStringExtra("year"));
                    mIntent.putExtra("season", getIntent().getStringExtra("season"));
                    mIntent.putExtra("category", getIntent().getStringExtra("category"));
                    mIntent.putExtra("type", getIntent().getStringExtra("type"));
                    mIntent.putExtra("days", getIntent().getStringExtra("days"));
                    mIntent.putExtra("items", getIntent().getStringExtra("items"));
                    mIntent.putExtra("out_type", getIntent().getStringExtra("out_type"));
                    mIntent.putExtra("from", "UnsalableGoodsMonitoringTablePrintActivity");
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    public void setData(ArrayList<UnsalableGoodsMonitoringTablePrintBean> mList, String response) {
        this.mRecyclerView.refreshComplete();

        // Any page other than 1 is a load-more, so rows are appended; on page 1 they replace the
        // list. Exactly 20 rows counts as a full page, which raises page and keeps load-more on,
        // while fewer rows, including none, switch it off. Example: page 1 returns 20 rows and
        // page becomes 2, then page 2 returns 7 rows, which are appended, page stays 2 and no more
        // is shown.
        if (this.page != 1) {
            this.adapter.appendList(mList);

            if (mList.size() == 20) {
                page++;
                this.mRecyclerView.setNoMore(false);
            } else {
                this.mRecyclerView.setNoMore(true);
            }
        } else {
            this.adapter.fillList(mList);

            if (mList.size() == 20) {
                page++;
                this.mRecyclerView.setNoMore(false);
            } else {
                this.mRecyclerView.setNoMore(true);
            }
        }

    }

    @Override
    public void onExportSuccess(String msg) {

        // The dialog shows the export message, and its callback copies the text it hands back to
        // the clipboard and confirms with a short toast.
        ShowOutputSuccessPathDialogFragment outputSuccessPathDialogFragment = new ShowOutputSuccessPathDialogFragment();
        outputSuccessPathDialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String msg) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(msg);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, msg);
        outputSuccessPathDialogFragment.show(getSupportFragmentManager(), "UnsalableGoodsMonitoringTablePrintActivity");
        // show only commits the fragment transaction; running it now creates the dialog, so
        // getDialog on the next line returns it instead of null.
        getSupportFragmentManager().executePendingTransactions();
        // Tapping outside no longer closes the dialog.
        outputSuccessPathDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onError(String msg) {
        // A failed load ends the refresh or load-more that asked for it; page stays where it was.
        this.mRecyclerView.refreshComplete();
        this.mRecyclerView.loadMoreComplete();
        ToastUtils.showTextToast(this, msg);
    }
}
