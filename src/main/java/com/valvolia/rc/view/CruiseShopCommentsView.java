package com.valvolia.rc.view;

import com.valvolia.rc.bean.AddImageViewBean;

import java.util.ArrayList;

public interface CruiseShopCommentsView {

    void setError(String url);

    /**
     * The comment is a String and isEdit comes with each image list.
     */
    void setImgList(ArrayList<AddImageViewBean> arrayList, String comment,boolean isEdit);

    void setUpImgList(String noHttpUrlList);
}
