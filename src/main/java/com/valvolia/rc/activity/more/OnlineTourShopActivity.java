/*
 * Shows a paged list of tour-shop records split into two tabs, which send state "1" or "2" to the
 * presenter, filtered by the search box text. Every load goes through onGetListData, which reads
 * the shared page counter. The presenter answers through setData, which either replaces or appends
 * rows and advances page when a full page arrives. Switching tab, submitting a search or coming
 * back to the screen resets page to 1 first, while tapping the footer tip loads the next page. Row
 * taps either open a details screen or ask the presenter to delete a record, whose removal comes
 * back through onDeleteData.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.OnlineTourShopAdapter;
import com.valvolia.rc.bean.OnlineTourShopBean;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.OnlineTourShopPresenter;
import com.valvolia.rc.presenter.OnlineTourShopPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.OnlineTourShopView;

import java.util.ArrayList;
import java.util.HashMap;

public class OnlineTourShopActivity extends BaseActivity implements OnlineTourShopView, OnlineTourShopAdapter.onClickItemListener {

    private EditText mSearchEdit;
    private TextView mDoingText,mTheEndText;
    private View mDoingLine,mTheEndLine;
    private SlideRecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private LayoutInflater inflater;
    private MineTitleRightHaveImgView mTitleView,mPerformanceAnalysisView;
    /**
     * Next page to request, starting at 1. setData increments it only after a full page, so it
     * already points at the following page when the footer is tapped.
     */
    private int page = 1;
    private boolean mFirstResume = true;
    private TextView mTipText;
    private OnlineTourShopAdapter adapter;

    private OnlineTourShopPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_tour_shop_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mSearchEdit = findViewById(R.id.mSearchEdit);
        mDoingText = findViewById(R.id.mDoingText);
        mDoingLine = findViewById(R.id.mDoingLine);
        mTheEndText = findViewById(R.id.mTheEndText);
        mTheEndLine = findViewById(R.id.mTheEndLine);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mPerformanceAnalysisView = findViewById(R.id.mPerformanceAnalysisView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayout.VERTICAL);

        mRecyclerView.setLayoutManager(manager);

        inflater = LayoutInflater.from(this);
        // Footer view is inflated once and added below all rows; its mTipText doubles as the
        // load-more button.
        View view = inflater.inflate(R.layout.item_online_tour_shop_two_layout,null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        mTipText = view.findViewById(R.id.mTipText);
        adapter = new OnlineTourShopAdapter(this);

        adapter.addFooterView(view);

        adapter.setMonClickItemListener(this);
        mRecyclerView.setAdapter(adapter);

        presenter = new OnlineTourShopPresenterImpl(this);

        // When opened with a "keys" extra, the search box is prefilled with it and the second tab
        // (state "2") is shown; otherwise the first tab is shown. Either call makes the initial
        // load, since showDoing ends in onGetListData.
        if(getIntent().hasExtra("keys")){
            mSearchEdit.setText(getIntent().getStringExtra("keys"));
            showDoing(false);
        }else{
            showDoing(true);
        }

        mTitleView.setmOnRightClickListener(() -> {
            Intent intent = new Intent(OnlineTourShopActivity.this, NewTourShopActivity.class);

            // The shop code and name are forwarded only when this screen was opened with "keys";
            // otherwise the new-record screen starts with no extras.
            if(getIntent().hasExtra("keys")){
                intent.putExtra("shop_code",getIntent().hasExtra("keys") ? getIntent().getStringExtra("keys") : "");
                intent.putExtra("shop_name",getIntent().hasExtra("shop_name") ? getIntent().getStringExtra("shop_name") : "");
            }

            startActivity(intent);
        });

        mPerformanceAnalysisView.setOnMineViewClickListener(content -> {
            Intent intent = new Intent(OnlineTourShopActivity.this, CruiseShopStatisticsActivity.class);
            // Shop code is "" when there is no "keys" extra. Otherwise the current search text
            // wins, falling back to the "keys" extra when the box is empty.
            intent.putExtra("shop_code",getIntent().hasExtra("keys") ?
                    Utils.isNull(mSearchEdit.getText().toString().trim()) ? getIntent().getStringExtra("keys") : mSearchEdit.getText().toString().trim()
                    : "");
            startActivity(intent);
        });

        mTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer acts only while it shows the load-more text that setData sets after a
                // full page; once it shows the no-more text, taps do nothing. page is not reset
                // here, so this requests the next page.
                if(mTipText.getText().toString().trim().equals("点击加载更多")){
                    onGetListData(mDoingText.isSelected() ? "1" : "2");
                }
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard send action or a hardware Enter. page is reset so the
                // search result replaces the list instead of being appended to it.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event!=null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ) {
                    page = 1;
                    onGetListData(mDoingText.isSelected() ? "1" : "2");

                    return false;
                }
                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen returns to the front. On first start the
        // load made in onCreate is used instead.
        if(mFirstResume){
            mFirstResume = false;
            return;
        }
        page = 1;
        onGetListData(mDoingText.isSelected() ? "1" : "2");
    }

    /**
     * Builds the request from the tab state, the current page and the trimmed search text (sent as
     * "" when Utils.isNull flags it), so page must be set before this is called.
     */
    private void onGetListData(String state){
        HashMap<String,String> params = new HashMap<>();
        params.put("state",state);
        params.put("page",""+page);
        params.put("keys",!Utils.isNull(mSearchEdit.getText().toString().trim()) ? mSearchEdit.getText().toString().trim() : "");
        presenter.loadListData(this,params);
    }

    public void onDoing(View view){
        showDoing(true);
    }

    public void onTheEnd(View view){
        showDoing(false);
    }

    /**
     * Resets page and updates both tab labels and underlines so that exactly one tab is selected,
     * then loads page 1 of the chosen state. onDoing and onTheEnd call this from the layout.
     */
    public void showDoing(boolean isDoing){
        page = 1;
        mDoingText.setSelected(isDoing);
        mDoingLine.setVisibility(isDoing ? View.VISIBLE : View.INVISIBLE);
        mTheEndText.setSelected(!isDoing);
        mTheEndLine.setVisibility(isDoing ? View.INVISIBLE : View.VISIBLE);
        onGetListData(isDoing ? "1" : "2");
    }

    @Override
    public void setData(ArrayList<OnlineTourShopBean> data) {
        // page still holds the number that was requested, because it is only increased below. As a
        // result, page 1 replaces the list and later pages append to it.
        if(page == 1){
            adapter.fillList(data);
        }else{
            adapter.appendList(data);
        }

        // A result of exactly 10 items is taken as a full page, meaning more may exist. Example:
        // 10 rows on page 1 set page to 2 and show load-more; a following reply of 4 rows is
        // appended, page stays 2 and the no-more text appears.
        if(data.size() == 10){
            page ++;
            mTipText.setText("点击加载更多");
        }else{
            mTipText.setText("没有更多了");
        }

    }

    @Override
    public void onDeleteData(int position) {
        adapter.removeItem(position);
        mRecyclerView.closeMenu();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickItemListener(int position, int whats, OnlineTourShopBean item) {
        // whats 1 opens the record and whats 2 deletes it; other values are ignored.
        switch (whats){
            case 1:{

                // Records in state "1" can be opened only by the user whose id matches er_user_id;
                // anyone else gets a toast. Records in any other state open for everyone with the
                // same extras.
                if(item.getEr_state().equals("1")){
                    if(item.getEr_user_id().equals(RCApplication.getUserData("user"))){

                        Intent intent = new Intent(OnlineTourShopActivity.this, TourShopDetailsActivity.class);
                        intent.putExtra("er_id",""+item.getEr_id());
                        intent.putExtra("er_state",""+item.getEr_state());
                        intent.putExtra("shop_code",""+item.getEr_shop_code());
                        intent.putExtra("shop_name",""+item.getEr_shop_name());
                        startActivity(intent);
                    }else{
                        ToastUtils.showTextToast(OnlineTourShopActivity.this,"考核中,不能查看",0);
                    }
                }else{
                    Intent intent = new Intent(OnlineTourShopActivity.this, TourShopDetailsActivity.class);
                    intent.putExtra("er_id",""+item.getEr_id());
                    intent.putExtra("er_state",""+item.getEr_state());
                    intent.putExtra("shop_code",""+item.getEr_shop_code());
                    intent.putExtra("shop_name",""+item.getEr_shop_name());
                    startActivity(intent);
                }

                break;
            }
            case 2:{
                // Only state "1" records can be deleted. The row position is sent along with the
                // request.
                if(item.getEr_state().equals("1")){
                    HashMap<String,String> params = new HashMap<>();
                    params.put("er_id",""+item.getEr_id());
                    params.put("position",""+position);
                    presenter.loadDeleteData(OnlineTourShopActivity.this,params);
                }else{
                    ToastUtils.showTextToast(OnlineTourShopActivity.this,"已完结不能删除");
                }
                break;
            }
        }
    }
}
