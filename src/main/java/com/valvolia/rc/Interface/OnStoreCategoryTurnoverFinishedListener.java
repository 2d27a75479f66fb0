/*
 * Callbacks for store category turnover: the bean list plus the raw dataJson on load, an export
 * url, or an error string.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.StoreCategoryTurnoverBean;

import java.util.ArrayList;

public interface OnStoreCategoryTurnoverFinishedListener {
    /**
     * 请求成功回调
     *
     * @param beans
     */
    void onSuccess(ArrayList<StoreCategoryTurnoverBean> beans, String dataJson);

    /**
     * 导出数据成功回调
     *
     * @param url 地址
     */
    void onExportSuccess(String url);

    void onError(String error);
}
