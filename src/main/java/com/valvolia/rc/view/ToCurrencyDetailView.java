/*
 * Screen callbacks for a loaded detail bean and one label text.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ToCurrencyDetailBean;

public interface ToCurrencyDetailView {
    void setData(ToCurrencyDetailBean data);
    void setShowMineAreaShopNameTextData(String str);
}
