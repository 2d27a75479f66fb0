/*
 * Adds no members; instances carry only what BaseBean itself defines.
 */
package com.valvolia.rc.bean;

public class ModelNoBean extends BaseBean {

}
