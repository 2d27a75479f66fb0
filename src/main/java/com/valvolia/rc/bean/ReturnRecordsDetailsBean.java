/*
 * Holds one record's details as plain mutable properties. Every property is a String except the
 * nested image bundle, so dates, sex, state and similar values stay raw text that callers must
 * parse or compare themselves. Each getter returns its field as set, and each setter stores its
 * argument without checks, so a property that was never set reads as null. Attachments are held
 * two ways: nine fixed single-URL slots, and a DataImgBean with a count and a list. Nothing here
 * keeps those two in step, and since no property depends on another, instances can be filled in
 * any order.
 */
package com.valvolia.rc.bean;

import java.util.List;

/**
 * 回访记录详情
 */
public class ReturnRecordsDetailsBean extends BaseBean {
    /**
     * share_url and share_id are independent; setting one neither fills nor checks the other.
     */
    private String share_url;
    private String share_id;
    private String user_id;
    private String user_name;
    private String node_id;
    private String node_name;
    private String mode_id;
    private String mode_name;
    private String vip_no;
    private String shop_code;
    private String vip_name;
    /**
     * Birthday, mobile and sex are stored as text with no format check, so an empty string and
     * null remain distinct values to callers.
     */
    private String vip_birthday;
    private String vip_mobile;
    private String vip_sex;
    /**
     * vis_date is kept unparsed, so ordering records by date needs parsing first; plain String
     * order only matches date order when every value uses one fixed-width layout.
     */
    private String vis_date;
    private String vis_content;
    /**
     * Nine numbered slots rather than a list: an attachment beyond the ninth has nowhere to go.
     * Because each setter is independent, slots can be filled with gaps (for example 1 and 3 set
     * while 2 stays null), so readers must check every slot.
     */
    private String share_attachment_url1;
    private String share_attachment_url2;
    private String share_attachment_url3;
    private String share_attachment_url4;
    private String share_attachment_url5;
    private String share_attachment_url6;
    private String share_attachment_url7;
    private String share_attachment_url8;
    private String share_attachment_url9;
    /**
     * vis_extra and vis_state are free text; no allowed set of values is enforced here.
     */
    private String vis_extra;
    private String vis_state;
    private String res_id;
    private String res_name;
    private String voucher_url;
    private String node_words;
    /**
     * Null until setData_img is called, so callers must check it before reading count or data.
     */
    private DataImgBean data_img;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_id() {
        return share_id;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }

    public String getUser_id() {
        return user_id;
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

    public String getNode_id() {
        return node_id;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    public String getMode_id() {
        return mode_id;
    }

    public void setMode_id(String mode_id) {
        this.mode_id = mode_id;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public String getVip_no() {
        return vip_no;
    }

    public void setVip_no(String vip_no) {
        this.vip_no = vip_no;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getVip_birthday() {
        return vip_birthday;
    }

    public void setVip_birthday(String vip_birthday) {
        this.vip_birthday = vip_birthday;
    }

    public String getVip_mobile() {
        return vip_mobile;
    }

    public void setVip_mobile(String vip_mobile) {
        this.vip_mobile = vip_mobile;
    }

    public String getVip_sex() {
        return vip_sex;
    }

    public void setVip_sex(String vip_sex) {
        this.vip_sex = vip_sex;
    }

    public String getVis_date() {
        return vis_date;
    }

    public void setVis_date(String vis_date) {
        this.vis_date = vis_date;
    }

    public String getVis_content() {
        return vis_content;
    }

    public void setVis_content(String vis_content) {
        this.vis_content = vis_content;
    }

    /**
     * Each numbered getter returns only its own slot; collecting all attachments means calling all
     * nine and skipping the nulls.
     */
    public String getShare_attachment_url1() {
        return share_attachment_url1;
    }

    public void setShare_attachment_url1(String share_attachment_url1) {
        this.share_attachment_url1 = share_attachment_url1;
    }

    public String getShare_attachment_url2() {
        return share_attachment_url2;
    }

    public void setShare_attachment_url2(String share_attachment_url2) {
        this.share_attachment_url2 = share_attachment_url2;
    }

    public String getShare_attachment_url3() {
        return share_attachment_url3;
    }

    public void setShare_attachment_url3(String share_attachment_url3) {
        this.share_attachment_url3 = share_attachment_url3;
    }

    public String getShare_attachment_url4() {
        return share_attachment_url4;
    }

    public void setShare_attachment_url4(String share_attachment_url4) {
        this.share_attachment_url4 = share_attachment_url4;
    }

    public String getShare_attachment_url5() {
        return share_attachment_url5;
    }

    public void setShare_attachment_url5(String share_attachment_url5) {
        this.share_attachment_url5 = share_attachment_url5;
    }

    public String getShare_attachment_url6() {
        return share_attachment_url6;
    }

    public void setShare_attachment_url6(String share_attachment_url6) {
        this.share_attachment_url6 = share_attachment_url6;
    }

    public String getShare_attachment_url7() {
        return share_attachment_url7;
    }

    public void setShare_attachment_url7(String share_attachment_url7) {
        this.share_attachment_url7 = share_attachment_url7;
    }

    public String getShare_attachment_url8() {
        return share_attachment_url8;
    }

    public void setShare_attachment_url8(String share_attachment_url8) {
        this.share_attachment_url8 = share_attachment_url8;
    }

    public String getShare_attachment_url9() {
        return share_attachment_url9;
    }

    public void setShare_attachment_url9(String share_attachment_url9) {
        this.share_attachment_url9 = share_attachment_url9;
    }

    public String getVis_extra() {
        return vis_extra;
    }

    public void setVis_extra(String vis_extra) {
        this.vis_extra = vis_extra;
    }

    public String getVis_state() {
        return vis_state;
    }

    public void setVis_state(String vis_state) {
        this.vis_state = vis_state;
    }

    public String getRes_id() {
        return res_id;
    }

    public void setRes_id(String res_id) {
        this.res_id = res_id;
    }

    public String getRes_name() {
        return res_name;
    }

    public void setRes_name(String res_name) {
        this.res_name = res_name;
    }

    public String getVoucher_url() {
        return voucher_url;
    }

    public void setVoucher_url(String voucher_url) {
        this.voucher_url = voucher_url;
    }

    public String getNode_words() {
        return node_words;
    }

    public void setNode_words(String node_words) {
        this.node_words = node_words;
    }

    /**
     * Returns the same DataImgBean held here, not a copy, so changes made through it are seen by
     * every later reader of this record.
     */
    public DataImgBean getData_img() {
        return data_img;
    }

    public void setData_img(DataImgBean data_img) {
        this.data_img = data_img;
    }

    /**
     * Pairs a count with a list of strings. count is set separately and is not derived from
     * data.size(), so the two can disagree: for example, count 3 with a two-element list.
     */
    public static class DataImgBean {
        /**
         * Defaults to 0 when never set, which reads the same as an explicit zero.
         */
        private int count;
        /**
         * Null until setData is called; an empty list and an absent list are distinct states to a
         * reader.
         */
        private List<String> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, so adding to or clearing it changes this bean's
         * contents.
         */
        public List<String> getData() {
            return data;
        }

        /**
         * Stores the caller's list by reference; later edits the caller makes to that list show
         * through getData.
         */
        public void setData(List<String> data) {
            this.data = data;
        }
    }
}
