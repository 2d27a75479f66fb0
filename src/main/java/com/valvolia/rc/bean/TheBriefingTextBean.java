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

    public void setView1(String view1) {
        this.view1 = view1;
    }

    public String getView2() {
        return view2;
    }

    public void setView2(String view2) {
        this.view2 = view2;
    }

    public String getView3() {
        return view3;
    }

    public void setView3(String view3) {
        this.view3 = view3;
    }

    public String getView4() {
        return view4;
    }

    public void setView4(String view4) {
        this.view4 = view4;
    }

    public String getView5() {
        return view5;
    }

    public void setView5(String view5) {
        this.view5 = view5;
    }

    public String getView6() {
        return view6;
    }

    public void setView6(String view6) {
        this.view6 = view6;
    }

    public String getView7() {
        return view7;
    }

    public void setView7(String view7) {
        this.view7 = view7;
    }
}
