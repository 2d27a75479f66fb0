/*
 * Empty subclass of BaseBean; it adds no fields or behavior.
 */
package com.valvolia.rc.bean;

public class NumberOfQueriesBean extends BaseBean {

}
