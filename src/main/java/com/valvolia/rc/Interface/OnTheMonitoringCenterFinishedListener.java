package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.AssistantToMonitorBean;
import com.valvolia.rc.bean.BehaviorSurveillanceBean;
import com.valvolia.rc.bean.MemberOfTheMonitorBean;
import com.valvolia.rc.bean.PerformanceMonitoringBean;

import java.util.ArrayList;

/**
 * Monitoring center callbacks. One header call carries two floats and four strings. Each of the
 * four monitor lists (assistant, performance, member, behavior) then has its own success method.
 */
public interface OnTheMonitoringCenterFinishedListener {

    /**
     * 顶部标头回调
     *
     * @param dayFinishRate
     * @param monthFinishRate
     * @param dayFinishNum
     * @param monthFinishNum
     * @param allStoreNum
     * @param comparedToPrevious
     */
    void onHeadSuccess(float dayFinishRate, float monthFinishRate, String dayFinishNum, String monthFinishNum, String allStoreNum, String comparedToPrevious);

    /**
     * monitor_LevelSuccess 成功回调
     *
     * @param beans
     */
    void onAssistantToMonitorSuccess(ArrayList<AssistantToMonitorBean> beans);

    /**
     * monitor_LevelSuccess 成功回调
     *
     * @param beans
     */
    void onPerformanceMonitoringSuccess(ArrayList<PerformanceMonitoringBean> beans);

    /**
     * monitor_LevelSuccess 成功回调
     *
     * @param beans
     */
    void onMemberOfTheMonitorSuccess(ArrayList<MemberOfTheMonitorBean> beans);

    /**
     * monitor_LevelSuccess 成功回调
     *
     * @param beans
     */
    void onBehaviorSurveillanceSuccess(ArrayList<BehaviorSurveillanceBean> beans);

    /**
     * This is the single error path for the header and all four lists.
     */
    void onError(String error);
}
