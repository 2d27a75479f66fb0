/*
 * Holds one entry's srt id, number, name and guide text, an sr_strategy text, a single pic String
 * beside an imgList of PhotoInfo, and a share id and URL, all through plain accessors with no
 * checks.
 */
package com.valvolia.rc.bean;

import java.util.ArrayList;

/**
 * 销售策略实体类
 */

public class SalesReportBean extends BaseBean {

    private String srt_id;
    private String srt_no;
    private String srt_name;
    private String srt_guide;

    private String sr_strategy;
    /**
     * imgList and pic are independent: setting one neither fills nor clears the other, so a reader
     * may find a pic with a null list, or the reverse.
     */
    private ArrayList<PhotoInfo> imgList;
    private String pic;
    private String share_id;
    private String share_url;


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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSr_strategy() {
        return sr_strategy;
    }

    public void setSr_strategy(String sr_strategy) {
        this.sr_strategy = sr_strategy;
    }

    /**
     * Returns the stored list itself rather than a copy; it is null until setImgList is called.
     */
    public ArrayList<PhotoInfo> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<PhotoInfo> imgList) {
        this.imgList = imgList;
    }

    public String getSrt_id() {
        return srt_id;
    }

    public void setSrt_id(String srt_id) {
        this.srt_id = srt_id;
    }

    public String getSrt_no() {
        return srt_no;
    }

    public void setSrt_no(String srt_no) {
        this.srt_no = srt_no;
    }

    public String getSrt_name() {
        return srt_name;
    }

    public void setSrt_name(String srt_name) {
        this.srt_name = srt_name;
    }

    public String getSrt_guide() {
        return srt_guide;
    }

    public void setSrt_guide(String srt_guide) {
        this.srt_guide = srt_guide;
    }
}
