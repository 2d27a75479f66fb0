/*
 * Carries one level id on top of BaseBean; the getter returns "1" whenever Utils.isNull reports
 * the stored value.
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

public class MineFragmentOneBean extends BaseBean {
    private String level_id;

    public String getLevel_id() {
        return Utils.isNull(level_id)?"1":level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }


}
