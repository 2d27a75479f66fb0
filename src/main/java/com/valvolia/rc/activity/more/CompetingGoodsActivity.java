/*
 * Lists competing-goods entries and lets the user filter them, open one, view its picture or
 * delete it. The area/all toggles, the brand picker result, the search key and the refresh button
 * all lead to onGetData, which reads the current filters from the views and `brands` and passes
 * them to the presenter. The presenter answers through setData, which fills the adapter, and
 * through onDeleteSuccess, which reloads the list. onResume reruns the query in the selected
 * scope, so the list is fetched again each time the screen comes back into view, including after
 * the add screen closes.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.CompetingGoodsAdapter;
import com.valvolia.rc.bean.CompetingGoodsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.CompetingGoodsPresenter;
import com.valvolia.rc.presenter.CompetingGoodsPresenterImpl;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.CompetingGoodsView;

import java.util.ArrayList;

public class CompetingGoodsActivity extends BaseActivity implements CompetingGoodsView {

    /**
     * The selected state of mALLText and mAreaText is the scope filter: onGetData sends "2" when
     * mALLText is selected and "1" otherwise.
     */
    private TextView mALLText,mAreaText,mStartTimeText,mEndTimeText,mChooseTheBrandText;
    private EditText mSearchEdit;
    private SlideRecyclerView mRecyclerView;
    private MineTitleRightHaveImgView mTitleView;
    private LinearLayoutManager manager;
    private  CompetingGoodsAdapter adapter;
    /**
     * Brand ids returned by BrandChooseActivity under "cb_id"; the field starts empty and is sent
     * unchanged on every query until a new pick arrives.
     */
    private  String brands="";
    private CompetingGoodsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competing_goods_layout);

        mTitleView=findViewById(R.id.mTitleView);
        mAreaText=findViewById(R.id.mAreaText);
        mALLText=findViewById(R.id.mALLText);
        mStartTimeText=findViewById(R.id.mStartTimeText);
        mEndTimeText=findViewById(R.id.mEndTimeText);
        mSearchEdit=findViewById(R.id.mSearchEdit);
        mChooseTheBrandText=findViewById(R.id.mChooseTheBrandText);
        mRecyclerView=findViewById(R.id.mRecyclerView);

        manager = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        adapter=new CompetingGoodsAdapter(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setActivity(this);
        // The default range runs from the first day of the current month to today; onGetData reads
        // these texts back as the query dates.
        mStartTimeText.setText(DateUtils.getMonthFirstDay());
        mEndTimeText.setText(DateUtils.getTodayDate());

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event can be null for IME actions, so it is checked before its key code is read.
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    //判断是否是“发送”键或回车键
                    onGetData();
                }
                return false;
            }
        });

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                Intent intent=new Intent(CompetingGoodsActivity.this,NewCompetingGoodsActivity.class);
                startActivity(intent);
            }
        });

        adapter.setOnItemClickListener(new CompetingGoodsAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int type, int position,final CompetingGoodsBean bean) {
                // The second argument, not type, picks the action: 1 opens the details screen, 2
                // shows the picture and 3 asks before deleting.
                switch (position){
                    case 1:
                        Intent intent=new Intent(CompetingGoodsActivity.this,CompetingGoodsDetailsActivity.class);
                        intent.putExtra("cn_id",bean.getCn_id());
                        startActivity(intent);
                        break;
                    case 2:
                        if (!Utils.isNull(bean.getCn_pic())){
                            ArrayList<String> datas=new ArrayList<>();
                            // A picture value that contains "http" is used as it is; any other
                            // value, such as "a/b.jpg", becomes Common.Img_path + "a/b.jpg".
                            datas.add(bean.getCn_pic().contains("http")?bean.getCn_pic():Common.Img_path+bean.getCn_pic());
                            ImagePagerActivity.startImagePagerActivity(CompetingGoodsActivity.this,datas,0);
                        }
                        break;
                    case 3:
                        // The delete request goes out only from the confirm callback; dismissing
                        // the dialog sends nothing.
                        WarningDialogFragment dialogFragment= new WarningDialogFragment();
                        dialogFragment.setContentText(CompetingGoodsActivity.this, new WarningDialogFragment.onDialogListenerCallback() {
                            @Override
                            public void onDialogListenerCallback(String string) {
                                presenter.onDeleteData(CompetingGoodsActivity.this,bean.getCn_id());
                            }
                        },"确定删除此竞品信息？","提示");
                        dialogFragment.show(getSupportFragmentManager(),"OnlineInventoryDetailsActivity");
                        // Running the pending show transaction at once creates the dialog, so
                        // getDialog() on the next line returns it rather than null.
                        getSupportFragmentManager().executePendingTransactions();
                        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
                        break;
                }
            }
        });
        // The presenter is created last, but every listener that uses it fires only after onCreate
        // has returned.
        presenter=new CompetingGoodsPresenterImpl(this);

    }

    /**
     * On first display neither toggle is selected, so this takes the onArea branch and the area
     * scope becomes the default.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mALLText.isSelected()){
            onALL(null);
        }else {
            onArea(null);
        }
    }

    public void  onGetData(){
        // Dates and search text are trimmed before they are sent; brands is passed exactly as
        // stored.
        presenter.loadData(this,mALLText.isSelected()?"2":"1",mStartTimeText.getText().toString().trim(),mEndTimeText.getText().toString().trim(),brands,mSearchEdit.getText().toString().trim());
    }


    /**
     * Called with a null view from onResume, so it must not touch v.
     */
    public void onArea(View v){
        mAreaText.setSelected(true);
        mALLText.setSelected(false);
        onGetData();
    }

    public void onALL(View v){
        mAreaText.setSelected(false);
        mALLText.setSelected(true);
        onGetData();
    }

    public void onChooseStartDate(View v){
        DateUtils.showDatePickDialogTwo(this, DateType.TYPE_YMD,mStartTimeText, "选择开始日期",15,"yyyy-MM-dd",null);
    }

    public void onChooseEndDate(View v){
        DateUtils.showDatePickDialogTwo(this, DateType.TYPE_YMD,mEndTimeText, "选择日结束期",15,"yyyy-MM-dd",null);
    }

    /**
     * Opens the picker in multi-select mode with the current ids; request code 2 is the one
     * onActivityResult matches.
     */
    public void onChooseTheBrand(View v){
        Intent intent=new Intent(this,BrandChooseActivity.class);
        intent.putExtra("choose_single",false);
        intent.putExtra("cb_id",brands);
        startActivityForResult(intent,2);
    }

    public void onRefreshClick(View v){
        onGetData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves the brand filter and its label unchanged.
        if (resultCode==RESULT_OK&&data!=null){
            switch (requestCode){
                case 2:
                    brands=data.getStringExtra("cb_id");
                    mChooseTheBrandText.setText(data.getStringExtra("cb_name"));
                    // The reload runs through the handler as message 1, after this callback
                    // returns, instead of being called inline.
                    mHandder.sendEmptyMessage(1);
                    break;
            }
        }
    }

    /**
     * Created during field initialisation, so it is bound to the looper of the thread that builds
     * the activity. It ignores every message code except 1.
     */
    private Handler mHandder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                onGetData();
            }
        }
    };

    @Override
    public void setData(ArrayList<CompetingGoodsBean> data) {
        adapter.fillList(data);
    }

    @Override
    public void onDeleteSuccess(String msg) {
        ToastUtils.showTextToast(this,msg);
        // Closes any open swipe menu before the list is reloaded, so no row stays slid open over
        // the refreshed data.
        mRecyclerView.closeMenu();
        onRefreshClick(null);
    }

}
