package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ChooseSizeBean;

import java.util.ArrayList;

/**
 * onSaveSuccess carries both a message and the saved size id.
 */
public interface OnChooseSizeFinishedListener {
    void onSuccess(ArrayList<ChooseSizeBean> mList);
    void onError(String msg);
    void onSaveSuccess(String msg, String sizeId);
}
