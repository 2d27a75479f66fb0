/*
 * Callbacks for a node-selection request: the SelectTheNodeBean list on success, or an error
 * string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.SelectTheNodeBean;

import java.util.ArrayList;

public interface OnSelectTheNodeFinishedListener {

    /**
     * 选择节点成功回调
     *
     * @param list
     */
    void onSuccess(ArrayList<SelectTheNodeBean> list);

    void onError(String error);
}
