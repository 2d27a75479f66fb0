/*
 * Lists the goods behind one store's contribution for the top-N sales view, and opens a goods
 * screen or a regional-ranking screen when a row is tapped. The presenter is created last in
 * onCreate and asked to load with only the activity passed; setData gives the result to the
 * adapter. A tapped row builds a new intent from the row's item and colour fields plus date and
 * shop extras copied from the launching intent.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.SalesFiveBeforeContributionDetailsAdapter;
import com.valvolia.rc.bean.SalesFiveBeforeContributionDetailsBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.SalesFiveBeforeContributionDetailsPresenter;
import com.valvolia.rc.presenter.SalesFiveBeforeContributionDetailsPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.SalesFiveBeforeContributionDetailsView;

import java.util.ArrayList;

/**
 * 销售前几大单店贡献率商品明细
 * */

public class SalesFiveBeforeContributionDetailsActivity extends BaseActivity implements SalesFiveBeforeContributionDetailsView{

    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private SalesFiveBeforeContributionDetailsAdapter adapter;
    private SalesFiveBeforeContributionDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribution_rate_of_top_single_stores_in_sales_details_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new SalesFiveBeforeContributionDetailsAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(manager);

        // With "top" = "3", the title reads "销售前3大单店贡献率商品"; when the extra is empty, the layout's
        // title stays.
        if(!(Utils.isNull(getIntent().getStringExtra("top")))){
            mTitleView.setTitleString("销售前"+getIntent().getStringExtra("top")+"大单店贡献率商品");
        }
        adapter.setOnItemClickListener((position, clickType, bean) -> {
            if(clickType == 1){
                Intent intent = new Intent(this,ItemDetailsActivity.class);
                // Null or empty colour fields are sent as "", so these two extras are never null.
                // item_id is passed as-is.
                intent.putExtra("color_desc",Utils.isNull(bean.getColorDesc())?"":bean.getColorDesc());
                intent.putExtra("color_id",Utils.isNull(bean.getColorId())?"":bean.getColorId());
                intent.putExtra("item_id",bean.getItemId());
                startActivity(intent);

            }else if(clickType == 2){
                //跳转界面
                Intent intent = new Intent(this,ProductSalesAreaRankingActivity.class);
                // Opens the area ranking for this item, forwarding the dates and shops. It adds
                // fixed flags ("is_top" "Y", "from" "onSalesBefore", "is_paragraph" "1", "f_type"
                // "8"), which are read by the target screen.
                intent.putExtra("sday",getIntent().getStringExtra("sday"));
                intent.putExtra("eday",getIntent().getStringExtra("eday"));
                intent.putExtra("shops", getIntent().getStringExtra("shops"));
                intent.putExtra("item_id", bean.getItemId());
                intent.putExtra("color_id",Utils.isNull(bean.getColorId())?"":bean.getColorId());
                intent.putExtra("is_top","Y");
                intent.putExtra("from","onSalesBefore");
                intent.putExtra("color_desc",Utils.isNull(bean.getColorDesc())?"":bean.getColorDesc());
                intent.putExtra("is_paragraph","1");
                intent.putExtra("f_type","8");
                startActivity(intent);
            }
        });
        // The presenter is created only after the adapter and click listener are in place, so
        // setData always finds an adapter to fill.
        presenter = new SalesFiveBeforeContributionDetailsPresenterImpl(this);
        presenter.loadData(this);
    }

    @Override
    public void setData(ArrayList<SalesFiveBeforeContributionDetailsBean> data) {
        adapter.fillList(data);
    }
}
