/*
 * Declares callbacks for an inventory list, the int position of a deleted row, and an export
 * string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.OnlineInventoryBean;

import java.util.ArrayList;

public interface OnlineInventoryView {
    void setData(ArrayList<OnlineInventoryBean> arrays);

    void setDeleteData(int position);

    void setExportData(String str);
}
