/*
 * Callbacks delivering personnel selection results, an Android Intent that returns the chosen
 * entries, or an error text.
 */
package com.valvolia.rc.Interface;

import android.content.Intent;

import com.valvolia.rc.bean.PersonnelSelectionBean;

import java.util.ArrayList;

public interface OnPersonnelSelectionFinishedListener {
    void onSuccess(ArrayList<PersonnelSelectionBean> list);
    void onChooseReturnSuccess(Intent intent);
    void onError(String error);
}
