/*
 * Mutable holder of one content String, the same shape as PersonSearchLocationBean.
 */
package com.valvolia.rc.bean;

public class ScanConfigurationNextBean extends BaseBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
