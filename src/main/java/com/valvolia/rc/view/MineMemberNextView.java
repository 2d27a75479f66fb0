package com.valvolia.rc.view;

import com.valvolia.rc.bean.MineMemberNextBean;

import java.util.ArrayList;

public interface MineMemberNextView {
    /**
     * Two lists of the same bean type arrive in one call, so their order matters.
     */
    void setData(ArrayList<MineMemberNextBean> mineMemberNextBeans,ArrayList<MineMemberNextBean> lxHePartBeans);
    void onExportSuccess(String tag);//导出成功

    void onAKeyDelaySuccess(String tag);//一键延迟成功

    void onCancelMemberAllocationSuccess(String tag);//取消会员分配成功

    /**
     * position identifies the row this bean applies to.
     */
    void onChooseItemSuccess(int position, MineMemberNextBean mineMemberNextBean);//选择项目成功

    void onMatchSuccess(String tag);//匹配发卡成功

    void onReturnChooseData(ArrayList<MineMemberNextBean> mineMemberNextBeans);//成功返工数据

    void onReturnChooseMemberNameData(String tag);//成功返工数据

    void onUpHeaderSuccess(String TakeStorePath);//修改头像成功

    /**
     * position identifies which row the like or comment result applies to.
     */
    void onGoodOrNotSuccess(String tag,int position);//点赞 评赏
}
