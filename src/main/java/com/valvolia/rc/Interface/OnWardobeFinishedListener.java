/*
 * Callbacks for the wardrobe list: WardrobeBean items on success, or an error string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.WardrobeBean;

import java.util.ArrayList;

public interface OnWardobeFinishedListener {

    /**
     * 成功回调
     *
     * @param beans
     */
    void onSuccess(ArrayList<WardrobeBean> beans);

    void onError(String error);
}
