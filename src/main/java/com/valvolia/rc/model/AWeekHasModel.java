/*
 * Contract for actions on a list of AWeekHasBean entries: loading the list, deleting an entry,
 * changing an entry's state, opening an entry, and deciding whether to show the action popup.
 * Network results return through OnAWeekHasFinishedListener, while getDoState and getLookDetails
 * act on the Activity directly.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAWeekHasFinishedListener;
import com.valvolia.rc.bean.AWeekHasBean;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.AWeekHasMakeEffectPopupWindow;

import java.util.HashMap;

public interface AWeekHasModel {
    void getData(Activity activity, HashMap hashMap, OnAWeekHasFinishedListener successCallBackInterface);
    void getDoState(Activity activity, int position, AWeekHasMakeEffectPopupWindow mAWeekHasMakeEffectPopupWindow, MineTitleRightHaveImgView my_title_bar, AWeekHasBean bean);
    void getDeleteData(Activity activity, HashMap hashMap,  OnAWeekHasFinishedListener successCallBackInterface);
    void getLookDetails(Activity activity,AWeekHasBean bean);
    void getEffectOrBackOrFinishData(Activity activity, HashMap hashMap, OnAWeekHasFinishedListener successCallBackInterface);
}
