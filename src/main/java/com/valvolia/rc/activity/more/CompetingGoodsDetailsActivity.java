/*
 * Shows one competing-goods entry, fetched by the "cn_id" extra each time the screen resumes, so
 * changes made on the edit screen appear on return. onGetDetailsSuccess fills the text views and
 * keeps the user and business-circle ids for onFloorRanking. It also builds the picture URLs for
 * the three-column grid and shows an edit action only to the user who submitted the entry. Tapping
 * a picture opens the image pager on every picture, starting at the one tapped.
 */
package com.valvolia.rc.activity.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.NewCompetingGoodsAddImageViewAdapter;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.CompetingGoodsDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.NewCompetingGoodsPresenter;
import com.valvolia.rc.presenter.NewCompetingGoodsPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NewCompetingGoodsView;

import java.util.ArrayList;
import java.util.List;

public class CompetingGoodsDetailsActivity extends BaseActivity implements NewCompetingGoodsView {

    /**
     * mMonthlySalesText, mBelongBusinessCircleText and mFloorText also serve as data, because
     * onFloorRanking reads their shown text back into its extras.
     */
    private TextView mBrandText,mMonthlySalesText,mBelongBusinessCircleText,mFloorText,mSalesMoneyText,mDiscountText,mFloorRankingText,mFourText,mFiveText,mSixText,mReportedToDateText,mSubmitNameText;
    private MineTitleRightHaveImgView mTitleView;
    private RecyclerView mRecyclerView;
    private GridLayoutManager gridLayoutManager;
    private NewCompetingGoodsAddImageViewAdapter adapter;
    private NewCompetingGoodsPresenter presenter;
    /**
     * Filled from the last loaded bean; until the details arrive, onFloorRanking sends the empty
     * defaults for userId and cbuId.
     */
    private  String userId="",cbuId="",cbId="",pic="",cnId="";
    /**
     * Rebuilt on every successful load, then handed to the adapter.
     */
    private ArrayList<AddImageViewBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competing_goods_details_layout);

        mTitleView=findViewById(R.id.mTitleView);
        mReportedToDateText=findViewById(R.id.mReportedToDateText);
        mSubmitNameText=findViewById(R.id.mSubmitNameText);
        mMonthlySalesText=findViewById(R.id.mMonthlySalesText);
        mBrandText=findViewById(R.id.mBrandText);
        mFloorText=findViewById(R.id.mFloorText);
        mSalesMoneyText=findViewById(R.id.mSalesMoneyText);
        mDiscountText=findViewById(R.id.mDiscountText);
        mFloorRankingText=findViewById(R.id.mFloorRankingText);
        mFourText=findViewById(R.id.mFourText);
        mFiveText=findViewById(R.id.mFiveText);
        mSixText=findViewById(R.id.mSixText);
        mBelongBusinessCircleText=findViewById(R.id.mBelongBusinessCircleText);
        mRecyclerView=findViewById(R.id.mRecyclerView);

        // Three pictures per row. With nested scrolling off the grid scrolls with its parent, and
        // making it not focusable keeps it from taking focus when the page is laid out.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);

        adapter=new NewCompetingGoodsAddImageViewAdapter(this);
        mRecyclerView.setAdapter(adapter);

        adapter.setmOnItemClickListener(new NewCompetingGoodsAddImageViewAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context mContext, int position, AddImageViewBean addImageViewBean) {
                final ArrayList<String> picList = new ArrayList<>();
                // Collects every URL the adapter holds, so the pager can swipe through all
                // pictures; with three pictures, tapping the second starts the pager at index 1.
                for(int i = 0; i< adapter.getDataListSize(); i++){
                    picList.add(adapter.getDataList().get(i).getUrl());
                }
                ImagePagerActivity.startImagePagerActivity(mContext, picList, position);
            }
        });


        presenter=new NewCompetingGoodsPresenterImpl(this);

    }

    public void onFloorRanking(View v){
        Intent intent=new Intent(this,FloorSalesRankingActivity.class);
        // Sends the shown sales month, which is built as year + "-" + month in
        // onGetDetailsSuccess, together with the shown business-circle name and floor.
        intent.putExtra("date",mMonthlySalesText.getText().toString().trim());
        intent.putExtra("select_user_id",userId);
        intent.putExtra("cbu_id",cbuId);
        intent.putExtra("cub_name",mBelongBusinessCircleText.getText().toString().trim());
        intent.putExtra("f",mFloorText.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    public void setData(String message) {

    }

    @Override
    public void onUploadSuccess(List<AddImageViewBean> list) {

    }

    @Override
    public void onSubmitSuccess(String message) {
        ToastUtils.showTextToast(this,message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume; the "cn_id" extra is set by the list screen when a row is
        // opened.
        presenter.onGetDetailsData(this,getIntent().getStringExtra("cn_id"));

    }

    @Override
    public void onGetDetailsSuccess(final CompetingGoodsDetailsBean bean) {
        // A null bean leaves every view and cached id as it was from the previous load.
        if (bean!=null){
            cnId=bean.getCn_id();
            userId=bean.getUser_id();
            pic=bean.getCn_pic();
            cbuId=bean.getCbu_id();
            cbId=bean.getCb_id();
            mFourText.setText(bean.getCn_items());
            mFiveText.setText(""+bean.getCn_events());
            mSixText.setText(bean.getCn_memo());
            mReportedToDateText.setText(""+bean.getCn_add_date());
            mSubmitNameText.setText(""+bean.getUser_name());
            mBrandText.setText(""+bean.getCb_name());
            // Joined as year, a hyphen and month, in the same form onFloorRanking later sends
            // under "date".
            mMonthlySalesText.setText(bean.getCn_year()+"-"+bean.getCn_month());
            mBelongBusinessCircleText.setText(""+bean.getCbu_name());
            mFloorText.setText(bean.getCn_floor());
            // The amount is shown with a leading ￥ sign.
            mSalesMoneyText.setText("￥"+bean.getCn_sale_amt());
            mDiscountText.setText(bean.getCn_discount());
            mFloorRankingText.setText(bean.getCb_ranking());
            // A fresh list on each load keeps pictures from piling up across repeated resumes.
            list=new ArrayList<>();
            // Up to ten picture slots, cn_pic to cn_pic9, are checked in order, and only slots
            // that Utils.isNullNumber rejects are added. If only cn_pic and cn_pic2 are set, the
            // list holds those two at positions 0 and 1. Each URL follows the list screen's rule:
            // keep values containing "http", otherwise prefix Common.Img_path.
            if (!Utils.isNullNumber(bean.getCn_pic())){
                AddImageViewBean addImageViewBean = new AddImageViewBean();
                addImageViewBean.setUrl(bean.getCn_pic().contains("http")?bean.getCn_pic():Common.Img_path+bean.getCn_pic());
                list.add(addImageViewBean);
            }
            if (!Utils.isNullNumber(bean.getCn_pic1())){
                AddImageViewBean addImageViewBean = new AddImageViewBean();
                addImageViewBean.setUrl(bean.getCn_pic1().contains("http")?bean.getCn_pic1():Common.Img_path+bean.getCn_pic1());
                list.add(addImageViewBean);
            }
            if (!Utils.isNullNumber(bean.getCn_pic2())){
                AddImageViewBean addImageViewBean = new AddImageViewBean();
                addImageViewBean.setUrl(bean.getCn_pic2().contains("http")?bean.getCn_pic2():Common.Img_path+bean.getCn_pic2());
                list.add(addImageViewBean);
            }
            if (!Utils.isNullNumber(bean.getCn_pic3())){
                AddImageViewBean addImageViewBean = new AddImageViewBean();
                addImageViewBean.setUrl(bean.getCn_pic3().contains("http")?bean.getCn_pic3():Common.Img_path+bean.getCn_pic3());
                list.add(addImageViewBean);
            }
            if (!Utils.isNullNumber(bean.getCn_pic4())){
                AddImageViewBean addImageViewBean = new AddImageViewBean();
                addImageViewBean.setUrl(bean.getCn_pic4().contains("http")?bean.getCn_pic4():Common.Img_path+bean.getCn_pic4());
                list.add(addImageViewBean);
            }
            if (!Utils.isNullNumber(bean.getCn_pic5())){
                AddImageViewBean addImageViewBean = new AddImageViewBean();
                addImageViewBean.setUrl(bean.getCn_pic5().contains("http")?bean.getCn_pic5():Common.Img_path+bean.getCn_pic5());
                list.add(addImageViewBean);
            }
            if (!Utils.isNullNumber(bean.getCn_pic6())){
                AddImageViewBean addImageViewBean = new AddImageViewBean();
                addImageViewBean.setUrl(bean.getCn_pic6().contains("http")?bean.getCn_pic6():Common.Img_path+bean.getCn_pic6());
                list.add(addImageViewBean);
            }
            if (!Utils.isNullNumber(bean.getCn_pic7())){
                AddImageViewBean addImageViewBean = new AddImageViewBean();
                addImageViewBean.setUrl(bean.getCn_pic7().contains("http")?bean.getCn_pic7():Common.Img_path+bean.getCn_pic7());
                list.add(addImageViewBean);
            }
            if (!Utils.isNullNumber(bean.getCn_pic8())){
                AddImageViewBean addImageViewBean = new AddImageViewBean();
                addImageViewBean.setUrl(bean.getCn_pic8().contains("http")?bean.getCn_pic8():Common.Img_path+bean.getCn_pic8());
                list.add(addImageViewBean);
            }
            if (!Utils.isNullNumber(bean.getCn_pic9())){
                AddImageViewBean addImageViewBean = new AddImageViewBean();
                addImageViewBean.setUrl(bean.getCn_pic9().contains("http")?bean.getCn_pic9():Common.Img_path+bean.getCn_pic9());
                list.add(addImageViewBean);
            }
            // The edit action and its listener are set only when the entry's user_id equals the
            // stored "user" value; for other users the title keeps its previous right-hand text.
            if (bean.getUser_id().equals(RCApplication.getUserData("user"))){
                mTitleView.setRightString(getString(R.string.editor));
                mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
                    @Override
                    public void onRightClickListener() {
                        Intent intent=new Intent(CompetingGoodsDetailsActivity.this,CompetingGoodsDetailsEditorActivity.class);
                        intent.putExtra("cn_id",bean.getCn_id());
                        startActivity(intent);
                    }
                });
            }
            // The grid receives the list only after every slot has been checked, so positions
            // match the order built above.
            adapter.fillList(list);
        }
    }
}
