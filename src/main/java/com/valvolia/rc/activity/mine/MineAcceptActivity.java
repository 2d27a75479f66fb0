/*
 * Shows a paged list of the user's accept records. Rows can show a reason screen, display a proof
 * image, or start uploading a proof photo for a record. Pages are requested from the presenter,
 * and setData replaces the list for page 1 or appends later pages. Picking a proof photo runs in a
 * set order: the row click stores the record id and opens the picker with request code 1001.
 * onActivityResult then uploads the first picked image on a background thread, and a Handler
 * message brings the returned path back to the main thread. There the presenter confirms the
 * issue, and setSureIssueData reloads from page 1.
 */
package com.valvolia.rc.activity.mine;

import android.app.Activity;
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
import com.valvolia.rc.adapter.MineAcceptAdapter;
import com.valvolia.rc.bean.MineAcceptBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.MineAcceptPresenter;
import com.valvolia.rc.presenter.MineAcceptPresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.MineAcceptView;
import com.yuyh.library.imgsel.common.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class MineAcceptActivity extends BaseActivity implements MineAcceptView, MineAcceptAdapter.onItemClickListener {

    private String TAG = "MineAcceptActivity";

    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private MineAcceptAdapter adapter;
    private MineAcceptPresenter presenter;
    /**
     * Next page to request. It starts at 1 and only advances after a full page arrives.
     */
    private int page = 1;
    private ArrayList<String> backPics;
    /**
     * Server path of the last uploaded proof. It is written by the upload thread and read in the
     * handler.
     */
    private String pic = "";
    /**
     * Record chosen for proof upload; it is set on the row click before the picker opens and is
     * sent once the upload finishes.
     */
    private String gex_id = "";

    /**
     * Created with the activity on the main thread, so handleMessage runs there. That is the
     * thread the presenter call and the toast run on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // An empty upload path means no proof was obtained, so the user is asked to upload
                // one instead of sending the request.
                if (!Utils.isNull(pic)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("gex_id", gex_id);
                    map.put("pic", pic);
                    presenter.loadSureIssueData(MineAcceptActivity.this, map);
                } else {
                    ToastUtils.showTextToast(MineAcceptActivity.this, "请上传发放凭证");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_exchange_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mTitleView.setTitleString("我的受理");
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        //设置刷新的loading图
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        //设置加载更多的loading图
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        //设置下拉刷新时的箭头图片
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        //设置允许刷新
        mRecyclerView.setPullRefreshEnabled(true);
        //设置可加载更多
        mRecyclerView.setLoadingMoreEnabled(true);
        //加载更多提示
        mRecyclerView.getDefaultFootView().setNoMoreHint("这回真的没有了，兄弟");
        //布局管理器
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1. Load-more keeps the page that setData
                // already advanced.
                page = 1;
                onGetData();
            }

            @Override
            public void onLoadMore() {
                onGetData();
            }
        });
        adapter = new MineAcceptAdapter(this, this);
        adapter.setMonItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        presenter = new MineAcceptPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen, for example from the cancellation-reason screen, always reloads
        // from the first page.
        page = 1;
        onGetData();
    }

    private void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        presenter.loadData(MineAcceptActivity.this, map);
    }

    @Override
    public void setData(ArrayList<MineAcceptBean> response) {
        // Page 1 replaces the list and ends the refresh animation; later pages are appended and
        // end the load-more animation.
        if(page == 1){
            mRecyclerView.refreshComplete();
            adapter.fillList(response);
        } else {
            mRecyclerView.loadMoreComplete();
            adapter.appendList(response);
        }
        // A page of exactly 10 items is taken to mean more may follow. For example, 10 items on
        // page 1 set page to 2; if page 2 then returns 4 items, they are appended, "no more" is
        // shown and page stays 2.
        if(response.size() == 10){
            page++;
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public void setSureIssueData(String response) {
        ToastUtils.showTextToast(MineAcceptActivity.this, response);
        // After a successful confirmation the list is reloaded from the start so the changed
        // record shows its new state.
        page = 1;
        onGetData();
    }

    @Override
    public void onItemClickListener(int position, int type, MineAcceptBean bean) {
        switch (type){
            case 1:
                Intent intent = new Intent(MineAcceptActivity.this, ReasonForCancellationActivity.class);
                intent.putExtra("gex_id", bean.getGex_id());
                startActivity(intent);
                break;
            case 2:
                onLookImg(bean.getGex_send_pic());
                break;
            case 3:
                // Stores the record id before opening the picker because the id is needed only
                // after the picker result and the upload have finished.
                this.gex_id = bean.getGex_id();
                AndPermissionUtils.setAndPermissionPhoto(MineAcceptActivity.this, 1, 1001);
                break;
            case 4:
                onLookImg(bean.getGex_accept_pic());
                break;
            default:
                break;
        }
    }

    private void onLookImg(String path) {
        ArrayList<String> lookPics = new ArrayList<>();
        if (!Utils.isNull(path)) {
            // Relative paths get Common.Img_path in front. An empty path opens the pager with an
            // empty list.
            lookPics.add(path.contains("http") ? path : Common.Img_path + path);
        }
        ImagePagerActivity.startImagePagerActivity(MineAcceptActivity.this, lookPics, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                backPics = data.getStringArrayListExtra("result");
                // Clears the image-selector library's shared selection list so earlier picks do
                // not carry over to the next picker.
                Constant.imageList.clear();
                if (backPics != null && backPics.size() > 0) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The upload runs off the main thread because it performs network
                                // I/O. Only the first picked image is sent, and only the part
                                // before the first "#" in the reply is kept as the path.
                                String result = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD,
                                        backPics.get(0), "16", "");
                                String[] results = result.split("#");
                                if (results != null && results.length > 0) {
                                    pic = results[0];
                                    Message msg = new Message();
                                    msg.what = 1;
                                    // Hands control back to the main thread through mHandler,
                                    // which decides whether to call the presenter.
                                    mHandler.sendMessage(msg);
                                }
                            } catch (IOException e) {
                                // On an upload or parse failure no message is sent, so the user
                                // sees nothing and no confirmation is made.
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        }
    }

}
