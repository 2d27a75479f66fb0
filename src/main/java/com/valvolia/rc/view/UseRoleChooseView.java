/*
 * Screen callback that receives the loaded UseRoleChooseBean rows.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.UseRoleChooseBean;

import java.util.ArrayList;

public interface UseRoleChooseView {
    void setData(ArrayList<UseRoleChooseBean> data);
}
