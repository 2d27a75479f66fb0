/*
 * Holds one row of check data: two int scores, one boolean flag and twenty-two String fields, each
 * with a getter and setter that return or store the value unchanged. The class keeps no rule
 * between fields, so callers decide how the scores, the flag and the nine erd_p values relate.
 */
package com.valvolia.rc.bean;

public class TourStoreContentBean extends BaseBean {
    //审核结果最大分数（etq_score）
    private int etq_score;

    /**
     * etq_score is an int, so it reads 0 rather than null until set, and setEtq_score accepts any
     * value, including negatives.
     */
    public int getEtq_score() {
        return etq_score;
    }

    public void setEtq_score(int etq_score) {
        this.etq_score = etq_score;
    }

    /**
     * The flag starts false, so editing stays off until setCanEditErd_score(true) is called. Under
     * JavaBeans naming, the getter isCanEditErd_score and the setter setCanEditErd_score both map
     * to a property named canEditErd_score, even though the field itself keeps the is prefix.
     */
    private boolean isCanEditErd_score; //是否可编辑erd_score	复核是否合格
    private String etq_id;	//etq_id	审核问题
    private String etq_desc;	//etq_desc	关联审核问题
    private String etq_source_file;	//etq_source_file	问题示例图片
    private String etq_standard;	//etq_standard	问题标准
    /**
     * etq_order_seq and etti_order_seq are Strings, so sorting them as text puts "10" before "9";
     * parse them to numbers first for numeric order.
     */
    private String etq_order_seq;	//etq_order_seq	排下位置
    private String ett_id;		//ett_id
    private String etti_id;		//etti_id
    private String etti_name;	//etti_name	关联审核问题类别
    private String etti_order_seq;	//etti_order_seq	关联问题类别排下
    private String et_id;	//et_id	审核部分
    private String et_name;	//et_name	审核部分名称
    /**
     * erd_score is an int that defaults to 0, and setErd_score stores any value without comparing
     * it to etq_score.
     */
    private int erd_score;	//erd_score	复核是否合格
    private String erd_comment;	//erd_comment	原 审核结果
    private String erd_pic;	//erd_pic	审核图片
    /**
     * The nine erd_p fields are independent slots with separate accessors. Nothing here gathers
     * them into a list, so code that handles all of them must call each getter in turn.
     */
    private String erd_p1;	//erd_p1	审核结果
    private String erd_p2;	//erd_p2	审核结果
    private String erd_p3;	//erd_p3	审核结果
    private String erd_p4;	//erd_p4	审核结果
    private String erd_p5;	//erd_p5	审核结果
    private String erd_p6;	//erd_p6	审核结果
    private String erd_p7;	//erd_p7	审核结果
    private String erd_p8;	//erd_p8	审核结果
    private String erd_p9;	//erd_p9	审核结果

    public boolean isCanEditErd_score() {
        return isCanEditErd_score;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this qualifier.
     */
    public void setCanEditErd_score(boolean canEditErd_score) {
        isCanEditErd_score = canEditErd_score;
    }

    public String getEtq_id() {
        return etq_id;
    }

    public void setEtq_id(String etq_id) {
        this.etq_id = etq_id;
    }

    public String getEtq_desc() {
        return etq_desc;
    }

    public void setEtq_desc(String etq_desc) {
        this.etq_desc = etq_desc;
    }

    public String getEtq_source_file() {
        return etq_source_file;
    }

    public void setEtq_source_file(String etq_source_file) {
        this.etq_source_file = etq_source_file;
    }

    public String getEtq_standard() {
        return etq_standard;
    }

    public void setEtq_standard(String etq_standard) {
        this.etq_standard = etq_standard;
    }

    public String getEtq_order_seq() {
        return etq_order_seq;
    }

    public void setEtq_order_seq(String etq_order_seq) {
        this.etq_order_seq = etq_order_seq;
    }

    public String getEtti_order_seq() {
        return etti_order_seq;
    }

    public void setEtti_order_seq(String etti_order_seq) {
        this.etti_order_seq = etti_order_seq;
    }

    public String getEtti_id() {
        return etti_id;
    }

    public void setEtti_id(String etti_id) {
        this.etti_id = etti_id;
    }

    public String getEtti_name() {
        return etti_name;
    }

    public void setEtti_name(String etti_name) {
        this.etti_name = etti_name;
    }

    public String getEtt_id() {
        return ett_id;
    }

    public void setEtt_id(String ett_id) {
        this.ett_id = ett_id;
    }

    public String getEt_id() {
        return et_id;
    }

    public void setEt_id(String et_id) {
        this.et_id = et_id;
    }

    public String getEt_name() {
        return et_name;
    }

    public void setEt_name(String et_name) {
        this.et_name = et_name;
    }

    public int getErd_score() {
        return erd_score;
    }

    public void setErd_score(int erd_score) {
        this.erd_score = erd_score;
    }

    public String getErd_comment() {
        return erd_comment;
    }

    public void setErd_comment(String erd_comment) {
        this.erd_comment = erd_comment;
    }

    public String getErd_p1() {
        return erd_p1;
    }

    public void setErd_p1(String erd_p1) {
        this.erd_p1 = erd_p1;
    }

    public String getErd_p2() {
        return erd_p2;
    }

    public void setErd_p2(String erd_p2) {
        this.erd_p2 = erd_p2;
    }

    public String getErd_p3() {
        return erd_p3;
    }

    public void setErd_p3(String erd_p3) {
        this.erd_p3 = erd_p3;
    }

    public String getErd_p4() {
        return erd_p4;
    }

    public void setErd_p4(String erd_p4) {
        this.erd_p4 = erd_p4;
    }

    public String getErd_p5() {
        return erd_p5;
    }

    public void setErd_p5(String erd_p5) {
        this.erd_p5 = erd_p5;
    }

    public String getErd_p6() {
        return erd_p6;
    }

    public void setErd_p6(String erd_p6) {
        this.erd_p6 = erd_p6;
    }

    public String getErd_p7() {
        return erd_p7;
    }

    public void setErd_p7(String erd_p7) {
        this.erd_p7 = erd_p7;
    }

    public String getErd_p8() {
        return erd_p8;
    }

    public void setErd_p8(String erd_p8) {
        this.erd_p8 = erd_p8;
    }

    public String getErd_p9() {
        return erd_p9;
    }

    public void setErd_p9(String erd_p9) {
        this.erd_p9 = erd_p9;
    }

    /**
     * erd_pic is held apart from the nine erd_p slots, and setting one of them leaves the others
     * untouched.
     */
    public String getErd_pic() {
        return erd_pic;
    }

    public void setErd_pic(String erd_pic) {
        this.erd_pic = erd_pic;
    }
}
