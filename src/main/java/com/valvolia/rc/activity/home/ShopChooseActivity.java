/*
 * Loads the shops for the group code passed in the starting intent through the presenter, lists
 * them, and returns the tapped shop to the caller. The full list arrives once through setData and
 * is kept in `list`. Each search action filters that full list in memory and refills the adapter,
 * so results never narrow an earlier search. Tapping a row puts the shop's code, its name and the
 * incoming group code into the result, then finishes the activity.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.ShopChooseAdapter;
import com.valvolia.rc.bean.DoubleShopTwoBean;
import com.valvolia.rc.presenter.ShopPresenter;
import com.valvolia.rc.presenter.ShopPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ShopView;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopChooseActivity extends BaseActivity implements ShopView, ShopChooseAdapter.onItemClickListener {

    private EditText mSearchEdit;
    private XRecyclerView mRecyclerView;

    private LinearLayoutManager layoutManager;
    private ShopChooseAdapter adapter;

    private ShopPresenter presenter;

    /**
     * `list` is the full set from setData and stays unchanged by searches; `searchList` is rebuilt
     * from scratch on every search action.
     */
    private ArrayList<DoubleShopTwoBean> list, searchList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_choose_layout);

        mSearchEdit = (EditText) findViewById(R.id.mSearchEdit);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);

        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // With loading more disabled, every row comes from the single presenter load.
        mRecyclerView.setLoadingMoreEnabled(false);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new ShopChooseAdapter(this);
        adapter.setmOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        // Pull-to-refresh only ends its own animation and reloads nothing; the list changes only
        // through setData or a search.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        // Filter the loaded shops by code or name when the search action fires
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // If the editor action fires before setData has delivered data, `list` is null and
                // the adapter is left as it is.
                searchList = new ArrayList<>();

                if (list != null) {
                    if (!Utils.isNull(mSearchEdit.getText().toString().trim())) {
                        for (DoubleShopTwoBean bean : list) {
                            // Matching is a case-sensitive substring test on the trimmed query, so
                            // "12" matches code "A120" as well as name "Shop 12".
                            if (bean.getShop_code().contains(mSearchEdit.getText().toString().trim()) || bean.getShop_name().contains(mSearchEdit.getText().toString().trim())) {
                                searchList.add(bean);
                            }
                        }

                        adapter.fillList(searchList);
                    } else {
                        // An empty query restores the full list, which undoes any earlier filter.
                        adapter.fillList(list);
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });


        presenter = new ShopPresenterImpl(this);

        HashMap params = new HashMap<>();
        // The group code from the caller is sent under the key "groups"; the same extra is echoed
        // back in the result when a shop is picked.
        params.put("groups", getIntent().getStringExtra("group_code"));
        presenter.loadData(this, params, false);
    }

    @Override
    public void onSureView(Intent intent) {

    }

    @Override
    public void setData(ArrayList<DoubleShopTwoBean> list) {
        // Kept so later searches can filter the complete set.
        this.list = list;

        adapter.fillList(list);
    }

    @Override
    public void onItemClickListener(int position, DoubleShopTwoBean bean) {
        Intent intent = new Intent();
        // The caller gets back the group code it sent, alongside the chosen shop's code and name.
        intent.putExtra("group_code", getIntent().getStringExtra("group_code"));
        intent.putExtra("shop", bean.getShop_code());
        intent.putExtra("shop_name", bean.getShop_name());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
