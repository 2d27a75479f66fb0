/*
 * Callbacks delivering the ReturnWayBean list, or an error text.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ReturnWayBean;

import java.util.ArrayList;

public interface OnReturnWayFinishedListener {
    void onSuccess(ArrayList<ReturnWayBean> list);
    void onError(String string);
}
