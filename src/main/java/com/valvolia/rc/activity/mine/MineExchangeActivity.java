/*
 * Shows the user's exchange records in a paged, pull-to-refresh list, and lets the user view a
 * record's issued or accepted picture or upload an acceptance picture for it. Paging goes from
 * onGetData to the presenter, which answers with setData. An upload starts from an item click and
 * continues in onActivityResult after the photo picker returns. It uploads on a worker thread,
 * then returns to the main thread through mHandler, which sends the sign request; setSignData
 * finally receives the answer. The fields position, gex_id and pic carry the chosen row, record id
 * and uploaded path across these steps, so they are set in that order.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.MineExchangeAdapter;
import com.valvolia.rc.bean.MineExchangeBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MineExchangePresenter;
import com.valvolia.rc.presenter.MineExchangePresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MineExchangeView;
import com.yuyh.library.imgsel.common.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class MineExchangeActivity extends BaseActivity implements MineExchangeView,MineExchangeAdapter.onItemClickListener{
    private String TAG="MineExchangeActivity";
    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private MineExchangeAdapter adapter;
    private MineExchangePresenter presenter;
    /**
     * Next page to request; refresh resets it to 1, and setData advances it only after a full page
     * of 10 items arrives.
     */
    private int page = 1;
    /**
     * Adapter index of the record being signed, saved on click so setSignData updates that same
     * row.
     */
    private int position=0;
    private ArrayList<String> backPics;
    /**
     * pic holds the server path of the uploaded picture and is written on the upload thread;
     * gex_id is the record id saved on click and sent with the sign request.
     */
    private String pic="",gex_id="";
    /**
     * Created while the activity is built on the UI thread, so messages posted from the upload
     * thread are handled on the UI thread, where the presenter and toasts can be used.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // An empty path means the upload gave nothing usable, so the user gets a
                    // prompt to upload instead of a sign request.
                    if (!Utils.isNull(pic)){
                        HashMap<String, String> map = new HashMap<>();
                        map.put("gex_id", gex_id);
                        map.put("pic", pic);
                        presenter.loadSignData(MineExchangeActivity.this, map);
                    }else{
                        ToastUtils.showTextToast(MineExchangeActivity.this,"请上传发放凭证");
                    }
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_exchange_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mTitleView.setTitleString("我的兑换");
        mRecyclerView=(XRecyclerView)findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.getDefaultFootView().setNoMoreHint("这回真的没有了，兄弟");
        layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Refresh restarts at page 1; load more reuses the page that setData already advanced.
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
        adapter=new MineExchangeAdapter(this,this);
        adapter.setMonItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The presenter must exist before the first onGetData call below, which uses it.
        presenter=new MineExchangePresenterImpl(this);
        onGetData();
    }

    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        presenter.loadData(MineExchangeActivity.this, map);
    }

    /**
     * Page 1 replaces the list and ends the refresh spinner; later pages append and end the
     * load-more footer. Exactly 10 items counts as a full page: a first response of 10 moves page
     * to 2 and keeps load-more on, and a next response of 4 is appended, leaves page at 2 and
     * shows the no-more footer.
     */
    @Override
    public void setData(ArrayList<MineExchangeBean> list) {
        if (page == 1) {
            mRecyclerView.refreshComplete();
            adapter.fillList(list);
        } else {
            mRecyclerView.loadMoreComplete();
            adapter.appendList(list);
        }
        if (list.size() == 10) {
            page++;
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setNoMore(true);
        }

    }

    @Override
    public void setSignData(String msg) {
        ToastUtils.showTextToast(this, msg);
        // Marks the saved row as state "3" and stores the uploaded picture, so the row shows its
        // accepted picture without a reload.
        adapter.getDataList().get(position).setGex_state("3");
        adapter.getDataList().get(position).setGex_accept_pic(pic);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(int position,int state, MineExchangeBean bean) {
        switch (state){
            case 1:
                onLookImg(bean.getGex_send_pic());
                break;
            case 2:
                this.position=position;
                gex_id=bean.getGex_id();
                AndPermissionUtils.setAndPermissionPhoto(MineExchangeActivity.this, 1, 1001);
                break;
            case 3:
                onLookImg(bean.getGex_accept_pic());
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 is handled; the picked paths arrive in the
        // "result" extra.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            backPics = data.getStringArrayListExtra("result");
            // Clears the picker library's shared image list so the next pick starts empty.
            Constant.imageList.clear();
            if (backPics != null && backPics.size() > 0) {
                // The upload does network I/O, so it runs on a new thread; only the first picked
                // path is uploaded.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String backImg = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, backPics.get(0), "16", "");
                            // The response is split on '#' and its first part is kept as the
                            // picture path; for a response "x#y", pic becomes "x".
                            String[] arryImgPath = backImg.split("#");
                            if (arryImgPath != null && arryImgPath.length > 0) {
                                pic=arryImgPath[0];
                                Message message=new Message();
                                message.what=1;
                                // Hands control back to mHandler with what = 1, so the sign
                                // request is sent on the main thread.
                                mHandler.sendMessage(message);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }
    /**
     * Opens the image pager at index 0. A path without "http" gets Common.Img_path prepended. An
     * empty url opens the pager with an empty list.
     */
    private void onLookImg(String url){
        ArrayList<String> pics = new ArrayList<>();
        if (!Utils.isNull(url)) {
            if (!url.contains("http"))
                pics.add(Common.Img_path + url);
            else
                pics.add(url);
        }
        ImagePagerActivity.startImagePagerActivity(MineExchangeActivity.this, pics, 0);
    }

}
