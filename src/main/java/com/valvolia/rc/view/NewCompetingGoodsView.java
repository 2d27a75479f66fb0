/*
 * Declares callbacks for a competing goods detail bean, a submit result tag, the list of uploaded
 * image beans, and a version upload tag.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.CompetingGoodsDetailsBean;

import java.util.List;

public interface NewCompetingGoodsView {
    void onGetDetailsSuccess(CompetingGoodsDetailsBean competingGoodsDetailsBean);

    void onSubmitSuccess(String tag);//上传信息成功
    void onUploadSuccess(List<AddImageViewBean> addImageViews);//上传图片成功
    void setData(String tag);//上传版本成功
}
