/*
 * Bundles a text, its images and a share id into one Serializable object.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShowDisplayBean implements Serializable {
    private String content;
    /**
     * Declared as ArrayList, which is serializable; serializing the bean also writes each
     * AddImageViewBean, so those must be serializable too.
     */
    private ArrayList<AddImageViewBean> imgData;
    private String share_id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<AddImageViewBean> getImgData() {
        return imgData;
    }

    public void setImgData(ArrayList<AddImageViewBean> imgData) {
        this.imgData = imgData;
    }

    public void setShare_id(String share_id) {
        this.share_id = share_id;
    }
}
