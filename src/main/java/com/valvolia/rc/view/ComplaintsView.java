/*
 * Declares one callback that receives a total as a String, not a number.
 */
package com.valvolia.rc.view;

public interface ComplaintsView {
    void setData(String total);
}
