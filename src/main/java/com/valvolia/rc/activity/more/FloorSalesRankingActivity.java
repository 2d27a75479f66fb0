/*
 * Shows the floor sales ranking list, adds entries from picked photos and deletes entries through
 * the adapter's delete callback. The title's right button requests photo permission with request
 * code 1001. The picked paths come back in onActivityResult, are stored in backPics and are
 * uploaded by presenter.loadNewData on a background thread while a loading dialog shows. A
 * successful upload or delete triggers presenter.loadData again, and its result reaches setData.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.FloorSalesRankingAdapter;
import com.valvolia.rc.bean.FloorSalesRankingBean;
import com.valvolia.rc.mineView.LoadingProgressDialog;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.FloorSalesRankingPresenter;
import com.valvolia.rc.presenter.FloorSalesRankingPresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.FloorSalesRankingView;
import com.yuyh.library.imgsel.common.Constant;

import java.util.ArrayList;

/**
 * 楼面销售排行
 */
public class FloorSalesRankingActivity extends BaseActivity implements FloorSalesRankingView {
    private MineTitleRightHaveImgView mTitleView;
    private TextView mBusinessCircleText;
    private SlideRecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private FloorSalesRankingAdapter adapter;

    private FloorSalesRankingPresenter presenter;

    /**
     * Paths from the last photo pick; UploadImgThread reads this field when it runs, so it is set
     * before the thread starts.
     */
    private ArrayList<String> backPics;

    private LoadingProgressDialog loadingProgressDialog;
    private UploadImgThread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_floor_sales_ranking_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mBusinessCircleText = (TextView) findViewById(R.id.mBusinessCircleText);
        mRecyclerView = (SlideRecyclerView) findViewById(R.id.mRecyclerView);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new FloorSalesRankingAdapter(this);
        adapter.setActivity(this);
        mRecyclerView.setAdapter(adapter);
        loadingProgressDialog = LoadingProgressDialog.createDialog(this);
        mBusinessCircleText.setText(getIntent().getStringExtra("cub_name"));

        // Request code 1001 here must match the check in onActivityResult, or the picked photos
        // are ignored.
        mTitleView.setmOnRightClickListener(
                () -> AndPermissionUtils.setAndPermissionPhoto(FloorSalesRankingActivity.this, 1, 1001));

        adapter.setOnDeleteItemListener(new FloorSalesRankingAdapter.onDeleteItemListener() {
            @Override
            public void onDeleteItemListener(int position, FloorSalesRankingBean bean) {
                // Deletion is keyed by the item's cr_id; the list is reloaded only after
                // onDeleteSuccessData.
                presenter.loadDeleteData(FloorSalesRankingActivity.this, bean.getCr_id());
            }
        });
        // The listeners above reach presenter only when tapped, and by then it has been assigned
        // here.
        presenter = new FloorSalesRankingPresenterImpl(this);
        presenter.loadData(this);
    }

    @Override
    public void setData(ArrayList<FloorSalesRankingBean> list) {
        adapter.fillList(list);
    }

    @Override
    public void onNewSuccessData(String data) {
        // Closes the upload dialog and reloads, so the new entry appears.
        loadingProgressDialog.dismiss();
        presenter.loadData(this);
    }

    @Override
    public void onDeleteSuccessData(String message) {
        ToastUtils.showTextToast(this, message);
        presenter.loadData(this);
    }

    @Override
    public void onErrorData(String errMsg) {
        // Dismisses the loading dialog before showing the message, so a failed upload does not
        // leave it on screen.
        loadingProgressDialog.dismiss();
        ToastUtils.showTextToast(this, errMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            //处理返回的照片
            // Get Image Path List
            backPics = data.getStringArrayListExtra("result");
            // The picker library's static imageList is cleared whenever an OK result for 1001
            // arrives, even when no paths came back.
            Constant.imageList.clear();
            if (backPics != null && backPics.size() > 0) {
                //上传选中的照片
                loadingProgressDialog.show();
                // The presenter call runs on a new thread instead of the main thread, and each
                // pick with photos starts its own thread.
                thread = new UploadImgThread();
                thread.start();
            }
        }
    }

    private class UploadImgThread extends Thread {

        @Override
        public void run() {
            super.run();
            // Passes backPics as it stands when this line runs, together with the fixed "26".
            presenter.loadNewData(FloorSalesRankingActivity.this, backPics, "26");
        }
    }
}
