/*
 * Declares callbacks for three member bean lists delivered in one call, an add member result tag,
 * and an active rate bean.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MembershipActiveRateBean;
import com.valvolia.rc.bean.MineMemberBean;

import java.util.ArrayList;

public interface MineMemberView {
    void setData(ArrayList<MineMemberBean> mineMemberBeans,ArrayList<MineMemberBean> partBeans,ArrayList<MineMemberBean> mineMemberGuestBeans);

    void setAddVipSignData(String tag);//新增会员成功

    void setMemberActiveRateData(MembershipActiveRateBean membershipActiveRateBean);//会员活跃率
}
