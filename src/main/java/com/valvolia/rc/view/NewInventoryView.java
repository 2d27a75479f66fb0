/*
 * Declares one callback that receives a single result tag string.
 */
package com.valvolia.rc.view;

public interface NewInventoryView {
    void setData(String tag);
}
