/*
 * Contract for group editing: loading a group's shops, modifying or deleting a group, and changing
 * which shops it holds. Each method takes a parameter map built by the caller and reports through
 * the same listener type.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnModifyGroupFinishedListener;

import java.util.HashMap;

public interface ModifyGroupModel {
    void getGroupShopData(Activity activity, HashMap map, OnModifyGroupFinishedListener successCallBackInterface);

    void getModifyGroupData(Activity activity, HashMap map, OnModifyGroupFinishedListener successCallBackInterface);

    void getDeleteGroupData(Activity activity, HashMap map, OnModifyGroupFinishedListener successCallBackInterface);

    void getModifyGroupShopData(Activity activity, HashMap map, OnModifyGroupFinishedListener successCallBackInterface);
}
