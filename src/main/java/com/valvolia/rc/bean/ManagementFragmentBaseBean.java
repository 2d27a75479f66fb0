package com.valvolia.rc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the manager home report: rows in data, captions in text and view_text. The
 * model turns each row into ManagementFragmentBean lines ready to show.
 */
public class ManagementFragmentBaseBean {
    private List<DataBean> data;
    private TextBean text;
    @SerializedName("view_text")
    private ViewTextBean viewText;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public TextBean getText() {
        return text;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    public ViewTextBean getViewText() {
        return viewText;
    }

    public void setViewText(ViewTextBean viewText) {
        this.viewText = viewText;
    }

    public static class DataBean {
        private String area_shop_code;
        private String arr_shop_high_data;
        private String arr_shop_low_data;
        private String d1;
        private String d2;
        private int d3;
        private String d5;
        private String d8;
        private String d9;
        private String d10;
        private String d11;
        private String d12;
        private String d13;
        private String group_id;
        private String group_name;
        private String m1;
        private String m2;
        private int m3;
        private int m4;
        private String m5;
        private String m6;
        private String m7;
        private String m8;
        private String m9;
        private String m12;
        private String m13;
        private String m14;
        private String m15;
        private String m16;
        private String s1;
        private String sd1;
        private String sd2;
        private double sd3;
        private String sm1;
        private String sm2;
        private double sm3;
        private double sm4;
        private String sm5;
        private String sm6;
        private String sm7;
        private String sm8;
        private String sw1;
        private String sw2;
        private double sw3;
        private String sw4;
        private String sw5;
        private String v1;
        private String v2;
        private String v3;
        private String v4;
        private String v5;
        private String view1;
        private String view2;
        private String view3;
        private String view4;
        private String view5;
        private String view6;
        private String view7;
        private String view8;
        private String w1;
        private String w2;
        private int w3;
        private String w4;
        private String w5;

        public String getArea_shop_code() {
            return area_shop_code;
        }

        public void setArea_shop_code(String area_shop_code) {
            this.area_shop_code = area_shop_code;
        }

        public String getArr_shop_high_data() {
            return arr_shop_high_data;
        }

        public void setArr_shop_high_data(String arr_shop_high_data) {
            this.arr_shop_high_data = arr_shop_high_data;
        }

        public String getArr_shop_low_data() {
            return arr_shop_low_data;
        }

        public void setArr_shop_low_data(String arr_shop_low_data) {
            this.arr_shop_low_data = arr_shop_low_data;
        }

        public String getD1() {
            return d1;
        }

        public void setD1(String d1) {
            this.d1 = d1;
        }

        public String getD2() {
            return d2;
        }

        public void setD2(String d2) {
            this.d2 = d2;
        }

        public int getD3() {
            return d3;
        }

        public void setD3(int d3) {
            this.d3 = d3;
        }

        public String getD5() {
            return d5;
        }

        public void setD5(String d5) {
            this.d5 = d5;
        }

        public String getD8() {
            return d8;
        }

        public void setD8(String d8) {
            this.d8 = d8;
        }

        public String getD9() {
            return d9;
        }

        public void setD9(String d9) {
            this.d9 = d9;
        }

        public String getD10() {
            return d10;
        }

        public void setD10(String d10) {
            this.d10 = d10;
        }

        public String getD11() {
            return d11;
        }

        public void setD11(String d11) {
            this.d11 = d11;
        }

        public String getD12() {
            return d12;
        }

        public void setD12(String d12) {
            this.d12 = d12;
        }

        public String getD13() {
            return d13;
        }

        public void setD13(String d13) {
            this.d13 = d13;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getM1() {
            return m1;
        }

        public void setM1(String m1) {
            this.m1 = m1;
        }

        public String getM2() {
            return m2;
        }

        public void setM2(String m2) {
            this.m2 = m2;
        }

        public int getM3() {
            return m3;
        }

        public void setM3(int m3) {
            this.m3 = m3;
        }

        public int getM4() {
            return m4;
        }

        public void setM4(int m4) {
            this.m4 = m4;
        }

        public String getM5() {
            return m5;
        }

        public void setM5(String m5) {
            this.m5 = m5;
        }

        public String getM6() {
            return m6;
        }

        public void setM6(String m6) {
            this.m6 = m6;
        }

        public String getM7() {
            return m7;
        }

        public void setM7(String m7) {
            this.m7 = m7;
        }

        public String getM8() {
            return m8;
        }

        public void setM8(String m8) {
            this.m8 = m8;
        }

        public String getM9() {
            return m9;
        }

        public void setM9(String m9) {
            this.m9 = m9;
        }

        public String getM12() {
            return m12;
        }

        public void setM12(String m12) {
            this.m12 = m12;
        }

        public String getM13() {
            return m13;
        }

        public void setM13(String m13) {
            this.m13 = m13;
        }

        public String getM14() {
            return m14;
        }

        public void setM14(String m14) {
            this.m14 = m14;
        }

        public String getM15() {
            return m15;
        }

        public void setM15(String m15) {
            this.m15 = m15;
        }

        public String getM16() {
            return m16;
        }

        public void setM16(String m16) {
            this.m16 = m16;
        }

        public String getS1() {
            return s1;
        }

        public void setS1(String s1) {
            this.s1 = s1;
        }

        public String getSd1() {
            return sd1;
        }

        public void setSd1(String sd1) {
            this.sd1 = sd1;
        }

        public String getSd2() {
            return sd2;
        }

        public void setSd2(String sd2) {
            this.sd2 = sd2;
        }

        public double getSd3() {
            return sd3;
        }

        public void setSd3(double sd3) {
            this.sd3 = sd3;
        }

        public String getSm1() {
            return sm1;
        }

        public void setSm1(String sm1) {
            this.sm1 = sm1;
        }

        public String getSm2() {
            return sm2;
        }

        public void setSm2(String sm2) {
            this.sm2 = sm2;
        }

        public double getSm3() {
            return sm3;
        }

        public void setSm3(double sm3) {
            this.sm3 = sm3;
        }

        public double getSm4() {
            return sm4;
        }

        public void setSm4(double sm4) {
            this.sm4 = sm4;
        }

        public String getSm5() {
            return sm5;
        }

        public void setSm5(String sm5) {
            this.sm5 = sm5;
        }

        public String getSm6() {
            return sm6;
        }

        public void setSm6(String sm6) {
            this.sm6 = sm6;
        }

        public String getSm7() {
            return sm7;
        }

        public void setSm7(String sm7) {
            this.sm7 = sm7;
        }

        public String getSm8() {
            return sm8;
        }

        public void setSm8(String sm8) {
            this.sm8 = sm8;
        }

        public String getSw1() {
            return sw1;
        }

        public void setSw1(String sw1) {
            this.sw1 = sw1;
        }

        public String getSw2() {
            return sw2;
        }

        public void setSw2(String sw2) {
            this.sw2 = sw2;
        }

        public double getSw3() {
            return sw3;
        }

        public void setSw3(double sw3) {
            this.sw3 = sw3;
        }

        public String getSw4() {
            return sw4;
        }

        public void setSw4(String sw4) {
            this.sw4 = sw4;
        }

        public String getSw5() {
            return sw5;
        }

        public void setSw5(String sw5) {
            this.sw5 = sw5;
        }

        public String getV1() {
            return v1;
        }

        public void setV1(String v1) {
            this.v1 = v1;
        }

        public String getV2() {
            return v2;
        }

        public void setV2(String v2) {
            this.v2 = v2;
        }

        public String getV3() {
            return v3;
        }

        public void setV3(String v3) {
            this.v3 = v3;
        }

        public String getV4() {
            return v4;
        }

        public void setV4(String v4) {
            this.v4 = v4;
        }

        public String getV5() {
            return v5;
        }

        public void setV5(String v5) {
            this.v5 = v5;
        }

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

        public String getView8() {
            return view8;
        }

        public void setView8(String view8) {
            this.view8 = view8;
        }

        public String getW1() {
            return w1;
        }

        public void setW1(String w1) {
            this.w1 = w1;
        }

        public String getW2() {
            return w2;
        }

        public void setW2(String w2) {
            this.w2 = w2;
        }

        public int getW3() {
            return w3;
        }

        public void setW3(int w3) {
            this.w3 = w3;
        }

        public String getW4() {
            return w4;
        }

        public void setW4(String w4) {
            this.w4 = w4;
        }

        public String getW5() {
            return w5;
        }

        public void setW5(String w5) {
            this.w5 = w5;
        }
    }

    public static class TextBean {
        private String d5;
        private String d8;
        private String d9;
        private String d10;
        private String d11;
        private String d12;
        private String d13;
        private String m5;
        private String m6;
        private String m7;
        private String m8;
        private String m9;
        private String m12;
        private String m13;
        private String m14;
        private String m15;
        private String m16;
        private String sm5;
        private String sm6;
        private String sm7;
        private String sm8;
        private String sw4;
        private String sw5;
        private String w4;
        private String w5;

        public String getD5() {
            return d5;
        }

        public void setD5(String d5) {
            this.d5 = d5;
        }

        public String getD8() {
            return d8;
        }

        public void setD8(String d8) {
            this.d8 = d8;
        }

        public String getD9() {
            return d9;
        }

        public void setD9(String d9) {
            this.d9 = d9;
        }

        public String getD10() {
            return d10;
        }

        public void setD10(String d10) {
            this.d10 = d10;
        }

        public String getD11() {
            return d11;
        }

        public void setD11(String d11) {
            this.d11 = d11;
        }

        public String getD12() {
            return d12;
        }

        public void setD12(String d12) {
            this.d12 = d12;
        }

        public String getD13() {
            return d13;
        }

        public void setD13(String d13) {
            this.d13 = d13;
        }

        public String getM5() {
            return m5;
        }

        public void setM5(String m5) {
            this.m5 = m5;
        }

        public String getM6() {
            return m6;
        }

        public void setM6(String m6) {
            this.m6 = m6;
        }

        public String getM7() {
            return m7;
        }

        public void setM7(String m7) {
            this.m7 = m7;
        }

        public String getM8() {
            return m8;
        }

        public void setM8(String m8) {
            this.m8 = m8;
        }

        public String getM9() {
            return m9;
        }

        public void setM9(String m9) {
            this.m9 = m9;
        }

        public String getM12() {
            return m12;
        }

        public void setM12(String m12) {
            this.m12 = m12;
        }

        public String getM13() {
            return m13;
        }

        public void setM13(String m13) {
            this.m13 = m13;
        }

        public String getM14() {
            return m14;
        }

        public void setM14(String m14) {
            this.m14 = m14;
        }

        public String getM15() {
            return m15;
        }

        public void setM15(String m15) {
            this.m15 = m15;
        }

        public String getM16() {
            return m16;
        }

        public void setM16(String m16) {
            this.m16 = m16;
        }

        public String getSm5() {
            return sm5;
        }

        public void setSm5(String sm5) {
            this.sm5 = sm5;
        }

        public String getSm6() {
            return sm6;
        }

        public void setSm6(String sm6) {
            this.sm6 = sm6;
        }

        public String getSm7() {
            return sm7;
        }

        public void setSm7(String sm7) {
            this.sm7 = sm7;
        }

        public String getSm8() {
            return sm8;
        }

        public void setSm8(String sm8) {
            this.sm8 = sm8;
        }

        public String getSw4() {
            return sw4;
        }

        public void setSw4(String sw4) {
            this.sw4 = sw4;
        }

        public String getSw5() {
            return sw5;
        }

        public void setSw5(String sw5) {
            this.sw5 = sw5;
        }

        public String getW4() {
            return w4;
        }

        public void setW4(String w4) {
            this.w4 = w4;
        }

        public String getW5() {
            return w5;
        }

        public void setW5(String w5) {
            this.w5 = w5;
        }
    }

    public static class ViewTextBean {
        private String view1;
        private String view2;
        private String view3;
        private String view4;
        private String view5;
        private String view6;
        private String view7;
        private String view8;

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

        public String getView8() {
            return view8;
        }

        public void setView8(String view8) {
            this.view8 = view8;
        }
    }
}
