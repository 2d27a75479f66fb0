/*
 * Contract for loading a searchable person list and for packing the user's picks into a result
 * Intent, both reporting through one listener type.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnPersonSearchFinishedListener;
import com.valvolia.rc.bean.PersonSearchBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface PersonSearchModel {
    void getData(Activity activity, HashMap map, final OnPersonSearchFinishedListener successCallBackInterface);
    void getChooseReturnData(Intent intent, ArrayList<PersonSearchBean> list, OnPersonSearchFinishedListener listener);
}
