package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnTheMemoFinishedListener;

/**
 * Loads memos, deletes one by um_id and saves a personal note.
 */
public interface TheMemoModel {
    void getData(Activity activity, OnTheMemoFinishedListener successCallBackInterface);

    void getDeleteData(Activity activity, String um_id, OnTheMemoFinishedListener successCallBackInterface);

    void getSavePersonNoteData(Activity activity, String note, OnCommonFinishedListener successCallBackInterface);
}
