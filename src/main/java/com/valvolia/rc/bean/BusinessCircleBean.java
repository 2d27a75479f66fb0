/*
 * Describes one business circle record: id, name, location text, longitude, latitude, the adding
 * user and when it was added. Each value is a string with a plain getter and setter and no
 * validation.
 */
package com.valvolia.rc.bean;

public class BusinessCircleBean extends BaseBean {
    /**
     * cbu_name	String	是	商圈名称
     * cbu_site	String	是	商圈位置
     * cbu_longitude	Varchar	是	商圈经度
     * cbu_latitude	Varchar	是	商圈纬度
     */

    private String cbu_id;
    private String cbu_name;
    private String cbu_site;
    /**
     * Coordinates are strings, so map or distance code must parse them to numbers. Nothing here
     * checks that longitude stays within -180 to 180 or latitude within -90 to 90.
     */
    private String cbu_longitude;
    private String cbu_latitude;
    /**
     * cbu_add_time and cbu_add_date are separate fields, and setting one does not update the
     * other.
     */
    private String cbu_add_time;
    private String user_id;
    private String cbu_add_date;

    public String getCbu_id() {
        return cbu_id;
    }

    public void setCbu_id(String cbu_id) {
        this.cbu_id = cbu_id;
    }

    public String getCbu_name() {
        return cbu_name;
    }

    public void setCbu_name(String cbu_name) {
        this.cbu_name = cbu_name;
    }

    public String getCbu_site() {
        return cbu_site;
    }

    public void setCbu_site(String cbu_site) {
        this.cbu_site = cbu_site;
    }

    public String getCbu_longitude() {
        return cbu_longitude;
    }

    public void setCbu_longitude(String cbu_longitude) {
        this.cbu_longitude = cbu_longitude;
    }

    public String getCbu_latitude() {
        return cbu_latitude;
    }

    public void setCbu_latitude(String cbu_latitude) {
        this.cbu_latitude = cbu_latitude;
    }

    public String getCbu_add_time() {
        return cbu_add_time;
    }

    public void setCbu_add_time(String cbu_add_time) {
        this.cbu_add_time = cbu_add_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCbu_add_date() {
        return cbu_add_date;
    }

    public void setCbu_add_date(String cbu_add_date) {
        this.cbu_add_date = cbu_add_date;
    }
}
