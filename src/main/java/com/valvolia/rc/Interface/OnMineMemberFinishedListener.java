package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MemberPerformanceStatisticsBean;
import com.valvolia.rc.bean.MembershipActiveRateBean;
import com.valvolia.rc.bean.MineMemberBean;

import java.util.ArrayList;

/**
 * Both onSuccess lists and the third list share MineMemberBean, so only argument order tells grow,
 * down and invalid apart.
 */
public interface OnMineMemberFinishedListener {

    void onSuccess(ArrayList<MineMemberBean> listGrow, ArrayList<MineMemberBean> listDown, ArrayList<MineMemberBean> listInvalid);
    void onError(String content);

    void onMemberActiveRateSuccess(MembershipActiveRateBean bean);
    /**
     * effectMember, consumptionNumber and rate are all String, so passing them in the wrong order still
     * compiles.
     */
    void onMemberPerformanceStatisticsSuccess(ArrayList<MemberPerformanceStatisticsBean> list, String effectMember, String consumptionNumber, String rate);
}
