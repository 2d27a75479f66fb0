/*
 * Shows a paged feed of shared posts under a switchable filter (all, the user's department, or
 * score type "1", or the criteria returned by QueryActivity) and handles comments, downloads and
 * likes on each post. onGetData builds the request from the fragment's filter state and page
 * counter, the presenter loads it, and the results come back through setData and the other
 * FindFragmentView callbacks. The chosen filter mode is kept in RCApplication user data under
 * "FindFragmentActivity_choose_type", so setUserVisibleHint can rebuild it each time the fragment
 * becomes visible. A comment box slides up over the list, and a layout listener measures the
 * keyboard and scrolls the chosen post so it stays above the box.
 */
package com.valvolia.rc.activity.find;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.Interface.RecyclerView.ItemClickListener;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.home.LookActivity;
import com.valvolia.rc.activity.home.ThisMonthHairBandsActivity;
import com.valvolia.rc.adapter.FindFragmentAdapter;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.FindFragmentThreeBean;
import com.valvolia.rc.bean.FindFragmentTwoBean;
import com.valvolia.rc.event.FinishActivityEvent;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.FindFragmentPresenter;
import com.valvolia.rc.presenter.FindFragmentPresenterImpl;
import com.valvolia.rc.presenter.ShareDownLoadLogPresenter;
import com.valvolia.rc.presenter.ShareDownLoadLogPresenterImpl;
import com.valvolia.rc.utils.CommonUtils;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.FindFragmentView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class FindFragmentActivity extends SupportFragment implements FindFragmentAdapter.onItemClickListener, FindFragmentView {

    private String TAG = "FindFragmentActivity";
    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private FindFragmentPresenter presenter;
    private FindFragmentAdapter adapter;
    private EditText editText;
    private TextView sendIv;
    private ShareDownLoadLogPresenter shareDownLoadLogPresenter;
    private LinearLayout edittextbody;

    /**
     * Last value passed to setUserVisibleHint, so onCreateView knows whether to load at once.
     */
    private boolean isVisibleToUser;
    /**
     * Makes onCreateView trigger the first load only once, and only if the fragment is already
     * visible by then.
     */
    private boolean isFirstCome=true;
    /**
     * Next page to request; setData moves it forward only when a full page arrives, and every
     * filter change or refresh sets it back to 1.
     */
    private int page=1;
    /**
     * Result intent from QueryActivity holding the query filters; null means no query filter is
     * applied.
     */
    private Intent data=null;
    /**
     * Data index of the post whose comment box is open; list rows are one position later, hence
     * the +1 wherever it is used with the layout manager.
     */
    private int mChoosePosition=0;
    /**
     * Data index of the post last handed to the presenter, read back in onShareSuccess.
     */
    private int mSharePosition=0;
    /**
     * Image and text heights of the chosen post as reported by the adapter; getRecyclerViewOffset
     * subtracts both.
     */
    private int imageViewHeight=0;
    private int editTextContentHeight=0;
    /**
     * Department filter sent as "deps"; empty means all departments.
     */
    private String deps="";
    /**
     * Score filter sent as "score_type": "ALL" or "1".
     */
    private String scoreType="ALL";

    //软键盘
    private RelativeLayout bodyLayout;
    private int screenHeight;//屏幕高度
    private int currentKeyboardH;//当前键盘高度
    private int editTextBodyHeight;//edittxtbody的高度
    private int selectCircleItemH;//当前选中评论的高度，以便定位评论框的显示位置，达到向上滑动的效果
    private ViewGroup mView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;

        // The presenter is only created in onCreateView, so a visibility change before that is
        // skipped and the first load happens there instead.
        if (isVisibleToUser&&presenter!=null){
            data=null;
            // Rebuilds the filter from the stored mode: "1" means the user's dep_id with all
            // scores, "3" means score type "1" for every department, and any other value (such as
            // "2") means no filter; query results in data are dropped either way.
            if (RCApplication.getUserData("FindFragmentActivity_choose_type").equals("1")){
                deps=RCApplication.getUserData("dep_id");
                scoreType="ALL";
            }else if (RCApplication.getUserData("FindFragmentActivity_choose_type").equals("3")){
                deps="";
                scoreType="1";
            }else {
                deps="";
                scoreType="ALL";
            }

            page=1;
            onGetData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back from hidden clears the query filters and reloads page 1, but keeps deps and
        // scoreType.
        if (!hidden){
            data=null;
            page=1;
            onGetData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter!=null){
            presenter.onDestroy();
        }
    }

    /** 重新加载数据 */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onGetData();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached and reused across onCreateView calls; the permission request
        // (code 123) runs only on the first inflation.
        if (mView==null){
            mView = (ViewGroup) inflater.inflate(R.layout.find_frame_layout, container, false);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // Marshmallow+ 读写权限
                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS,
                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP,
                        Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
                ActivityCompat.requestPermissions(getActivity(), permissions, 123);
            }
        }

        // A reused view may still be attached to the container from the last time, and a view can
        // have only one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }

        edittextbody= (LinearLayout)mView.findViewById(R.id.editTextBodyLl);
        editText= (EditText)mView.findViewById(R.id.circleEt);
        sendIv= (TextView)mView.findViewById(R.id.sendIv);

        mTitleView=(MineTitleRightHaveImgView)mView.findViewById(R.id.mTitleView);
        mRecyclerView=(XRecyclerView)mView.findViewById(R.id.mRecyclerView);

        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip),getString(R.string.not_more_tip));
        // Pull-down refresh restarts at page 1; load-more requests whatever page setData moved on
        // to.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                onGetData();
            }

            @Override
            public void onLoadMore() {
                onGetData();
            }
        });

        mRecyclerView.addOnItemTouchListener(new ItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int adapterPosition) {

            }

            @Override
            public void onItemLOngClick(RecyclerView.ViewHolder vh, int adapterPosition) {

            }
        });

        adapter=new FindFragmentAdapter(getActivity());
        // The adapter reports clicks back through onItemClickListener and onCommentClickListener
        // below.
        adapter.setmOnItemClickListener(this);
        adapter.setActivity(getActivity());
        mRecyclerView.setAdapter(adapter);
        // Installs the keyboard listener; it reads layoutManager, which is assigned just after but
        // only used once a layout pass runs.
        setViewTreeObserver(mView);

        layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Clicking the title scrolls the list back to its first row.
        mTitleView.setOnMineViewClickListener(s -> layoutManager.scrollToPositionWithOffset(0,0));

        /**
         * 隐藏回复框
         */
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the comment box is open, the first touch on the list only closes it and is
                // consumed, so the list does not scroll or click.
                if (edittextbody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE);
                    return true;
                }
                return false;
            }
        });

        /**
         * 发送评论
         */
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only non-blank text, attached to the share_id of the post at
                // mChoosePosition; the reply arrives in onCommonSuccess.
                if (!Utils.isNull(editText.getText().toString().trim())&&adapter.getDataList().get(mChoosePosition)!=null){
                    HashMap<String, String> map=new HashMap<>();
                    map.put("share_id",((FindFragmentThreeBean)adapter.getDataList().get(mChoosePosition)).getShare_id());
                    map.put("content",editText.getText().toString().trim());
                    presenter.loadCommonData(getActivity(),map);
                }
            }
        });

        presenter=new FindFragmentPresenterImpl(this);

        // Covers the case where the fragment was marked visible before its view existed, so
        // setUserVisibleHint could not load yet.
        if (isVisibleToUser&&isFirstCome){
            isFirstCome=false;
            onGetData();
        }

        return mView;
    }

    /**
     * Request parameters: page, deps (sent as "" when Utils.isNull reports it empty) and
     * score_type, plus the six query fields from the QueryActivity result when one is held.
     */
    public void onGetData(){
        HashMap<String, String> map=new HashMap<>();
        map.put("page",page+"");
        map.put("deps",Utils.isNull(deps)?"":deps);
        map.put("score_type",scoreType);

        if (data!=null){
            map.put("shops",data.getStringExtra("shops"));
            map.put("sday",data.getStringExtra("sday"));
            map.put("eday",data.getStringExtra("eday"));
            map.put("name",data.getStringExtra("name"));
            map.put("types",data.getStringExtra("types"));
            map.put("sort",data.getStringExtra("sort"));
        }

        presenter.loadData(getActivity(),map);
    }

    /**
     * Handles the adapter's clicks by type; types not listed here go to the presenter.
     */
    @Override
    public void onItemClickListener(int type, int position, BaseBean dataBean,int imageHeight,int contentHeight) {
        switch (type){
            case 8:
                Intent intent=new Intent(getActivity(), LookActivity.class);
                FindFragmentThreeBean bean=(FindFragmentThreeBean)dataBean;
                intent.putExtra("share_id",bean.getShare_id());
                intent.putExtra("from","FindFragmentModelImpl");
                // The detail screen's top-right control is shown only when the post's score type
                // is "1" and its score value is "0"; either being empty gives false.
                intent.putExtra("isShowRightTop", !Utils.isNull(bean.getShare_score_type())&&!Utils.isNull(bean.getShare_score_value())&&bean.getShare_score_type().equals("1")&&bean.getShare_score_value().equals("0"));
                // Request code 2 makes onActivityResult reload page 1 when the detail screen
                // returns RESULT_OK with data.
                startActivityForResult(intent, 2);
                break;
            // Types 13, 12 and 11 each store the mode for setUserVisibleHint, set the filter bar's
            // flags to match, clear query filters and reload from page 1.
            case 13://按评分类型筛选
                RCApplication.setUserData("FindFragmentActivity_choose_type","3");
                FindFragmentTwoBean bean1=(FindFragmentTwoBean)dataBean;
                bean1.setGood(true);
                bean1.setALL(false);
                adapter.notifyDataSetChanged();

                scoreType="1";
                deps="";
                data=null;
                page=1;
                onGetData();
                break;
            case 12://查看全部
                RCApplication.setUserData("FindFragmentActivity_choose_type","2");
                FindFragmentTwoBean bean2=(FindFragmentTwoBean)dataBean;
                bean2.setALL(true);
                bean2.setGood(false);
                adapter.notifyDataSetChanged();

                scoreType="ALL";
                deps="";
                data=null;
                page=1;
                onGetData();
                break;
            case 11://按部门查看
                RCApplication.setUserData("FindFragmentActivity_choose_type","1");
                FindFragmentTwoBean bean3=(FindFragmentTwoBean)dataBean;
                bean3.setALL(false);
                bean3.setGood(false);
                adapter.notifyDataSetChanged();

                // Department mode sends the user's stored dep_id as the deps filter.
                deps=RCApplication.getUserData("dep_id");
                scoreType="ALL";
                data=null;
                page=1;
                onGetData();
                break;
            case 14://查看榜单
                startActivity(new Intent(getActivity(), ThisMonthHairBandsActivity.class));
                break;
            case 3://选择专柜和管理员
                Intent intent1=new Intent(getActivity(), QueryActivity.class);
                // QueryActivity opens in area mode only while department mode is active, meaning
                // no query result is held and deps is non-empty.
                if (data==null){
                    intent1.putExtra("isArea", !Utils.isNull(deps));
                }else {
                    intent1.putExtra("isArea",false);
                }
                // Request code 1 makes onActivityResult adopt the returned filters.
                startActivityForResult(intent1, 1);
                break;
            case 15://下载图片
                // Saving photos needs write access to external storage; request code 100 is
                // specific to this request, and a denial only shows a toast.
                AndPermission.with(getActivity())
                        .requestCode(100)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .rationale((requestCode, rationale) -> {
                            AndPermission.rationaleDialog(getContext(), rationale).show();
                        })
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                // Posts with no photos do nothing: no save, no download log and no
                                // count change.
                                if (((FindFragmentThreeBean)dataBean).getPhotoInfo().size() > 0) {
                                    for (int i = 0; i < ((FindFragmentThreeBean)dataBean).getPhotoInfo().size(); i++) {
                                        // Relative photo URLs (no "http" in them) get
                                        // Common.Img_path put in front; the last argument is true
                                        // only for the final photo.
                                        ImageUtils.savePhotoToGallery(getActivity(),
                                                ((FindFragmentThreeBean)dataBean).getPhotoInfo().get(i).url.contains("http")?((FindFragmentThreeBean)dataBean).getPhotoInfo().get(i).url:Common.Img_path+((FindFragmentThreeBean)dataBean).getPhotoInfo().get(i).url, i==((FindFragmentThreeBean)dataBean).getPhotoInfo().size()-1);
                                    }
                                    // The download-log presenter is made on first use and reused
                                    // after that.
                                    if (null==shareDownLoadLogPresenter){
                                        shareDownLoadLogPresenter=new ShareDownLoadLogPresenterImpl();
                                    }
                                    shareDownLoadLogPresenter.loadData(getActivity(),((FindFragmentThreeBean)dataBean).getShare_id());
                                    // Updates the download count on screen without a reload: "4"
                                    // becomes "5", and a value Utils.isNullNumber rejects counts
                                    // as 0, so it becomes "1".
                                    int a=Utils.isNullNumber(((FindFragmentThreeBean)dataBean).getShare_download_count())?0:Integer.parseInt(((FindFragmentThreeBean)dataBean).getShare_download_count());
                                    ((FindFragmentThreeBean)adapter.getItem(position)).setShare_download_count((a+1)+"");
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                ToastUtils.showTextToast(getActivity(),"您拒绝文件写入权限，因此不能使用此功能");
                            }
                        })
                        .start();
                break;
            default:
                // Kept so onShareSuccess can find the post this click was for.
                mSharePosition=position;
                presenter.onItemClickListener(getActivity(),type,position,dataBean,imageHeight,contentHeight);
        }
    }

    @Override
    public void setData(ArrayList<BaseBean> list) {
        // Ends the pull-down spinner whether this was a refresh or a load-more.
        mRecyclerView.refreshComplete();
        // Later pages are appended and the first page replaces the list; paging continues only on
        // a full page, which is 6 items for page 1 and 5 after that. For example, 6 items on page
        // 1 move page to 2 and allow load-more; 3 items on page 2 turn load-more off and leave
        // page at 2.
        if (page!=1){
            adapter.appendList(list);
            if (list.size() ==5){
                page++;
                mRecyclerView.setNoMore(false);
            }else {
                mRecyclerView.setNoMore(true);
            }
        }else {
            adapter.fillList(list);
            if (list.size() ==6){
                page++;
                mRecyclerView.setNoMore(false);
            }else {
                mRecyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void onCommonSuccess(FindFragmentThreeBean bean) {
        // Puts the server's updated post in place and redraws only its row (data index + 1), then
        // closes the comment box.
        adapter.getDataList().set(mChoosePosition, bean);
        adapter.notifyItemRangeChanged(mChoosePosition+1,1);
        updateEditTextBodyVisible(View.GONE);
        ToastUtils.showTextToast(getActivity(),"评论成功");
    }

    @Override
    public void onShareSuccess(String count) {
        ((FindFragmentThreeBean)adapter.getDataList().get(mSharePosition)).setShare_liked_count(count);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodOrNotGoodSuccess(FindFragmentThreeBean bean, int where) {
        // Same single-row update for a like or unlike, using the index the presenter passes back.
        adapter.getDataList().set(where, bean);
        adapter.notifyItemRangeChanged(where+1,1);
    }

    /**
     * Saves which post is being commented on and its measured heights before the box opens, since
     * both the item measurement and the scroll offset depend on them.
     */
    @Override
    public void onCommentClickListener(int position, int imageHeight, int contentHeight) {
        mChoosePosition=position;
        imageViewHeight=imageHeight;
        editTextContentHeight=contentHeight;
        updateEditTextBodyVisible(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without an intent change nothing.
        if (resultCode!=Activity.RESULT_OK||data==null){
            return;
        }
        switch (requestCode){
            case 1://选择专柜和管理员
                // The intent is kept whole so onGetData can read its query extras on this load and
                // on later pages.
                this.data=data;
                deps=data.getStringExtra("deps");
                scoreType="ALL";
                page=1;
                handler.sendMessage(new Message());
                break;
            case 2://详情页返回
                // Back from the detail screen, page 1 reloads with the current filters unchanged.
                page=1;
                handler.sendMessage(new Message());
                break;
        }
    }

    private void setViewTreeObserver(View view) {
        bodyLayout=(RelativeLayout)view.findViewById(R.id.bodyLayout);
        // Global layout callbacks fire on every layout pass in the tree, including ones caused by
        // the scroll this listener makes.
        bodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                //获取当前界面可视部分
                bodyLayout.getWindowVisibleDisplayFrame(r);

                int statusBarH =  getStatusBarHeight();//状态栏高度

                //获取屏幕的高度
                int screenH = bodyLayout.getRootView().getHeight();
                // The top of the visible frame is forced to the status bar height, so the keyboard
                // height is measured the same way with or without a status bar.
                if(r.top != statusBarH ){
                    //并不是所有的界面都有状态栏，例如全屏游戏
                    r.top = statusBarH;
                }
                // Keyboard height is the screen height minus the visible height. For example,
                // screen 1920, top 72 and bottom 1100 give 1920 - 1028 = 892; with no keyboard,
                // bottom 1920 gives 1920 - 1848 = 72.
                int keyboardH = screenH - (r.bottom - r.top);
                // Only a change in height is handled; without this, the scroll below would trigger
                // another layout and run again without end.
                if(keyboardH == currentKeyboardH){//有变化时才处理，否则会陷入死循环
                    return;
                }

                currentKeyboardH = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                editTextBodyHeight = edittextbody.getHeight();

                // Under 150 px counts as no keyboard (the 72 px case above), so the box is closed
                // when the user dismisses the keyboard.
                if(keyboardH < 150){//说明是隐藏键盘的情况
                    updateEditTextBodyVisible(View.GONE);
                    return;
                }
                //偏移列表
                if(layoutManager!=null){
                    // Places the chosen post's row (data index + 1) at the computed offset from
                    // the top of the list, so it sits just above the comment box.
                    layoutManager.scrollToPositionWithOffset(mChoosePosition+1, getRecyclerViewOffset());
                }
            }
        });
    }

    /**
     * 显示或隐藏输入框
     */
    public void updateEditTextBodyVisible(int visibility ){
        // The main screen's bottom bar is always told to hide first, and is told to show again
        // only when the box closes, so it stays hidden while the box is open.
        edittextbody.setVisibility(visibility);
        EventBus.getDefault().post(new FinishActivityEvent.MainBottomViewShowOrGoneEvent(View.GONE));

        // Measures the chosen row now, while it is still laid out, so getRecyclerViewOffset has
        // its height once the keyboard appears.
        measureCircleItemHighAndCommentItemOffset();

        if(View.VISIBLE==visibility){
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);

        }else {
            //隐藏键盘
            CommonUtils.hideSoftInput( editText.getContext() ,  editText );
            // Closing the box throws away any unsent text.
            editText.setText("");
            EventBus.getDefault().post(new FinishActivityEvent.MainBottomViewShowOrGoneEvent(View.VISIBLE));
        }
    }

    /**
     * 获取状态栏的高度
     * @return
     */
    public int getStatusBarHeight() {
        // Reads the platform's status_bar_height dimension; returns 0 if the resource does not
        // exist.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    //偏移的距离 = 屏幕高度-所选Item的高度-软键盘高度-编辑框高度-图片高度-内容高度-固定边距
    private int getRecyclerViewOffset() {
        // Example: screen 1920, item 600, keyboard 892, box 120, image 300, content 100 and 130 dp
        // as 390 px give -482, so the row's top goes 482 px above the list top and its lower part
        // shows above the box.
        int i = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight-imageViewHeight-editTextContentHeight- DensityUtil.dip2px(getContext(),130);
        return i;
    }

    /**
     * 记录当前选中item的高度
     */
    private void measureCircleItemHighAndCommentItemOffset() {
        // findViewByPosition returns null for a row that is not laid out; selectCircleItemH then
        // keeps its earlier value.
        View selectCircleItem = layoutManager.findViewByPosition(mChoosePosition+1);
        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }
    }
}
