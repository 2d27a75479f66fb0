package com.valvolia.rc.view;

import com.valvolia.rc.bean.ModifyUserBean;

public interface ModifyUserView {
    void setDetailsData(ModifyUserBean modifyUserBean);

    /**
     * The isOk flag travels with the delete result.
     */
    void setDeleteData(String tag, boolean isOk);

    void setNewMakeData(String tag);//保存数据

    void setUnbundlingEquipmentData(String str);
}
