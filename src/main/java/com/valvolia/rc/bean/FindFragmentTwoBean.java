/*
 * Holds list-filter state and display text as a bean extending BaseBean; its three flags use the
 * Boolean wrapper, so each reads null until it is set.
 */
package com.valvolia.rc.bean;

public class FindFragmentTwoBean extends BaseBean {

    /**
     * isALL : 是否选中全部
     * isChooseQuery : 是否有点查询
     */

    private Boolean isALL;
    private Boolean isChooseQuery;
    /**
     * Like the two flags above, this is a Boolean that throws a NullPointerException when it is
     * unset and gets unboxed to boolean.
     */
    private Boolean isGood;
    private String db_title;
    private String tg_title;
    private String db_count;

    /**
     * The accessor names drop the "is" prefix, so isGood is read through getGood and written
     * through setGood.
     */
    public Boolean getGood() {
        return isGood;
    }

    public void setGood(Boolean good) {
        isGood = good;
    }

    public Boolean getChooseQuery() {
        return isChooseQuery;
    }

    public void setChooseQuery(Boolean chooseQuery) {
        isChooseQuery = chooseQuery;
    }

    public Boolean getALL() {
        return isALL;
    }

    public void setALL(Boolean ALL) {
        isALL = ALL;
    }


    public String getDb_title() {
        return db_title;
    }

    public void setDb_title(String db_title) {
        this.db_title = db_title;
    }

    public String getTg_title() {
        return tg_title;
    }

    public void setTg_title(String tg_title) {
        this.tg_title = tg_title;
    }

    public String getDb_count() {
        return db_count;
    }

    public void setDb_count(String db_count) {
        this.db_count = db_count;
    }
}
