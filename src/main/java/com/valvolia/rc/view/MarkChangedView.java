package com.valvolia.rc.view;

/**
 * One callback for the string result and one for a failed change.
 */
public interface MarkChangedView {

    void setData(String str);

    void onError(String msg);
}
