package com.valvolia.rc.view;

import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.bean.NewTheCargoPlanBean;

import java.util.ArrayList;

public interface NewTheCargoPlanView {

    void onSizeListDataSuccess(ArrayList<NewTheCargoPlanBean> arrays, String itemImage,String salePrice);//码数列表数据成功

    /**
     * Six strings follow the colour list, so keep the argument order.
     */
    void onColorListSuccess(ArrayList<ColorBean> colorBeans, String searchType, String itemId, String itemImage, String salePrice,String colorId,String colorName);//颜色列表获取成功

    void onAddDataSuccess(String tag);//添加获取成功
}
