/*
 * Callbacks delivering person search results, an Android Intent that carries a chosen person back,
 * or an error.
 */
package com.valvolia.rc.Interface;

import android.content.Intent;

import com.valvolia.rc.bean.PersonSearchBean;

import java.util.ArrayList;

public interface OnPersonSearchFinishedListener {
    void onSuccess(ArrayList<PersonSearchBean> list);
    void onChooseReturnSuccess(Intent intent);
    void onError(String error);
}
