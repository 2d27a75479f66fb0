package com.valvolia.rc.view;

import com.valvolia.rc.bean.TheCargoPlanBean;

import java.util.ArrayList;

public interface TheCargoPlanView {

    void setData(ArrayList<TheCargoPlanBean> list);

    /**
     * Takes requestCode and position ints ahead of the result string.
     */
    void setModifyNumData(int requestCode, int position, String data);

    void setDeleteAllData();

    void setOutputSuccessData(String data);

}
