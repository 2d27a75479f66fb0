/*
 * Screen callbacks for a page of loaded rows with its total page count, and for saved rows with a
 * flag saying whether to toast.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.TourStoreContentBean;

import java.util.ArrayList;

public interface TourStoreContentView {
    void setData(ArrayList<TourStoreContentBean> data, String total_page);
    void setSaveData(ArrayList<TourStoreContentBean> beans, String totalPage, boolean isShowToast);
}
