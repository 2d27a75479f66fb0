/*
 * Pages through the question rows of one inspection record ("er_id") and saves the scores,
 * comments and pictures entered for them. onGetPageData asks the presenter for the current page.
 * setData fills the adapter and relabels the bottom buttons, turning them into "back" and
 * "save"/"ended" when the result has a single page. Every save sends the adapter's whole list with
 * the current page, and setSaveData then reloads, so paging works as save, change page, reload.
 * Adapter clicks are dispatched by a numeric code, and the comment editor's result is written back
 * into the row whose index is kept in position.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.home.FillInTheGuideActivity;
import com.valvolia.rc.activity.home.ShopDetailsActivity;
import com.valvolia.rc.adapter.TourStoreContentAdapter;
import com.valvolia.rc.bean.TourStoreContentBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.TourStoreContentPresenter;
import com.valvolia.rc.presenter.TourStoreContentPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.LogUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TourStoreContentView;

import java.util.ArrayList;
import java.util.HashMap;

public class TourStoreContentActivity extends BaseActivity implements TourStoreContentAdapter.onItemClickListener, TourStoreContentView {


    private MineTitleRightHaveImgView mTitleView;
    private MineTitleRightHaveImgView mLookStoreText;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private TourStoreContentAdapter adapter;
    private TextView mUpPageText;
    private TextView mNextPageText;
    private TextView mAllPageText;
    private View mLineView;
    /**
     * One-based page number sent with every load and save; only onUpPage and onNextPage change it.
     */
    private int page = 1;
    /**
     * Page count as the server returns it; compared with "1" as text and parsed with
     * Integer.valueOf only when it differs.
     */
    private String total_page = "1";

    private TourStoreContentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_store_content_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mLookStoreText = (MineTitleRightHaveImgView) findViewById(R.id.mLookStoreText);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mUpPageText = (TextView) findViewById(R.id.mUpPageText);
        mNextPageText = (TextView) findViewById(R.id.mNextPageText);
        mAllPageText = (TextView) findViewById(R.id.mAllPageText);
        mLineView = findViewById(R.id.mLineView);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new TourStoreContentAdapter(this);
        adapter.setMonItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        // The title's save option appears only while er_state is "1"; it saves with isShowDialog
        // "1", while the paging buttons pass "2".
        mTitleView.setRightString(getIntent().getStringExtra("er_state").equals("1") ? getString(R.string.save) : "");
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                onSaveData("1");
            }
        });

        String shopName = getIntent().getStringExtra("shop_name");
        // Any ">" characters are stripped from the shop name before it is shown.
        if (shopName.contains(">")) {
            shopName = shopName.replace(">", "");
        }
        // User type "2" gets the same label but no arrow and no click handler, so that user type
        // cannot open the shop daily report from here.
        if (RCApplication.getUserData("User_Type").equals("2")) {
            mLookStoreText.setLeftString(shopName + "-" + getIntent().getStringExtra("shop_code"));
        } else {
            mLookStoreText.setLeftString(shopName + "-" + getIntent().getStringExtra("shop_code"));
            mLookStoreText.setRightImg(R.mipmap.gray_right_go);
            mLookStoreText.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
                @Override
                public void onMineViewClickListener(String string) {
                    //查看门店日报
                    Intent intent = new Intent(TourStoreContentActivity.this, ShopDetailsActivity.class);
                    intent.putExtra("shop", getIntent().getStringExtra("shop_code"));
                    // The daily report opens for yesterday's date, with the user's stored
                    // reference shops.
                    intent.putExtra("date", DateUtils.getYesterdayDay());
                    intent.putExtra("shops", RCApplication.getUserData("user_reference_shop"));//参照门店
                    startActivity(intent);
                }
            });
        }

        presenter = new TourStoreContentPresenterImpl(this);

        // The first load runs here once; all later loads come from setSaveData after a save.
        onGetPageData();
    }

    private void onGetPageData() {
        HashMap<String, String> params = new HashMap<>();
        // A missing er_id is sent as an empty string rather than left out.
        params.put("er_id", Utils.isNull(getIntent().getStringExtra("er_id")) ? "" : getIntent().getStringExtra("er_id"));//考核主表id
        params.put("page", page + "");
        params.put("er_state", getIntent().getStringExtra("er_state"));
        presenter.loadData(this, params);
    }

    public void onUpPage(View view) {
        // The button is told apart by its label: setData writes the "back" text only for a single
        // page, so the same view either closes the screen or goes back a page.
        if (mUpPageText.getText().toString().equals(getString(R.string.return_back))) {//返回
            finish();
        } else {//上一页
            // The page is saved under its own number before page is lowered, so the reload in
            // setSaveData fetches the lower page if it runs after this method returns. On page 1
            // the page is saved and reloaded unchanged.
            onSaveData("2");
            if (page > 1) {
                if (!total_page.equals("1")) {
                    page--;
                }
            }
        }
    }

    public void onNextPage(View view) {
        // With several pages, e.g. page 2 of "3", the page is saved and page becomes 3; on the
        // last page only a toast is shown and nothing is saved.
        if (!total_page.equals("1")) {
            int totalPage = Integer.valueOf(total_page);
            if (page < totalPage) {//下一页
                onSaveData("2");
                page++;
            } else {
                ToastUtils.showTextToast(this, "已是末页");
            }
        } else {//保存数据
            LogUtil.e("TAG", "er_state" + getIntent().getStringExtra("er_state"));
            // With a single page, saving happens only while er_state is "1"; otherwise a toast
            // appears only when the label reads "已完结".
            if (getIntent().getStringExtra("er_state").equals("1")) {//1巡店状态
                onSaveData("2");//是否显示等待窗口
            } else if (mNextPageText.getText().toString().trim().equals("已完结")) {
                ToastUtils.showTextToast(this, "已完结");
            }
        }
    }

    private void onSaveData(String isShowDialog) {
        HashMap<String, String> params = new HashMap<>();
        params.put("er_id", Utils.isNull(getIntent().getStringExtra("er_id")) ? "" : getIntent().getStringExtra("er_id"));
        params.put("page", page + "");
        params.put("er_state", getIntent().getStringExtra("er_state"));
        params.put("isShowDialog", isShowDialog);
        // The adapter's list is cast to ArrayList and sent whole, including score choices and
        // comment results not yet saved.
        presenter.loadSaveData(this, params, (ArrayList<TourStoreContentBean>) adapter.getDataList());
    }

    @Override
    public void onItemClickListener(int position, int position2, TourStoreContentBean data) {
        // position is the action code from the adapter (1 to 4) and position2 the row index; any
        // other code does nothing.
        switch (position) {

            case 1://巡店指引
                // The guide screen opens only when the source file passes Utils.isNullUrl;
                // otherwise a toast reports that there is no guide.
                if (!Utils.isNullUrl(data.getEtq_source_file())) {
                    Intent intent = new Intent(this, CompanyNoticeUrlDetailsActivity.class);
                    intent.putExtra("title", getString(R.string.cruise_shop_guide));
                    intent.putExtra("content", data.getEtq_desc());
                    intent.putExtra("url", data.getEtq_source_file());
                    startActivity(intent);
                } else {
                    ToastUtils.showTextToast(this, "没有巡店指引");
                }
                break;
            case 2://《评分标准》点击
                Intent intent = new Intent(this, FillInTheGuideActivity.class);
                intent.putExtra("title", getString(R.string.scoring_criteria));
                intent.putExtra("srt_guide", data.getEtq_standard() + "");
                startActivity(intent);
                break;
            case 3://点击item
                // The row index is kept so onActivityResult knows which row receives the comment
                // editor's result (request code 1).
                this.position = position2;
                Intent intent1 = new Intent(this, CruiseShopCommentsActivity.class);
                intent1.putExtra("isCanEdit", getIntent().getBooleanExtra("isCanEdit", false));// true能编辑
                intent1.putExtra("bean", data);
                startActivityForResult(intent1, 1);
                break;
            case 4://选择分数
                // Copies the clicked bean's etq_score into the row's erd_score and redraws the
                // list; nothing reaches the server until the next save.
                adapter.getDataList().get(position2).setErd_score(data.getEtq_score());
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Index of the row last opened in the comment editor; 0 until a row is clicked.
     */
    private int position = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK && requestCode == 1) {
            // The size check keeps a result from landing out of range if the list has been
            // refilled with fewer rows since the editor opened.
            if (adapter.getDataList().size() > position) {
                adapter.getDataList().get(position).setErd_comment(data.getStringExtra("erd_comment"));
                adapter.getDataList().get(position).setErd_pic(data.getStringExtra("erd_pic"));
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setData(ArrayList<TourStoreContentBean> data, String total_page) {
        // The new page's rows go to the adapter, and total_page is stored for the paging buttons.
        adapter.fillList(data);
        this.total_page = total_page;
        // A single page turns the left button into "back" and the right one into "save" or "ended"
        // by er_state, and swaps the page counter for the line view.
        if (total_page.equals("1")) {
            mUpPageText.setText(getString(R.string.return_back));
            if (getIntent().getStringExtra("er_state").equals("1")) {//1巡店中
                mNextPageText.setText(getString(R.string.save));
            } else {
                mNextPageText.setText(getString(R.string.the_ended));
            }
            mAllPageText.setVisibility(View.GONE);
            mLineView.setVisibility(View.VISIBLE);
        } else {
            mUpPageText.setText(getString(R.string.the_previous_page));
            mNextPageText.setText(getString(R.string.the_next_page));
            mLineView.setVisibility(View.GONE);
            mAllPageText.setVisibility(View.VISIBLE);
        }
        // Written as "page/total", e.g. "2/3", even when the counter is hidden.
        mAllPageText.setText(page + "/" + total_page);
    }

    @Override
    public void setSaveData(ArrayList<TourStoreContentBean> beans, String totalPage, boolean isShowToast) {
        // Every save is followed by a reload of the current page, and this reload is what applies
        // the page changes made by onUpPage and onNextPage.
        onGetPageData();

        // The toast appears only when the presenter passes isShowToast as true.
        if (isShowToast) {
            ToastUtils.showTextToast(this, "保存成功");
        }
    }
}
