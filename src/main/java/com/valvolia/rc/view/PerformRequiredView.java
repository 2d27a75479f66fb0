/*
 * Callback interface that receives an AddImageViewBean list on upload success, and a plain data
 * string.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AddImageViewBean;

import java.util.List;

public interface PerformRequiredView {

    void onUploadSuccess(List<AddImageViewBean> beans);

    void setData(String data);

}
