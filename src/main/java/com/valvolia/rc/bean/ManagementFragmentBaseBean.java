package com.valvolia.rc.bean;

public class ManagementFragmentBaseBean {
    private String data;
    private String viewText;
    private String text;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getViewText() {
        return viewText;
    }

    public void setViewText(String viewText) {
        this.viewText = viewText;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
