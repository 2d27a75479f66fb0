/*
 * Shop picker callbacks: an Intent after the confirm action, the DoubleShopTwoBean list on load,
 * or an error string.
 */
package com.valvolia.rc.Interface;

import android.content.Intent;

import com.valvolia.rc.bean.DoubleShopTwoBean;

import java.util.ArrayList;

public interface OnShopFinishedListener {
    /**
     * 点击确认按钮成功回调
     *
     * @param intent
     */
    void onSureViewSuccess(Intent intent);

    void onSuccess(ArrayList<DoubleShopTwoBean> list);

    void onError(String error);
}
