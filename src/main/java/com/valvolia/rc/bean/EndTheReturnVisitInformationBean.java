/*
 * Holds res_id, res_name and res_state behind getters, plus is_share, the one field callers can
 * also set.
 */
package com.valvolia.rc.bean;

public class EndTheReturnVisitInformationBean extends BaseBean {
    /**
     * A String rather than a boolean, so callers compare its text.
     */
    private String is_share;
    private String res_id;
    private String res_name;
    private String res_state;

    public String getIs_share() {
        return is_share;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    public String getRes_id() {
        return res_id;
    }

    public String getRes_name() {
        return res_name;
    }

    public String getRes_state() {
        return res_state;
    }
}
