/*
 * Declares a list callback and a save callback that returns a message with the saved size id.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ChooseSizeBean;

import java.util.ArrayList;

public interface ChooseSizeView {
    void onSuccessList(ArrayList<ChooseSizeBean> mList);
    void onSaveSuccess(String msg,String sizeId);
}
