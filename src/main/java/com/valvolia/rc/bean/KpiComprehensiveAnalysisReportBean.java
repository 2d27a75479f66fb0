package com.valvolia.rc.bean;

import java.io.Serializable;

/**
 * 综合分析报表
 */

public class KpiComprehensiveAnalysisReportBean implements Serializable{

}
