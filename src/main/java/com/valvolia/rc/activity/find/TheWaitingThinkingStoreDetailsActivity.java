/*
 * Shows one task's details in a pull-to-refresh list, with a comment input panel and a title view
 * that opens the other-store screen. Data is fetched through the presenter on every resume and
 * every pull-down, and the result comes back in setData, which fills the adapter. Adapter item
 * clicks arrive in onItemClickListener. They either open another screen or call the presenter to
 * like, approve, reject or comment. The presenter's result callbacks reload the list, or, for a
 * new comment, insert it locally. The field task_detail_id is taken from the first list item on
 * each load, and the comment send and the other-store link both read it.
 */
package com.valvolia.rc.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.TheWaitingThinkingStoreDetailsAdapter;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.TheWaitingThinkingStoreDetailsOneBean;
import com.valvolia.rc.bean.TheWaitingThinkingStoreDetailsThreeBean;
import com.valvolia.rc.bean.TheWaitingThinkingStoreDetailsTwoBean;
import com.valvolia.rc.mineView.ShowVoteDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.TheWaitingThinkingStoreDetailsPresenter;
import com.valvolia.rc.presenter.TheWaitingThinkingStoreDetailsPresenterImpl;
import com.valvolia.rc.utils.CommonUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.TheWaitingThinkingStoreDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 待思考门店
 */
public class TheWaitingThinkingStoreDetailsActivity extends BaseActivity implements TheWaitingThinkingStoreDetailsAdapter.onItemClickListener, TheWaitingThinkingStoreDetailsView{

        private TheWaitingThinkingStoreDetailsAdapter adapter;
        private XRecyclerView mRecyclerView;
        private LinearLayoutManager layoutManager;
        private LinearLayout edittextbody;
        /**
         * Holds the comment text. It is cleared whenever updateEditTextBodyVisible hides the
         * panel, so the text must be read before the panel is hidden.
         */
        private EditText editText;
        private TextView sendIv;

