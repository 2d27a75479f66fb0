/*
 * Fragment that shows the abnormal-store list. Each time its view is created it loads data through
 * the presenter with an empty parameter map, fills the adapter in setData, and opens shop details
 * for a tapped row. The root view is inflated once and cached in mView, while the layout manager,
 * adapter and presenter are rebuilt on every call.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvolia.rc.R;
import com.valvolia.rc.adapter.AbnormalShopAdapter;
import com.valvolia.rc.bean.AbnormalShopTwoBean;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.presenter.AbnormalShopPresenter;
import com.valvolia.rc.presenter.AbnormalShopPresenterImpl;
import com.valvolia.rc.view.AbnormalShopView;

import java.util.ArrayList;
import java.util.HashMap;

import me.yokeyword.fragmentation.SupportFragment;

public class AbnormalShopFragmentBActivity extends SupportFragment implements AbnormalShopView {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private AbnormalShopPresenter presenter;
    private AbnormalShopAdapter adapter;
    /**
     * Cached root view, kept across onCreateView calls.
     */
    private ViewGroup mView;

    public AbnormalShopFragmentBActivity() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = (ViewGroup) inflater.inflate(R.layout.viewpager_recyclerview_layout, container, false);
        }
        //缓存的RootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // The list wiring is recreated even when the root is reused, so the new adapter stays
        // empty until the new load reaches setData.
        mRecyclerView=mView.findViewById(R.id.mRecyclerView);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AbnormalShopAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(new AbnormalShopAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, BaseBean bean) {
                // Items from this adapter are cast to AbnormalShopTwoBean. The date comes from the
                // host activity's intent, not from this fragment.
                AbnormalShopTwoBean finalBean= (AbnormalShopTwoBean) bean;
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("shop", ""+finalBean.getS());
                intent.putExtra("date", getActivity().getIntent().getStringExtra("date"));
                intent.putExtra("shops", finalBean.getShops()+"");
                startActivity(intent);
            }
        });
        presenter=new AbnormalShopPresenterImpl(this);
        // An empty map is passed, so this fragment supplies no filter values.
        presenter.loadData(getActivity(),new HashMap<>());
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if onCreateView never ran, hence the check.
        if(presenter!=null){
            presenter.onDestroy();
        }
    }

    @Override
    public void setData(ArrayList<BaseBean> data) {
        adapter.fillList(data);
    }
}
