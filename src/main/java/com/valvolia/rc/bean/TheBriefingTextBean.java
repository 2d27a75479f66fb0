/*
 * Holds seven label strings, view1 to view7, with getters only. Unlike the row beans beside it, it
 * does not extend BaseBean, and its fields stay null unless they are written reflectively.
 */
package com.valvolia.rc.bean;

public class TheBriefingTextBean {
    private String view1;
    private String view2;
    private String view3;
    private String view4;
    private String view5;
    private String view6;
    private String view7;

    public String getView1() {
        return view1;
    }

    public String getView2() {
        return view2;
    }

    public String getView3() {
        return view3;
    }

    public String getView4() {
        return view4;
    }

    public String getView5() {
        return view5;
    }

    public String getView6() {
        return view6;
    }

    public String getView7() {
        return view7;
    }
}
