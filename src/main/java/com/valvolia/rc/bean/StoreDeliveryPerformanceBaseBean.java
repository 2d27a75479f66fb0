package com.valvolia.rc.bean;

import java.util.List;

/**
 * Answer of the store delivery performance report.
 */
public class StoreDeliveryPerformanceBaseBean {
    private String count_total;
    private List<DataBean> data;
    private TextBean text;

    public String getCount_total() {
        return count_total;
    }

    public void setCount_total(String count_total) {
        this.count_total = count_total;
    }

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

    public static class DataBean {
        private String branch_id;
        private int d3;
        private String lower_rank;
        private String lower_rank_txt;
        private String open_date;
        private String ranking;
        private String sd1;
        private String sd2;
        private String shop_area;
        private String shop_code;
        private String shop_level;
        private String shop_name;
        private String sm1;
        private String sm1_ranking;
        private String sm2;
        private int sm3;
        private int sm4;
        private String sm5;
        private String sm6;
        private String sm7;
        private String sm7_ranking;
        private String sm8;
        private String sw1;
        private String sw2;
        private int sw3;
        private String sw4;
        private String sw5;

        public String getBranch_id() {
            return branch_id;
        }

        public void setBranch_id(String branch_id) {
            this.branch_id = branch_id;
        }

        public int getD3() {
            return d3;
        }

        public void setD3(int d3) {
            this.d3 = d3;
        }

        public String getLower_rank() {
            return lower_rank;
        }

        public void setLower_rank(String lower_rank) {
            this.lower_rank = lower_rank;
        }

        public String getLower_rank_txt() {
            return lower_rank_txt;
        }

        public void setLower_rank_txt(String lower_rank_txt) {
            this.lower_rank_txt = lower_rank_txt;
        }

        public String getOpen_date() {
            return open_date;
        }

        public void setOpen_date(String open_date) {
            this.open_date = open_date;
        }

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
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

        public String getShop_area() {
            return shop_area;
        }

        public void setShop_area(String shop_area) {
            this.shop_area = shop_area;
        }

        public String getShop_code() {
            return shop_code;
        }

        public void setShop_code(String shop_code) {
            this.shop_code = shop_code;
        }

        public String getShop_level() {
            return shop_level;
        }

        public void setShop_level(String shop_level) {
            this.shop_level = shop_level;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getSm1() {
            return sm1;
        }

        public void setSm1(String sm1) {
            this.sm1 = sm1;
        }

        public String getSm1_ranking() {
            return sm1_ranking;
        }

        public void setSm1_ranking(String sm1_ranking) {
            this.sm1_ranking = sm1_ranking;
        }

        public String getSm2() {
            return sm2;
        }

        public void setSm2(String sm2) {
            this.sm2 = sm2;
        }

        public int getSm3() {
            return sm3;
        }

        public void setSm3(int sm3) {
            this.sm3 = sm3;
        }

        public int getSm4() {
            return sm4;
        }

        public void setSm4(int sm4) {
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

        public String getSm7_ranking() {
            return sm7_ranking;
        }

        public void setSm7_ranking(String sm7_ranking) {
            this.sm7_ranking = sm7_ranking;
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

        public int getSw3() {
            return sw3;
        }

        public void setSw3(int sw3) {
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
    }

    public static class TextBean {
        private String sm5;
        private String sm6;
        private String sm7;
        private String sm8;
        private String sw4;
        private String sw5;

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
    }
}
