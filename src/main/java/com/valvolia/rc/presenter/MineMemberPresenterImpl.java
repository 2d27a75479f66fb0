/*
 * Forwards member list, performance statistics and upgrade-sign requests to a MineMemberModelImpl
 * and spreads the results over two views. The main view gets the three member lists, the
 * active-rate bean and the sign string. The performance statistics, with their three summary
 * strings, go to a separate MemberPerformanceStatisticsView passed to the constructor. Each view
 * is checked for null before every call, and onDestroy clears both, so results reported later are
 * dropped.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnMineMemberFinishedListener;
import com.valvolia.rc.bean.MemberPerformanceStatisticsBean;
import com.valvolia.rc.bean.MembershipActiveRateBean;
import com.valvolia.rc.bean.MineMemberBean;
import com.valvolia.rc.model.MineMemberModel;
import com.valvolia.rc.model.MineMemberModelImpl;
import com.valvolia.rc.view.MemberPerformanceStatisticsView;
import com.valvolia.rc.view.MineMemberView;

import java.util.ArrayList;
import java.util.HashMap;

public class MineMemberPresenterImpl implements MineMemberPresenter, OnMineMemberFinishedListener, OnCommonFinishedListener {
    private MineMemberView view;
    private MineMemberModel model;
    /**
     * Receives only the onMemberPerformanceStatisticsSuccess results; if it is null, those results
     * are dropped.
     */
    private MemberPerformanceStatisticsView memberPerformanceStatisticsView;

    public MineMemberPresenterImpl(MineMemberView view, MemberPerformanceStatisticsView statisticsView) {
        this.view = view;
        this.memberPerformanceStatisticsView = statisticsView;
        this.model = new MineMemberModelImpl();
    }

    @Override
    public void loadData(Activity activity, HashMap map) {
        model.getData(activity, map, this);
    }

    @Override
    public void loadMemberPerformanceData(Activity activity, HashMap map) {
        model.getMemberPerformanceData(activity, map, this);
    }

    @Override
    public void loadAddvipsignData(Activity activity) {
        model.getAddVipSignData(activity, this);
    }

    @Override
    public void onSuccess(ArrayList<MineMemberBean> data, ArrayList<MineMemberBean> data1, ArrayList<MineMemberBean> data2) {
        if (view != null) {
            view.setData(data, data1, data2);
        }
    }

    @Override
    public void onMemberActiveRateSuccess(MembershipActiveRateBean data) {
        if (view != null) {
            view.setMemberActiveRateData(data);
        }
    }

    /**
     * String overload of onSuccess: its text is routed to the view's setAddVipSignData.
     */
    @Override
    public void onSuccess(String data) {
        if (view != null) {
            view.setAddVipSignData(data);
        }
    }

    @Override
    public void onError(String data) {


    }

    @Override
    public void onMemberPerformanceStatisticsSuccess(ArrayList<MemberPerformanceStatisticsBean> data, String effectMember, String consumptionNumber, String rate) {
        if (memberPerformanceStatisticsView != null) {
            memberPerformanceStatisticsView.setData(data, effectMember, consumptionNumber, rate);
        }
    }


    @Override
    public void onDestroy() {
        // Both views are cleared here; clearing only one would leave the other still receiving
        // results after destroy.
        view = null;
        memberPerformanceStatisticsView = null;
    }
}
