package com.valvolia.rc.bean;

/**
 * 描    述：<p>一些数字相关的bean</p>
 */
public class SizeBean extends BaseBean {

}
