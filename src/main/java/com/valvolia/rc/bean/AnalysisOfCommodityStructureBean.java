/*
 * Models one category row of a commodity-structure analysis: sales, stock, SKU counts, discount,
 * four rates and turnover weeks, all as strings. A nested PreviousBean holds the same metrics for
 * a comparison row. The outer bean adds is_last, sea_name and year_id, which PreviousBean lacks.
 * Getters and setters only store and return values, and nothing is computed, so the caller must
 * parse the strings to work out any difference or ratio. previous stays null until setPrevious is
 * called, so readers must check it before reading the comparison row.
 */
package com.valvolia.rc.bean;

public class AnalysisOfCommodityStructureBean extends BaseBean {

    /**
     * disc_rate : 54.96
     * ic_id : 2202
     * ic_name : 商务休闲裤
     * rate1 : 43.64
     * rate2 : 84.27
     * rate3 : 45.87
     * rate4 : 23
     * sale_amt : 461191
     * sale_qtys : 1827
     * sales_sku : 124
     * stock_amt : 4188384
     * stock_qtys : 9299
     * stock_sku : 282
     * tag_amt : 8525
     * turn_weeks : 18.53
     */
    private String is_last;
    /**
     * sea_name, year_id and is_last exist only on the outer bean, so copying fields into a
     * PreviousBean would drop them.
     */
    private String sea_name;
    private String ic_id;
    private String ic_name;
    /**
     * Every metric is a string like the samples in the comment above, so "54.96" must be parsed as
     * a decimal and "1827" as an integer before arithmetic. Standard parsing throws on a null or
     * empty field.
     */
    private String disc_rate;
    private String rate1;
    private String rate2;
    private String rate3;
    private String rate4;
    private String sale_amt;
    private String sale_qtys;
    private String sales_sku;
    private String stock_amt;
    private String stock_qtys;
    private String stock_sku;
    private String tag_amt;
    private String turn_weeks;
    /**
     * Stores the reference it is given, so later changes to that PreviousBean object show through
     * getPrevious.
     */
    private PreviousBean previous;
    /**
     * ic_kids appears on both the outer bean and PreviousBean, and each holds its own value.
     */
    private String ic_kids;
    private String year_id;

    public String getIc_kids() {
        return ic_kids;
    }

    public void setIc_kids(String ic_kids) {
        this.ic_kids = ic_kids;
    }

    public String getYear_id() {
        return year_id;
    }

    public void setYear_id(String year_id) {
        this.year_id = year_id;
    }

    public String getSea_name() {
        return sea_name;
    }

    public void setSea_name(String sea_name) {
        this.sea_name = sea_name;
    }

    public String getIs_last() {
        return is_last;
    }

    public void setIs_last(String is_last) {
        this.is_last = is_last;
    }

    public String getIc_id() {
        return ic_id;
    }

    public void setIc_id(String ic_id) {
        this.ic_id = ic_id;
    }

    public String getIc_name() {
        return ic_name;
    }

    public void setIc_name(String ic_name) {
        this.ic_name = ic_name;
    }

    public String getDisc_rate() {
        return disc_rate;
    }

    public void setDisc_rate(String disc_rate) {
        this.disc_rate = disc_rate;
    }

    public String getRate1() {
        return rate1;
    }

    public void setRate1(String rate1) {
        this.rate1 = rate1;
    }

    public String getRate2() {
        return rate2;
    }

    public void setRate2(String rate2) {
        this.rate2 = rate2;
    }

    public String getRate3() {
        return rate3;
    }

    public void setRate3(String rate3) {
        this.rate3 = rate3;
    }

    public String getRate4() {
        return rate4;
    }

    public void setRate4(String rate4) {
        this.rate4 = rate4;
    }

    public String getSale_amt() {
        return sale_amt;
    }

    public void setSale_amt(String sale_amt) {
        this.sale_amt = sale_amt;
    }

    public String getSale_qtys() {
        return sale_qtys;
    }

    public void setSale_qtys(String sale_qtys) {
        this.sale_qtys = sale_qtys;
    }

    public String getSales_sku() {
        return sales_sku;
    }

    public void setSales_sku(String sales_sku) {
        this.sales_sku = sales_sku;
    }

    public String getStock_amt() {
        return stock_amt;
    }

    public void setStock_amt(String stock_amt) {
        this.stock_amt = stock_amt;
    }

    public String getStock_qtys() {
        return stock_qtys;
    }

    public void setStock_qtys(String stock_qtys) {
        this.stock_qtys = stock_qtys;
    }

