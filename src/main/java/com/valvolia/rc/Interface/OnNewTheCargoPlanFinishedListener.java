package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.bean.NewTheCargoPlanBean;

import java.util.ArrayList;

public interface OnNewTheCargoPlanFinishedListener {
    void onSizeListDataSuccess(ArrayList<NewTheCargoPlanBean> list, String num, String month);
    /**
     * Seven Strings follow the list, so a misordered argument still compiles; match color1 to
     * color5 and sheetCode by position.
     */
    void onColorListSuccess(ArrayList<ColorBean> colorList, String color1, String color2, String color3, String color4, String color5, String sheetCode);
    void onAddDataSuccess(String string);
    void onError(String string);
}
