/*
 * Shows an income ranking for a date range, with the current user's own rank, name, income and
 * avatar in a header above the list. onGetData sends the two date texts, a ranking type and a
 * search string to the presenter. The presenter answers through setData, which fills the list and
 * the header. The title's popup menu switches between type "1" and type "2", or opens a search
 * dialog that sends type "3" with the entered text. Tapping a row opens a detail screen for that
 * person, limited to the same date range.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.IncomeRankedAdapter;
import com.valvolia.rc.bean.IncomeRankedBean;
import com.valvolia.rc.bean.IncomeRankedSelfBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.IncomeRankedSearchDialogFragment;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.IncomeRankedRightTopPopupWindow;
import com.valvolia.rc.presenter.IncomeRankedPresenter;
import com.valvolia.rc.presenter.IncomeRankedPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.IncomeRankedView;

import java.util.ArrayList;
import java.util.HashMap;

public class IncomeRankedActivity extends BaseActivity implements View.OnClickListener, IncomeRankedView,
        IncomeRankedRightTopPopupWindow.onChooseStateItemClickListener {

    private MineTitleRightHaveImgView mTitleView;
    private TextView mStartTimeText;
    private TextView mEndTimeText;
    private TextView mMineRankedText;
    private MLImageView mHeadImg;
    private TextView mNameText;
    private TextView mMineIncomeText;
    private TextView mRightPopupWindView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private IncomeRankedAdapter adapter;
    private IncomeRankedPresenter presenter;
    private IncomeRankedRightTopPopupWindow popupWindow;
    /**
     * Ranking type sent as "type": "1" or "2" come from the popup menu, and "3" marks a search.
     * The value persists across later loads until the menu changes it.
     */
    private String parameteType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_ranked_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mStartTimeText = (TextView) findViewById(R.id.mStartTimeText);
        mEndTimeText = (TextView) findViewById(R.id.mEndTimeText);
        mMineRankedText = (TextView) findViewById(R.id.mMineRankedText);
        mHeadImg = (MLImageView) findViewById(R.id.mHeadImg);
        mNameText = (TextView) findViewById(R.id.mNameText);
        mMineIncomeText = (TextView) findViewById(R.id.mMineIncomeText);
        mRightPopupWindView = (TextView) findViewById(R.id.mRightPopupWindView);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        //设置刷新的loading图
        mRecyclerView.setRefreshProgressStyle(15);
        //设置加载更多的loading图
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        //设置下拉刷新时的箭头图片
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        //设置允许刷新
        mRecyclerView.setPullRefreshEnabled(true);
        //设置可加载更多
        mRecyclerView.setLoadingMoreEnabled(true);
        //加载更多提示
        mRecyclerView.getDefaultFootView().setNoMoreHint("这回真的没有了，兄弟");
        //布局管理器
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps the current type but sends an empty search, so after a search the
                // refresh requests type "3" with no text.
                onGetData("");
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The ranking arrives in a single response, so a load-more request is answered at
                // once with "no more".
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        // "month" sets the range from the first day of this month to today, and "yesterday" sets
        // it from yesterday to today. Any other value leaves the texts from the layout. The date
        // texts are the only store of the range and are read back on every load.
        if(getIntent().getStringExtra("from").equals("month")){
            mStartTimeText.setText(DateUtils.getMonthFirstDay());
            mEndTimeText.setText(DateUtils.getTodayDate());
        } else if(getIntent().getStringExtra("from").equals("yesterday")){
            mStartTimeText.setText(DateUtils.getYesterdayDay());
            mEndTimeText.setText(DateUtils.getTodayDate());
        }
        adapter = new IncomeRankedAdapter(this, this);
        adapter.setMonItemClickListener(new IncomeRankedAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, IncomeRankedBean bean) {
                Intent intent = new Intent(IncomeRankedActivity.this, ToCurrencyDetailActivity.class);
                intent.putExtra("from", "IncomeRankedActivity");
                intent.putExtra("head_path", bean.getUser_pic());
                // Prefixing "" turns each field into a String before it is put into the intent.
                intent.putExtra("name", "" + bean.getUser_name());
                intent.putExtra("user", "" + bean.getUser_id());
                intent.putExtra("department", "" + bean.getDep_name());
                intent.putExtra("Level_id", "" + bean.getLevel_id());
                intent.putExtra("rol_type", "" + bean.getRol_type());
                intent.putExtra("shop_name", "" + bean.getShop_name());
                // Passes the on-screen range so the detail screen covers the same days as the
                // ranking.
                intent.putExtra("sday",IncomeRankedActivity.this.mStartTimeText.getText().toString().trim());
                intent.putExtra("eday",IncomeRankedActivity.this.mEndTimeText.getText().toString().trim());
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(adapter);

        popupWindow = new IncomeRankedRightTopPopupWindow(IncomeRankedActivity.this, this);
        // The popup is built once and reused. Its choices come back through
        // onChooseItemClickListener.
        mTitleView.setmOnRightClickListener(() -> popupWindow.showAsDropDown(mRightPopupWindView));
        mEndTimeText.setOnClickListener(this);
        mStartTimeText.setOnClickListener(this);
        presenter = new IncomeRankedPresenterImpl(this);
        // First load uses the initial range, type "1" and an empty search.
        onGetData("");
    }

    /**
     * Has the public View-parameter signature that a layout's android:onClick attribute requires,
     * and reloads with the current dates and type.
     */
    public void onRefreshData(View view){
        onGetData("");
    }

    private void onGetData(String content){
        HashMap<String, String> map = new HashMap<>();
        // Dates are sent as shown, in the yyyy-MM-dd form that the date picker writes.
        map.put("sday", mStartTimeText.getText().toString());
        map.put("eday", mEndTimeText.getText().toString());
        map.put("type", parameteType);
        map.put("search", content);
        presenter.loadData(IncomeRankedActivity.this, map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup if it is still open, so its window does not outlive the activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mEndTimeText:
                // The picker writes the chosen date straight into the tapped text view. Nothing
                // reloads until a refresh, a menu choice or onRefreshData.
                DateUtils.showDatePickDialog(IncomeRankedActivity.this, DateType.TYPE_YMD,
                        mEndTimeText, "选择结束日期", 5, "yyyy-MM-dd", null);
                break;
            case R.id.mStartTimeText:
                DateUtils.showDatePickDialog(IncomeRankedActivity.this, DateType.TYPE_YMD,
                        mStartTimeText, "选择开始日期", 5, "yyyy-MM-dd", null);
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(ArrayList<IncomeRankedBean> response, IncomeRankedSelfBean selfBean) {
        mRecyclerView.refreshComplete();
        adapter.fillList(response);
        // The header is left unchanged when no self data comes back. The avatar is loaded only
        // when a path exists: a relative path gets Common.Img_path in front of it, and one
        // containing "http" is used as is.
        if(selfBean != null){
            mMineRankedText.setText("" + selfBean.getRank());
            mNameText.setText("" + selfBean.getUser_name());
            mMineIncomeText.setText("" + selfBean.getUal_money());
            if(!Utils.isNull(selfBean.getUser_pic())){
                ImageUtils.setHeadImageLoader(IncomeRankedActivity.this, mHeadImg,
                        selfBean.getUser_pic().contains("http") ? selfBean.getUser_pic()
                                : Common.Img_path + selfBean.getUser_pic());
            }
        }
    }

    @Override
    public void onChooseItemClickListener(int who) {
        // The popup is closed before any choice is acted on. Choosing 1 or 2 also clears any
        // earlier search text.
        popupWindow.dismiss();
        if(who == 1){
            parameteType = "1";
            onGetData("");
        } else if(who == 2){
            parameteType = "2";
            onGetData("");
        } else if(who == 3){
            IncomeRankedSearchDialogFragment fragment = new IncomeRankedSearchDialogFragment();
            fragment.setContentText(new IncomeRankedSearchDialogFragment.onDialogListenerCallback() {
                @Override
                public void onDialogListenerCallback(String content) {
                    // The type is switched to "3" only once the dialog returns text, so cancelling
                    // the dialog keeps the previous type.
                    parameteType = "3";
                    onGetData(content);
                }
            }, "");
            fragment.show(getSupportFragmentManager(), "IncomeRankedActivity");
            // show() only schedules the fragment transaction; running it now makes sure the dialog
            // exists before getDialog() is called on the next line.
            getSupportFragmentManager().executePendingTransactions();
            fragment.getDialog().setCanceledOnTouchOutside(false);
        }
    }
}
