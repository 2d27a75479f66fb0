/*
 * Shows a list of shops the user can tick and returns the ticked state to the caller.
 * ShopPresenterImpl loads the rows once, using the "groups", "from", "ts" and "day" extras. The
 * presenter calls back setData with the rows and onSureView with a result intent, which becomes
 * this screen's result before it closes. The search box filters the last loaded list in memory
 * without a new request. Taps on a row or on the toggle label only flip choose flags on the
 * adapter's beans, and searching does nothing until setData has stored the full list.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.DoubleShopTwoAdapter;
import com.valvolia.rc.bean.DoubleShopTwoBean;
import com.valvolia.rc.presenter.ShopPresenter;
import com.valvolia.rc.presenter.ShopPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ShopView;

import java.util.ArrayList;
import java.util.HashMap;

public class DoubleShopTwoActivity extends BaseActivity implements DoubleShopTwoAdapter.onItemClickListener, ShopView {

    private String TAG = "DoubleShopTwoActivity";
    private EditText mSearchEdit;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    public DoubleShopTwoAdapter adapter;
    private ShopPresenter presenter;
    /**
     * Full result from the presenter; stays null until setData, and every search filters from it.
     */
    private ArrayList<DoubleShopTwoBean> list;
    /**
     * Rebuilt on each editor action; it holds references to the same beans as list, not copies, so
     * a choose flag set while filtered is the same flag seen through list.
     */
    private ArrayList<DoubleShopTwoBean> searchList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_shop_two_layout);
        mSearchEdit = (EditText) findViewById(R.id.mSearchEdit);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new DoubleShopTwoAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(this);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh does no reload here; it only ends the indicator, since data is
                // fetched once in onCreate.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A new list on each action keeps an earlier filter result from mixing into the
                // next one.
                searchList = new ArrayList<>();
                if (null != list) {
                    if (!Utils.isNull(mSearchEdit.getText().toString().trim())) {
                        for (DoubleShopTwoBean item : list) {
                            // Case-sensitive substring match on either code or name; for example,
                            // query "01" keeps a shop coded "A012" whatever its name.
                            if (item.getShop_code().contains(mSearchEdit.getText().toString().trim()) || item.getShop_name().contains(mSearchEdit.getText().toString().trim()))
                                searchList.add(item);
                        }
                        adapter.fillList(searchList);
                    } else {
                        // An empty query puts the unfiltered list back.
                        adapter.fillList(list);
                    }
                }
                // Returning false leaves the editor action unconsumed, so the widget's default
                // handling still runs.
                return false;
            }
        });
        presenter = new ShopPresenterImpl(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("groups", getIntent().getStringExtra("groups"));
        // With a "from" extra the request carries state=1 and no ts; otherwise ts defaults to
        // "ALL" when the caller gave none. The same "from" test is passed to loadData as its third
        // argument.
        if (getIntent().hasExtra("from"))
            params.put("state", "1");
        else
            params.put("ts", getIntent().hasExtra("ts") ? getIntent().getStringExtra("ts") : "ALL");
        if (getIntent().hasExtra("day"))
            params.put("day", getIntent().getStringExtra("day"));
        presenter.loadData(this, params, getIntent().hasExtra("from"));
    }

    public void onChooseALL(View view) {
        TextView textView = (TextView) view;
        // The label is a two-state toggle: the first text clears the choose flag on every adapter
        // row and switches to the second text, while the second text sets every flag and switches
        // back. Any other text changes no flags, and one redraw after the branch covers all rows.
        if (textView.getText().toString().trim().equals("全选")) {
            for (int i = 0; i < adapter.getDataListSize(); i++) {
                adapter.getDataList().get(i).setChoose(false);
            }
            textView.setText("反选");
        } else if (textView.getText().toString().trim().equals("反选")) {
            for (int i = 0; i < adapter.getDataListSize(); i++) {
                adapter.getDataList().get(i).setChoose(true);
            }
            textView.setText("全选");
        }
        adapter.notifyDataSetChanged();
    }

    public void onSure(View view) {
        // Hands the adapter's current rows, with their choose flags, to the presenter, which
        // answers through onSureView.
        presenter.onSureView((ArrayList) adapter.getDataList(), getIntent());
    }

    @Override
    public void onItemClickListener(Context context, int position, DoubleShopTwoBean item) {
        // Flips the flag on the tapped row in the adapter's own list, then redraws.
        adapter.getDataList().get(position).setChoose(!item.isChoose());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(ArrayList<DoubleShopTwoBean> list) {
        this.list = list;
        adapter.fillList(list);
    }

    @Override
    public void onSureView(Intent intent) {
        // Returns the presenter-built intent to the launching activity as RESULT_OK and closes
        // this screen.
        setResult(RESULT_OK, intent);
        finish();
    }
}
