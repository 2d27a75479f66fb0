package com.valvolia.rc.view;

/**
 * Single callback taking one string result.
 */
public interface MarkChangedView {

    void setData(String str);
}
