/*
 * Read-only visit record with mode_name, res_name, user_name, vis_content, vis_date, share_url and
 * a nested pic holding a list of Strings.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;
import java.util.List;

public class SelectRecordBean extends BaseBean {
    private String mode_name;
    private PicBean pic;
    private String res_name;
    private String share_url;
    private String user_name;
    private String vis_content;
    private String vis_date;

    public String getMode_name() {
        return mode_name;
    }

    public PicBean getPic() {
        return pic;
    }

    public String getRes_name() {
        return res_name;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVis_content() {
        return vis_content;
    }

    public String getVis_date() {
        return vis_date;
    }

    /**
     * Serializable and static, so the pic list can go through Java serialization on its own;
     * getPic and getData may return null when the key was absent.
     */
    public static class PicBean implements Serializable {
        private List<String> data;

        public List<String> getData() {
            return data;
        }
    }
}
