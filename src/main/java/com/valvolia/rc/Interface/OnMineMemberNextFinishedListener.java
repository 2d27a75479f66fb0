package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MineMemberNextBean;

import java.util.ArrayList;

/**
 * Both onSuccess lists share MineMemberNextBean, so keep grow before down; a swap is not caught by
 * the compiler.
 */
public interface OnMineMemberNextFinishedListener {

    void onSuccess(ArrayList<MineMemberNextBean> listGrow, ArrayList<MineMemberNextBean> listDown);
    void onReturnChooseSuccess(ArrayList<MineMemberNextBean> listGrow);
    void onError(String content);
    void onExportSuccess(String fileName);
    /**
     * num is a String and position an int index; both arrive in the same call.
     */
    void onGoodOrNotSuccess(String num, int position);
    void onAKeyDelaySuccess(String msg);
    void onMatchSuccess(String num);
    void onCancelMemberAllocationSuccess(String num);

    void ReturnChooseMemberNameSuccess(String num);
    void onChooseItemSuccess(int position, MineMemberNextBean bean);
}
