/*
 * Callbacks delivering either the list of MinePublishBean records or an error text.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.MinePublishBean;

import java.util.ArrayList;

public interface OnMinePublishFinishedListener {

    void onSuccess(ArrayList<MinePublishBean> sendPublish);
    void onError(String error);

}
