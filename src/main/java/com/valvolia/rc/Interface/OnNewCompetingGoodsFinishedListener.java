/*
 * Callbacks for a competing-goods form: String results for the general and submit actions, a
 * details bean, the uploaded image list, or an error.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.CompetingGoodsDetailsBean;

import java.util.List;

public interface OnNewCompetingGoodsFinishedListener {
    void onSuccess(String text);
    void onError(String content);
    void onGetDetailsSuccess(CompetingGoodsDetailsBean bean);
    void onUploadSuccess(List<AddImageViewBean> list);
    void onSubmitSuccess(String text);
}
