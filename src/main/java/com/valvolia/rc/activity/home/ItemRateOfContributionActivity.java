/*
 * Shows a pull-to-refresh list of per-shop contribution rows for one item and color, and reacts to
 * taps on those rows. onCreate wires the list, adapter and presenter, then asks the presenter to
 * load data. The presenter answers through the view callbacks below, which fill the adapter,
 * attach a display picture to one row, or open a floor-plan image. A row tap either sends a
 * presenter request keyed by the row's shop code or starts a shop-detail screen that reuses extras
 * from this activity's own intent.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.ItemRateOfContributionAdapter;
import com.valvolia.rc.bean.ItemRateOfContributionBean;
import com.valvolia.rc.bean.ShowDisplayBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ItemRateOfContributionPresenter;
import com.valvolia.rc.presenter.ItemRateOfContributionPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ItemRateOfContributionView;

import java.util.ArrayList;

/**
 * 商品贡献率
 */
public class ItemRateOfContributionActivity extends BaseActivity implements ItemRateOfContributionView {
    private XRecyclerView mRecyclerView;
    private MineTitleRightHaveImgView mTitleView;
    private ItemRateOfContributionPresenter presenter;
    private LinearLayoutManager layoutManager;
    private ItemRateOfContributionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_many_stores_sell_the_top_number_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        // Load-more is turned off, so the whole list arrives in one request and no paging is done.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the entire list; the spinner is stopped in onSuccessList
                // when the new rows arrive.
                presenter.loadData(ItemRateOfContributionActivity.this);
            }

            @Override
            public void onLoadMore() {
                // If load-more fires anyway, it is closed at once and the list is marked as having
                // no more rows.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        adapter = new ItemRateOfContributionAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // The title joins two intent extras with a dash. For example, item "A1" and color "02"
        // give "A1-02". A missing extra appears as "null" through string concatenation.
        mTitleView.setTitleString(getIntent().getStringExtra("item_id") + "-" + getIntent().getStringExtra("color_id"));

        // The refresh listener above reads presenter only when it fires, so creating it here,
        // before the first load, is early enough.
        presenter = new ItemRateOfContributionPresenterImpl(this);
        presenter.loadData(this);

        adapter.setActivity(this);
        adapter.setOnItemClickListener(new ItemRateOfContributionAdapter.onItemClickListener() {
            /**
             * int id  1：陈列图。2，  平面图  3，店铺详情
             * int position 位置
             */
            @Override
            public void onItemClickListener(int id, int position, ItemRateOfContributionBean bean) {
                switch (id) {
                    case 1:
                        //陈列图
                        presenter.loadShowDisplayData(ItemRateOfContributionActivity.this, bean.getShop_code(), position);
                        break;
                    case 2:
                        //平面图
                        presenter.loadObtainPlanarGraphData(ItemRateOfContributionActivity.this, bean.getShop_code());
                        break;
                    case 3:
                        //店铺详情
                        Intent intent = new Intent(ItemRateOfContributionActivity.this, ShopDetailsActivity.class);
                        // Prefixing with "" turns the shop code into a String whatever its
                        // declared type.
                        intent.putExtra("shop", "" + bean.getShop_code());
                        // The detail screen receives this screen's "eday" extra under the key
                        // "date".
                        intent.putExtra("date", getIntent().getStringExtra("eday"));
                        intent.putExtra("shops", getIntent().getStringExtra("shops"));
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    @Override
    public void onSuccessList(ArrayList<ItemRateOfContributionBean> mList) {
        // The refresh indicator is stopped before the adapter is refilled with the new rows.
        mRecyclerView.refreshComplete();
        adapter.fillList(mList);
    }

    @Override
    public void onSuccessShowDisplayBean(ShowDisplayBean bean, int mPosition) {
        if (bean != null) {
            // The position must still point at the tapped row. The picture data is stored on that
            // row's bean and flagged as shown, and then the whole list is redrawn.
            adapter.getItem(mPosition).setBean(bean);
            adapter.getItem(mPosition).setShowDisplay(true);
            adapter.notifyDataSetChanged();
        } else {
            // A null result means the shop has no display picture, so only a toast is shown.
            ToastUtils.showTextToast(this, "没有陈列图");
        }
    }

    @Override
    public void onSuccessObtainPlanarGraph(String mImgUrl) {
        if (Utils.isNull(mImgUrl)) {
            ToastUtils.showTextToast(this, "该店铺没有装修平面图");
        } else {
            ArrayList<String> list = new ArrayList<String>();
            // Any URL containing "http" is used as it is; other values get the Common.Img_path
            // prefix. For example, "a/b.jpg" becomes Img_path + "a/b.jpg". The pager opens at
            // index 0, the only entry.
            list.add(mImgUrl.contains("http") ? mImgUrl : Common.Img_path + mImgUrl);
            ImagePagerActivity.startImagePagerActivity(ItemRateOfContributionActivity.this, list, 0);
        }
    }
}
