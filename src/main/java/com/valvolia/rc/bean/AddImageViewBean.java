/*
 * Holds one image url as a mutable string, null until setUrl is called.
 */
package com.valvolia.rc.bean;

public class AddImageViewBean extends BaseBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
