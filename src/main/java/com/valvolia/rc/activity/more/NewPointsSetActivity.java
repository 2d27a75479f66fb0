/*
 * Shows a list of point-set rows loaded by the presenter and lets the user tick rows in pick
 * order, filter them by item id text or by chosen colors, then submit or delete the set. The
 * presenter answers through the view callbacks. setListData stores the full list in localList and
 * the colors in colorList, and may replace chooseList. Every filter or reset builds a new list
 * from localList and marks ticked rows again from chooseList before handing it to the adapter.
 * Submitting sends chooseList. A successful submit or delete finishes with RESULT_OK.
 */
package com.valvolia.rc.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.home.ItemDetailsActivity;
import com.valvolia.rc.adapter.NewPointsSetAdapter;
import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.bean.NewPointsSetBean;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.ChooseColorDoublePopupWindow;
import com.valvolia.rc.presenter.NewPointsSetPresenter;
import com.valvolia.rc.presenter.NewPointsSetPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NewPointsSetView;

import java.util.ArrayList;

public class NewPointsSetActivity extends BaseActivity implements NewPointsSetView {

    private EditText mNumberEdit;
    private TextView mColorChooseText;
    private MineTitleRightHaveImgView mTitleView;
    private LinearLayout mBottomLL;

    private XRecyclerView mRecyclerView;
    private NewPointsSetAdapter adapter;
    private LinearLayoutManager manager;

    private NewPointsSetPresenter presenter;
    private ChooseColorDoublePopupWindow popupWindow;

