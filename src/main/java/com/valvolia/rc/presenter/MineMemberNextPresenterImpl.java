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

/**
 * Implements two listener interfaces, and the model gets this object for every request, so
 * callbacks from both interfaces arrive here.
 */
public class MineMemberNextPresenterImpl implements MineMemberNextPresenter, OnMineMemberNextFinishedListener, OnCommonFinishedListener {
    private MineMemberNextView view;
    private MineMemberNextModel model;

    public MineMemberNextPresenterImpl(MineMemberNextView view) {
        this.view = view;
        this.model = new MineMemberNextModelImpl();
    }

    @Override
    public void loadData(Activity activity, boolean hasIgnoreAccount, String month, String startTime, String endTime) {
        // The month and time range are forwarded as given; nothing here parses or checks them.
        model.getData(activity, hasIgnoreAccount, month, startTime, endTime, this);
    }

    @Override
    public void loadReturnChooseData(boolean hasIgnoreAccount, String id, ArrayList<MineMemberNextBean> list) {
        model.getReturnChooseData(hasIgnoreAccount, id, list, this);
    }

    @Override
    public void loadReturnChooseMemberNameData(ArrayList<MineMemberNextBean> list) {
        model.getReturnChooseMemberNameData(list, this);
    }

    @Override
    public void onSuccess(ArrayList<MineMemberNextBean> data, ArrayList<MineMemberNextBean> data1) {
        // Both lists from one load reach the view in a single call, in the order the model
        // supplied them.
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
        // Only the view is cleared; callbacks that still arrive are dropped by the null checks.
        view = null;
    }

    @Override
    public void onItemClickListener(Activity activity, int choose, int position, MineMemberNextBean bean) {
        model.onItemClickListener(activity, choose, position, bean, this);
    }

    @Override
    public void onGoodOrNotSuccess(String data, int choose) {
        if (view != null) {
            view.onGoodOrNotSuccess(data, choose);
        }
    }

    /**
     * A success on the common listener is always shown as a header image upload result, whichever
     * request reported through it.
     */
    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.onUpHeaderSuccess(data);
        }
    }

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
    public void loadCancelMemberAllocationData(Activity activity, ArrayList<MineMemberNextBean> choose) {
        model.getCancelMemberAllocationData(activity, choose, this);
    }

    @Override
    public void loadExportData(Activity activity, String editText, ArrayList<MineMemberNextBean> editText1) {
        model.getExportMemberData(activity, editText, editText1, this);
    }

    @Override
    public void onChooseItemSuccess(int choose, MineMemberNextBean item) {
        if (view != null) {
            // choose is forwarded unchanged together with the item.
            view.onChooseItemSuccess(choose, item);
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
    public void loadUpHeaderImageData(Activity activity, String url, String crmid) {
        model.getUpHeaderImgData(activity, url, crmid, this);
    }

    @Override
    public void loadAKeyDelayData(Activity activity, String memberId) {
        model.getAKeyDelayData(activity, memberId, this);
    }

    @Override
    public void onAKeyDelaySuccess(String data) {
        if (view != null) {
            view.onAKeyDelaySuccess(data);
        }
    }

}
