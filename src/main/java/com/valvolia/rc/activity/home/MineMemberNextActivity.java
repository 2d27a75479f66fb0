/*
 * Shows the members of a shop in one of several modes chosen by the intent extra "k" ("1" to "5",
 * or none), and lets the user search, filter, sort, choose, assign, unassign and export them, or
 * set a member's head image. onCreate reads the user's type from RCApplication, sets up the views
 * for the mode, creates the presenter and makes the first onGetData call. The presenter answers
 * through the MineMemberNextView callbacks: setData stores two lists, yesList and noList, and the
 * two tabs swap them into the one adapter. The fields page, sort, isItems and the two search boxes
 * make up each loadData request. Screens started for a result, and the head image upload thread,
 * report back through messages on mHandler.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MineMemberNextAdapter;
import com.valvolia.rc.bean.MineMemberNextBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MineMemberNextPresenter;
import com.valvolia.rc.presenter.MineMemberNextPresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MineMemberNextView;
import com.yuyh.library.imgsel.common.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/**
 *会员管理等
 */
public class MineMemberNextActivity extends BaseActivity implements MineMemberNextAdapter.onItemClickListener, MineMemberNextView,View.OnClickListener {
    private TextView mAKeyDelayText;
    private MineTitleRightHaveImgView mTitleView;
    private EditText mSearchEdit;
    private TextView mItemClassText,mDistributionText;
    private XRecyclerView mRecyclerView;
    private View mDistributionLine,mNotDistributionLine;
    private RelativeLayout mCancelMatchRL,mALLSearchRL;
    private TextView mNotDistributionText,mMatchText,mChooseAllText;
    private View mMatchLine;
    private LinearLayout mStockListingLL,mChooseLL,mMatchMemberScreeningLL,mNewMemberScreeningLL;
    private MineMemberNextAdapter adapter;
    /**
     * Page number sent with each request. Reloads reset it to 1, and in mode "1" setData moves it
     * up after a full page.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    private MineMemberNextPresenter presenter;
    /**
     * Last lists from setData for the distributed (yes) and not distributed (no) tabs. Tab
     * switches and local filters read them, so a filter always starts from the full loaded list.
     */
    private ArrayList<MineMemberNextBean> yesList = new ArrayList<>(), noList = new ArrayList<>();
    /**
     * Adapter position whose head image is being set. Case 6 of onItemClickListener sets it, and
     * onUpHeaderSuccess reads it.
     */
    private int choosePosition = -1;
    private ArrayList<String> backPics;
    /**
     * pic is written by the upload thread and read by message 1 on mHandler. vip_no is the member
     * whose head image is being set.
     */
    private String pic = "",vip_no = "";
    private TextView mNotCastMoneyDayText,mTheMonthBirthdayText,mNextMonthBirthdayText,mConsumptionAmountText,mTheRemainingPointsText
            ,mAllMemberText,mNotSpendingText,mSpendingText;
    /**
     * Sort code "1" to "5" from the mode "2" sort buttons. Modes other than "1" and "4" send it to
     * loadData in the filter slot.
     */
    private String sort = "1";
    private View mPaddingTopView;
    private EditText mAllSearchEdit;
    private boolean isItems = false;//是否已经消费
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_member_next_layout);
        mAKeyDelayText = (TextView) findViewById(R.id.mAKeyDelayText);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mSearchEdit = (EditText) findViewById(R.id.mSearchEdit);
        mItemClassText = (TextView) findViewById(R.id.mItemClassText);
        mDistributionText = (TextView) findViewById(R.id.mDistributionText);
        mDistributionLine = findViewById(R.id.mDistributionLine);
        mNotDistributionLine = findViewById(R.id.mNotDistributionLine);
        mNotDistributionText = (TextView) findViewById(R.id.mNotDistributionText);
        mCancelMatchRL = (RelativeLayout) findViewById(R.id.mCancelMatchRL);
        mStockListingLL = (LinearLayout) findViewById(R.id.mStockListingLL);
        mChooseLL = (LinearLayout) findViewById(R.id.mChooseLL);
        mMatchLine = findViewById(R.id.mMatchLine);
        mMatchText = (TextView) findViewById(R.id.mMatchText);
        mPaddingTopView = findViewById(R.id.mPaddingTopView);
        mChooseAllText = (TextView) findViewById(R.id.mChooseAllText);
        mMatchMemberScreeningLL = (LinearLayout) findViewById(R.id.mMatchMemberScreeningLL);
        mNotCastMoneyDayText = (TextView) findViewById(R.id.mNotCastMoneyDayText);
        mTheMonthBirthdayText = (TextView) findViewById(R.id.mTheMonthBirthdayText);
        mNextMonthBirthdayText = (TextView) findViewById(R.id.mNextMonthBirthdayText);
        mConsumptionAmountText = (TextView) findViewById(R.id.mConsumptionAmountText);
        mTheRemainingPointsText = (TextView) findViewById(R.id.mTheRemainingPointsText);
        mNewMemberScreeningLL = (LinearLayout) findViewById(R.id.mNewMemberScreeningLL);
        mAllMemberText = (TextView) findViewById(R.id.mAllMemberText);
        mNotSpendingText = (TextView) findViewById(R.id.mNotSpendingText);
        mSpendingText = (TextView) findViewById(R.id.mSpendingText);
        mALLSearchRL = (RelativeLayout) findViewById(R.id.mALLSearchRL);
        mAllSearchEdit = (EditText) findViewById(R.id.mAllSearchEdit);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MineMemberNextAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setMonItemClickListener(this);
        adapter.setActivity(this);
        // The adapter's match flag is on only in modes "2" and "5". The hasExtra check comes first
        // so a missing "k" gives false.
        adapter.setMatchMemberNum(getIntent().hasExtra("k") && (getIntent().getStringExtra("k").equals("2") ||
                getIntent().getStringExtra("k").equals("5")));
        mTitleView.setTitleString(getIntent().getStringExtra("title"));
        adapter.setMineStore(true);
        mStockListingLL.setVisibility(View.VISIBLE);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip),getString(R.string.not_more_tip));
        // Pull refresh and load more start off. Only mode "1" turns them on below, so in the shown
        // code the listener fires only in that mode.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over at page 1. A load more keeps page, which setData has
                // already moved to the next page.
                page = 1;
                onGetData();
            }

            @Override
            public void onLoadMore() {
                // page already points at the next page, so this call fetches the following 20.
                onGetData();
            }
        });

        // Match text is shown to User_Type "1", and to manage type "3" when the user's own shop
        // code equals the intent's "shop". In mode "2" these users also get the one key delay
        // button, which sends the shop, or "" when it is missing.
        if(RCApplication.getUserData("User_Type").equals("1") ||
                (RCApplication.getUserData("user_manage_type").equals("3")
                        && RCApplication.getUserData("user_shop_code").equals(getIntent().getStringExtra("shop")))){//直营门店
            mMatchText.setVisibility(View.VISIBLE);
            if(getIntent().hasExtra("k") && getIntent().getStringExtra("k").equals("2")){
                mAKeyDelayText.setVisibility(View.VISIBLE);
                mAKeyDelayText.setOnClickListener(view -> {
                    presenter.loadAKeyDelayData(this, getIntent().hasExtra("shop") ? getIntent().getStringExtra("shop") : "");
                });
            }
        }else if(RCApplication.getUserData("User_Type").equals("2") && RCApplication.getUserData("user_manage_type").equals("4")){//导购员
            if(getIntent().hasExtra("k") && getIntent().getStringExtra("k").equals("3")){//匹配会员
                mMatchText.setVisibility(View.VISIBLE);
            }else{
                mMatchText.setVisibility(View.GONE);
                mMatchLine.setVisibility(View.GONE);
            }
        }else{
            mMatchText.setVisibility(View.GONE);
        }

        // Modes "2" and "5" relabel the tabs and start on the "not distributed" tab. Mode "2" adds
        // the five sort buttons with the first one selected, and mode "5" adds the all, not spent
        // and spent filters.
        if(getIntent().hasExtra("k") && (getIntent().getStringExtra("k").equals("2")
                || getIntent().getStringExtra("k").equals("5"))){
            mNotDistributionText.setText(getString(R.string.to_pay_a_return_visit));
            mNotDistributionText.setSelected(true);
            mDistributionText.setText(getString(R.string.has_been_back));
            if(getIntent().getStringExtra("k").equals("2")){
                mMatchMemberScreeningLL.setVisibility(View.VISIBLE);
                mNotCastMoneyDayText.setOnClickListener(this);
                mTheMonthBirthdayText.setOnClickListener(this);
                mNextMonthBirthdayText.setOnClickListener(this);
                mConsumptionAmountText.setOnClickListener(this);
                mTheRemainingPointsText.setOnClickListener(this);
                mPaddingTopView.setVisibility(View.GONE);
                setSortViewShow(true,false,false,false,false);
            }else{
                mNewMemberScreeningLL.setVisibility(View.VISIBLE);
                // The manage type check just after this sets the final visibility of the cancel
                // area in both modes.
                mCancelMatchRL.setVisibility(View.GONE);
                mAllMemberText.setOnClickListener(this);
                mNotSpendingText.setOnClickListener(this);
                mSpendingText.setOnClickListener(this);
                mAllMemberText.setSelected(true);
            }
            // Only manage type "3" sees the cancel assignment area in modes "2" and "5".
            if(RCApplication.getUserData("user_manage_type").equals("3")){
                mCancelMatchRL.setVisibility(View.VISIBLE);
            }else{
                mCancelMatchRL.setVisibility(View.GONE);
            }
        }else if(getIntent().hasExtra("k") && getIntent().getStringExtra("k").equals("1")){
            mSearchEdit.setText(getIntent().getStringExtra("search"));
            mRecyclerView.setPullRefreshEnabled(true);
            mRecyclerView.setLoadingMoreEnabled(true);
            mALLSearchRL.setVisibility(View.VISIBLE);
            mChooseLL.setVisibility(View.GONE);
            mPaddingTopView.setVisibility(View.GONE);
            mItemClassText.setText("已消费");
            isItems = true;
        }else if(getIntent().hasExtra("k") && getIntent().getStringExtra("k").equals("4")){
            mALLSearchRL.setVisibility(View.VISIBLE);
            mItemClassText.setText("未消费");
            isItems = false;
        }else{
            // In any other mode the "not distributed" tab is selected. The presenter does not
            // exist yet, but onNotDistribution only touches views and the adapter, and noList is
            // still the empty list from its initializer.
            onNotDistribution(null);
        }

        // The label is the toggle state. While it reads "全选" a click marks every row chosen and
        // the label turns to "反选", and the next click clears every row. The label flips even when
        // the list is empty.
        mChooseAllText.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(adapter.getDataList().size() > 0){
                    for (MineMemberNextBean bean : adapter.getDataList()) {
                        bean.setChoose(mChooseAllText.getText().toString().equals("全选"));
                    }
                    adapter.notifyDataSetChanged();
                }
                mChooseAllText.setText(mChooseAllText.getText().toString().equals("全选") ? "反选" : "全选");
            }
        });

        // The export uses the whole adapter list as shown, including any local filtering.
        mTitleView.setmOnRightClickListener(() -> {
            presenter.loadExportData(this, getIntent().getStringExtra("title"), (ArrayList) adapter.getDataList());
        });

        mSearchEdit.setOnEditorActionListener((view, actionId, event) -> {
            // Soft keyboard actions come with a null KeyEvent; key presses search on key down.
            // Returning false lets the default editor handling continue.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                if (getIntent().hasExtra("k") && getIntent().getStringExtra("k").equals("1")) {
                    page = 1;
                    presenter.loadData(this, isItems,null, page + "", mSearchEdit.getText().toString().trim());
                }else{
                    // Outside mode "1", the search is applied to the loaded list of the tab shown
                    // instead of fetching it again. The result comes back through
                    // onReturnChooseData.
                    presenter.loadReturnChooseData(true, mSearchEdit.getText().toString().trim(), mDistributionText.isSelected() ? yesList : noList);
                }

            }
            return false;
        });

        // In the second search box, its text goes in the filter slot that other modes fill with
        // sort, and the main search box text is sent as the keyword.
        mAllSearchEdit.setOnEditorActionListener((view, actionId, event) -> {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                page = 1;
                presenter.loadData(this, isItems,mAllSearchEdit.getText().toString().trim(), page + "", mSearchEdit.getText().toString().trim());
            }
            return false;
        });
        // Created after the listeners are registered. They run only on later user events, but the
        // presenter must exist before the onGetData call below.
        presenter = new MineMemberNextPresenterImpl(this);
        onGetData();
    }

    /**
     * 取消会员分配
     */
    public void onMemberOfNotTheDistribution(View view) {
        // Does nothing when the list is empty and shows a toast when no row is chosen. The
        // presenter is given the whole adapter list, not only the chosen rows.
        if(adapter.getDataList().size() > 0){
            boolean isSelected = false;
            for (MineMemberNextBean bean : adapter.getDataList()) {
                if(bean.isChoose()){
                    isSelected = true;
                    break;
                }
            }
            if(isSelected){
                WarningDialogFragment fragment = new WarningDialogFragment();
                fragment.setContentText(this, confirmed -> {
                    presenter.loadCancelMemberAllocationData(this, (ArrayList) adapter.getDataList());
                },"是否确定取消分配？","提示");
                fragment.show(getSupportFragmentManager(), "MineMemberNextActivity");
                // Runs the pending show at once so getDialog returns the dialog and tapping
                // outside it can be turned off.
                getSupportFragmentManager().executePendingTransactions();
                fragment.getDialog().setCanceledOnTouchOutside(false);
            }else{
                ToastUtils.showTextToast(this, "请选择会员");
            }
        }
    }

    /**
     * 打开所选会员的库存清单
     */
    public void onStockListingClick(View view) {
        // Joins the vip_no of each chosen row with a leading comma, and replaceFirst drops the
        // first one. Example: chosen "A12" and "B7" give ",A12,B7", which becomes "A12,B7".
        // Nothing happens on an empty list.
        if(adapter.getDataList().size() > 0) {
            String vips = "";
            String shop_code = "";
            boolean isSelected = false;
            for (MineMemberNextBean bean : adapter.getDataList()) {
                if (bean.isChoose()) {
                    isSelected = true;
                    vips += "," + bean.getVip_no();
                }
            }
            if (isSelected) {
                Intent intent = new Intent(this, MorePersonStockListingActivity.class);
                intent.putExtra("vips", vips.replaceFirst(",", ""));
                // Falls back to the empty shop_code when Utils.isNull rejects the intent's "shop".
                intent.putExtra("shop_code", !Utils.isNull(getIntent().getStringExtra("shop")) ? getIntent().getStringExtra("shop") : shop_code);
                intent.putExtra("r_shops",getIntent().getStringExtra("r_shops"));
                startActivity(intent);
            } else {
                ToastUtils.showTextToast(this, "请选择会员");
            }
        }
    }

    private void onGetData(){
        // Modes "1" and "4" send the second search box text in the filter slot, and every other
        // mode sends sort. Both send isItems, page and the main search text.
        if(getIntent().hasExtra("k") && (getIntent().getStringExtra("k").equals("1")
                || getIntent().getStringExtra("k").equals("4"))){
            presenter.loadData(this, isItems,mAllSearchEdit.getText().toString().trim(), page + "", mSearchEdit.getText().toString().trim());
        }else{
            presenter.loadData(this, isItems,sort, page + "", mSearchEdit.getText().toString().trim());
        }
    }

    /**
     * 分配所选会员
     */
    public void onMemberOfTheDistribution(View view) {
        // The whole adapter list goes to the presenter. onReturnChooseMemberNameData handles the
        // string of chosen members it produces, and shows a toast when that string is empty.
        presenter.loadReturnChooseMemberNameData((ArrayList) adapter.getDataList());
    }

    /**
     * 显示未分配的会员
     */
    public void onNotDistribution(View view) {
        setShowView(true, false);
        // setData takes the lists as given, so noList may be null there. An empty list is shown in
        // that case.
        if (noList != null) {
            adapter.fillList(noList);
        } else {
            try{
                adapter.fillList(new ArrayList<MineMemberNextBean>());
            }catch(Exception e){

            }
        }
    }

    /**
     * 显示已分配的会员
     */
    public void onDistribution(View view) {
        setShowView(false, true);
        // Same null guard as onNotDistribution, for yesList.
        if (yesList != null) {
            adapter.fillList(yesList);
        } else {
            try{
                adapter.fillList(new ArrayList<MineMemberNextBean>());
            }catch (Exception e){

            }
        }
    }

    public void onItemsOrNoItemsClick(View view) {
        // Only flips the label and isItems. Nothing is reloaded, so the new value takes effect on
        // the next search or onGetData.
        if(mItemClassText.getText().toString().trim().equals("已消费")){
            mItemClassText.setText("未消费");
            isItems = false;
        }else{
            mItemClassText.setText("已消费");
            isItems = true;
        }
    }

    public void setShowView(boolean isNotDistribution, boolean isDistribution) {
        // The selected state of the two tab texts is the tab state that setData, the search box
        // and onClick read through isSelected.
        mNotDistributionText.setSelected(isNotDistribution);
        mDistributionText.setSelected(isDistribution);

        if (isNotDistribution) {
            mNotDistributionLine.setVisibility(View.VISIBLE);
            mDistributionLine.setVisibility(View.INVISIBLE);
        } else {
            mNotDistributionLine.setVisibility(View.INVISIBLE);
            mDistributionLine.setVisibility(View.VISIBLE);
        }
        // In mode "5" a tab switch shows that tab's full list, so the consumption filter is reset
        // to "all".
        if("5".equals(getIntent().getStringExtra("k"))){
            mAllMemberText.setSelected(true);
            mNotSpendingText.setSelected(false);
            mSpendingText.setSelected(false);
        }
    }

    @Override
    public void onItemClickListener(int position, int position1, MineMemberNextBean bean) {
        // position1 is the action code from the adapter. Code 6 opens the head image if one
        // exists, or else remembers the row and asks for one photo with request code 1001. Code 7
        // opens the remark editor with request code 1. Any other code goes to the presenter.
        switch (position1) {
            case 6:
                if(!Utils.isNull(bean.getP0())){
                    LookMemberHeaderImageActivity.LookMemberHeaderImageActivity(MineMemberNextActivity.this,bean.getVip_no(), bean.getP0());
                }else {
                    choosePosition = position;
                    vip_no = bean.getVip_no();
                    AndPermissionUtils.setAndPermissionPhoto(this, 1, 1001);
                }
                break;
            case 7:
                Intent intent = new Intent(this, MarkChangedActivity.class);
                intent.putExtra("k", getIntent().getStringExtra("k"));
                intent.putExtra("vip_no", bean.getVip_no());
                intent.putExtra("shop_code", bean.getShop_code());
                intent.putExtra("bean",bean);
                startActivityForResult(intent, 1);
                break;
            default:
                presenter.onItemClickListener(this, position, position1, bean);
                break;
        }
    }

    @Override
    public void setData(ArrayList<MineMemberNextBean> yesList, ArrayList<MineMemberNextBean> noList) {
        // Both lists are kept for the tab switches and local filters. Mode "1" pages through
        // yesList only, and other modes show the list of the selected tab.
        mRecyclerView.refreshComplete();
        this.yesList = yesList;
        this.noList = noList;
        if(getIntent().hasExtra("k") && getIntent().getStringExtra("k").equals("1")){
            if (page != 1) {
                adapter.appendList(yesList);
                // A full page of 20 means more may follow. Example: page 1 returns 20 rows, page
                // becomes 2, and the next load more asks for page 2. If that returns 7 rows,
                // setNoMore(true) ends paging.
                if (yesList.size() == 20) {
                    page++;
                    mRecyclerView.setNoMore(false);
                } else {
                    mRecyclerView.setNoMore(true);
                }
            } else {
                adapter.fillList(yesList);
                if (yesList.size() == 20) {
                    page++;
                    mRecyclerView.setNoMore(false);
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        }else{
            adapter.fillList(mDistributionText.isSelected() ? yesList : noList);
        }
    }

    @Override
    public void onGoodOrNotSuccess(String msg, int position) {
        // Flips the row's favorite flag: "N" becomes "Y" and any other value becomes "N".
        adapter.getDataList().get(position).setIs_favorite(adapter.getDataList().get(position).getIs_favorite().equals("N") ? "Y" : "N");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReturnChooseData(ArrayList<MineMemberNextBean> list) {
        // Only the shown list changes. yesList and noList stay whole, so the next filter or tab
        // switch works from all loaded rows.
        adapter.fillList(list);
    }

    @Override
    public void onReturnChooseMemberNameData(String result) {
        if (Utils.isNull(result)) {
            ToastUtils.showTextToast(this, "请选择要分配的会员");
        } else {
            // A guide (User_Type "2", manage type "4") in mode "3" assigns the chosen members to
            // themself after confirming. The request sends the user's shop and user id, or "" for
            // each when missing.
            if(getIntent().hasExtra("k") && getIntent().getStringExtra("k").equals("3")
                    && RCApplication.getUserData("User_Type").equals("2")
                    && RCApplication.getUserData("user_manage_type").equals("4")
            ){
                WarningDialogFragment fragment = new WarningDialogFragment();
                fragment.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String confirmed) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("shop", Utils.isNull(RCApplication.getUserData("user_shop_code")) ? "" : RCApplication.getUserData("user_shop_code"));
                        map.put("select_user_id",!Utils.isNull(RCApplication.getUserData("user")) ?  RCApplication.getUserData("user") : "");
                        map.put("vips", result);
                        presenter.loadMatchData(MineMemberNextActivity.this, map);
                    }
                },"确定将所选会员分配给自己？","提示");

                fragment.show(getSupportFragmentManager(), "MineMemberNextActivity");
                getSupportFragmentManager().executePendingTransactions();
                fragment.getDialog().setCanceledOnTouchOutside(false);
            }else{
                // Everyone else picks the assignee on another screen. A RESULT_OK from request
                // code 1102 reloads the list.
                Intent intent = new Intent(this, MemberOfTheDistributionActivity.class);
                intent.putExtra("shop", getIntent().getStringExtra("shop"));
                intent.putExtra("vips", result);
                startActivityForResult(intent, 1102);
            }
        }
    }

    @Override
    public void onChooseItemSuccess(int position, MineMemberNextBean bean) {
        // Sets the row to the opposite of the passed bean's choose flag and redraws.
        adapter.getItem(position).setChoose(!bean.isChoose());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMatchSuccess(String msg) {
        ToastUtils.showTextToast(this,msg);
        // After a successful self assignment the screen closes with no reload.
        finish();
    }

    @Override
    public void onCancelMemberAllocationSuccess(String msg) {
        ToastUtils.showTextToast(this,msg);
        // Reloads from page 1 so the unassigned members leave the list.
        page = 1;
        onGetData();
    }

    @Override
    public void onExportSuccess(String path) {
        ShowOutputSuccessPathDialogFragment fragment = new ShowOutputSuccessPathDialogFragment();
        // Tapping in the dialog copies the export path with the text based
        // android.text.ClipboardManager.
        fragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String path) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(path);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }, path);
        fragment.show(getSupportFragmentManager(), "MineMemberNextActivity");
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onUpHeaderSuccess(String img) {
        if(!Utils.isNull(img)){
            // A path without "http" gets the prefix Common.Img_path, and a full URL is kept as is.
            // Example: "a/b.jpg" becomes Common.Img_path + "a/b.jpg".
            adapter.getItem(choosePosition).setP0(!img.contains("http") ? Common.Img_path + img : img);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAKeyDelaySuccess(String msg) {
        ToastUtils.showTextToast(this, msg);
        // Reloads from page 1 to show the changed members.
        page = 1;
        onGetData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Cancelled screens leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 1001){
                backPics = data.getStringArrayListExtra("result");
                // The picker's shared selection list is cleared once its result has been read.
                Constant.imageList.clear();
                if (backPics != null && backPics.size() > 0) {
                    // The upload runs off the main thread. Its result reaches the UI only through
                    // message 1 on mHandler, which reads the pic field written here; a failure is
                    // told by a toast.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Only the first picked image is uploaded. The part of the result
                                // before the first "#" is taken as the stored image path.
                                String resultItem = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD,backPics.get(0),
                                        "23","");
                                String[] arrayUrl = resultItem.split("#");
                                if(arrayUrl != null && arrayUrl.length > 0){
                                    pic = arrayUrl[0];//上传后的头像路径
                                    Message msg = new Message();
                                    msg.what = 1;
                                    mHandler.sendMessage(msg);
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                                runOnUiThread(() -> ToastUtils.showTextToast(MineMemberNextActivity.this, "图片上传失败"));
                            }
                        }
                    }).start();
                }
            }else if(requestCode == 1){
                // After the remark editor (request code 1) or the assignment screen (request code
                // 1102), message 2 reloads from page 1.
                Message msg = new Message();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }else if(requestCode == 1102){
                Message msg = new Message();
                msg.what = 2;
                mHandler.sendMessage(msg);
            }else if(requestCode == 1003){
                // Request code 1003 sends message 3, which also switches to the distributed tab.
                Message msg = new Message();
                msg.what = 3;
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Built with the no argument Handler constructor while the activity is being created, so the
     * messages are handled on the main thread. This lets the upload thread's message 1 safely call
     * the presenter and touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // An empty upload path stops the head image update and shows a toast.
                    if(!Utils.isNull(pic)){
                        presenter.loadUpHeaderImageData(MineMemberNextActivity.this, vip_no, pic);
                    }else{
                        ToastUtils.showTextToast(MineMemberNextActivity.this, "上传头像不能为空");
                    }
                    break;

                case 2:
                    page = 1;
                    onGetData();
                    break;
                case 3:
                    setShowView(false,true);
                    page = 1;
                    onGetData();
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    public void onClick(View v) {
        // The five sort buttons set sort codes "1" to "5" and reload from page 1. The three
        // consumption filters send "1", "2" or "3" to loadReturnChooseData, applied to the loaded
        // list of the current tab with no new request.
        switch (v.getId()){
            case R.id.mNotCastMoneyDayText:
                sort = "1";
                setSortViewShow(true,false,false,false,false);
                page = 1;
                onGetData();
                break;
            case R.id.mTheMonthBirthdayText:
                sort = "2";
                setSortViewShow(false,true,false,false,false);
                page = 1;
                onGetData();
                break;
            case R.id.mNextMonthBirthdayText:
                sort = "3";
                setSortViewShow(false,false,true,false,false);
                page = 1;
                onGetData();
                break;
            case R.id.mConsumptionAmountText:
                sort = "4";
                setSortViewShow(false,false,false,true,false);
                page = 1;
                onGetData();
                break;
            case R.id.mTheRemainingPointsText:
                sort = "5";
                setSortViewShow(false,false,false,false,true);
                page = 1;
                onGetData();
                break;
            case R.id.mAllMemberText:
                mAllMemberText.setSelected(true);
                mNotSpendingText.setSelected(false);
                mSpendingText.setSelected(false);
                if(mNotDistributionText.isSelected()){
                    presenter.loadReturnChooseData(false, "1", noList);
                }else {
                    presenter.loadReturnChooseData(false, "1", yesList);
                }
                break;
            case R.id.mNotSpendingText:
                mNotSpendingText.setSelected(true);
                mAllMemberText.setSelected(false);
                mSpendingText.setSelected(false);
                if(mNotDistributionText.isSelected()){
                    presenter.loadReturnChooseData(false, "2", noList);
                }else {
                    presenter.loadReturnChooseData(false, "2", yesList);
                }
                break;
            case R.id.mSpendingText:
                mSpendingText.setSelected(true);
                mNotSpendingText.setSelected(false);
                mAllMemberText.setSelected(false);
                if(mNotDistributionText.isSelected()){
                    presenter.loadReturnChooseData(false, "3", noList);
                }else {
                    presenter.loadReturnChooseData(false, "3", yesList);
                }
                break;
            default:
                break;
        }
    }

    private void setSortViewShow(boolean mNotCastMoneyDayText,boolean mTheMonthBirthdayText,boolean mNextMonthBirthdayText
        ,boolean mConsumptionAmountText,boolean mTheRemainingPointsText){
        // Each call in this class passes exactly one true, so one sort button is highlighted at a
        // time.
        this.mNotCastMoneyDayText.setSelected(mNotCastMoneyDayText);
        this.mTheMonthBirthdayText.setSelected(mTheMonthBirthdayText);
        this.mNextMonthBirthdayText.setSelected(mNextMonthBirthdayText);
        this.mConsumptionAmountText.setSelected(mConsumptionAmountText);
        this.mTheRemainingPointsText.setSelected(mTheRemainingPointsText);
    }
}
