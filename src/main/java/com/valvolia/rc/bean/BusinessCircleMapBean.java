package com.valvolia.rc.bean;

/**
 * 商圈地图 bean
 */
public class BusinessCircleMapBean extends BaseBean {

}
