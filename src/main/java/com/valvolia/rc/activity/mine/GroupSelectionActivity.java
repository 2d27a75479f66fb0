/*
 * Shows a list of groups that the user can search, open for editing and mark as chosen, then
 * returns the chosen group codes as a comma-separated "groups" result. The presenter loads the
 * list on every resume and delivers it through setData, which keeps it in localList and hands it
 * to the adapter. Searching, select-all and item clicks change the choose flags or the shown
 * subset, and each click is copied into localList by group code. onSure reads the final choices
 * only from localList. When the "from" extra is "mBasedOnGroupingText" only one group can be
 * chosen; otherwise any number can.
 */
package com.valvolia.rc.activity.mine;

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

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.GroupSelectionAdapter;
import com.valvolia.rc.bean.DoubleShopBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.GroupSelectPresenter;
import com.valvolia.rc.presenter.GroupSelectPresenterImpl;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.GroupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupSelectionActivity extends BaseActivity implements GroupSelectionAdapter.onItemClickListener, GroupView {

    private TextView mChooseAllText;
    private MineTitleRightHaveImgView mTitleView;
    private EditText mSearchEdit;
    private XRecyclerView mRecyclerView;
    public GroupSelectionAdapter adapter;
    private LinearLayoutManager layoutManager;
    private GroupSelectPresenter presenter;
    /**
     * Full list from the last load. Searching filters from it and onSure collects choices from it,
     * so every choose flag set through the adapter must also be mirrored here.
     */
    private ArrayList<DoubleShopBean> localList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_selection_layout);
        mChooseAllText = (TextView) findViewById(R.id.mChooseAllText);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mSearchEdit = (EditText) findViewById(R.id.mSearchEdit);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        //设置刷新的loading图
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        //设置下拉刷新时的箭头图片
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        //关闭加载更多
        mRecyclerView.setLoadingMoreEnabled(false);
        //布局管理器
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new GroupSelectionAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the animation and does not reload anything; fresh
                // data arrives when the activity resumes.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
            }
        });
        // The title's right button opens group creation, and the list is reloaded by onResume when
        // the user comes back.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                Intent intent = new Intent(GroupSelectionActivity.this, NewGroupActivity.class);
                startActivity(intent);
            }
        });
        //软键盘右下角按钮
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches when the keyboard's send action fires or when an Enter key event
                // arrives; the event can be null for soft-keyboard actions, hence the null check.
                if(actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                    // A blank query shows the whole loaded list again.
                    if(Utils.isNull(mSearchEdit.getText().toString().trim())){
                        adapter.fillList(localList);
                    } else {
                        ArrayList<DoubleShopBean> list = new ArrayList<>();
                        for (int i = 0; i < localList.size(); i++) {
                            // This is a case-sensitive substring match on either the code or the
                            // name, so a query of "A1" matches a code "A12". The matching beans
                            // are the same objects that localList holds.
                            if (localList.get(i).getGroup_code().contains(mSearchEdit.getText().toString().trim())
                                    || localList.get(i).getGroup_name().contains(mSearchEdit.getText().toString().trim())) {
                                list.add(localList.get(i));
                            }
                        }
                        adapter.fillList(list);
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        // In single-choice mode the select-all label is blanked and gets no click handler, so all
        // groups cannot be chosen at once.
        if(getIntent().getStringExtra("from").equals("mBasedOnGroupingText")){
            mChooseAllText.setText("");
        } else {
            mChooseAllText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label text itself holds the toggle state: "全选" marks every shown row as
                    // chosen and switches to "反选", and the next click clears every shown row.
                    if(mChooseAllText.getText().equals("全选")){
                        mChooseAllText.setText("反选");
                        List<DoubleShopBean> list = adapter.getDataList();
                        for (DoubleShopBean bean : list){
                            bean.setChoose(true);
                        }
                    } else {
                        mChooseAllText.setText("全选");
                        List<DoubleShopBean> list = adapter.getDataList();
                        for (DoubleShopBean bean : list){
                            bean.setChoose(false);
                        }
                    }
                    // The flags were changed in place on the adapter's data, so the adapter must
                    // be told to redraw.
                    adapter.notifyDataSetChanged();
                }
            });
        }
        adapter.setmOnItemClickListener(this);
        // The presenter is created here, but the first load happens in onResume, which always runs
        // after onCreate.
        presenter = new GroupSelectPresenterImpl(this);
    }

    private void onGetData(){
        HashMap<String, String> map = new HashMap<>();
        // Passes the caller's "groups" extra through unchanged, or an empty string when it is
        // absent. State "1" is sent with every load.
        map.put("groups", Utils.isNull(getIntent().getStringExtra("groups")) ? ""
                 : getIntent().getStringExtra("groups"));
        map.put("state", "1");
        presenter.loadData(GroupSelectionActivity.this, map);
    }

    /**
     * Builds the result by prefixing each chosen code with a comma. For example, chosen codes A
     * and B give ",A,B", and removing the first comma yields "A,B". With nothing chosen the result
     * stays empty.
     */
    public void onSure(View view){
        String group_code = "";
        if(localList != null && localList.size() > 0){
            for (DoubleShopBean bean : localList){
                if(bean.isChoose()){
                    group_code = group_code + "," + bean.getGroup_code();
                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra("groups", group_code.contains(",")
                ? group_code.replaceFirst(",", "") : group_code);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClickListener(Context context, int who, int position, DoubleShopBean bean) {
        // who 1 opens the clicked group for editing; who 2 changes its chosen state. Other values
        // are ignored.
        if(who == 1){
            Intent intent = new Intent(GroupSelectionActivity.this, ModifyGroupActivity.class);
            intent.putExtra("bean", bean);
            startActivity(intent);
        } else if(who == 2){
            // Single choice: every shown row is cleared and only the clicked row is set. Then
            // every entry in localList is set true or false by comparing its code, so a choice
            // hidden by the current search filter is cleared as well.
            if(getIntent().getStringExtra("from").equals("mBasedOnGroupingText")){
                for (DoubleShopBean shop_bean : adapter.getDataList()) {
                    shop_bean.setChoose(false);
                }
                adapter.getDataList().get(position).setChoose(true);
                for (int j = 0; j < localList.size(); j++) {
                    if(localList.get(j).getGroup_code().equals(adapter.getDataList().get(position).getGroup_code())){
                        localList.get(j).setChoose(true);
                    } else {
                        localList.get(j).setChoose(false);
                    }
                }
            } else {
                // Multiple choice: toggles the clicked row, then copies the new flag to the first
                // localList entry with the same code. This keeps onSure correct while a filtered
                // list is shown.
                adapter.getDataList().get(position).setChoose(!bean.isChoose());
                for (int j = 0; j < localList.size(); j++) {
                    if(localList.get(j).getGroup_code().equals(adapter.getDataList().get(position).getGroup_code())){
                        localList.get(j).setChoose(adapter.getDataList().get(position).isChoose());
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen becomes visible, so groups created or edited in the screens
        // opened from here show up on return.
        onGetData();
    }

    @Override
    public void setData(ArrayList<DoubleShopBean> response) {
        // Replaces localList with the new response, which drops any choice flags that were set on
        // the previous list's beans.
        localList = response;
        mRecyclerView.refreshComplete();
        adapter.fillList(response);
    }
}
