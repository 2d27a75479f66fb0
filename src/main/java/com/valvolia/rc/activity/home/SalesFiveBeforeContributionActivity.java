/*
 * Shows per-store contribution rows for a top-N sales ranking and reloads them when the user
 * changes the sort column or the filter value. The presenter is created last in onCreate and first
 * loaded with sort "1"; setData passes each result to the adapter. Each of the four column headers
 * sets a sort code and calls onCommonCode, which shows only that column's indicator image and
 * reloads. The title-bar button opens a dialog whose callback stores the returned value in
 * content2 and reloads with the current sort. Tapping a row forwards the launching intent's filter
 * extras to the shop screen or the goods-detail screen.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ContributionRateOfTopSingleStoresInSalesAdapter;
import com.valvolia.rc.bean.ContributionRateOfTopSingleStoresInSalesBean;
import com.valvolia.rc.mineView.SalesFiveBeforeContributionDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.SalesFiveBeforeContributionPresenter;
import com.valvolia.rc.presenter.SalesFiveBeforeContributionPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.SalesFiveBeforeContributionView;

import java.util.ArrayList;

/**
 * 销售前几大单店贡献率
 * */

public class SalesFiveBeforeContributionActivity extends BaseActivity implements SalesFiveBeforeContributionView{

    private MineTitleRightHaveImgView mTitleView;
    private TextView mOneText;
    private ImageView mOneImg,mTwoImg,mThreeImg,mFourImg;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private ContributionRateOfTopSingleStoresInSalesAdapter adapter;

    private SalesFiveBeforeContributionPresenter presenter;
    /**
     * Value handed to the filter dialog when it opens. It is replaced by whatever the dialog
     * returns and kept for the next opening.
     */
    private String content2 = "100000";
    /**
     * Sort code sent to the presenter. The starting value "1" matches the third column, the one
     * mThreeImg marks.
     */
    private String sort = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribution_rate_of_top_single_stores_in_sales_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mOneText = findViewById(R.id.mOneText);
        mOneImg = findViewById(R.id.mOneImg);
        mTwoImg = findViewById(R.id.mTwoImg);
        mThreeImg = findViewById(R.id.mThreeImg);
        mFourImg = findViewById(R.id.mFourImg);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        adapter = new ContributionRateOfTopSingleStoresInSalesAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // With "top" = "5", the title becomes "销售前5大单店贡献率" and the first header becomes "前5销售额".
        // When the extra is empty, the layout's own texts stay.
        if(!(Utils.isNull(getIntent().getStringExtra("top")))){
            mTitleView.setTitleString("销售前"+getIntent().getStringExtra("top")+"大单店贡献率");
            mOneText.setText("前"+getIntent().getStringExtra("top")+"销售额");
        }

        adapter.setOnItemClickListener((position, clickType, bean) -> {
            // clickType 1 opens the shop page and passes the end day as "date". clickType 2 opens
            // the goods breakdown for that shop, copying every filter extra and "top" so that
            // screen can build the matching title.
            if(clickType == 1){//点击店名
                Intent intent = new Intent(this,ShopDetailsActivity.class);
                intent.putExtra("shop",bean.getShopCode());
                intent.putExtra("date",getIntent().getStringExtra("eday"));
                intent.putExtra("shops", getIntent().getStringExtra("shops"));
                startActivity(intent);
            }else if(clickType == 2){
                Intent intent = new Intent(this,SalesFiveBeforeContributionDetailsActivity.class);
                intent.putExtra("sday",getIntent().getStringExtra("sday"));
                intent.putExtra("eday",getIntent().getStringExtra("eday"));
                intent.putExtra("shop_code", bean.getShopCode());
                intent.putExtra("year", getIntent().getStringExtra("year"));
                intent.putExtra("season", getIntent().getStringExtra("season"));
                intent.putExtra("category", getIntent().getStringExtra("category"));
                intent.putExtra("shops", getIntent().getStringExtra("shops"));
                intent.putExtra("top",getIntent().getStringExtra("top"));
                startActivity(intent);
            }
        });

        mTitleView.setmOnRightClickListener(() -> {
            //销售前几大单店贡献率筛选
            SalesFiveBeforeContributionDialogFragment dialogFragment = new SalesFiveBeforeContributionDialogFragment();
            dialogFragment.setContentText(conter -> {
                // The new value is kept before reloading, so reopening the dialog shows the last
                // choice.
                content2 = conter;

                presenter.loadData(this,sort, content2);

            },content2);
            dialogFragment.show(getSupportFragmentManager(), "SalesFiveBeforeContributionActivity");
            // show() only commits the fragment transaction. Executing it now creates the dialog,
            // so getDialog() on the next line is not null.
            getSupportFragmentManager().executePendingTransactions();
            dialogFragment.getDialog().setCanceledOnTouchOutside(false);
        });


        // The presenter is created after the listeners are set but before any header click or
        // dialog callback can run, so those calls find it assigned.
        presenter = new SalesFiveBeforeContributionPresenterImpl(this);
        presenter.loadData(this,sort,"");
    }

    //销售额
    public void onOneClick(View view){
        // Column codes are not in screen order: the first column sends "3", the second "2", the
        // third "1" and the fourth "4".
        sort = "3";
        onCommonCode(true,false,false,false);
    }

    public void onTwoClick(View view){
        sort = "2";
        onCommonCode(false,true,false,false);
    }

    public void onThreeClick(View view){
        sort = "1";
        onCommonCode(false,false,true,false);
    }

    public void onFourClick(View view){
        sort = "4";
        onCommonCode(false,false,false,true);
    }

    /**
     *  筛选
     * */
    public void onCommonCode(boolean isI,boolean isII,boolean isIII,boolean isIV){
        // Exactly one indicator is visible at a time. The others use INVISIBLE rather than GONE,
        // so the header layout does not shift.
        mOneImg.setVisibility(isI?View.VISIBLE:View.INVISIBLE);
        mTwoImg.setVisibility(isII?View.VISIBLE:View.INVISIBLE);
        mThreeImg.setVisibility(isIII?View.VISIBLE:View.INVISIBLE);
        mFourImg.setVisibility(isIV?View.VISIBLE:View.INVISIBLE);
        // Reloads with the new sort and an empty string as the filter argument.
        presenter.loadData(this,sort,"");
    }


    @Override
    public void setData(ArrayList<ContributionRateOfTopSingleStoresInSalesBean> data) {
        adapter.fillList(data);
    }
}
