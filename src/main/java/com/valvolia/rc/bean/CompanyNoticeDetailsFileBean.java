/*
 * Pairs a name with a url string; both have a getter and a setter and stay null until set.
 */
package com.valvolia.rc.bean;

public class CompanyNoticeDetailsFileBean extends BaseBean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
