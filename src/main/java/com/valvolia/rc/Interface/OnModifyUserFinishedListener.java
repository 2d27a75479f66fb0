package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ModifyUserBean;

public interface OnModifyUserFinishedListener {
    /**
     * isOk is a separate boolean, so a call here does not by its signature guarantee isOk is
     * true.
     */
    void onDeleteSuccess(String string, boolean isOk);
    void onDetailsSuccess(ModifyUserBean bean);
    void setUnbundlingEquipmentSuccess(String string);
    void setNewMakeSuccess(String string);
    void onError(String error);
}
