/*
 * Holds one comment's text, head image URL, name and time string; time has a setter but no getter.
 */
package com.valvolia.rc.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so changing its fields
 * breaks reading instances serialized earlier.
 */
public class CommentItem implements Serializable {
    private String commentContent;
    private String headUrl;
    private String name;
    private String time;

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
