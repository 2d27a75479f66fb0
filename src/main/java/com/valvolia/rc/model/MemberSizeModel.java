/*
 * Contract for loading a member's size entries by member number and saving an edited list of them,
 * with results delivered through OnMemberSizeFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMemberSizeFinishedListener;
import com.valvolia.rc.bean.MemberSizeBean;

import java.util.ArrayList;

public interface MemberSizeModel {
    void getData(Activity activity, final String vip_no, final OnMemberSizeFinishedListener successCallBackInterface);
    void getSaveData(Activity activity, String vip_no, ArrayList<MemberSizeBean> list,final OnMemberSizeFinishedListener successCallBackInterface);
}
