/*
 * Read-only holder of one memo String, null when never set.
 */
package com.valvolia.rc.bean;

public class RecommendedReasonsBean extends BaseBean {
    private String memo;

    public String getMemo() {
        return memo;
    }
}
