/*
 * Shows how often article numbers sell in size-matched sets. One presenter request is made at
 * start; the first returned row becomes a header card and the remaining rows are listed below.
 * Refresh and load-more are disabled, so the list is filled once per screen. setData links the
 * header image to item details and the detail link to the matching-inventory query for that first
 * item.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MatchTheFrequencyAdapter;
import com.valvolia.rc.bean.MatchTheFrequencyBean;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MatchTheFrequencyPresenter;
import com.valvolia.rc.presenter.MatchTheFrequencyPresenterImpl;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MatchTheFrequencyView;

import java.util.ArrayList;

/**
 * 货号销售配码频次
 */
public class MatchTheFrequencyActivity extends BaseActivity implements MatchTheFrequencyView {
    private XRecyclerView mRecyclerView;
    private MineTitleRightHaveImgView mTitleView;
    private MatchTheFrequencyPresenter presenter;
    private MatchTheFrequencyAdapter adapter;
    private LinearLayoutManager layoutManager;
    private TextView mItemText, mRankedText, mDrugDayText, mItemTipText;
    private TextView mCraneQuotationText,mLookDetailText;
    private MLImageView mItemImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_the_frequency_list_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mItemImg = findViewById(R.id.mItemImg);
        mItemText = findViewById(R.id.mItemText);
        mRankedText = findViewById(R.id.mRankedText);
        mDrugDayText = findViewById(R.id.mDrugDayText);
        mItemTipText = findViewById(R.id.mItemTipText);
        mLookDetailText = findViewById(R.id.mLookDetailText);
        mCraneQuotationText = findViewById(R.id.mCraneQuotationText);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // With both disabled, setData is the only thing that changes the list.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mTitleView.setTitleString(getString(R.string.match_the_frequency_of));
        adapter = new MatchTheFrequencyAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        presenter = new MatchTheFrequencyPresenterImpl(this);
        presenter.loadData(this, 0, "");
        // The detail link is shown at once, but it does nothing until setData attaches a listener
        // for the first item.
        mLookDetailText.setVisibility(View.VISIBLE);
    }

    @Override
    public void setData(ArrayList<MatchTheFrequencyBean> arrayList) {

        // The first row is taken as top-ranked, so the rank text is fixed to "1". It is removed
        // before the adapter receives the rest; for example, 5 rows become a header plus 4 list
        // rows. An empty result leaves the header untouched and fills the adapter with an empty
        // list.
        if (arrayList.size() > 0) {
            MatchTheFrequencyBean bean = arrayList.get(0);
            mItemTipText.setText(Html.fromHtml(getString(R.string.frequency_data)));
            mItemText.setText(bean.getItem_id() + "");
            mRankedText.setText("1");
            mCraneQuotationText.setText("￥" + bean.getSale_price());
            mDrugDayText.setText(bean.getCount_invno() + "");
            ImageUtils.setImageLoader(this,mItemImg,bean.getItem_file());
            // Both listeners capture this first bean and pass its item_id, or an empty string when
            // Utils.isNull rejects that id.
            mItemImg.setOnClickListener(view -> {
                Intent intent = new Intent(this, ItemDetailsActivity.class);
                intent.putExtra("item_id", Utils.isNull(bean.getItem_id()) ? "" : bean.getItem_id());
                startActivity(intent);
            });
            mLookDetailText.setOnClickListener(view -> {
                Intent intent = new Intent(this, CommodityMatchingInventoryQueryActivity.class);
                intent.putExtra("item_id", Utils.isNull(bean.getItem_id()) ? "" : bean.getItem_id());
                startActivity(intent);
            });
            arrayList.remove(0);
        }
        adapter.fillList(arrayList);
    }
}
