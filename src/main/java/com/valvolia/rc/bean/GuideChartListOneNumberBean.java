/*
 * Holds the five chart values v1 to v5 and their _r companions for one staff_id, implementing
 * Serializable directly. Only the five plain value getters apply a fallback, returning "0" when
 * Utils.isNull flags the stored text. The five _r getters and getStaff_id return their fields
 * unchanged, whereas the matching getters in GuideChartListBean fall back to "0%".
 */
package com.valvolia.rc.bean;

import com.valvolia.rc.utils.Utils;

import java.io.Serializable;

public class GuideChartListOneNumberBean implements Serializable {

    private String staff_id;
    private String v1;  //数量1
    private String v2;  //数量2
    private String v3;  //数量3
    private String v4;  //数量4
    private String v5;  //数量5
    private String v1_r;
    private String v2_r;
    private String v3_r;
    private String v4_r;
    private String v5_r;

    /**
     * There is no "0%" fallback here, so a caller expecting GuideChartListBean's behaviour may
     * receive null.
     */
    public String getV1_r() {
        return v1_r;
    }

    public void setV1_r(String v1_r) {
        this.v1_r = v1_r;
    }

    public String getV2_r() {
        return v2_r;
    }

    public void setV2_r(String v2_r) {
        this.v2_r = v2_r;
    }

    public String getV3_r() {
        return v3_r;
    }

    public void setV3_r(String v3_r) {
        this.v3_r = v3_r;
    }

    public String getV4_r() {
        return v4_r;
    }

    public void setV4_r(String v4_r) {
        this.v4_r = v4_r;
    }

    public String getV5_r() {
        return v5_r;
    }

    public void setV5_r(String v5_r) {
        this.v5_r = v5_r;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    /**
     * A flagged v1 reads "0"; the setter stores whatever it is given, so the fallback exists only
     * on this read path.
     */
    public String getV1() {
        return Utils.isNull(v1) ? "0" : v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getV2() {
        return Utils.isNull(v2) ? "0" : v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public String getV3() {
        return Utils.isNull(v3) ? "0" : v3;
    }

    public void setV3(String v3) {
        this.v3 = v3;
    }

    public String getV4() {
        return Utils.isNull(v4) ? "0" : v4;
    }

    public void setV4(String v4) {
        this.v4 = v4;
    }

    public String getV5() {
        return Utils.isNull(v5) ? "0" : v5;
    }

    public void setV5(String v5) {
        this.v5 = v5;
    }
}
