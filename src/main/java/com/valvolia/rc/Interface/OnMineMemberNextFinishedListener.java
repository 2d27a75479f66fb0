package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MineMemberNextBean;

import java.util.ArrayList;

/**
 * Both onSuccess lists share MineMemberNextBean, so keep yes before no; a swap is not caught by
 * the compiler.
 */
public interface OnMineMemberNextFinishedListener {

    void onSuccess(ArrayList<MineMemberNextBean> yesList, ArrayList<MineMemberNextBean> noList);
    void onReturnChooseSuccess(ArrayList<MineMemberNextBean> list);
    void onError(String content);
    void onExportSuccess(String url);
    /**
     * result is a String and position an int index; both arrive in the same call.
     */
    void onGoodOrNotSuccess(String result, int position);
    void onAKeyDelaySuccess(String msg);
    void onMatchSuccess(String text);
    void onCancelMemberAllocationSuccess(String text);

    void ReturnChooseMemberNameSuccess(String memberIds);
    void onChooseItemSuccess(int position, MineMemberNextBean bean);
}
