package com.valvolia.rc.view;

import com.valvolia.rc.bean.AssistantToMonitorBean;
import com.valvolia.rc.bean.BehaviorSurveillanceBean;
import com.valvolia.rc.bean.MemberOfTheMonitorBean;
import com.valvolia.rc.bean.PerformanceMonitoringBean;

import java.util.ArrayList;

public interface TheMonitoringCenterView {

    /**
     * The two rates are floats, while the other four figures arrive as strings; those four
     * share a type, so their order is unchecked.
     */
    void setHeadData(float dayFinishRate, float monthFinishRate, String dayFinishNum, String monthFinishNum, String allStoreNum, String comparedToPrevious);

    void setAssistantToMonitorData(ArrayList<AssistantToMonitorBean> assistantToMonitorBeans);

    void setMemberOfTheMonitorData(ArrayList<MemberOfTheMonitorBean> memberOfTheMonitorBeans);

    void setPerformanceMonitoringData(ArrayList<PerformanceMonitoringBean> performanceMonitoringBeans);

    void setBehaviorSurveillanceData(ArrayList<BehaviorSurveillanceBean> behaviorSurveillanceBeans);
}
