/*
 * Callbacks for currency detail: the ToCurrencyDetailBean, a shop name to show, or an error
 * string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.ToCurrencyDetailBean;

public interface OnToCurrencyDetailFinishedListener {
    void onSuccess(ToCurrencyDetailBean bean);

    void onError(String error);

    void onShowMineAreaShopNameTextSuccess(String shopName);
}
