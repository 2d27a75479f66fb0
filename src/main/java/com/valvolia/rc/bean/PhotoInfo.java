/*
 * Public url string plus int fields w and h, without accessors.
 */
package com.valvolia.rc.bean;

public class PhotoInfo {
    public String url;
    public int w;
    public int h;
}
