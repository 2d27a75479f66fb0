/*
 * Pairs a content string with a selection flag for a season choice.
 */
package com.valvolia.rc.bean;

/**
 * 选择季节
 */
public class ChooseSeaBean extends BaseBean {

    private String content;
    /**
     * This flag is a boxed Boolean that stays null until set, so unboxing it in a condition before
     * then throws NullPointerException.
     */
    private Boolean is_choose;

    public Boolean getIs_choose() {
        return is_choose;
    }

    public void setIs_choose(Boolean is_choose) {
        this.is_choose = is_choose;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
