package com.valvolia.rc.bean;

/**
 * 消费金变动记录
 */

public class RecordsOfConsumptionTwoBean extends BaseBean {

}
