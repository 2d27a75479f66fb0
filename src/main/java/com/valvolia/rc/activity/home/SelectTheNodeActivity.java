/*
 * Lets the user choose one daily node and then confirm the choice from the title's right-hand
 * button. The node list is loaded once through the presenter with an empty parameter map and
 * arrives in setData. Item taps keep a single chosen flag across the adapter's beans. On confirm,
 * the first chosen bean's id, name and words are read. In isFast mode they are returned to the
 * caller. Otherwise a chosen node is required, and it is forwarded with the member extras to
 * NewAddReturnVisitToRecordActivity. This screen finishes once that activity reports RESULT_OK.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.SelectTheNodeAdapter;
import com.valvolia.rc.bean.SelectTheNodeBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.SelectTheNodePresenter;
import com.valvolia.rc.presenter.SelectTheNodePresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.SelectTheNodeView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 日常节点
 */
public class SelectTheNodeActivity extends BaseActivity implements SelectTheNodeView {

    private XRecyclerView mRecyclerView;
    private MineTitleRightHaveImgView mTitleView;
    private SelectTheNodeAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SelectTheNodePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_the_node_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(15);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setLoadingMoreEnabled(false);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SelectTheNodeAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the indicator; it does not ask the presenter to
                // reload.
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // These stay empty strings when no bean is chosen, and that is what the isNull
                // check below relies on.
                String node_id = "";
                String node_name = "";
                String node_words = "";
                // Only the first chosen bean is read. The item click handler keeps at most one
                // bean chosen.
                for (SelectTheNodeBean bean:adapter.getDataList()){
                    if (bean.isIs_choose()){
                        node_id = bean.getNode_id();
                        node_name = bean.getNode_name();
                        node_words = bean.getNode_words();
                        break;
                    }
                }
                // Fast mode needs the isFast extra set to true, and a missing extra counts as
                // false. In this mode the result is returned even with empty values, so the caller
                // must handle no selection.
                if(getIntent().hasExtra("isFast")&&getIntent().getBooleanExtra("isFast",false)){
                    Intent intent = new Intent();
                    intent.putExtra("node_id",node_id);
                    intent.putExtra("node_name",node_name);
                    intent.putExtra("node_words",node_words);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    if (Utils.isNull(node_id)){
                        ToastUtils.showTextToast(getApplication(),"请选择节点");
                    }else {
                        // The member fields are copied from this activity's own intent, so they
                        // arrive unchanged from whoever launched this screen, along with the
                        // chosen node.
                        Intent intent = new Intent(getApplicationContext(),NewAddReturnVisitToRecordActivity.class);
                        intent.putExtra("from","SelectTheNodeActivity");
                        intent.putExtra("vip_no",getIntent().getStringExtra("vip_no"));
                        intent.putExtra("shop_code",getIntent().getStringExtra("shop_code"));
                        intent.putExtra("vip_name",getIntent().getStringExtra("vip_name"));
                        intent.putExtra("vip_birthday",getIntent().getStringExtra("vip_birthday"));
                        intent.putExtra("vip_mobile",getIntent().getStringExtra("vip_mobile"));
                        intent.putExtra("vip_sex",getIntent().getStringExtra("vip_sex"));
                        intent.putExtra("node_words",node_words);
                        intent.putExtra("node_id",node_id);
                        intent.putExtra("node_name",node_name);
                        // Starting for a result lets onActivityResult close this screen once the
                        // record screen succeeds.
                        startActivityForResult(intent, 1);
                    }
                }
            }
        });

        adapter.setmOnItemClickListener(new SelectTheNodeAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int pos, SelectTheNodeBean bean) {
                // Every flag is cleared before the tapped entry is set. After this, only the entry
                // at pos can be chosen, and the list is redrawn in full to show the change.
                for (SelectTheNodeBean bean1 :adapter.getDataList()){
                    bean1.setIs_choose(false);
                }
                adapter.getDataList().get(pos).setIs_choose(!bean.isIs_choose());
                adapter.notifyDataSetChanged();
            }
        });

        presenter = new SelectTheNodePresenterImpl(this);
        // No filter parameters are sent; the whole node list comes from the presenter.
        presenter.loadData(this,new HashMap<>());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK result, including the one from request
        // code 1, finishes this screen. The user then returns past the node picker.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void setData(ArrayList<SelectTheNodeBean> list) {
        // The list is only handed to the adapter here. No bean is chosen by this screen until the
        // user taps one.
        adapter.fillList(list);
    }


}
