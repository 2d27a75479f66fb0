package com.valvolia.rc.view;

import com.valvolia.rc.bean.CustomerWardrobeFragmentBean;
import com.valvolia.rc.bean.MemberInformationBean;
import com.valvolia.rc.bean.SeaBean;

import java.util.ArrayList;

public interface CustomerWardrobeFragmentView {
    /**
     * photo and age are both Strings, so swapping them still compiles.
     */
    void onListSuccessData(ArrayList<CustomerWardrobeFragmentBean> mList, String photo,String age);

    /**
     * The isFirst flag comes with seaCode and the list, so implementers must read the flag.
     */
    void onSeaSuccessData(boolean isFirst, String seaCode, ArrayList<SeaBean> mList);

    void onHaveSizeSuccessData(boolean isHaveSize);

    void onGoodOrNotSuccess(boolean isGood);

    void onMemberDetailsData(MemberInformationBean seaBean);
}
