package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.bean.NewTheCargoPlanBean;

import java.util.ArrayList;

public interface OnNewTheCargoPlanFinishedListener {
    void onSizeListDataSuccess(ArrayList<NewTheCargoPlanBean> list, String itemImage, String salePrice);
    /**
     * Six Strings follow the list, so a misordered argument still compiles; match searchType to
     * colorName by position.
     */
    void onColorListSuccess(ArrayList<ColorBean> colorList, String searchType, String itemId, String itemImage, String salePrice, String colorId, String colorName);
    void onAddDataSuccess(String string);
    void onError(String string);
}
