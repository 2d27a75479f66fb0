/*
 * Passes a screen's list load, a second load and item clicks to a model it creates, with this
 * presenter as the listener for all three. The model answers through five success callbacks, each
 * sent to a matching view method: the list, a comment result, a share count, a good or not-good
 * result with its position, and a comment click with its position and heights. onDestroy clears
 * the view, and each success callback checks it first.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.valvolia.rc.Interface.OnFindFragmentFinishedListener;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.FindFragmentThreeBean;
import com.valvolia.rc.model.FindFragmentModel;
import com.valvolia.rc.model.FindFragmentModelImpl;
import com.valvolia.rc.view.FindFragmentView;

import java.util.ArrayList;
import java.util.HashMap;

public class FindFragmentPresenterImpl implements FindFragmentPresenter, OnFindFragmentFinishedListener {

    private FindFragmentView view;
    private FindFragmentModel model;

    public FindFragmentPresenterImpl(FindFragmentView view) {
        this.view = view;
        model = new FindFragmentModelImpl();
    }


    @Override
    public void loadData(Activity activity, HashMap hashMap) {
        model.getListData(activity,hashMap,this);
    }

    @Override
    public void loadCommonData(Activity activity, HashMap hashMap) {
        // Calls the model's onCommentData with this presenter as the listener, and
        // onCommentSuccess passes such results to the view's onCommonSuccess.
        model.onCommentData(activity,hashMap,this);
    }

    /***
     * Item的点击事件处理
     *
     * @param clickType
     * @param position
     * @param imageHeight
     * @param contentHeight
     */
    @Override
    public void onItemClickListener(FragmentActivity activity, int clickType, int position, BaseBean findOneBean
            , int imageHeight, int contentHeight) {
        // The click goes to the model together with the activity and this listener. The presenter
        // does not touch the view here, so the view reacts only when the model calls one of the
        // callbacks below.
        model.onItemClickListener(activity,clickType, position, findOneBean, imageHeight,
                contentHeight,this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSuccess(ArrayList<BaseBean> list) {
        if (view != null){
            view.setData(list);
        }
    }

    @Override
    public void onCommentSuccess(FindFragmentThreeBean data) {
        if (view != null) {
            view.onCommonSuccess(data);
        }
    }

    @Override
    public void onShareSuccess(String count) {
        if (view != null) {
            view.onShareSuccess(count);
        }
    }

    @Override
    public void onGoodOrNotGoodSuccess(FindFragmentThreeBean data, int position) {
        if (view != null) {
            view.onGoodOrNotGoodSuccess(data, position);
        }
    }

    @Override
    public void onCommentClickListener(int position, int imageHeight, int contentHeight) {
        if (view != null) {
            view.onCommentClickListener(position, imageHeight, contentHeight);
        }
    }

    @Override
    public void onError(String data) {

    }

}
