/*
 * Declares an empty public class with no members or behavior.
 */
package com.valvolia.rc.exchange;

public class MoreAPI {}
