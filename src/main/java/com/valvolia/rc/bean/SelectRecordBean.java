package com.valvolia.rc.bean;

public class SelectRecordBean extends BaseBean {
    private String pic;
    private String vis_content;
    private String share_url;
    private String user_name;
    private String vis_date;
    private String mode_name;
    private String res_name;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVis_content() {
        return vis_content;
    }

    public void setVis_content(String vis_content) {
        this.vis_content = vis_content;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getVis_date() {
        return vis_date;
    }

    public void setVis_date(String vis_date) {
        this.vis_date = vis_date;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public String getRes_name() {
        return res_name;
    }

    public void setRes_name(String res_name) {
        this.res_name = res_name;
    }
}
