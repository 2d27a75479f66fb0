package com.valvolia.rc.bean;

import java.io.Serializable;

/**
 * Only the selection flag is stored. It starts false until setChoose is called.
 */
public class UserPermissionBean implements Serializable {
    /**
     * user_attr_code  : A  权限代码
     * user_attr_name  : 档案维护1  权限名称
     * isChoose  : true 是否选中
     * user_id :   用户id
     * id :   -1 对应的数据库ID
     */

    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
