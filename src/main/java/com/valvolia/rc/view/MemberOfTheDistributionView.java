/*
 * Declares callbacks for a store membership list and a string tag from matching.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.StoreMembershipBean;

import java.util.ArrayList;

public interface MemberOfTheDistributionView {

    void setData(ArrayList<StoreMembershipBean> array);

    void setMatchData(String tag); //匹配发卡数
}
