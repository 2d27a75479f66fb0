/*
 * Declares callbacks for one gift details bean and for the exchange result message.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.GiftDetailsBean;

public interface GiftDetailsView {

    void setData(GiftDetailsBean mBean);

    void setExchangeGift(String msg);
}
