package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ModifyUserBean;

public interface OnModifyUserFinishedListener {
    /**
     * result is a separate boolean, so a call here does not by its signature guarantee result is
     * true.
     */
    void onDeleteSuccess(String string, boolean result);
    void onDetailsSuccess(ModifyUserBean bean);
    void setUnbundlingEquipmentSuccess(String string);
    void setNewMakeSuccess(String string);
    void onError(String error);
}
