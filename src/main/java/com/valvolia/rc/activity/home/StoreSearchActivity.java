/*
 * Searches stores by keyword and either opens a store's details or returns the chosen store to the
 * caller. The user types a keyword and presses send or Enter, which calls onGetData. The presenter
 * runs the search and answers through setData, which stops any refresh spinner and hands the rows
 * to the adapter. Which action a row tap takes depends only on whether the launching intent
 * carried a "date" extra.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.StoreSearchAdapter;
import com.valvolia.rc.bean.StoreSearchBean;
import com.valvolia.rc.presenter.StoreSearchPresenter;
import com.valvolia.rc.presenter.StoreSearchPresenterImpl;
import com.valvolia.rc.view.StoreSearchView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 类描述：搜索店铺
 */
public class StoreSearchActivity extends BaseActivity implements StoreSearchView{
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
     private StoreSearchAdapter adapter;
    private EditText mSearchEdit;
    private StoreSearchPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search_layout);
        mSearchEdit = (EditText) findViewById(R.id.mSearchEdit);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager =new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new StoreSearchAdapter(StoreSearchActivity.this);
        mRecyclerView.setAdapter(adapter);
        // Pulling down does not search again; it only stops the spinner. Results change only when
        // the keyboard action fires.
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
        presenter=new StoreSearchPresenterImpl(StoreSearchActivity.this);
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The key event is null for plain keyboard actions, so it is checked before its
                // key code is read. Either the send action or an Enter key starts a search.
                if (i == EditorInfo.IME_ACTION_SEND || (keyEvent!=null&&keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    onGetData();
                    //发送
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search starts.
                return false;
            }
        });
        adapter.setmOnItemClickListener(new StoreSearchAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, StoreSearchBean bean) {
                if(getIntent().hasExtra("date")){//带上date时进入店铺详情，否则返回所选店铺
                    Intent intent =new Intent(context, ShopDetailsActivity.class);
                    // With a date, the store detail screen opens and this screen stays open. The
                    // user's reference shop is sent as both shops and r_shops.
                    intent.putExtra("date",getIntent().getStringExtra("date").trim());
                     intent.putExtra("shop",bean.getShop_code()+"");
                     intent.putExtra("group_code",bean.getGroup_code()+"");
                     intent.putExtra("shops",RCApplication.getUserData("user_reference_shop"));
                     intent.putExtra("r_shops",RCApplication.getUserData("user_reference_shop"));
                     startActivity(intent);
                }else{
                    // Without a date, the store code and name are returned with RESULT_OK and this
                    // screen closes. The caller sees them only if it started this screen for a
                    // result.
                    Intent intent=new Intent();
                    intent.putExtra("shop_code",bean.getShop_code()+"");
                    intent.putExtra("shop_name",bean.getShop_name()+"");
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });
    }
    private void onGetData() {
        HashMap<String,String> map=new HashMap<>();
        // The keyword is trimmed, so input made only of spaces is sent as an empty keyword.
        map.put("keyword",mSearchEdit.getText().toString().trim());
        presenter.loadData(StoreSearchActivity.this,map);
    }
    @Override
    public void setData(ArrayList<StoreSearchBean> list) {
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }
}
