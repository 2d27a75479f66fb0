package com.valvolia.rc.view;

import com.valvolia.rc.bean.LookBean;
import com.valvolia.rc.bean.ReviewRecordsBean;

import java.util.ArrayList;

public interface LookView {
    /**
     * The isEdit flag travels with the review list in the same call.
     */
    void setData(LookBean lookBean, String likerNames,ArrayList<ReviewRecordsBean> reviewRecordsBeans,boolean isEdit);

    void onShareSuccess(String forwardCount);//分享成功
    void onGoodOrNotGoodSuccess(String response);//点赞／取消点赞 评赏／取消评赏

    void onCommonSuccess(String response);
}
