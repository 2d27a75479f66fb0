/*
 * Connects the member list view to a MineMemberNextModelImpl. Each load or click method forwards
 * its arguments plus this presenter as the listener, and the model answers through one of the
 * callbacks, each of which forwards to a matching view method. Because the presenter implements
 * two listener interfaces, onSuccess is overloaded: the two-list form carries list data and the
 * String form carries the header upload result. Requests cover listing, refreshing after returning
 * from a detail page, item clicks, matching, cancelling allocation, export, header upload and
 * one-key delay. onDestroy clears the view, and each callback checks it, so later results are
 * dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMineMemberNextFinishedListener;
import com.valvolia.rc.bean.MineMemberNextBean;
import com.valvolia.rc.model.MineMemberNextModel;
import com.valvolia.rc.model.MineMemberNextModelImpl;
import com.valvolia.rc.view.MineMemberNextView;

import java.util.ArrayList;
import java.util.HashMap;

public class MineMemberNextPresenterImpl implements MineMemberNextPresenter, OnMineMemberNextFinishedListener, OnCommonFinishedListener {
    private MineMemberNextView view;
    private MineMemberNextModel model;

    public MineMemberNextPresenterImpl(MineMemberNextView view) {
        this.view = view;
        this.model = new MineMemberNextModelImpl();
    }

    @Override
    public void loadData(Activity activity, boolean isItems, String sort, String page, String search) {
        // The sort, page and search are forwarded as given; nothing here parses or checks them.
        model.getData(activity, isItems, sort, page, search, this);
    }

    /**
     * Unlike the other requests, this takes no Activity; only the search flag, the search words
     * and the current list go to the model.
     */
    @Override
    public void loadReturnChooseData(boolean isSearch, String searchWords, ArrayList<MineMemberNextBean> list) {
        model.getReturnChooseData(isSearch, searchWords, list, this);
    }

    @Override
    public void loadReturnChooseMemberNameData(ArrayList<MineMemberNextBean> list) {
        model.getReturnChooseMemberNameData(list, this);
    }

    /**
     * Two-list overload of onSuccess; both lists reach the view in the order they were received.
     */
    @Override
    public void onSuccess(ArrayList<MineMemberNextBean> data, ArrayList<MineMemberNextBean> data1) {
        if (view != null) {
            view.setData(data, data1);
        }
    }

    @Override
    public void onReturnChooseSuccess(ArrayList<MineMemberNextBean> data) {
        if (view != null) {
            view.onReturnChooseData(data);
        }
    }

    @Override
    public void onError(String data) {


    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * The click position and item view type go to the model along with the bean, and row-related
     * results such as onGoodOrNotSuccess and onChooseItemSuccess carry a position back to the
     * view.
     */
    @Override
    public void onItemClickListener(Activity activity, int position, int itemViewType, MineMemberNextBean bean) {
        model.onItemClickListener(activity, position, itemViewType, bean, this);
    }

    @Override
    public void onGoodOrNotSuccess(String data, int position) {
        if (view != null) {
            view.onGoodOrNotSuccess(data, position);
        }
    }

    /**
     * String overload of onSuccess: any text reported through it reaches the view as a header
     * upload result via onUpHeaderSuccess.
     */
    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.onUpHeaderSuccess(data);
        }
    }

    /**
     * Keeps the capitalised name declared by the listener and forwards the text to
     * onReturnChooseMemberNameData.
     */
    @Override
    public void ReturnChooseMemberNameSuccess(String data) {
        if (view != null) {
            view.onReturnChooseMemberNameData(data);
        }
    }

    @Override
    public void loadMatchData(Activity activity, HashMap map) {
        model.getMatchData(activity, map, this);
    }

    @Override
    public void loadCancelMemberAllocationData(Activity activity, ArrayList<MineMemberNextBean> list) {
        model.getCancelMemberAllocationData(activity, list, this);
    }

    @Override
    public void loadExportData(Activity activity, String title, ArrayList<MineMemberNextBean> list) {
        model.getExportMemberData(activity, title, list, this);
    }

    @Override
    public void onChooseItemSuccess(int position, MineMemberNextBean item) {
        if (view != null) {
            // position is forwarded unchanged together with the item.
            view.onChooseItemSuccess(position, item);
        }
    }

    @Override
    public void onMatchSuccess(String data) {
        if (view != null) {
            view.onMatchSuccess(data);
        }
    }

    @Override
    public void onCancelMemberAllocationSuccess(String data) {
        if (view != null) {
            view.onCancelMemberAllocationSuccess(data);
        }
    }

    @Override
    public void onExportSuccess(String data) {
        if (view != null) {
            view.onExportSuccess(data);
        }
    }

    @Override
    public void loadUpHeaderImageData(Activity activity, String vipNo, String headerImgPath) {
        model.getUpHeaderImgData(activity, vipNo, headerImgPath, this);
    }

    /**
     * Only the shop code is sent for the one-key delay; the answer arrives in onAKeyDelaySuccess.
     */
    @Override
    public void loadAKeyDelayData(Activity activity, String shopCode) {
        model.getAKeyDelayData(activity, shopCode, this);
    }

    @Override
    public void onAKeyDelaySuccess(String data) {
        if (view != null) {
            view.onAKeyDelaySuccess(data);
        }
    }

}
