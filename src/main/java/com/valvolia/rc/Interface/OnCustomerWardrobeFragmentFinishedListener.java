/*
 * Results arrive through separate callbacks: the season list with a first-load flag and code, the
 * wardrobe list with photo and age strings, and member details. Two further callbacks carry only
 * an isImmediate flag. Any failure goes to onError as a message, so a receiver may get several of
 * these callbacks for one screen.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.CustomerWardrobeFragmentBean;
import com.valvolia.rc.bean.MemberInformationBean;
import com.valvolia.rc.bean.SeaBean;

import java.util.ArrayList;

/**
 * Several independent results; isFirst and seaCode tell onSeaSuccess's receiver which season
 * matched.
 */
public interface OnCustomerWardrobeFragmentFinishedListener {
    void onSeaSuccess(boolean isFirst, String seaCode, ArrayList<SeaBean> mSeaList);
    void onError(String msg);
    void onListSuccess(ArrayList<CustomerWardrobeFragmentBean> mList, String photo, String age);
    void onMemberDetailsSuccess(MemberInformationBean mInfoBean);

    void onGoodOrNotSuccess(boolean isImmediate);

    void onHaveSizeSuccess(boolean isImmediate);
}
