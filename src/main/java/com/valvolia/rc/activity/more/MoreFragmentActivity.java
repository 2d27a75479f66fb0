/*
 * Shows a pull-to-refresh list of "more" entries inside a fragment, loading them through
 * MoreFragmentPresenter and a barcode-type list through BarcodeTypePresenter. The inflated layout
 * is cached in mView and reused whenever the view is rebuilt. The presenters only exist once
 * onCreateView has run. setUserVisibleHint and onCreateView therefore share the isVisibleToUser
 * and isFirstCome flags so that the first load happens whichever of them sees the fragment become
 * visible. Results come back through setData, which ends the refresh animation and fills the
 * adapter.
 */
package com.valvolia.rc.activity.more;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.adapter.MoreFragmentAdapter;
import com.valvolia.rc.bean.MoreFragmentBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.BarcodeTypePresenter;
import com.valvolia.rc.presenter.BarcodeTypePresenterImpl;
import com.valvolia.rc.presenter.MoreFragmentPresenter;
import com.valvolia.rc.presenter.MoreFragmentPresenterImpl;
import com.valvolia.rc.view.MoreFragmentView;

import java.util.ArrayList;
import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 更多
 */
public class MoreFragmentActivity extends SupportFragment implements MoreFragmentView {

    /**
     * Kept across onCreateView calls, so the layout and the permission request happen once per
     * fragment instance.
     */
    private ViewGroup mView;
    private XRecyclerView mRecyclerView;
    private MoreFragmentPresenter presenter;
    private LinearLayoutManager layoutManager;

    private MineTitleRightHaveImgView mTitleView;
    private MoreFragmentAdapter adapter;
    private String TAG = "MoreFragmentActivity";
    /**
     * Last visibility reported by setUserVisibleHint; onCreateView reads it to decide whether to
     * start the first load itself.
     */
    private boolean isVisibleToUser;
    /**
     * Cleared on the first onCreateView that finds the fragment visible, so that path loads data
     * only once.
     */
    private boolean isFirstCome = true;
    private BarcodeTypePresenter barcodeTypePresenter = null;

    /**
     * This hint can arrive before onCreateView has created the presenters; then only the flag is
     * stored and onCreateView does the load. Each later time the fragment becomes visible, both
     * the list and the barcode types are reloaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (presenter != null) {
                onGetData();
            }
            if (barcodeTypePresenter != null) {
                barcodeTypePresenter.loadBarcodeTypeData(getActivity());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = (ViewGroup) inflater.inflate(
                    R.layout.find_frame_layout, container, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_LOGS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.SET_DEBUG_APP,
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.GET_ACCOUNTS,
                        Manifest.permission.WRITE_APN_SETTINGS};
                ActivityCompat.requestPermissions(getActivity(), permissions, 123);

            }

        }
        // A cached view may still be attached to the container from an earlier pass, and Android
        // refuses to add a view that already has a parent.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }

        // Everything from here runs on every onCreateView, even with a cached view, so the
        // adapter, listeners and both presenters are created anew each time.
        mTitleView = (MineTitleRightHaveImgView) mView.findViewById(R.id.mTitleView);
        mRecyclerView = (XRecyclerView) mView.findViewById(R.id.mRecyclerView);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);//设置下拉刷新
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);//设置加载更多
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));//设置加载中文字
        // Pulling down reloads the whole list; load-more does nothing, so the list is a single
        // page.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onGetData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MoreFragmentAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        mTitleView.setTitleString(getString(R.string.value_added_services));
        mTitleView.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
            @Override
            public void onMineViewClickListener(String str) {
                // Tapping the title jumps the list back to its first row.
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
        presenter = new MoreFragmentPresenterImpl(this);
        barcodeTypePresenter = new BarcodeTypePresenterImpl();
        // Covers the case where the fragment was already visible before its view and presenters
        // existed.
        if (isVisibleToUser && isFirstCome) {
            isFirstCome = false;
            onGetData();
            barcodeTypePresenter.loadBarcodeTypeData(getActivity());
        }
        return mView;
    }

    /**
     * Always requests with the single parameter t = "2"; the presenter answers through setData.
     */
    public void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("t", "2");
        presenter.loadData(getActivity(), map);
    }

    @Override
    public void setData(ArrayList<MoreFragmentBean> list) {
        // The refresh indicator is stopped before the items are replaced, so a pull-to-refresh
        // ends even when the list comes back unchanged.
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }


}
