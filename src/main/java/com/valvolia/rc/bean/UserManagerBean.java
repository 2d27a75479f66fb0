/*
 * Declares a serializable type with no fields or methods.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

public class UserManagerBean implements Serializable {
}
