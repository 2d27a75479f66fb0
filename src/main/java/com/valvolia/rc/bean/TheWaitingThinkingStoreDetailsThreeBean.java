/*
 * Carries one entry's add time, content text and the user id, name and picture that go with it, as
 * plain strings on top of BaseBean; setters store values exactly as given and getters hand them
 * back unchanged, with no parsing, trimming or null checks.
 */
package com.valvolia.rc.bean;

public class TheWaitingThinkingStoreDetailsThreeBean extends BaseBean {
    private String add_time;
    private String content;
    private String user_id;
    private String user_name;
    private String user_pic;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }
}
