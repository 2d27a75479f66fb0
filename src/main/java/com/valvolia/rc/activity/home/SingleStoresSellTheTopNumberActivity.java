/*
 * Shows a store's top-N sales ranking as a two-column pull-to-refresh grid, filtered by extras
 * from the launching Intent. onCreate sets up the grid and restores the grouping mode from
 * RCApplication user data. It then calls onGetData, which builds the request from those extras and
 * the mode, saves the mode, and hands the request to a fresh presenter. The presenter answers
 * through setData, which stops the refresh spinner and fills the adapter. Tapping the title's
 * right text opens a popup that switches the mode and reloads. Each grid item can open either an
 * item details screen or an inventory list for that item.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.SingleStoresSellTheTopNumberAdapter;
import com.valvolia.rc.bean.SingleStoresSellTheTopNumberBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.SingleStoreSellTheTopNumberRightTopPopupWindow;
import com.valvolia.rc.presenter.SingleStoresSellTheTopNumberPresenter;
import com.valvolia.rc.presenter.SingleStoresSellTheTopNumberPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.SingleStoresSellTheTopNumberView;

import java.util.ArrayList;
import java.util.HashMap;

public class SingleStoresSellTheTopNumberActivity extends BaseActivity implements SingleStoresSellTheTopNumberAdapter.onItemClickListener, SingleStoresSellTheTopNumberView {

    private MineTitleRightHaveImgView mTitleView;
    private TextView mRightText;
    private XRecyclerView mRecyclerView;
    private GridLayoutManager layoutManager;
    private SingleStoresSellTheTopNumberAdapter adapter;
    private SingleStoresSellTheTopNumberPresenter presenter;
    /**
     * Replaced by a new instance on every tap of the right text, so it always gets the current
     * label.
     */
    private SingleStoreSellTheTopNumberRightTopPopupWindow popupWindow;
    private String is_paragraph = "1";// 1 按款色，其他按货号
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_stores_sell_the_top_number_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRightText = findViewById(R.id.mRightText);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // Pull-to-refresh stays on but load-more is switched off, because the whole ranking comes
        // back in a single request.
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new GridLayoutManager(this,2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SingleStoresSellTheTopNumberAdapter(this);
        adapter.setmOnItemClickListener(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        // A refresh re-runs the full request. onLoadMore only closes the footer and marks the end,
        // since the list is not paged.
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
        mTitleView.setTitleString("销售前" + getIntent().getStringExtra("top_n") + "大");
        // Restores the mode chosen on the last visit. A null or empty saved value falls back to
        // "1".
        if (Utils.isNull(RCApplication.getUserData("SingleStoresSellTheTopNumberActivity_is_paragraph"))) {
            is_paragraph = "1";
        } else {
            is_paragraph = RCApplication.getUserData("SingleStoresSellTheTopNumberActivity_is_paragraph");
        }
        // The right label mirrors the mode. Any value other than "1" gets the item-number label.
        if (is_paragraph.equals("1")) {
            mTitleView.setRightString("按款色>");
        } else {
            mTitleView.setRightString("按货号>");
        }
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow = null;
                }
                // The popup receives the current label. Its callback supplies the new type and
                // label.
                popupWindow = new SingleStoreSellTheTopNumberRightTopPopupWindow(SingleStoresSellTheTopNumberActivity.this, mTitleView.getRightString(), new SingleStoreSellTheTopNumberRightTopPopupWindow.onChooseStateItemClickListener() {
                    @Override
                    public void onChooseItemClickListener(String type, String itemText) {
                        // The label and is_paragraph are updated before the reload, so onGetData
                        // sends and saves the new type.
                        mTitleView.setRightString(itemText);
                        is_paragraph = type;
                        onGetData();
                    }
                });
                // Only shown when not already showing, which a new instance normally is not.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(mRightText);
                }
            }
        });
        onGetData();
    }

    /**
     * Rebuilds the request from the launching Intent on every call, so the filters stay fixed for
     * the life of the screen and only is_paragraph varies between calls.
     */
    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sday", getIntent().getStringExtra("sday"));
        map.put("eday", getIntent().getStringExtra("eday"));
        map.put("shop", getIntent().getStringExtra("shop"));
        map.put("shops", getIntent().getStringExtra("shops"));
        map.put("year", getIntent().getStringExtra("year"));
        map.put("season", getIntent().getStringExtra("season"));
        map.put("category", getIntent().getStringExtra("category"));
        map.put("top", getIntent().getStringExtra("top_n"));
        // style is sent only when non-empty. The other keys are put even when their extra is
        // missing.
        if (!Utils.isNull(getIntent().getStringExtra("style"))) {
            map.put("style",getIntent().getStringExtra("style"));
        }
        map.put("is_paragraph",is_paragraph);
        // Saved before the request, so the next visit starts in this mode even if loading fails.
        RCApplication.setUserData("SingleStoresSellTheTopNumberActivity_is_paragraph",is_paragraph);
        // A new presenter is created for each request rather than reused.
        presenter = new SingleStoresSellTheTopNumberPresenterImpl(this);
        presenter.loadData(this,map);
    }

    /**
     * choosenum 1 opens item details and 2 opens the inventory list. Any other value is ignored.
     */
    @Override
    public void onItemClickListener(int position, int choosenum, SingleStoresSellTheTopNumberBean bean) {
        switch (choosenum) {
            case 1:
                Intent intent = new Intent(SingleStoresSellTheTopNumberActivity.this, ItemDetailsActivity.class);
                intent.putExtra("item_id", bean.getItem_id());
                intent.putExtra("in_shop_code", getIntent().getStringExtra("shop"));
                // The "out" shop fields are passed as empty strings. Only the current shop is the
                // "in" side.
                intent.putExtra("out_shop_code","");
                intent.putExtra("in_shop_name", getIntent().getStringExtra("shop_name"));
                intent.putExtra("out_shop_name","");
                // Null or empty colour fields become "", so the next screen always gets a non-null
                // string.
                intent.putExtra("color_id",Utils.isNull(bean.getColor_id())?"":bean.getColor_id());
                intent.putExtra("color_desc",!Utils.isNull(bean.getColor_desc())?bean.getColor_desc():"");
                startActivity(intent);
                break;
            case 2:
                Intent intent2 = new Intent(SingleStoresSellTheTopNumberActivity.this, InventoryListOfIndividualProductsActivity.class);
                intent2.putExtra("sday", getIntent().getStringExtra("sday"));
                intent2.putExtra("eday", getIntent().getStringExtra("eday"));
                intent2.putExtra("shop", getIntent().getStringExtra("shop"));
                // The shop list travels under the key "r_shops", and is_top "Y" marks the request
                // as coming from the ranking.
                intent2.putExtra("r_shops", getIntent().getStringExtra("shops"));
                intent2.putExtra("item_id", bean.getItem_id());
                intent2.putExtra("is_top", "Y");
                intent2.putExtra("in_shop_code", getIntent().getStringExtra("shop"));
                intent2.putExtra("in_shop_name", getIntent().getStringExtra("shop_name"));
                intent2.putExtra("color_id",Utils.isNull(bean.getColor_id())?"":bean.getColor_id());
                intent2.putExtra("color_desc",!Utils.isNull(bean.getColor_desc())?bean.getColor_desc():"");
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void setData(ArrayList<SingleStoresSellTheTopNumberBean> list) {
        // Ends the pull spinner for both the first load and later refreshes, then replaces the
        // grid contents.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }
}
