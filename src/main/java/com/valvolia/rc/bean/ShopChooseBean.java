/*
 * Empty Serializable type declaring no fields, methods or constructors.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

public class ShopChooseBean implements Serializable {

}
