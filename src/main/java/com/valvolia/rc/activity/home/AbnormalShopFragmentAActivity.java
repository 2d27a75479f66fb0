/*
 * Shows a list of abnormal shops for one date and shop scope, and lets the user switch grouping
 * between area and store, sort by four columns, export the list, and open drill-down screens.
 * onCreateView wires the views, reads the date from the host activity's intent and the shop scope
 * from stored user data, creates the presenter and calls onGetData. The presenter answers through
 * the view callbacks: setData fills the list and stores day and shops, setOrderData hands back a
 * sorted copy, and setExportData shows the export result. The presenter must exist before
 * onGetData or any click reaches it, and the adapter must exist before any callback arrives.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.adapter.AbnormalShopAAdapter;
import com.valvolia.rc.bean.AbnormalShopABean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.presenter.AbnormalShopFragmentAPresenter;
import com.valvolia.rc.presenter.AbnormalShopFragmentAPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.AbnormalShopFragmentAView;

import java.util.ArrayList;
import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

public class AbnormalShopFragmentAActivity extends SupportFragment implements View.OnClickListener, AbnormalShopFragmentAView {

    private ViewGroup mView;
    private AbnormalShopFragmentAPresenter presenter;
    private LinearLayoutManager layoutManager;
    private AbnormalShopAAdapter adapter;
    /**
     * Groups string returned by the store picker in onActivityResult; it is sent back to
     * DoubleShopActivity so the picker can reopen with the earlier choice, and empty means none
     * yet.
     */
    private String groups = "";
    /**
     * day and shops hold the values the presenter passes to setData, not the displayed text; they
     * feed the shop detail screen and the export request in area mode, and stay empty until the
     * first load succeeds.
     */
    private String day = "";
    private String shops = "";

    private ImageView mOnYieldRateImg, mDownPlaceImg, mFellImg, mYearOnYearDeclineInImg;
    private LinearLayout mDownPlaceLL, mOnYieldRateLL, mFellLL, mYearOnYearDeclineInLL;
    private TextView mOnYieldRateText, mDownPlaceText, mFellText, mYearOnYearDeclineInText,
            mStoreChooseTipText, mNowDateTipText, mChooseTextTip, mChangeTipText;
    private RecyclerView mRecyclerView;
    private RelativeLayout onExportRL, mStoreScopeRL;
    /**
     * Each counter starts at 2 (even) and goes up by one per click on its column, so its parity
     * sets the sort direction: the first click sends 2 and shows the down arrow, the second sends
     * 3 and shows the up arrow. The counters are independent and are never reset.
     */
    private int OnYieldRateOrder = 2;//标识当前排序
    private int DownPlaceOrder = 2;
    private int YearOnYearDeclineInOrder = 2;
    private int FellOrder = 2;
    /**
     * Buffer that setOrderData refills and the handler then pushes into the adapter.
     */
    private ArrayList<AbnormalShopABean> resultList = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * adapter.fillList runs there even when setOrderData is called from another thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.fillList(resultList);
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation; it is detached from any old parent
        // first, because Android throws IllegalStateException when a view that already has a
        // parent is added again.
        if (mView == null)
            mView = (ViewGroup) inflater.inflate(R.layout.activity_abnormal_shop_a_layout, container, false);
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null)
            parent.removeView(mView);
        // 初始化控件
        mOnYieldRateImg = (ImageView) mView.findViewById(R.id.mOnYieldRateImg);
        mOnYieldRateLL = (LinearLayout) mView.findViewById(R.id.mOnYieldRateLL);
        mDownPlaceLL = (LinearLayout) mView.findViewById(R.id.mDownPlaceLL);
        mStoreScopeRL = (RelativeLayout) mView.findViewById(R.id.mStoreScopeRL);
        mDownPlaceImg = (ImageView) mView.findViewById(R.id.mDownPlaceImg);
        mFellLL = (LinearLayout) mView.findViewById(R.id.mFellLL);
        mOnYieldRateText = (TextView) mView.findViewById(R.id.mOnYieldRateText);
        mDownPlaceText = (TextView) mView.findViewById(R.id.mDownPlaceText);
        mYearOnYearDeclineInText = (TextView) mView.findViewById(R.id.mYearOnYearDeclineInText);
        mYearOnYearDeclineInImg = (ImageView) mView.findViewById(R.id.mYearOnYearDeclineInImg);
        mYearOnYearDeclineInLL = (LinearLayout) mView.findViewById(R.id.mYearOnYearDeclineInLL);
        mNowDateTipText = (TextView) mView.findViewById(R.id.mNowDateTipText);
        mFellImg = (ImageView) mView.findViewById(R.id.mFellImg);
        mStoreChooseTipText = (TextView) mView.findViewById(R.id.mStoreChooseTipText);
        mFellText = (TextView) mView.findViewById(R.id.mFellText);
        mChooseTextTip = (TextView) mView.findViewById(R.id.mChooseTextTip);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.mRecyclerView);
        onExportRL = (RelativeLayout) mView.findViewById(R.id.onExportRL);
        mChangeTipText = (TextView) mView.findViewById(R.id.mChangeTipText);

        /*=========================== 设置默认组数据===========================*/
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AbnormalShopAAdapter(getActivity());
        // The starting date comes from the "date" extra of the host activity's intent, not from
        // the fragment's arguments.
        mNowDateTipText.setText(getActivity().getIntent().getStringExtra("date"));


        // The shop scope starts as the stored "user_reference_shop" value, which onGetData later
        // sends as the request's shops.
        mStoreChooseTipText.setText(RCApplication.getUserData("user_reference_shop"));

        /*=========================== 设置监听器===========================*/
        mStoreScopeRL.setOnClickListener(this);
        mNowDateTipText.setOnClickListener(this);
        mOnYieldRateLL.setOnClickListener(this);
        mDownPlaceLL.setOnClickListener(this);
        mYearOnYearDeclineInLL.setOnClickListener(this);
        mFellLL.setOnClickListener(this);
        onExportRL.setOnClickListener(this);
        mChangeTipText.setOnClickListener(this);

        //默认 按区排序 设置控件的默认值
        mChangeTipText.setText(Utils.isNull(RCApplication.getUserData("ASFAA_mChangeTipText")) ?
                getString(R.string.make_area) :
                RCApplication.getUserData("ASFAA_mChangeTipText"));
        // The column header follows the toggle: make_area shows shop_name, and any other text
        // shows area_name.
        mChooseTextTip.setText(mChangeTipText.getText().toString().trim().equals(getString(R.string.make_area)) ? getString(R.string.shop_name) : getString(R.string.area_name));

        // 设置适配器
        mRecyclerView.setAdapter(adapter);
        adapter.setMonItemClickListener(new AbnormalShopAAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, AbnormalShopABean sameSaleBean) {


                // In make_store mode a row opens the next area level with the displayed date and
                // the row's shops. Otherwise it opens ShopDetailsActivity with the row's shop code
                // and the day and shops from the last setData.
                if (mChangeTipText.getText().toString().equals(getString(R.string.make_store))) {// 按门店获取数据
                    //点击区域时跳到下级的区域
                    Intent intent = new Intent(getContext(), AbnormalShopFragmentAAreaNextActivity.class);
                    intent.putExtra("date", mNowDateTipText.getText().toString().trim());
                    intent.putExtra("shops", sameSaleBean.getShops());

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), ShopDetailsActivity.class);
                    intent.putExtra("shop", sameSaleBean.getShop_code() + "");
                    intent.putExtra("date", day);
                    intent.putExtra("shops", shops);

                    startActivity(intent);
                }
            }
        });

        /*=========================== 获取Presenter层并且对门店网络请求===========================*/
        presenter = new AbnormalShopFragmentAPresenterImpl(this);

        onGetData();
        return mView;
    }

    /**
     * Builds the load request from the text currently on screen, so a date set by the picker or a
     * scope chosen in the store picker takes effect on the next call. Type is "2" when the toggle
     * reads make_store and "1" otherwise; for example, after one toggle from the default
     * make_area, type becomes "2".
     */
    public void onGetData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("day", mNowDateTipText.getText().toString().trim());
        map.put("shops", mStoreChooseTipText.getText().toString().trim());
        map.put("type", mChangeTipText.getText().toString().equals(getString(R.string.make_store)) ? "2" : "1");

        presenter.loadData(getActivity(), map);
    }

    /** 销毁的时候释放资源 */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the presenter is only created in onCreateView.
        if (presenter != null)
            presenter.onDestroy();
    }

    /**
     * 接收请求码和返回码获取startActivityForResult的返回值
     *
     * @param requestCode 请求码，一般设置1为DoubleShopActivity的请求码
     * @param resultCode  返回码，是否为正确返回
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the store picker started from mStoreScopeRL, is handled. A missing
        // "shops" extra shows as the text "null", because null + "" gives "null". The list is not
        // reloaded here; the new scope is used on the next onGetData.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 && data != null) {
                /*=========================== 收集数据 ===========================*/
                String shopString = data.getStringExtra("shops");
                groups = data.getStringExtra("groups");

                mStoreChooseTipText.setText(shopString + "");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mChangeTipText:
                // Flips the toggle text and header together, stores the new choice, then reloads
                // with the matching type.
                if (mChangeTipText.getText().toString().trim().equals(getString(R.string.make_area))) {
                    mChooseTextTip.setText(getString(R.string.area_name));
                    mChangeTipText.setText(getString(R.string.make_store));
                } else {
                    mChangeTipText.setText(getString(R.string.make_area));
                    mChooseTextTip.setText(getString(R.string.shop_name));
                }
                RCApplication.setUserData("ASFAA_mChangeTipText", mChangeTipText.getText().toString().trim());
                onGetData();
                break;
            case R.id.onExportRL:
                HashMap<String, Object> map = new HashMap<>();
                // In make_store mode the stored reference shop is exported; otherwise the shops
                // value from the last setData is used. The current adapter rows are sent as JSON
                // under "data", so the export reflects the visible sort order.
                map.put("shops", mChangeTipText.getText().toString().equals(getString(R.string.make_store)) ? RCApplication.getUserData("user_reference_shop") : shops);
                map.put("day", day);
                map.put("type", mChangeTipText.getText().toString().equals(getString(R.string.make_store)) ? "2" : "1");
                map.put("data", new Gson().toJson(adapter.getDataList()));

                presenter.loadExportData(getActivity(), map);
                break;
            case R.id.mOnYieldRateLL://同比销额增长排序

                // The icon is drawn with the counter before its increment, and the presenter gets
                // that same value, so arrow and sort direction agree.
                setChooseView(true, false, false, false, OnYieldRateOrder, DownPlaceOrder, YearOnYearDeclineInOrder, FellOrder);
                presenter.loadOnYieldRateData((ArrayList<AbnormalShopABean>) adapter.getDataList(), OnYieldRateOrder);
                OnYieldRateOrder++;
                break;
            case R.id.mDownPlaceLL://同比销额下降排序

                setChooseView(false, true, false, false, OnYieldRateOrder, DownPlaceOrder, YearOnYearDeclineInOrder, FellOrder);
                presenter.loadDownPlaceData((ArrayList<AbnormalShopABean>) adapter.getDataList(), DownPlaceOrder);
                DownPlaceOrder++;
                break;
            case R.id.mYearOnYearDeclineInLL://连增下降

                setChooseView(false, false, true, false, OnYieldRateOrder, DownPlaceOrder, YearOnYearDeclineInOrder, FellOrder);
                presenter.loadYearOnYearDeclineInData((ArrayList<AbnormalShopABean>) adapter.getDataList(), YearOnYearDeclineInOrder);
                YearOnYearDeclineInOrder++;
                break;
            case R.id.mFellLL://同比陈列下降

                setChooseView(false, false, false, true, OnYieldRateOrder, DownPlaceOrder, YearOnYearDeclineInOrder, FellOrder);
                presenter.loadFellData((ArrayList<AbnormalShopABean>) adapter.getDataList(), FellOrder);
                FellOrder++;
                break;
            case R.id.mNowDateTipText://当前日期

                // The picker writes the chosen date straight into mNowDateTipText, which onGetData
                // and the area drill-down read.
                DateUtils.showDatePickDialog(getActivity(), DateType.TYPE_YMD, mNowDateTipText, "选择当前日期", 5, "yyyy-MM-dd", null);
                break;
            case R.id.mStoreScopeRL://门店范围

                // Request code 1 is the one onActivityResult checks for.
                Intent intent = new Intent(getContext(), DoubleShopActivity.class);
                //将门店信息和数据发送到门店选择页面
                intent.putExtra("groups", Utils.isNull(groups) ? "" : groups);
                // The reply arrives in onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * 动态设置控件的显示内容
     *
     * @param b1     同比销额增涨是否被选中
     * @param b2     同比销额下降是否被选中
     * @param b3     连续下降是否被选中
     * @param b4     同比陈列下降是否被选中
     * @param order1 同比销额增长的排序顺序
     * @param order2 同比销额下降的排序顺序
     * @param order3 连续下降的排序顺序
     * @param order4 同比陈列下降的排序顺序
     */
    public void setChooseView(boolean b1, boolean b2, boolean b3, boolean b4, int order1, int order2, int order3, int order4) {

        // Every caller passes exactly one true flag, so only one column is highlighted. The
        // selected column shows blue_order_down for an even order and blue_order_up for an odd
        // one, and every unselected column shows gray_order. For example, order1 = 3 with b1 true
        // gives the up arrow.
        mOnYieldRateText.setSelected(b1);
        mDownPlaceText.setSelected(b2);
        mYearOnYearDeclineInText.setSelected(b3);
        mFellText.setSelected(b4);

        if (b1) {
            if (order1 % 2 == 0) {
                mOnYieldRateImg.setImageResource(R.mipmap.blue_order_down);
            } else {
                mOnYieldRateImg.setImageResource(R.mipmap.blue_order_up);
            }
        } else {
            mOnYieldRateImg.setImageResource(R.mipmap.gray_order);
        }

        if (b2) {
            if (order2 % 2 == 0) {
                mDownPlaceImg.setImageResource(R.mipmap.blue_order_down);
            } else {
                mDownPlaceImg.setImageResource(R.mipmap.blue_order_up);
            }
        } else {
            mDownPlaceImg.setImageResource(R.mipmap.gray_order);
        }
        if (b3) {
            if (order3 % 2 == 0) {
                mYearOnYearDeclineInImg.setImageResource(R.mipmap.blue_order_down);
            } else {
                mYearOnYearDeclineInImg.setImageResource(R.mipmap.blue_order_up);
            }
        } else {
            mYearOnYearDeclineInImg.setImageResource(R.mipmap.gray_order);
        }
        if (b4) {
            if (order4 % 2 == 0) {
                mFellImg.setImageResource(R.mipmap.blue_order_down);
            } else {
                mFellImg.setImageResource(R.mipmap.blue_order_up);
            }
        } else {
            mFellImg.setImageResource(R.mipmap.gray_order);
        }
    }

    /**
     * Called by the presenter after a load. It replaces the adapter rows and stores day and shops
     * for later drill-down and export.
     */
    @Override
    public void setData(ArrayList<AbnormalShopABean> list, String mDay, String mShops) {
        /*=========================== 收集数据 ===========================*/
        day = mDay;
        shops = mShops;
        adapter.fillList(list);
        // Marks the yield-rate column as selected with the down arrow; the other columns'
        // selection and icons are not changed here, and the sort counters keep their values.
        mOnYieldRateText.setSelected(true);
        mOnYieldRateImg.setImageResource(R.mipmap.blue_order_down);
    }

    @Override
    public void setExportData(String data) {
        // The dialog shows the exported text, and its callback copies that text to the clipboard
        // through the legacy android.text.ClipboardManager, then toasts a confirmation.
        ShowOutputSuccessPathDialogFragment showOutputSuccessPathDialogFragment = new ShowOutputSuccessPathDialogFragment();
        showOutputSuccessPathDialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String contentText) {

                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(contentText);
                Toast.makeText(getActivity().getApplication(), "复制成功", Toast.LENGTH_SHORT).show();

            }
        }, data);
        showOutputSuccessPathDialogFragment.show(getActivity().getSupportFragmentManager(), "AbnormalShopFragmentAActivity");
        // show() only schedules the fragment transaction, so it is executed at once to make
        // getDialog() return the created dialog instead of null.
        getActivity().getSupportFragmentManager().executePendingTransactions();
        showOutputSuccessPathDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Copies the sorted rows into resultList, then posts an empty message so the handler refreshes
     * the adapter on the handler's thread rather than on the caller's.
     */
    @Override
    public void setOrderData(ArrayList<AbnormalShopABean> data) {
        /*=========================== 在子线程中调用方法 ===========================*/
        resultList.clear();
        resultList.addAll(data);
        mHandler.sendEmptyMessage(1);
    }
}