    /**
     * Ticked rows in pick order; each carries a 1-based order that the adapter shows, and it is
     * the list sent on submit.
     */
    private ArrayList<NewPointsSetBean> chooseList = new ArrayList<>();
    /**
     * Full list from the last load; both filters and both cancel actions start from it, and
     * setListData replaces it by reference.
     */
    private ArrayList<NewPointsSetBean> localList = new ArrayList<>();
    /**
     * Only read when the color popup is built, so a popup built before a load keeps the old
     * colors.
     */
    private ArrayList<ColorBean> colorList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_points_set_layout);
        initView();
    }

    private void initView(){
        mNumberEdit = (EditText) findViewById(R.id.mNumberEdit);
        mColorChooseText = (TextView) findViewById(R.id.mColorChooseText);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mBottomLL = (LinearLayout) findViewById(R.id.mBottomLL);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        //xRecyclerView上啦加载开关
        mRecyclerView.setLoadingMoreEnabled(false);


        // The intent must carry "num" because equals is called on it; "0" means a new set, any
        // other value names an existing set and reveals the bottom bar with the delete action.
        String num = getIntent().getStringExtra("num");
        if(num.equals("0")){
            mTitleView.setTitleString("新建");
        }
        else{
            mTitleView.setTitleString("分套:" + getIntent().getStringExtra("num"));
            mBottomLL.setVisibility(View.VISIBLE);
        }

        // Pull-to-refresh reloads everything; the null check is needed because the presenter is
        // only created at the end of initView.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if(presenter != null){
                    presenter.loadListData(NewPointsSetActivity.this);
                }
            }

            @Override
            public void onLoadMore() {

            }
        });

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new NewPointsSetAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);

        adapter.setMonItemClickListener(new NewPointsSetAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int positon, int type, NewPointsSetBean bean) {
                // Type 1 toggles the row's tick; type 2 opens the item details for that item and
                // color.
                switch (type){
                    case 1:
                        adapter.getItem(positon).setChoose(!bean.isChoose());
                        if(adapter.getItem(positon).isChoose()){
                            //是选中，加入list

                            int order = 0;
                            if(chooseList.size() > 0){
                                order = chooseList.get(chooseList.size() - 1).getOrder();
                            }
                            adapter.getItem(positon).setOrder(order + 1);
                            chooseList.add(adapter.getItem(positon));
                            adapter.notifyDataSetChanged();

                        }
                        else{
                            //不是选中，删除list
                            int changeNum = -1;
                            for (int j = 0; j < chooseList.size(); j++){
                                boolean idFlag = bean.getItem_id().equals(chooseList.get(j).getItem_id());
                                boolean colorFlag = bean.getColor_id().equals(chooseList.get(j).getColor_id());
                                if(idFlag & colorFlag){
                                    changeNum = chooseList.get(j).getOrder();
                                    chooseList.remove(j);
                                    break;
                                }
                            }

                            //删除了，所有 大于这个的 顺序减一
                            for (int j = 0; j < chooseList.size(); j++){
                                if(chooseList.get(j).getOrder() > changeNum){
                                    chooseList.get(j).setOrder(chooseList.get(j).getOrder() - 1);
                                }
                            }

                            //重置所有选中状态，重写数据
                            ArrayList<NewPointsSetBean> sList = new ArrayList<>();
                            sList.addAll(adapter.getDataList());
                            for (int j = 0; j < sList.size(); j++){
                               for(int k = 0; k < chooseList.size(); k++){
                                   if(sList.get(j).getItem_id().equals(chooseList.get(k).getItem_id())){
                                       if(sList.get(j).getColor_id().equals(chooseList.get(k).getColor_id())){
                                           sList.get(j).setChoose(true);
                                           sList.get(j).setOrder(chooseList.get(k).getOrder());
                                           break;
                                       }
                                   }
                               }
                            }
                            adapter.fillList(sList);

                        }
                        break;
                    case 2:
                        // The details screen receives item_id, color_id and color_desc from the
                        // clicked row.
                        Intent intent = new Intent(NewPointsSetActivity.this, ItemDetailsActivity.class);
                        intent.putExtra("item_id", bean.getItem_id());
                        intent.putExtra("color_id", bean.getColor_id());
                        intent.putExtra("color_desc", bean.getColor_desc());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });


        //搜索框搜索
        mNumberEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs on the Send action or an Enter key event; blank input does nothing, and
                // false is returned so the event is not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if(!Utils.isNull(mNumberEdit.getText().toString().trim())){

                        ArrayList<NewPointsSetBean> slist = new ArrayList<>();
                        // Keeps rows whose item_id contains the trimmed text, e.g. "12" matches
                        // "A123".
                        for (int i = 0; i < localList.size(); i++){
                            if(localList.get(i).getItem_id().contains(mNumberEdit.getText().toString().trim())){
                                slist.add(localList.get(i));
                            }
                        }

                        if(slist.size() > 0 && chooseList.size() > 0){

                            // Ticked state is applied again by item_id plus color_desc, because
                            // these beans come from localList and may not carry the state shown
                            // before.
                            for (int j = 0; j < slist.size(); j++){
                               for (int k = 0; k < chooseList.size(); k++){
                                    if(slist.get(j).getItem_id().equals(chooseList.get(k).getItem_id())){
                                        if(slist.get(j).getColor_desc().equals(chooseList.get(k).getColor_desc())){
                                            slist.get(j).setChoose(true);
                                            slist.get(j).setOrder(chooseList.get(k).getOrder());
                                        }
                                    }
                               }
                            }
                        }

                        // With no matches the adapter is filled with an empty list.
                        adapter.fillList(slist);


                    }
                }
                return false;
            }
        });

        // The right title button submits the current picks; the presenter reports back through
        // setNewData.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                presenter.loadNewData(NewPointsSetActivity.this, chooseList);
            }
        });

        // Created last so all views and listeners exist before the first load result arrives.
        presenter = new NewPointsSetPresenterImpl(NewPointsSetActivity.this);
        presenter.loadListData(NewPointsSetActivity.this);
    }

    public void onChooseColorClick(View view){
        // The popup is built on the first click and cleared in its callback, so the next click
        // after a choice builds a new one from the current colorList.
        if(popupWindow == null){
            popupWindow = new ChooseColorDoublePopupWindow(this, "请选择", colorList, new ChooseColorDoublePopupWindow.onChooseReturnListener() {
                @Override
                public void onChooseReturnListener(String s, ArrayList<String> list) {
                    mColorChooseText.setText(s);
                    popupWindow = null;

                    // An empty choice only updates the label and leaves the shown rows unchanged.
                    if(list.size() > 0){
                        ArrayList<NewPointsSetBean> sList = new ArrayList<>();
                        for (int i = 0; i < localList.size(); i++){
                            for (int j = 0; j < list.size(); j++){
                                // A row is kept when its color_desc contains any chosen string;
                                // break stops it being added twice.
                                if(localList.get(i).getColor_desc().contains(list.get(j))){
                                    sList.add(localList.get(i));
                                    break;
                                }
                            }
                        }

                        if(sList.size() > 0 && chooseList.size() > 0){

                            for (int j = 0; j < sList.size(); j++){
                                for (int k = 0; k < chooseList.size(); k++){

                                    if(sList.get(j).getItem_id().equals(chooseList.get(k).getItem_id())){
                                        if(sList.get(j).getColor_desc().equals(chooseList.get(k).getColor_desc())){
                                            sList.get(j).setChoose(true);
                                            sList.get(j).setOrder(chooseList.get(k).getOrder());
                                        }
                                    }
                                }
                            }
                        }
                        adapter.fillList(sList);

                    }
                }
            });
        }


        // A popup closed without a choice is still held and is shown again as it was.
        popupWindow.showAtLocation(mColorChooseText, Gravity.CENTER, 0, 0);

    }


    /**
     * Clears the text and shows the full list again; the color label is left as it is, even though
     * the list no longer follows it.
     */
    public void onOrderSearchCancelClick(View view){
        mNumberEdit.setText("");
        onCancelChooseListData();

    }

    /**
     * Both cancel actions share this reset, so cancelling either filter drops the filtering of the
     * other as well.
     */
    private void onCancelChooseListData(){
        //取消搜索，重新展示数据
        ArrayList<NewPointsSetBean> sList = new ArrayList<>();
        sList.addAll(localList);

        if(sList.size() > 0 && chooseList.size() > 0){

            // sList is a copy of localList in the same order, so index j refers to the same row in
            // both.
            for (int j = 0; j < sList.size(); j++){
                for (int k = 0; k < chooseList.size(); k++){

                    if(localList.get(j).getItem_id().equals(chooseList.get(k).getItem_id())){
                        if(localList.get(j).getColor_desc().equals(chooseList.get(k).getColor_desc())){
                            sList.get(j).setOrder(chooseList.get(k).getOrder());
                            sList.get(j).setChoose(true);
                            break;
                        }
                    }
                }
            }
        }
        adapter.fillList(sList);

    }

    public void onColorSearchCancelClick(View view){

        // Resets the label to the prompt text and shows the full list again.
        mColorChooseText.setText("请选择");
        onCancelChooseListData();
    }
    /**
     * Asks for confirmation; only the confirm callback triggers the delete, and the result arrives
     * in setDeleteData.
     */
    public void onDelete(View view){
        // 删除自定义分套
        WarningDialogFragment dialog = new WarningDialogFragment();
        dialog.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String value) {
                presenter.loadDeleteData(NewPointsSetActivity.this);
            }
        }, "确定删除该分套？", "提示");
        dialog.show(getSupportFragmentManager(), "NewPointsSetActivity");
        // show only queues the fragment transaction; running it now makes getDialog return the
        // created dialog for the next call.
        getSupportFragmentManager().executePendingTransactions();
        dialog.getDialog().setCanceledOnTouchOutside(false);    //点击外部不销毁当前窗口
    }
    @Override
    public void setListData(ArrayList<NewPointsSetBean> list, ArrayList<ColorBean> colorList, ArrayList<NewPointsSetBean> cList) {
        mRecyclerView.refreshComplete();

        // Rows that the load returns as already picked replace chooseList and keep their
        // server order.
        if(cList.size() > 0){
            chooseList.clear();
            chooseList.addAll(cList);
        }
        this.localList = list;
        this.colorList = colorList;

        // Shows the full list unfiltered, whatever the search box or color label still shows.
        adapter.fillList(list);

    }

    @Override
    public void setDeleteData(String s) {
        // RESULT_OK tells the calling screen the set was removed so it can refresh.
        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    public void setNewData(String s) {
        // Shows the server message, then returns RESULT_OK to the caller.
        ToastUtils.showTextToast(this, s);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onErrorData(String error) {
        // On failure only the refresh indicator stops; the shown list and picks stay as they were.
        mRecyclerView.refreshComplete();
    }
}
