/*
 * Shows a ranking of shops' sales for one item, and for one colour when a colour is given, and
 * lets the user switch the ranking mode, export the result and open actions for a single shop.
 * Query values come from the launching Intent's extras and, together with the current mode, reach
 * the presenter through onGetData. The presenter answers through the view callbacks setData,
 * setLookContentSuccess and setExportSuccess. The mode is kept only as the text of mTopChooseText,
 * so fetching, exporting and toggling all read that label. The string returned with the last list
 * is kept for export, and at most one shop dialog is tracked in dialogFragment.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ProductSalesAreaRankingAdapter;
import com.valvolia.rc.bean.ProductSalesAreaRankingBean;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ProductSalesAreaRankingPresenter;
import com.valvolia.rc.presenter.ProductSalesAreaRankingPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ProductSalesAreaRankingView;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductSalesAreaRankingActivity extends BaseActivity implements ProductSalesAreaRankingView {

    private LinearLayoutManager layoutManager;
    private ProductSalesAreaRankingAdapter adapter;
    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private TextView mTopChooseText;
    private ProductSalesAreaRankingPresenter presenter;
    /**
     * The shop dialog currently shown, kept so it can be dismissed before a new one opens, when
     * the mode changes and on pause; it is null until the first dialog.
     */
    private ProductSalesAreaRankingDialogFragment dialogFragment;
    /**
     * Name of the shop last tapped with click type 2. The dialog actions read it later because
     * setLookContentSuccess passes the shop code and title but not this name.
     */
    private String shopName = "";
    /**
     * Value handed back with the last list in setData and passed unchanged to loadExportData; it
     * stays empty until the first load completes.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_sales_erea_ranking_two_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mTopChooseText = findViewById(R.id.mTopChooseText);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // Pull-to-refresh is the only reload gesture, since load-more is switched off just below.
        mRecyclerView.setPullRefreshEnabled(true);
        //是否允许加载更多
        mRecyclerView.setLoadingMoreEnabled(false);
        //给对应的脚布局中的TextView设置文字
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // A refresh refetches through onGetData, and setData ends the spinner. If load-more fires
        // anyway, it is closed at once and marked as having nothing more.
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
        adapter = new ProductSalesAreaRankingAdapter(this);
        // Type 1 matches the partition label set a few lines below, and onChooseClick keeps the
        // label and the adapter type in step.
        adapter.setType(1);
        mRecyclerView.setAdapter(adapter);
        mTopChooseText.setText(getString(R.string.partition));
        // Export uses the same mode rule as onGetData: "2" when the label contains the partition
        // marker, otherwise "1". A null-like color_id is sent as an empty string. The lambda reads
        // presenter only when clicked, by which time onCreate has assigned it.
        mTitleView.setmOnRightClickListener(() -> {
            presenter.loadExportData(this, data,mTopChooseText.getText().toString().contains("分区") ? "2" : "1", getIntent().getStringExtra("item_id"), Utils.isNull(getIntent().getStringExtra("color_id")) ? "" : getIntent().getStringExtra("color_id"));
        });
        // The title is item_id alone, or item_id-color_id when the stored user value
        // item_report_type is "1". The colour suffix is only considered when is_paragraph is
        // absent or equals "1".
        if (getIntent().hasExtra("is_paragraph")) {
            if (getIntent().getStringExtra("is_paragraph").equals("1")) {
                if (RCApplication.getUserData("item_report_type").equals("1")) {
                    mTitleView.setTitleString(getIntent().getStringExtra("item_id") + "-" + getIntent().getStringExtra("color_id"));
                } else {
                    mTitleView.setTitleString(getIntent().getStringExtra("item_id"));
                }
            } else {
                mTitleView.setTitleString(getIntent().getStringExtra("item_id"));
            }
        } else {
            if (RCApplication.getUserData("item_report_type").equals("1")){
                mTitleView.setTitleString(getIntent().getStringExtra("item_id") + "-" + getIntent().getStringExtra("color_id"));
            }else{
                mTitleView.setTitleString(getIntent().getStringExtra("item_id"));
            }
        }
        // Click type 1 opens the shop's detail page for the end day and the same shop set. Click
        // type 2 saves the shop name and asks the presenter for that shop's dialog content, which
        // arrives in setLookContentSuccess.
        adapter.setMonItemClickListener((position, clickType, bean) -> {
            switch (clickType) {
                case 1:
                    Intent intentMx = new Intent(this, ShopDetailsActivity.class);
                    intentMx.putExtra("date", getIntent().getStringExtra("eday"));
                    intentMx.putExtra("shop", "" + bean.getShop_code());
                    intentMx.putExtra("shops", getIntent().getStringExtra("shops"));
                    startActivity(intentMx);
                    break;
                case 2:
                    shopName = bean.getShop_name();
                    presenter.loadLookContent(this, bean.getShop_code(), bean.getShop_name(), getIntent().getStringExtra("item_id")
                            , Utils.isNull(getIntent().getStringExtra("color_id")) ? "" : getIntent().getStringExtra("color_id"));
                    break;
            }
        });
        // The presenter must exist before the first onGetData call on the next line, because
        // onGetData calls presenter.loadData.
        presenter = new ProductSalesAreaRankingPresenterImpl(this);
        onGetData();
    }

    /**
     * Toggles the mode. If the label contains the partition marker, it switches to the branch
     * label and adapter type 2; otherwise it switches back to the partition label and type 1. Any
     * open shop dialog is then dismissed and the list is fetched again with the new label.
     */
    public void onChooseClick(View v) {
        if (mTopChooseText.getText().toString().contains("分区")) {
            mTopChooseText.setText(getString(R.string.branch));
            adapter.setType(2);
        } else {
            mTopChooseText.setText(getString(R.string.partition));
            adapter.setType(1);
        }
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        onGetData();
    }

    /**
     * The query is rebuilt from the launching extras on every call, so only type changes between
     * fetches. For example, a label containing the marker sends type "2", and any other label
     * sends "1".
     */
    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sday", getIntent().getStringExtra("sday"));
        map.put("eday", getIntent().getStringExtra("eday"));
        map.put("shops", getIntent().getStringExtra("shops"));
        map.put("item_id", getIntent().getStringExtra("item_id"));
        map.put("color_id", Utils.isNull(getIntent().getStringExtra("color_id")) ? "" : getIntent().getStringExtra("color_id"));
        map.put("is_top", getIntent().getStringExtra("is_top"));
        map.put("type", mTopChooseText.getText().toString().contains("分区") ? "2" : "1");
        presenter.loadData(this, map);
    }

    @Override
    public void setData(ArrayList<ProductSalesAreaRankingBean> list,String data) {
        // Saved here so a later export sends the value that matches the list now shown.
        this.data = data;
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }

    /**
     * Replaces any open shop dialog with a new one built from the presenter's list and title; the
     * true flag is passed through to setList unchanged.
     */
    @Override
    public void setLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> list, String title, String shopCode) {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        dialogFragment = new ProductSalesAreaRankingDialogFragment();
        dialogFragment.setList(list, title, true);
        dialogFragment.show(getSupportFragmentManager(), "ProductSalesAreaRankingActivity");
        // This forces show() to finish now, so getDialog() returns the created dialog before
        // setCanceledOnTouchOutside is called on it.
        getSupportFragmentManager().executePendingTransactions();
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
        dialogFragment.setMonDialogClickListener(new ProductSalesAreaRankingDialogFragment.onDialogClickListener() {
            @Override
            public void onLookSaleClickListener(int type) {
                // Types 1 and 2 both open NewTheCargoPlanActivity. Type 1 fills the in side with
                // the tapped shop, type 2 fills the out side, and the other side is left empty.
                // Type 3 opens the item's inventory list with this shop as the out side plus the
                // original dates, shops and is_top.
                switch (type) {
                    case 1:
                        Intent intent = new Intent(ProductSalesAreaRankingActivity.this, NewTheCargoPlanActivity.class);
                        intent.putExtra("in_shop_code", shopCode);
                        intent.putExtra("out_shop_code", "");
                        intent.putExtra("in_shop_name", shopName);
                        intent.putExtra("out_shop_name", "");
                        intent.putExtra("item_id", getIntent().getStringExtra("item_id"));
                        intent.putExtra("color_id", Utils.isNull(getIntent().getStringExtra("color_id")) ? "" : getIntent().getStringExtra("color_id"));
                        // A null-like colour description is sent as an empty string rather than
                        // null.
                        intent.putExtra("color_desc", !Utils.isNull(getIntent().getStringExtra("color_desc")) ? getIntent().getStringExtra("color_desc") : "");
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(ProductSalesAreaRankingActivity.this, NewTheCargoPlanActivity.class);
                        intent1.putExtra("in_shop_code", "");
                        intent1.putExtra("out_shop_code", shopCode);
                        intent1.putExtra("in_shop_name", "");
                        intent1.putExtra("out_shop_name", shopName);
                        intent1.putExtra("item_id", getIntent().getStringExtra("item_id"));
                        intent1.putExtra("color_id", Utils.isNull(getIntent().getStringExtra("color_id")) ? "" : getIntent().getStringExtra("color_id"));
                        intent1.putExtra("color_desc", !Utils.isNull(getIntent().getStringExtra("color_desc")) ? getIntent().getStringExtra("color_desc") : "");
                        startActivity(intent1);
                        break;
                    case 3:
                        Intent intent2 = new Intent(ProductSalesAreaRankingActivity.this, InventoryListOfIndividualProductsActivity.class);
                        intent2.putExtra("sday", getIntent().getStringExtra("sday"));
                        intent2.putExtra("eday", getIntent().getStringExtra("eday"));
                        // The tapped shop goes in both shop and out_shop_code, while the original
                        // shop set travels as r_shops.
                        intent2.putExtra("shop", shopCode);
                        intent2.putExtra("r_shops", getIntent().getStringExtra("shops"));
                        intent2.putExtra("item_id", getIntent().getStringExtra("item_id"));
                        intent2.putExtra("in_shop_code", "");
                        intent2.putExtra("out_shop_code", shopCode);
                        intent2.putExtra("in_shop_name", "");
                        intent2.putExtra("out_shop_name", shopName);
                        intent2.putExtra("is_top", getIntent().getStringExtra("is_top"));
                        startActivity(intent2);
                        break;
                }
            }
        });
    }

    @Override
    public void setExportSuccess(String filePath) {
        // Shows the exported file's path. Its callback copies the path it receives to the
        // clipboard through android.text.ClipboardManager and confirms with a toast.
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        fragment.setContentText(path -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(path);
            Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
        },filePath);
        fragment.show(getSupportFragmentManager(), "ProductSalesAreaRankingActivity");
        // As in setLookContentSuccess, the pending show must run before getDialog() can return the
        // dialog to configure.
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onPause() {
        // The shop dialog is dismissed whenever the activity leaves the foreground, so it is not
        // shown again on return.
        super.onPause();
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}
