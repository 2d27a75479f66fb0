package com.valvolia.rc.view;

import com.valvolia.rc.bean.TheCargoPlanBean;

import java.util.ArrayList;

public interface TheCargoPlanView {

    void setData(ArrayList<TheCargoPlanBean> list);

    /**
     * Takes groupPosition and childPosition ints ahead of the quantity string.
     */
    void setModifyNumData(int groupPosition, int childPosition, String qtys);

    void setDeleteAllData();

    void setOutputSuccessData(String data);

}
