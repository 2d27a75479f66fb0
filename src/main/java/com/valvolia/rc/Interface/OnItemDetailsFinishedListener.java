/*
 * Reports one ItemDetailsBean with a separate pic String list, or an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ItemDetailsBean;

import java.util.ArrayList;

public interface OnItemDetailsFinishedListener {
    void onSuccess(ItemDetailsBean beans, ArrayList<String> pic);
    void onError(String error);
}
