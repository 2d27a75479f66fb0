/*
 * Holds one reader entry: the memo_id, the reader's id, name and department name, and a read date.
 * All are strings returned unchanged, so unset fields are null.
 */
package com.valvolia.rc.bean;

public class ReadPersonListBean extends BaseBean {

    private String memo_id;
    private String reader_id;
    private String user_name;
    private String dep_name;
    /**
     * Raw text with no date parsing or format check in this class. Its accessors appear first,
     * which is fine because Java ignores member order.
     */
    private String read_date;

    public String getRead_date() {
        return read_date;
    }

    public void setRead_date(String read_date) {
        this.read_date = read_date;
    }

    public String getMemo_id() {
        return memo_id;
    }

    public void setMemo_id(String memo_id) {
        this.memo_id = memo_id;
    }

    public String getReader_id() {
        return reader_id;
    }

    public void setReader_id(String reader_id) {
        this.reader_id = reader_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getDep_name() {
        return dep_name;
    }

    public void setDep_name(String dep_name) {
        this.dep_name = dep_name;
    }
}
