/*
 * Shows a three-column grid of exchangeable gifts, with the user's name, avatar and balance taken
 * from the launching intent, and loads the grid page by page through the presenter. onCreate wires
 * the views, fills the adapter with nine blank beans and creates the presenter last. onResume
 * resets page to 1 and requests data, and the results arrive through setData, the ExchangeView
 * callback, which replaces or appends depending on page. The page field is shared by the loading
 * listener, onResume and setData. The title's right button opens a popup whose choices open other
 * "mine" screens.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ExchangeAdapter;
import com.valvolia.rc.bean.ExchangeBean;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.ExchangeRightTopPopupWindow;
import com.valvolia.rc.presenter.ExchangePresenter;
import com.valvolia.rc.presenter.ExchangePresenterImpl;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.view.ExchangeView;

import java.util.ArrayList;
import java.util.HashMap;

public class ExchangeActivity extends BaseActivity implements ExchangeRightTopPopupWindow.onChooseStateItemClickListener, ExchangeView {

    private String TAG = ExchangeActivity.class.getCanonicalName();

    private MineTitleRightHaveImgView mTitleView;
    private MLImageView mHeadImg;
    private XRecyclerView mRecyclerView;
    private TextView mNameText, mGiftTip, mExchangeNumberText, mTheBalanceOfText, mRightPopupWindView;

    private ExchangePresenter presenter;
    /**
     * Next page number to request. When it is 1, the next setData replaces the grid, and larger
     * values append. Only setData advances it, after a full page of nine.
     */
    private int page = 1;
    private ExchangeAdapter adapter;
    private ExchangeRightTopPopupWindow popupWindow;
    private ArrayList<ExchangeBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mHeadImg = findViewById(R.id.mHeadImg);
        mNameText = findViewById(R.id.mNameText);
        mGiftTip = findViewById(R.id.mGiftTip);
        mExchangeNumberText = findViewById(R.id.mExchangeNumberText);
        mTheBalanceOfText = findViewById(R.id.mTheBalanceOfText);
        mRightPopupWindView = findViewById(R.id.mRightPopupWindView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // Three columns, so a full page of nine items fills exactly three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page 1, so setData replaces the list instead of
                // appending.
                page = 1;
                onGetData();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps page as advanced by the last full page, so the request asks for
                // the following page.
                onGetData();
            }
        });

        adapter = new ExchangeAdapter(ExchangeActivity.this, this);
        mRecyclerView.setAdapter(adapter);

        // Until the first setData replaces them, the grid shows nine empty ExchangeBean entries.
        initData();
        adapter.fillList(list);

        // Passing this as listener routes the popup's item choices back to
        // onChooseItemClickListener.
        popupWindow = new ExchangeRightTopPopupWindow(this, this);

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                popupWindow.showAsDropDown(mRightPopupWindView);
            }
        });


        mNameText.setText(getIntent().getStringExtra("name"));
        // The raw money string is shown with the L币 suffix here and is also forwarded untouched to
        // GiftDetailsActivity.
        mTheBalanceOfText.setText(getIntent().getStringExtra("money") + "L币");
        ImageUtils.setHeadImageLoader(this, mHeadImg, getIntent().getStringExtra("head_path"));

        adapter.setMonItemClickListener(new ExchangeAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int position, ExchangeBean bean) {
                Intent intent = new Intent(ExchangeActivity.this, GiftDetailsActivity.class);
                intent.putExtra("gift_id", bean.getGift_id());
                // The details screen passes this balance into its confirmation dialog.
                intent.putExtra("money", getIntent().getStringExtra("money"));
                startActivity(intent);
            }
        });
        // The presenter is created last in onCreate. That is enough because onResume, which runs
        // after onCreate, is the first caller of onGetData.
        presenter = new ExchangePresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is reloaded every time the screen comes back, for example after returning from a
        // gift or publish screen. Loading starts again from page 1.
        page = 1;
        onGetData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void onGetData() {
        HashMap<String, String> param = new HashMap<>();
        // The page number is sent as text, e.g. page 2 becomes "2".
        param.put("page", page + "");
        presenter.loadData(this, param);
    }

    /**
     * 跳转到发布礼品界面
     */
    public void onPublishGift(View view) {
        startActivity(new Intent(ExchangeActivity.this, PublishGiftActivity.class));
    }


    public void initData() {
        list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            list.add(new ExchangeBean());
        }
    }


    @Override
    public void onChooseItemClickListener(int position) {
        // Positions 1, 2 and 3 open the publish, exchange and accept screens. Any other position
        // only closes the popup.
        switch (position) {
            case 1:
                startActivity(new Intent(this, MinePublishActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, MineExchangeActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, MineAcceptActivity.class));
                break;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    @Override
    public void setData(ArrayList<ExchangeBean> list, String giftTip, String exchangeNumber) {
        // Page 1 means a first load or a refresh, so the refresh indicator stops and the list is
        // replaced. Otherwise the load-more indicator stops and items are appended.
        if (page == 1) {
            mRecyclerView.refreshComplete();
            adapter.fillList(list);
        } else {
            mRecyclerView.loadMoreComplete();
            adapter.appendList(list);
        }

        // Exactly nine items counts as a full page. For example, nine items at page 1 set page to
        // 2 and keep load-more open, while four items mark the end.
        if (list.size() == 9) {
            page++;
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setNoMore(true);
        }
        mGiftTip.setText(giftTip);
        mExchangeNumberText.setText(exchangeNumber);
    }
}
