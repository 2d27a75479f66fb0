/*
 * Edits a product list that comes in and goes back out as an "items" string. When the "items"
 * extra is present, the presenter turns it into beans, and setData fills the adapter. The title's
 * right action opens a dialog, and the entered text goes with the current list to getItemsData.
 * The returned string comes back through setItemsData and is loaded again. Swipe delete removes
 * rows only locally. onSure has the presenter turn the current list into a string, which
 * setSureItemsData returns as the activity result.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MainProductListAdapter;
import com.valvolia.rc.bean.MainProductListBean;
import com.valvolia.rc.mineView.AWeekMainPushProductAddDialogFragment;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MainProductListPresenter;
import com.valvolia.rc.presenter.MainProductListPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MainProductListView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainProductListActivity extends BaseActivity implements MainProductListView, MainProductListAdapter.onDeleteClickListener {
    private MainProductListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private MineTitleRightHaveImgView mTitleView;
    private SlideRecyclerView mRecyclerView;
    private MainProductListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_product_list_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mRecyclerView = (SlideRecyclerView) findViewById(R.id.mRecyclerView);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MainProductListAdapter(this);
        adapter.setActivity(this, this);
        mRecyclerView.setAdapter(adapter);
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                AWeekMainPushProductAddDialogFragment aWeekMainPushProductAddDialogFragment = new AWeekMainPushProductAddDialogFragment();
                aWeekMainPushProductAddDialogFragment.setContentText(new AWeekMainPushProductAddDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String contentText) {
                        // Entered text and the current rows go to the presenter, which replies
                        // through setItemsData with a new items string.
                        presenter.getItemsData(MainProductListActivity.this, (ArrayList<MainProductListBean>) adapter.getDataList(), contentText);
                    }
                }, "");
                aWeekMainPushProductAddDialogFragment.show(getSupportFragmentManager(), "MainProductListActivity");
                // Forces the show transaction to commit now so getDialog() returns the dialog on
                // the next line.
                getSupportFragmentManager().executePendingTransactions();
                // Outside taps do not close the dialog, so only its own buttons do.
                aWeekMainPushProductAddDialogFragment.getDialog().setCanceledOnTouchOutside(false);
            }
        });
        presenter = new MainProductListPresenterImpl(this);
        // With no "items" extra the list starts empty and no request is made.
        if (!Utils.isNull(getIntent().getStringExtra("items")))
            onGetData(getIntent().getStringExtra("items"));
    }

    private void onGetData(String items) {
        HashMap map = new HashMap<>();
        // A null items string is sent as empty.
        map.put("items", Utils.isNull(items) ? "" : items);
        presenter.loadData(this, map);
    }

    public void onSure(View view) {
        // The presenter serialises the current rows, and the result arrives in setSureItemsData.
        presenter.getSureItemsData(this, (ArrayList<MainProductListBean>) adapter.getDataList());
    }

    @Override
    public void setData(ArrayList<MainProductListBean> list) {
        adapter.fillList(list);
    }

    @Override
    public void setItemsData(String items) {
        onGetData(items);
    }

    @Override
    public void setSureItemsData(String items) {
        Intent intent = new Intent();
        intent.putExtra("items", items);
        // Returns the serialised list under "items" with RESULT_OK and closes this screen.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDeleteClickListener(int mChoosePosition, MainProductListBean item) {
        // The bounds check skips a position beyond the current list. closeMenu runs either way, so
        // the swiped row's menu always closes.
        if (adapter.getDataListSize() > mChoosePosition) {
            adapter.removeItem(mChoosePosition);
            adapter.notifyDataSetChanged();
        }
        mRecyclerView.closeMenu();
    }
}
