package com.valvolia.rc.view;

import com.valvolia.rc.bean.CustomerWardrobeFragmentBean;
import com.valvolia.rc.bean.MemberInformationBean;
import com.valvolia.rc.bean.SeaBean;

import java.util.ArrayList;

public interface CustomerWardrobeFragmentView {
    /**
     * total and today are both Strings, so swapping them still compiles.
     */
    void onListSuccessData(ArrayList<CustomerWardrobeFragmentBean> mList, String total,String today);

    /**
     * The isSea flag comes with quarterType and the list, so implementers must read the flag.
     */
    void onSeaSuccessData(boolean isSea, String quarterType, ArrayList<SeaBean> mList);

    void onHaveSizeSuccessData(boolean isHaveSize);

    void onGoodOrNotSuccess(boolean isGood);

    void onMemberDetailsData(MemberInformationBean seaBean);
}
