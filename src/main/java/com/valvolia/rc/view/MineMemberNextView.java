/*
 * Declares callbacks for member lists split into yes and no groups, and for the results of export,
 * delay, cancel, match, chosen item, head image and like actions.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.MineMemberNextBean;

import java.util.ArrayList;

public interface MineMemberNextView {
    void setData(ArrayList<MineMemberNextBean> yesList,ArrayList<MineMemberNextBean> noList);
    void onExportSuccess(String url);//导出成功

    void onAKeyDelaySuccess(String text);//一键延迟成功

    void onCancelMemberAllocationSuccess(String text);//取消会员分配成功

    /**
     * The int position is passed together with the chosen bean in one call.
     */
    void onChooseItemSuccess(int position, MineMemberNextBean mineMemberNextBean);//选择项目成功

    void onMatchSuccess(String text);//匹配发卡成功

    void onReturnChooseData(ArrayList<MineMemberNextBean> mineMemberNextBeans);//成功返工数据

    void onReturnChooseMemberNameData(String memberIds);//成功返工数据

    void onUpHeaderSuccess(String imgPath);//修改头像成功

    /**
     * The int position accompanies the result string, unlike the other result callbacks, which
     * carry a string alone.
     */
    void onGoodOrNotSuccess(String result,int position);//点赞 评赏
}
