/*
 * Declares callbacks for new, edit and finish result strings, a record details bean, and a long
 * image result tag.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ReturnRecordsDetailsBean;

public interface NewAddReturnVisitToRecordView {

    void setNewAddReturnData(String str);//新建提交 暂存
    void setEditAddReturnData(String str);
    void setFinishAddReturnData(String tag);
    void setReturnDetailsData(ReturnRecordsDetailsBean returnRecordsDetailsBean);//详情列表
    void setLongImgData(String tag);//长图截图成功
}
