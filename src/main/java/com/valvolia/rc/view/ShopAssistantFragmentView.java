/*
 * Receives one ShopAssistantFragmentBean rather than a list, plus strings through setBarNoData and
 * onError.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ShopAssistantFragmentBean;

public interface ShopAssistantFragmentView {

    void setData(ShopAssistantFragmentBean bean);

    void setBarNoData(String data);

    void onError(String data);

}
