/*
 * Holds one node's text properties and a boolean is_choose mark through plain accessors.
 */
package com.valvolia.rc.bean;

/**
 * 选择回访节点返回bean
 */
public class SelectTheNodeBean extends BaseBean {
    private String node_id;
    private String node_no;
    private String node_name;
    /**
     * node_sday, node_eday and node_interval are Strings, so any day arithmetic needs parsing
     * first; nothing here checks that the start comes before the end.
     */
    private String node_sday;
    private String node_eday;
    private String node_interval;
    private String node_words;
    private String node_content;

    /**
     * Because the getter is named isIs_choose, bean introspection reports the property as
     * is_choose, matching the field name; renaming this method changes that property name.
     */
    public boolean isIs_choose() {
        return is_choose;
    }

    public void setIs_choose(boolean is_choose) {
        this.is_choose = is_choose;
    }

    /**
     * Declared after its accessors but still an ordinary field. As a primitive boolean it starts
     * false, so a freshly built node reads false until setIs_choose(true) is called.
     */
    private boolean is_choose;

    public String getNode_id() {
        return node_id;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public String getNode_no() {
        return node_no;
    }

    public void setNode_no(String node_no) {
        this.node_no = node_no;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    public String getNode_sday() {
        return node_sday;
    }

    public void setNode_sday(String node_sday) {
        this.node_sday = node_sday;
    }

    public String getNode_eday() {
        return node_eday;
    }

    public void setNode_eday(String node_eday) {
        this.node_eday = node_eday;
    }

    public String getNode_interval() {
        return node_interval;
    }

    public void setNode_interval(String node_interval) {
        this.node_interval = node_interval;
    }

    public String getNode_content() {
        return node_content;
    }

    public void setNode_content(String node_content) {
        this.node_content = node_content;
    }

    public String getNode_words() {
        return node_words;
    }

    public void setNode_words(String node_words) {
        this.node_words = node_words;
    }
}
