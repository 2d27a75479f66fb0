/*
 * Second-level abnormal-store screen. It reads a date and a store selection from the launching
 * intent into two tip labels, asks the presenter for rows with those values plus type "1", and
 * shows the result in a vertical list. The presenter answers through setData, setOrderData and
 * setExportData; setData also stores the day and shops it reports, and export and row clicks reuse
 * those stored values rather than the labels. Four header columns re-sort the adapter's current
 * rows through the presenter, each with its own counter whose parity picks the arrow icon. Tapping
 * a row opens shop details, and the title's right button re-queries.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AbnormalShopAAdapter;
import com.valvolia.rc.bean.AbnormalShopABean;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.AbnormalShopFragmentAPresenter;
import com.valvolia.rc.presenter.AbnormalShopFragmentAPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.AbnormalShopFragmentAView;

import java.util.ArrayList;
import java.util.HashMap;

//异常门店二级界面
public class AbnormalShopFragmentAAreaNextActivity extends BaseActivity implements View.OnClickListener, AbnormalShopFragmentAView {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private TextView mNowDateTipText;//日期提示
    private TextView mStoreChooseTipText;//门店提示
    private ImageView mOnYieldRateImg;//环比增长率
    //查询条件
    private String groups = ""; //门店
    /**
     * Day and shops as reported by the presenter in setData. They stay empty until the first load
     * returns, so an export or row click before then sends empty strings.
     */
    private String day = ""; //日期
    private String shops = "";   //门店
    private ImageView mFellImg;//折让异常
    private ImageView mDownPlaceImg;
    private TextView mOnYieldRateText;//环比增长率
    private TextView mDownPlaceText;//零销异常
    private TextView mYearOnYearDeclineInText;
    private TextView mFellText;
    private ImageView mYearOnYearDeclineInImg;
    private MineTitleRightHaveImgView mTitleView;
    private LinearLayout mOnYieldRateLL;//环比增长率点击
    private LinearLayout mDownPlaceLL;//零销点击
    private LinearLayout mYearOnYearDeclineInLL;//同比降幅点击
    private LinearLayout mFellLL;//折让点击
    //排序
    private int OnYieldRateOrder = 2;
    private int DownPlaceOrder = 2;
    private int YearOnYearDeclineInOrder = 2;
    private int FellOrder = 2;

    private AbnormalShopAAdapter adapter;
    private AbnormalShopFragmentAPresenter presenter;

    /**
     * Reused buffer for the sorted rows handed back by the presenter.
     */
    private ArrayList<AbnormalShopABean> resultList=new ArrayList<>();//view中转List

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormal_shop_fragment_a_next_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mNowDateTipText = (TextView) findViewById(R.id.mNowDateTipText);
        mStoreChooseTipText = findViewById(R.id.mStoreChooseTipText);
        mOnYieldRateImg = findViewById(R.id.mOnYieldRateImg);
        mOnYieldRateLL = findViewById(R.id.mOnYieldRateLL);
        mDownPlaceLL = findViewById(R.id.mDownPlaceLL);
        mDownPlaceImg = findViewById(R.id.mDownPlaceImg);
        mFellLL = findViewById(R.id.mFellLL);
        mOnYieldRateText = findViewById(R.id.mOnYieldRateText);
        mDownPlaceText = findViewById(R.id.mDownPlaceText);
        mYearOnYearDeclineInText = findViewById(R.id.mYearOnYearDeclineInText);
        mYearOnYearDeclineInImg = findViewById(R.id.mYearOnYearDeclineInImg);
        mYearOnYearDeclineInLL = findViewById(R.id.mYearOnYearDeclineInLL);
        mNowDateTipText = findViewById(R.id.mNowDateTipText);
        mFellImg = findViewById(R.id.mFellImg);
        mStoreChooseTipText = findViewById(R.id.mStoreChooseTipText);
        mFellText = findViewById(R.id.mFellText);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);  //设置RecyclerView 布局方式为竖直布局
        mRecyclerView.setLayoutManager(manager);
        adapter = new AbnormalShopAAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mDownPlaceLL.setOnClickListener(this);
        mOnYieldRateLL.setOnClickListener(this);
        mYearOnYearDeclineInLL.setOnClickListener(this);
        mFellLL.setOnClickListener(this);
        // The labels are the query source: onGetData reads whatever text they hold at query time,
        // so a store picked in onActivityResult is used on the next refresh.
        mNowDateTipText.setText(getIntent().getStringExtra("date"));//日期
        mStoreChooseTipText.setText(getIntent().getStringExtra("shops"));//门店
        adapter.setMonItemClickListener(new AbnormalShopAAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int Position, AbnormalShopABean bean) {
                // Row clicks pass the day and shops stored by setData, not the label text, so a
                // selection that was changed but not yet refreshed is not used here.
                Intent intent = new Intent(AbnormalShopFragmentAAreaNextActivity.this, ShopDetailsActivity.class);
                intent.putExtra("shop", "" + bean.getShop_code());
                intent.putExtra("date", day);
                intent.putExtra("shops", shops);
                startActivity(intent);
            }
        });
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The right title button re-runs the query with the labels' current values.
                onGetData();
            }
        });
        // The presenter must exist before onGetData, which calls it right away.
        presenter=new AbnormalShopFragmentAPresenterImpl(this);
        onGetData();
    }

    //查询数据
    private void onGetData() {
        HashMap<String,Object> param=new HashMap<>();
        // The trimmed label text is sent as it is; type "1" goes with every query and export from
        // this screen.
        param.put("day",mNowDateTipText.getText().toString().trim());
        param.put("shops",mStoreChooseTipText.getText().toString().trim());
        param.put("type","1");
        presenter.loadData(this,param);
    }

    //选择日期
    public void onChooseDate(View v) {
        // Opens a year-month-day picker with format yyyy-MM-dd and gives it the date label. No
        // query is made here; the date is used on the next refresh.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mNowDateTipText, "选择当前日期", 5, "yyyy-MM-dd", null);
    }

    //选择门店
    public void onChooseStore(View v) {
        Intent intent = new Intent(this, DoubleShopActivity.class);
        intent.putExtra("groups", Utils.isNull(groups) ? "" : groups);
        // Request code 1 is the one handled in onActivityResult.
        startActivityForResult(intent, 1);
    }

    //导出
    public void onExport(View v) {
        HashMap<String,Object> param=new HashMap<>();
        param.put("shops",shops);
        param.put("day",day);
        param.put("type","1");
        // Exports the rows currently held by the adapter, serialized to JSON with Gson, together
        // with the day and shops from the last setData.
        param.put("data",new Gson().toJson(adapter.getDataList()));
        presenter.loadExportData(this,param);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless the result is OK and carries data. The local shops only updates
        // the label; the shops field keeps the value from setData, and no reload happens until the
        // title button is pressed.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 1:
                        String shops = data.getStringExtra("shops");
                        groups = data.getStringExtra("groups");
                        mStoreChooseTipText.setText("" + shops);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mDownPlaceLL://零销点击
                // The view is updated with the counter before it is incremented, and the presenter
                // sorts the adapter's current rows with that same value. Sorted rows come back
                // through setOrderData.
                setChooseView(false, true, false, false, OnYieldRateOrder, DownPlaceOrder, YearOnYearDeclineInOrder, FellOrder);
                presenter.loadDownPlaceData((ArrayList) adapter.getDataList(),DownPlaceOrder);
                DownPlaceOrder++;
                break;
            case R.id.mFellLL://折让点击
                setChooseView(false, false, false, true, OnYieldRateOrder, DownPlaceOrder, YearOnYearDeclineInOrder, FellOrder);
                presenter.loadFellData((ArrayList) adapter.getDataList(),FellOrder);
                FellOrder++;
                break;
            case R.id.mOnYieldRateLL://环比点击
                setChooseView(true, false, false, false, OnYieldRateOrder, DownPlaceOrder, YearOnYearDeclineInOrder, FellOrder);
                presenter.loadOnYieldRateData((ArrayList) adapter.getDataList(),OnYieldRateOrder);
                OnYieldRateOrder++;
                break;
            case R.id.mYearOnYearDeclineInLL://同比降幅点击
                setChooseView(false, false, true, false, OnYieldRateOrder, DownPlaceOrder, YearOnYearDeclineInOrder, FellOrder);
                presenter.loadYearOnYearDeclineInData((ArrayList) adapter.getDataList(),YearOnYearDeclineInOrder);
                YearOnYearDeclineInOrder++;
                break;
        }
    }

    /**
     * Marks one column text as selected and gives its image a blue arrow chosen by the parity of
     * that column's counter; the other three get the gray icon. The order parameters shadow the
     * fields, and only the chosen column's value is read.
     */
    public void setChooseView(boolean isOnYieldRateChoose, boolean isDownPlaceChoose, boolean isYearOnYearDeclineInChoose, boolean isFellChoose, int OnYieldRateOrder, int DownPlaceOrder, int YearOnYearDeclineInOrder, int FellOrder) {
        mOnYieldRateText.setSelected(isOnYieldRateChoose);
        mDownPlaceText.setSelected(isDownPlaceChoose);
        mYearOnYearDeclineInText.setSelected(isYearOnYearDeclineInChoose);
        mFellText.setSelected(isFellChoose);
        if (isOnYieldRateChoose) {
            if (OnYieldRateOrder % 2 == 0) {
                mOnYieldRateImg.setImageResource(R.mipmap.blue_order_down);
            } else {
                mOnYieldRateImg.setImageResource(R.mipmap.blue_order_up);
            }
        } else {
            mOnYieldRateImg.setImageResource(R.mipmap.gray_order);
        }
        if (isDownPlaceChoose) {
            if (DownPlaceOrder % 2 == 0) {
                mDownPlaceImg.setImageResource(R.mipmap.blue_order_down);
            } else {
                mDownPlaceImg.setImageResource(R.mipmap.blue_order_up);
            }
        } else {
            mDownPlaceImg.setImageResource(R.mipmap.gray_order);
        }
        if (isYearOnYearDeclineInChoose) {
            if (YearOnYearDeclineInOrder % 2 == 0) {
                mYearOnYearDeclineInImg.setImageResource(R.mipmap.blue_order_down);
            } else {
                mYearOnYearDeclineInImg.setImageResource(R.mipmap.blue_order_up);
            }
        } else {
            mYearOnYearDeclineInImg.setImageResource(R.mipmap.gray_order);
        }
        if (isFellChoose) {
            if (FellOrder % 2 == 0) {
                mFellImg.setImageResource(R.mipmap.blue_order_down);
            } else {
                mFellImg.setImageResource(R.mipmap.blue_order_up);
            }
        } else {
            mFellImg.setImageResource(R.mipmap.gray_order);
        }
    }

    /**
     * After a fresh load the ring-growth column is shown as selected with a down arrow. The other
     * columns' texts and icons, and all four counters, are left as they were.
     */
    @Override
    public void setData(ArrayList<AbnormalShopABean> data, String mDay, String mShops) {
        day = mDay;
        shops = mShops;
        adapter.fillList(data);
        mOnYieldRateText.setSelected(true);
        mOnYieldRateImg.setImageResource(R.mipmap.blue_order_down);
    }

    @Override
    public void setExportData(String url) {
        final ShowOutputSuccessPathDialogFragment dialog = new ShowOutputSuccessPathDialogFragment();
        dialog.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String str) {
// The dialog hands back a string, which is put on the clipboard with the legacy text
// ClipboardManager and confirmed with a toast.
final ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
cmb.setText(str);
Toast.makeText(getApplication(),"复制成功",Toast.LENGTH_SHORT).show();
            }
        }, url);
        // executePendingTransactions runs the show transaction at once, so getDialog() returns the
        // created dialog before cancel-on-touch-outside is turned off.
        dialog.show(getSupportFragmentManager(), "AbnormalShopFragmentAActivity");
        getSupportFragmentManager().executePendingTransactions();
        dialog.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void setOrderData(ArrayList<AbnormalShopABean> data) {
        // resultList is cleared and refilled so it holds only the latest sorted rows before it is
        // given to the adapter.
        resultList.clear();
        resultList.addAll(data);
        adapter.fillList(resultList);
    }
}
