/*
 * Lets the user pick groups from a list loaded by the presenter, narrowed by the "groups" extra.
 * The user can filter the list by text and set a store class and opening date, then continue to
 * DoubleShopTwoActivity. localList holds the full loaded list while the adapter may show a
 * filtered subset. Every choice made in the adapter is copied to the localList entry with the same
 * group code, so onSure reads selections even when they are filtered out of view. The result from
 * DoubleShopTwoActivity is passed back to this activity's caller, and this screen closes.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.DoubleShopAdapter;
import com.valvolia.rc.bean.DoubleShopBean;
import com.valvolia.rc.presenter.GroupPresenter;
import com.valvolia.rc.presenter.GroupPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.GroupView;

import java.util.ArrayList;
import java.util.HashMap;

public class DoubleShopActivity extends BaseActivity implements DoubleShopAdapter.onItemClickListener, GroupView {

    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    public DoubleShopAdapter adapter;
    private EditText mSearchEdit;
    private GroupPresenter presenter;

    private TextView mStoreClassTipText;
    private TextView mStoreOpenDateTipText;

    /**
     * Store class value from ShopClassActivity. It stays empty until one is chosen and is sent as
     * "ALL" when empty.
     */
    private String ts = "";

    /**
     * Full group list from the last setData. Searches filter from this list, and onSure reads its
     * choose flags.
     */
    private ArrayList<DoubleShopBean> localList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_shop_layout);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        //设置刷新样式
        mRecyclerView.setRefreshProgressStyle(15);
        mStoreClassTipText = findViewById(R.id.mStoreClassTipText);
        mStoreOpenDateTipText = findViewById(R.id.mStoreOpenDateTipText);
        mSearchEdit = findViewById(R.id.mSearchEdit);

        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new DoubleShopAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(this);

        // Pull-to-refresh only ends the refresh animation and reloads nothing. Load-more is
        // disabled above and marked as having no more data.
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

        // Reacts to the keyboard's send action or an Enter key. event can be null for editor
        // actions, hence the check. Returning false leaves the default editor handling in place.
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Blank search text restores the full list.
                if (Utils.isNull(mSearchEdit.getText().toString().trim())) {//初始化
                    adapter.fillList(localList);
                } else{
                    ArrayList<DoubleShopBean> list = new ArrayList<>();
                    for (int j = 0; j < localList.size(); j++) {
                        // Case-sensitive substring match on either group code or group name.
                        if(localList.get(j).getGroup_code().contains(mSearchEdit.getText().toString().trim()) ||
                                localList.get(j).getGroup_name().contains(mSearchEdit.getText().toString().trim())){
                            list.add(localList.get(j));
                        }
                    }
                    adapter.fillList(list);
                }
            }
            return false;
        });

        presenter = new GroupPresenterImpl(this);
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("groups",getIntent().getStringExtra("groups"));
        presenter.loadData(this,hashMap);
    }

    /**
     * Sets or clears the flag on every item currently shown, which may be a filtered subset, and
     * on the first localList entry with the same code. The label then toggles between "全选" and
     * "反选". Any other label changes nothing but still redraws.
     */
    public void onChooseALL(View view) {
        TextView textView =  (TextView) view;
        if (textView.getText().toString().trim().equals("全选")) {
            for (int i = 0; i < adapter.getDataListSize(); i++) {
                adapter.getDataList().get(i).setChoose(true);
                for(int j = 0; j < localList.size(); j++){
                    if(localList.get(j).getGroup_code().equals(adapter.getDataList().get(i).getGroup_code())){
                        localList.get(j).setChoose(true);
                        break;
                    }
                }
            }
            textView.setText("反选");
        } else if (textView.getText().toString().trim().equals("反选")) {
            for (int i = 0; i < adapter.getDataListSize(); i++) {
                adapter.getDataList().get(i).setChoose(false);
                for(int j = 0; j < localList.size(); j++){
                    if(localList.get(j).getGroup_code().equals(adapter.getDataList().get(i).getGroup_code())){
                        localList.get(j).setChoose(false);
                        break;
                    }
                }
            }
            textView.setText("全选");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Collects every chosen group from localList, including ones hidden by a search.
     */
    public void onSure(View view) {
        String groups = "";
        String groupList = "";

        for(int i = 0; i < localList.size(); i++){
            if(localList.get(i).isChoose()){
                // Each entry is prefixed with a comma, so a leading comma is removed below. For
                // example, codes A1 and B2 give ",A1,B2", which becomes "A1,B2". With no selection
                // "groups" is "".
                groupList = groupList + "," + localList.get(i).getGroup_code();
                groups = groups + "," + localList.get(i).getGroup_name();
            }
        }

        Intent intent = new Intent(DoubleShopActivity.this, DoubleShopTwoActivity.class);
        intent.putExtra("groups",groupList.contains(",") ? groupList.replaceFirst(",","") : groupList);
        intent.putExtra("ts",Utils.isNull(ts) ? "ALL" : ts);
        // A group name is passed only when exactly one group is chosen; otherwise an empty name is
        // sent.
        if(groups.contains(",")){
            String[] groupAry = groups.replaceFirst(",","").split(",");
            if(groupAry.length == 1){
                intent.putExtra("groupName",groupAry[0]);
            } else{
                intent.putExtra("groupName","");
            }
        } else{
            intent.putExtra("groupName","");
        }

        // "ALL" stands for no opening date chosen.
        intent.putExtra("day", Utils.isNull(mStoreOpenDateTipText.getText().toString()) ? "ALL" : mStoreOpenDateTipText.getText().toString().trim());

        // Request code 1 is matched in onActivityResult to relay the final selection.
        startActivityForResult(intent, 1);
    }

    public void onStoreOpenDate(View view) {
        // The picker writes its date, in yyyy-MM-dd form, straight into the tip text that onSure
        // reads.
        DateUtils.showDatePickDialog(this, DateType.TYPE_YMD, mStoreOpenDateTipText, "选择开店日期", 20, "yyyy-MM-dd", null);
    }

    public void onStoreClass(View view) {
        Intent intent = new Intent(DoubleShopActivity.this, ShopClassActivity.class);
        intent.putExtra("types", mStoreClassTipText.getText().toString().trim());
        // Passes the currently shown class text under "types"; request code 2 returns the new
        // class.
        startActivityForResult(intent, 2);
    }

    /**
     * Results that are not RESULT_OK, and null data, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null)
                return;
            if (requestCode == 1) {
                // Relays shops, groups and groupName from DoubleShopTwoActivity to this screen's
                // caller and closes, so both screens close one after the other.
                Intent intent = new Intent();
                intent.putExtra("shops",data.getStringExtra("shops"));
                intent.putExtra("groups",data.getStringExtra("groups"));
                intent.putExtra("groupName",data.getStringExtra("groupName"));
                DoubleShopActivity.this.setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (requestCode == 2) {
                // The display text goes to the tip view, while ts holds the value that onSure
                // sends.
                String types = data.getStringExtra("types");
                ts = data.getStringExtra("ts");
                mStoreClassTipText.setText(types);
            }
        }
    }

    /**
     * position indexes the adapter's current, possibly filtered, list. The toggled flag is then
     * copied to the localList entry with the same group code, so onSure sees it.
     */
    @Override
    public void onItemClickListener(Context context, int position, DoubleShopBean item) {
        adapter.getDataList().get(position).setChoose(!item.isChoose());
        adapter.notifyDataSetChanged();
        for(int j = 0; j < localList.size(); j++){
            if(localList.get(j).getGroup_code().equals(adapter.getDataList().get(position).getGroup_code())){
                localList.get(j).setChoose(adapter.getDataList().get(position).isChoose());
                break;
            }
        }
    }

    /**
     * Replaces the full list and shows it unfiltered. The search text is not re-applied.
     */
    @Override
    public void setData(ArrayList<DoubleShopBean> list) {
        localList = list;
        adapter.fillList(list);
    }
}
