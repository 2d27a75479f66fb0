package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;

import java.util.ArrayList;

/**
 * Shop page callbacks. Switch user, date, like, unlike and barcode each have their own success
 * method, and all share one onError.
 */
public interface OnShopFragmentFinishedListener {
    /**
     * One call delivers the list, the shop header strings and the int favourite flag together.
     */
    void onSuccess(ArrayList<BaseBean> list, String shopName, String shopArea, String shopLevel, String openDate, int isFavorite);

    /**
     * 成功显示悬浮窗
     */
    void onSwitchUserPopupWindowSuccess(SwitchUserPopupWindow mPopSwitchUser);

    /**
     * 成功回调
     *
     * @param date 半天
     */
    void onDateChooseSuccess(String date);

    /**
     * 点赞成功回调
     *
     * @param message 成功详情
     */
    void onLoveSuccess(String message);

    /**
     * 取消点赞成功回调
     *
     * @param message 成功详情
     */
    void onCancelLoveSuccess(String message);

    /**
     * 条形码查询数据成功回调
     *
     * @param error
     */
    void onBarNoSuccess(String error);


    void onError(String error);
}