        private TheWaitingThinkingStoreDetailsPresenter presenter;  //p层
        private MineTitleRightHaveImgView mOtherStoreDoExampleView;
        /**
         * Stays empty until setData receives a non-empty list. A comment sent or the other-store
         * screen opened before the first load therefore carries an empty id.
         */
        private String task_detail_id="";

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_the_waiting_thinking_store_details_layout);

            mOtherStoreDoExampleView =  (MineTitleRightHaveImgView)findViewById(R.id.mOtherStoreDoExampleView);
            edittextbody = (LinearLayout)findViewById(R.id.editTextBodyLl);
            editText = (EditText)findViewById(R.id.circleEt);
            sendIv = (TextView)findViewById(R.id.sendIv);
            mRecyclerView = (XRecyclerView)findViewById(R.id.mRecyclerView);
            mRecyclerView = (XRecyclerView)findViewById(R.id.mRecyclerView);
            mRecyclerView = (XRecyclerView)findViewById(R.id.mRecyclerView);
            // Pull-to-refresh is on and load-more is off, because the whole detail arrives in one
            // request.
            mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
            mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
            mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);//原箭头
            mRecyclerView.setPullRefreshEnabled(true);
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setFootViewText(getString(R.string.add_more_tip),getString(R.string.not_more_tip));
            layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            adapter = new TheWaitingThinkingStoreDetailsAdapter(this);
            adapter.setActivity(this);
            adapter.setmOnItemClickListener(this);
            mRecyclerView.setAdapter(adapter);
            // A pull-down reloads everything through onGetData. onLoadMore only closes the footer
            // and marks the list as having no more, so no paging request is ever made.
            mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    onGetData();
                }

                @Override
                public void onLoadMore() {
                    mRecyclerView.loadMoreComplete();
                    mRecyclerView.setNoMore(true);
                }
            });
            // While the comment panel is open, touching the list closes it and returns true, which
            // consumes the touch so the list neither scrolls nor fires item clicks for that
            // gesture.
            mRecyclerView.setOnTouchListener(new View.OnTouchListener(){
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(edittextbody.getVisibility()==View.VISIBLE){
                        updateEditTextBodyVisible(View.GONE);
                        return true;
                    }
                    return false;
                }
            });
            sendIv.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Text that is blank after trimming is rejected with a toast and no request.
                    if (Utils.isNull(editText.getText().toString().trim())) {
                        ToastUtils.showTextToast(TheWaitingThinkingStoreDetailsActivity.this, "评论的内容不能为空");
                    } else {
                        // The map is built before updateEditTextBodyVisible(GONE) runs, because
                        // hiding the panel clears editText. Reversing the order would send empty
                        // content.
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("task_detail_id", task_detail_id);
                        map.put("state", "1");
                        map.put("content", editText.getText().toString().trim());
                        updateEditTextBodyVisible(View.GONE);
                        presenter.loadCommentData(TheWaitingThinkingStoreDetailsActivity.this, map);

                    }
                }
            });
            mOtherStoreDoExampleView.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
                @Override
                public void onMineViewClickListener(String left) {
                    // Forwards the "id" extra this screen was launched with, together with the
                    // task_detail_id from the latest load.
                    Intent intent = new Intent(getApplicationContext(), TheWaitingThinkingOtherStoreActivity.class);
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    intent.putExtra("task_detail_id",task_detail_id);
                    startActivity(intent);
                }
            });
            // The presenter is created last, but the listeners above only use it when they fire.
            // onResume runs after onCreate, so the first load already finds it set.
            presenter = new TheWaitingThinkingStoreDetailsPresenterImpl(this);

        }

        /**
         * Sends the launching intent's "id" and "shop_code" extras. The result arrives
         * asynchronously in setData.
         */
        private void onGetData() {
            HashMap<String,String> map = new HashMap<String, String>();
            map.put("id",getIntent().getStringExtra("id"));
            map.put("shop_code",getIntent().getStringExtra("shop_code"));
            presenter.loadData(this,map);
        }

        @Override
        protected void onResume() {
            super.onResume();
            // Reloads on every resume, so the list is fresh after returning from any screen opened
            // from here, and the first load happens on first display.
            onGetData();

        }

        @Override
        public void onItemClickListener(int position, int type, BaseBean bean) {
            // The type number comes from the adapter. Types 1 and 2 cast the bean to the One bean
            // and types 4 to 8 cast it to the Two bean, so a mismatched bean fails the cast. Any
            // other type is ignored.
            switch (type){
                case 1:  //执行要求
                    Intent intent = new Intent(TheWaitingThinkingStoreDetailsActivity.this, PerformRequiredActivity.class);
                    // Type "13" with isCanEdit false opens the requirements screen read-only,
                    // using the remark, pictures and attachment from the One bean.
                    intent.putExtra("type","13");
                    intent.putExtra("title",getString(R.string.perform_required));
                    TheWaitingThinkingStoreDetailsOneBean bean1 = (TheWaitingThinkingStoreDetailsOneBean)bean;
                    intent.putExtra("task_remark",bean1.getTask_remark());
                    intent.putExtra("remark_pic",bean1.getRemark_pic());
                    intent.putExtra("task_attachment",bean1.getTask_attachment());
                    intent.putExtra("isCanEdit",false);
                    startActivity(intent);
                    break;
                case 2://分配对象
                    Intent intentOne = new Intent(TheWaitingThinkingStoreDetailsActivity.this, DistributedObjectActivity.class);
                    // Passes the assigned users to the list screen with deletion hidden, and names
                    // this activity in "from" so that screen can tell where it was opened from.
                    intentOne.putExtra("users", ((TheWaitingThinkingStoreDetailsOneBean)bean).getUsers());
                    intentOne.putExtra("title",getString(R.string.distributed_object));
                    intentOne.putExtra("isShowDelete",false);
                    intentOne.putExtra("from","TheWaitingThinkingStoreDetailsActivity");
                    startActivity(intentOne);
                    break;
                case 3: //评论

                    // Only opens the input panel and keyboard. The actual request is sent from the
                    // send button.
                    updateEditTextBodyVisible(View.VISIBLE);
                    break;
                case 4://有礼（做的最好）
                    HashMap<String,String> map = new HashMap<String, String>();
                    // The like request uses the clicked row's task_detail_id, not the field, with
                    // state "1". The reply comes back in setGoodOrNotData.
                    map.put("task_detail_id",((TheWaitingThinkingStoreDetailsTwoBean) bean).getTask_detail_id());
                    map.put("state","1");
                    presenter.loadGoodOrNotData(this,map);
                    break;
                case 5://执行结果
                    TheWaitingThinkingStoreDetailsTwoBean bean2 = (TheWaitingThinkingStoreDetailsTwoBean)bean;
                    // The result screen opens only when detail_new is "Y" and the logged-in user
                    // is the row's zxuser_id. Editing is allowed there only when task_state is
                    // "2".
                    if(bean2.getDetail_new().equals("Y") && RCApplication.getUserData("user").equals(bean2.getZxuser_id())){
                        Intent intent2 = new Intent(TheWaitingThinkingStoreDetailsActivity.this, PerformRequiredActivity.class);
                            intent2.putExtra("type","14");
                        intent2.putExtra("title",getString(R.string.perform_result));
                        intent2.putExtra("id",bean2.getTask_id());
                        intent2.putExtra("shop_code",getIntent().getStringExtra("shop_code"));
                        intent2.putExtra("task_remark",bean2.getTask_result1());
                        intent2.putExtra("remark_pic",bean2.getResult_pic());
                        intent2.putExtra("task_attachment",bean2.getUrl());
                        intent2.putExtra("isCanEdit",bean2.getTask_state().equals("2"));
                        startActivity(intent2);
                    }
                    break;
                case 6: //否决
                    // Rejection first asks for a reason in a dialog, then sends check_state "2".
                    // The new task_result1 is a fixed prefix plus the trimmed reason, a CRLF, and
                    // then the old result. For example, reason "late" over result "done" becomes
                    // the prefix plus "late", a line break, and "done".
                    final TheWaitingThinkingStoreDetailsTwoBean bean0 =(TheWaitingThinkingStoreDetailsTwoBean)bean;
                    ShowVoteDialogFragment showVoteDialogFragment = new ShowVoteDialogFragment();
                    showVoteDialogFragment.setContentText(new ShowVoteDialogFragment.onDialogListenerCallback() {
                        @Override
                        public void onDialogListenerCallback(String content) {
                            HashMap<String,String> map1 = new HashMap<String, String>();
                            map1.put("id",bean0.getTask_detail_id());
                            map1.put("check_state","2");
                            map1.put("task_result1","否决的原因:"+content.toString().trim()+"\r\n"+bean0.getTask_result1());
                            presenter.loadTheExecutionResultData(TheWaitingThinkingStoreDetailsActivity.this,map1);
                        }
                    },"");
                    showVoteDialogFragment.show(getSupportFragmentManager(), "TheWaitingThinkingStoreDetailsActivity");
                    // Forces the show transaction to commit now, so getDialog() on the next line
                    // returns the created dialog instead of null.
                    getSupportFragmentManager().executePendingTransactions();
                    showVoteDialogFragment.getDialog().setCanceledOnTouchOutside(false);
                    break;
                case 7://通过
                    // Approval sends check_state "1" for the clicked row and leaves the result
                    // text unchanged. The reply arrives in setTheExecutionResultData.
                    HashMap<String,String> map1 = new HashMap<String, String>();
                    map1.put("id",((TheWaitingThinkingStoreDetailsTwoBean) bean).getTask_detail_id());
                    map1.put("check_state","1");
                    presenter.loadTheExecutionResultData(this,map1);
                    break;
                case 8://链接详情
                    TheWaitingThinkingStoreDetailsTwoBean bean3 = (TheWaitingThinkingStoreDetailsTwoBean)bean;
                    // Opens the link screen only when the row has a non-empty url, passing the
                    // result text as the page content.
                    if(!Utils.isNull(bean3.getUrl())){
                        Intent intent3 = new Intent(TheWaitingThinkingStoreDetailsActivity.this, CompanyNoticeUrlDetailsActivity.class);
                        intent3.putExtra("title",getString(R.string.link_for_details));
                        intent3.putExtra("content",bean3.getTask_result1());
                        intent3.putExtra("url",bean3.getUrl());
                        startActivity(intent3);
                    }

                    break;
            }
        }


    /**
     * Hides the title view first and shows it again only for GONE, so any other value, such as
     * INVISIBLE, leaves it hidden. VISIBLE focuses the field and raises the keyboard. GONE hides
     * the keyboard and clears the text.
     */
    public void updateEditTextBodyVisible(int visibility){
        edittextbody.setVisibility(visibility);
        mOtherStoreDoExampleView.setVisibility(View.GONE);
        if(View.VISIBLE==visibility){
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);

        }else if(View.GONE==visibility){
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
            editText.setText("");
            mOtherStoreDoExampleView.setVisibility(View.VISIBLE);
        }
    }



        @Override
        public void setData(ArrayList<BaseBean> list) {
            // An empty list keeps the previous task_detail_id. A non-empty list must start with
            // the One bean, or the cast fails.
            if(list.size() > 0){
                task_detail_id = ((TheWaitingThinkingStoreDetailsOneBean)list.get(0)).getTask_detail_id();
            }
            // Stops the pull-down indicator before the list is refilled, whichever way the load
            // was started.
            mRecyclerView.refreshComplete();
            adapter.fillList(list);
        }

        @Override
        public void setTheExecutionResultData(String msg) {
        // Reloads so the row shows its new check state, then shows the server message.
        onGetData();
           ToastUtils.showTextToast(this,msg);
        }

    @Override
    public void setGoodOrNotData(String msg) {
        ToastUtils.showTextToast(this,msg);
        onGetData();
    }


    @Override
    public void setCommentData(TheWaitingThinkingStoreDetailsThreeBean bean) {
        // The new comment is inserted at index 2, right after the One bean at 0 and the Two bean
        // at 1, so the list must already hold those two items. The comment count is the adapter
        // size minus those two; for example, 5 items after insertion gives "3".
        CommonUtils.hideSoftInput(editText.getContext(), editText);
        adapter.getDataList().add(2,bean);
        if(adapter.getDataList().size()>1){
            ((TheWaitingThinkingStoreDetailsTwoBean)adapter.getDataList().get(1)).setComment_count(adapter.getDataListSize()-2+""); //评论的总条数
        }
        adapter.notifyDataSetChanged();
    }



}
