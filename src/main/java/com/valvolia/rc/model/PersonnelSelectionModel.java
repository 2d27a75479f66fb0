/*
 * Contract for loading a department's users and for turning the user's ticked entries into a
 * result Intent; both methods report through OnPersonnelSelectionFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnPersonnelSelectionFinishedListener;
import com.valvolia.rc.bean.PersonnelSelectionBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface PersonnelSelectionModel {
    void getData(Activity activity, HashMap map, final OnPersonnelSelectionFinishedListener successCallBackInterface);
    void getChooseReturnData(Intent intent, ArrayList<PersonnelSelectionBean> list, OnPersonnelSelectionFinishedListener listener);
}
