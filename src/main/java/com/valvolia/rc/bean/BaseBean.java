/*
 * Gives every bean the type field and Serializable, so a bean can travel in an intent extra as
 * long as its own fields serialize too.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

/**
 * Common parent of the list beans: type tells an adapter which row layout a bean takes. The field
 * is public because some adapters read it directly (PerformanceMonitoringAdapter).
 */
public class BaseBean implements Serializable {
    /**
     * Defaults to 0 until set.
     */
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
