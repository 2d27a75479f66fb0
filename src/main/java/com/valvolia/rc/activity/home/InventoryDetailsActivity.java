/*
 * Shows one item's rows (each with a shop code and name) for the color and size passed in the
 * Intent, and lets the user filter them by shop name or act on a single row. onGetData builds the
 * request from Intent extras and hands it to the presenter, which was built with this activity.
 * Results come back through setData, which fills the adapter and keeps the full list in localList.
 * The screening dialog filters that stored list. A row click either opens NewTheCargoPlanActivity
 * or asks the presenter for content, which setLookContentSuccess shows in a ranking dialog.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.InventoryDetailsAdapter;
import com.valvolia.rc.bean.InventoryDetailsBean;
import com.valvolia.rc.mineView.InventoryDetailsDialogFragment;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.InventoryDetailsPresenter;
import com.valvolia.rc.presenter.InventoryDetailsPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.InventoryDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

public class InventoryDetailsActivity extends BaseActivity implements InventoryDetailsView {

    private TextView mColorText;
    private TextView mSizeText;
    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private InventoryDetailsAdapter adapter;
    private InventoryDetailsPresenter presenter;
    /**
     * Last unfiltered list from setData. The shop-name filter always starts from it, so each new
     * search text is applied to the full data, not to the previous result. While it is null or
     * empty, the filter dialog changes nothing.
     */
    private ArrayList<InventoryDetailsBean> localList = null;
    /**
     * Kept so a ranking dialog that is still open is dismissed before the next one is shown.
     */
    private ProductSalesAreaRankingDialogFragment dialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_details_layout);
        mColorText = findViewById(R.id.mColorText);
        mSizeText = findViewById(R.id.mSizeText);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        //设置刷新样式
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        //设置等待框样式
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        //是否启用下拉刷新功能
        mRecyclerView.setPullRefreshEnabled(true);
        //是否启用上拉加载功能
        mRecyclerView.setLoadingMoreEnabled(false);
        //设置默认显示的字符样式
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh re-sends the same request, and setData ends the spinner when
                // the data arrives.
                onGetData();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        // String concatenation turns a missing item_id into the text "null" rather than passing
        // null to the title view.
        mTitleView.setTitleString(getIntent().getStringExtra("item_id") + "");
        mTitleView.setRightString(getString(R.string.screening));

        adapter = new InventoryDetailsAdapter(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new InventoryDetailsPresenterImpl(this);
        // The first load must come after the presenter is created, because onGetData calls it.
        onGetData();

        // type_code 1 opens the cargo plan screen and 2 requests content for the row's shop. Any
        // other code is ignored.
        adapter.setOnItemClickListener((position, type_code, bean) -> {
            switch (type_code) {
                case 1:
                    Intent intent = new Intent(this, NewTheCargoPlanActivity.class);
                    // Each shop extra uses the caller's value when one was passed and otherwise
                    // falls back to the clicked row. For example, if neither in_shop_code nor
                    // out_shop_code was passed, both become the same row's shop code.
                    intent.putExtra("in_shop_code", Utils.isNull(getIntent().getStringExtra("in_shop_code")) ? bean.getShop_code() : getIntent().getStringExtra("in_shop_code"));
                    intent.putExtra("in_shop_name", Utils.isNull(getIntent().getStringExtra("in_shop_name")) ? bean.getShop_name() : getIntent().getStringExtra("in_shop_name"));
                    intent.putExtra("out_shop_code", Utils.isNull(getIntent().getStringExtra("out_shop_code")) ? bean.getShop_code() : getIntent().getStringExtra("out_shop_code"));
                    intent.putExtra("out_shop_name", Utils.isNull(getIntent().getStringExtra("out_shop_name")) ? bean.getShop_name() : getIntent().getStringExtra("out_shop_name"));
                    intent.putExtra("item_id", getIntent().getStringExtra("item_id"));
                    intent.putExtra("color_id", Utils.isNull(getIntent().getStringExtra("color_id")) ? "" : getIntent().getStringExtra("color_id"));
                    intent.putExtra("color_desc", Utils.isNull(getIntent().getStringExtra("color_desc")) ? "" : getIntent().getStringExtra("color_desc"));
                    startActivity(intent);
                    break;
                case 2:
                    // Uses the clicked row's shop code and name, not the caller's shop extras.
                    // Missing color and size become "".
                    presenter.loadLookContent(this, bean.getShop_code(), bean.getShop_name(), getIntent().getStringExtra("item_id"), Utils.isNull(getIntent().getStringExtra("color_id")) ? "" : getIntent().getStringExtra("color_id"), Utils.isNull(getIntent().getStringExtra("size_id")) ? "" : getIntent().getStringExtra("size_id"));
                    break;
            }
        });

        mTitleView.setmOnRightClickListener(() -> {
            InventoryDetailsDialogFragment dialogFragment = new InventoryDetailsDialogFragment();
            // Keeps rows whose shop name contains the text. String.contains makes this
            // case-sensitive. For a search of "East", a row named "East Mall" stays and "east
            // mall" is dropped. Empty text restores the full list.
            dialogFragment.setContentText(text -> {
                if (localList != null && localList.size() > 0) {
                    if (!Utils.isNull(text)) {
                        ArrayList<InventoryDetailsBean> list = new ArrayList<>();
                        for (int i = 0; i < localList.size(); i++) {
                            if (localList.get(i).getShop_name().contains(text)) {
                                list.add(localList.get(i));
                            }
                        }
                        adapter.fillList(list);
                    } else {
                        adapter.fillList(localList);
                    }

                }
            }, "");
            dialogFragment.show(getSupportFragmentManager(), "InventoryDetailsActivity");
            // Running the pending show transaction at once makes the dialog exist, so getDialog()
            // on the next line has something to configure.
            getSupportFragmentManager().executePendingTransactions();
            dialogFragment.getDialog().setCanceledOnTouchOutside(false);
        });
    }

    /**
     * 请求数据
     */
    private void onGetData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("item_id", getIntent().getStringExtra("item_id"));
        // Color and size are always sent, as "" when the extra is missing or empty.
        hashMap.put("color_id", Utils.isNull(getIntent().getStringExtra("color_id")) ? "" : getIntent().getStringExtra("color_id").toString());
        hashMap.put("size_id", Utils.isNull(getIntent().getStringExtra("size_id")) ? "" : getIntent().getStringExtra("size_id").toString());
        // r_shops is sent only when the caller put the key. The sday, eday and shop keys are sent
        // together whenever sday is present, with each empty one sent as "".
        if (getIntent().hasExtra("r_shops"))
            hashMap.put("r_shops", Utils.isNull(getIntent().getStringExtra("r_shops")) ? "" : getIntent().getStringExtra("r_shops").toString());

        if (getIntent().hasExtra("sday")) {
            hashMap.put("sday", Utils.isNull(getIntent().getStringExtra("sday")) ? "" : getIntent().getStringExtra("sday").toString());
            hashMap.put("eday", Utils.isNull(getIntent().getStringExtra("eday")) ? "" : getIntent().getStringExtra("eday").toString());
            hashMap.put("shop", Utils.isNull(getIntent().getStringExtra("shop")) ? "" : getIntent().getStringExtra("shop").toString());
        }
        presenter.loadData(this, hashMap);
    }

    @Override
    public void setData(ArrayList<InventoryDetailsBean> list, String colorId, String sizeId) {
        // The color label joins the id and the description with a slash. For example, "C01" and
        // "Red" give "C01/Red", and a missing description gives "C01/".
        mColorText.setText(colorId + "/" + (Utils.isNull(getIntent().getStringExtra("color_desc")) ? "" : getIntent().getStringExtra("color_desc")));
        mSizeText.setText(sizeId + "");
        // Ends the pull-to-refresh spinner started by onRefresh or by the first load.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
        // The adapter and localList get the same list object. Later filtering passes new lists to
        // the adapter and leaves this one unchanged.
        this.localList = list;
    }

    @Override
    public void setLookContentSuccess(ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> list, String text, String shopCode) {
        // Dismisses the previous ranking dialog so that two are never stacked.
        if (dialogFragment != null)
            dialogFragment.dismiss();
        dialogFragment = new ProductSalesAreaRankingDialogFragment();
        dialogFragment.setList(list, text, false);
        dialogFragment.show(getSupportFragmentManager(), "InventoryDetailsActivity");
        getSupportFragmentManager().executePendingTransactions();
        // This is only safe after executePendingTransactions, because until then the dialog may
        // not exist yet.
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }
}
