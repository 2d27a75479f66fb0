/*
 * Screen callbacks for a loaded details bean and a finish message.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.TourShopDetailsBean;

public interface TourShopDetailsView {
    void setData(TourShopDetailsBean data);
    void setFinishData(String msg);
}