    public String getStock_sku() {
        return stock_sku;
    }

    public void setStock_sku(String stock_sku) {
        this.stock_sku = stock_sku;
    }

    public String getTag_amt() {
        return tag_amt;
    }

    public void setTag_amt(String tag_amt) {
        this.tag_amt = tag_amt;
    }

    public String getTurn_weeks() {
        return turn_weeks;
    }

    public void setTurn_weeks(String turn_weeks) {
        this.turn_weeks = turn_weeks;
    }

    /**
     * Returns null when no comparison row has been set.
     */
    public PreviousBean getPrevious() {
        return previous;
    }

    public void setPrevious(PreviousBean previous) {
        this.previous = previous;
    }

    /**
     * This static nested class is created without an outer instance and need not belong to one. It
     * mirrors the outer metrics field for field, minus is_last, sea_name and year_id, and it does
     * not extend BaseBean.
     */
    public static class PreviousBean {
        /**
         * disc_rate : 62.83
         * ic_id : 2221
         * ic_name : 商务西装裤
         * rate1 : 68.9
         * rate2 : 91.27
         * rate3 : 11.58
         * rate4 : 17.47
         * sale_amt : 391120
         * sale_qtys : 796
         * sales_sku : 51
         * stock_amt : 1784480
         * stock_qtys : 2758
         * stock_sku : 58
         * tag_amt : 16180
         * turn_weeks : 13.75
         */
        private String ic_kids;
        /**
         * These fields use the same string form as the outer ones. For example, outer sale_amt
         * "461191" against previous "391120" gives a difference of 70071, but only after both are
         * parsed.
         */
        private String ic_id;
        private String ic_name;
        private String disc_rate;
        private String rate1;
        private String rate2;
        private String rate3;
        private String rate4;
        private String sale_amt;
        private String sale_qtys;
        private String sales_sku;
        private String stock_amt;
        private String stock_qtys;
        private String stock_sku;
        private String tag_amt;
        /**
         * turn_weeks is also held as text, and the sample "13.75" keeps its decimals only when
         * parsed as a floating-point value.
         */
        private String turn_weeks;

        public String getIc_kids() {
            return ic_kids;
        }

        public void setIc_kids(String ic_kids) {
            this.ic_kids = ic_kids;
        }

        public String getIc_id() {
            return ic_id;
        }

        public void setIc_id(String ic_id) {
            this.ic_id = ic_id;
        }

        public String getIc_name() {
            return ic_name;
        }

        public void setIc_name(String ic_name) {
            this.ic_name = ic_name;
        }

        public String getDisc_rate() {
            return disc_rate;
        }

        public void setDisc_rate(String disc_rate) {
            this.disc_rate = disc_rate;
        }

        public String getRate1() {
            return rate1;
        }

        public void setRate1(String rate1) {
            this.rate1 = rate1;
        }

        public String getRate2() {
            return rate2;
        }

        public void setRate2(String rate2) {
            this.rate2 = rate2;
        }

        public String getRate3() {
            return rate3;
        }

        public void setRate3(String rate3) {
            this.rate3 = rate3;
        }

        public String getRate4() {
            return rate4;
        }

        public void setRate4(String rate4) {
            this.rate4 = rate4;
        }

        public String getSale_amt() {
            return sale_amt;
        }

        public void setSale_amt(String sale_amt) {
            this.sale_amt = sale_amt;
        }

        public String getSale_qtys() {
            return sale_qtys;
        }

        public void setSale_qtys(String sale_qtys) {
            this.sale_qtys = sale_qtys;
        }

        public String getSales_sku() {
            return sales_sku;
        }

        public void setSales_sku(String sales_sku) {
            this.sales_sku = sales_sku;
        }

        public String getStock_amt() {
            return stock_amt;
        }

        public void setStock_amt(String stock_amt) {
            this.stock_amt = stock_amt;
        }

        public String getStock_qtys() {
            return stock_qtys;
        }

        public void setStock_qtys(String stock_qtys) {
            this.stock_qtys = stock_qtys;
        }

        public String getStock_sku() {
            return stock_sku;
        }

        public void setStock_sku(String stock_sku) {
            this.stock_sku = stock_sku;
        }

        public String getTag_amt() {
            return tag_amt;
        }

        public void setTag_amt(String tag_amt) {
            this.tag_amt = tag_amt;
        }

        public String getTurn_weeks() {
            return turn_weeks;
        }

        public void setTurn_weeks(String turn_weeks) {
            this.turn_weeks = turn_weeks;
        }
    }
}
