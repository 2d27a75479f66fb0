/*
 * Loads area report rows and turns each one into a LookAreaBean ready for display. getData adds
 * the stored is_app_senddata flag to the caller's map and posts it to
 * Common.HTTP_LSLADAILY_AREALIST. The reply's "text" object and "view_text" object supply labels,
 * and its "data" array supplies the values. Each shown field is either a value passed through
 * Utils.fmtMicrometer, a raw value, or a "label: value" string. The rows and the reply's
 * "count_total" go to the listener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnLookAreaFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.LookAreaBaseBean;
import com.valvolia.rc.bean.LookAreaBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.FastJsonUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LookAreaModelImpl implements LookAreaModel {
    public String TAG = LookAreaModelImpl.class.getSimpleName();

    @Override
    public void getData(Activity context, HashMap map, OnLookAreaFinishedListener successCallBackInterface) {

        // This writes into the caller's own map, so the flag stays in that map after the call. It
        // is copied from the value stored at login.
        map.put("is_app_senddata", RCApplication.getUserData("is_app_senddata"));//获取服装实时数据(实时库存,颜色规格)

        DataRequestModel requestModel = new DataRequestModel(context, new IRequestCallback() {

            @Override
            public void onSuccess(String s) {

                if (!Utils.isNullObject(s)) {
                    try {

                        JSONObject jsontObject = new JSONObject(s);

                        // The three parts are parsed by different helpers: "text" by
                        // FastJsonUtils, and "data" and "view_text" by GsonUtils. The "" +
                        // concatenation turns a missing part into the string "null".
                        LookAreaBaseBean.TextBean textBean = FastJsonUtils.jsonToObject(
                                "" + jsontObject.opt("text"),
                                LookAreaBaseBean.TextBean.class);

                        List<LookAreaBaseBean.DataBean> listData = GsonUtils.
                                GsonToList("" + jsontObject.optJSONArray("data"),
                                        LookAreaBaseBean.DataBean.class);

                        LookAreaBaseBean.ViewTextDTO viewTextDTO = GsonUtils.GsonToBean(
                                "" + jsontObject.optJSONObject("view_text"),
                                LookAreaBaseBean.ViewTextDTO.class
                        );
                        // A missing "view_text" gets a fresh ViewTextDTO, so the getView calls
                        // below are never made on null.
                        if (viewTextDTO == null) {
                            viewTextDTO = new LookAreaBaseBean.ViewTextDTO();
                        }
                        ArrayList<LookAreaBean> mArrayList = new ArrayList<LookAreaBean>();
                        // Without both "text" and "data", no rows are built, but onSuccess is
                        // still called with an empty list and count_total.
                        if (textBean != null && listData != null) {
                            LookAreaBean bean;
                            for (LookAreaBaseBean.DataBean data : listData) {
                                bean = new LookAreaBean();
                                // A null entry still adds a LookAreaBean with nothing set, because
                                // the add below sits outside this check, so row positions match
                                // the "data" array.
                                if (data != null) {
                                    bean.setGroup_code(data.getGroup_code());//传参 数
                                    bean.setGroup_name(data.getGroup_name());//板块名
                                    bean.setGroup_order_seq(data.getGroup_order_seq());//排序
                                    bean.setGroup_title(data.getGroup_title());//汇总
                                    bean.setOrder_seq(data.getOrder_seq());//序号
                                    bean.setArea_shop_code(data.getArea_shop_code());//区名
                                    //板块日报一行
                                    bean.setD1(Utils.fmtMicrometer(data.getD1() + ""));//今日营业额 日
                                    bean.setD2(Utils.fmtMicrometer(data.getD2() + ""));//今日零售额 日
                                    bean.setD3(data.getD3());//差异
                                    // Labelled fields join a label and a value with ": ". For
                                    // example, label "X" and value "12" give "X: 12". D14, M17 and
                                    // M18 use ":" with no space.
                                    bean.setD8(textBean.getD8() + ": " + data.getD8());//今日零售折率  日
                                    bean.setD9(textBean.getD9() + ": " + data.getD9());//销售客单价   日
                                    // D4 to D7 take their labels and values from view_text and the
                                    // view fields, not from the matching D fields; D5 is the one
                                    // exception.
                                    bean.setD4(viewTextDTO.getView1() + ": " + data.getView1());//齐码 销售件数   日
                                    bean.setD5(textBean.getD5() + ": " + data.getD5());//花号 销售花数   日
                                    bean.setD6(viewTextDTO.getView3() + ": " + data.getView3());//周 销售件数      日
                                    bean.setD7(viewTextDTO.getView4() + ": " + data.getView4());//周 销售花数      日
                                    //板块日报二行
                                    bean.setD10(textBean.getD10() + ": " + Utils.fmtMicrometer(data.getD10() + ""));//月日目标达成率  日
                                    bean.setD11(textBean.getD11() + ": " + data.getD11());//前20折以上消化  日
                                    bean.setD12(textBean.getD12() + ": " + Utils.fmtMicrometer(data.getD12() + ""));//累计零售额      日
                                    bean.setD13(textBean.getD13() + ": " + data.getD13());// 累计消化
                                    bean.setD14(viewTextDTO.getView2() + ":" + data.getView2());//周 消化      日
                                    //板块周报一行
                                    bean.setW1(Utils.fmtMicrometer(data.getW1() + ""));//今日营业额 周
                                    bean.setW2(Utils.fmtMicrometer(data.getW2() + ""));//今日零售额 周
                                    bean.setW3(data.getW3());//差异                周
                                    bean.setW4(textBean.getW4() + ": " + Utils.fmtMicrometer(data.getW4() + ""));//今日零售折率  周
                                    bean.setW5(textBean.getW5() + ": " + data.getW5());//销售客单价   周

                                    //板块月报一行
                                    bean.setM1(Utils.fmtMicrometer(data.getM1() + ""));//今日营业额 月
                                    bean.setM2(Utils.fmtMicrometer(data.getM2() + ""));//今日零售额 月
                                    bean.setM3(data.getM3());//差异 月
                                    bean.setM4(data.getM4());//零售折扣率 月
                                    bean.setM5(textBean.getM5() + ": " + Utils.fmtMicrometer(data.getM5() + ""));//累计零售额  月
                                    bean.setM6(textBean.getM6() + ": " + data.getM6());//累计客单价   月
                                    bean.setM7(textBean.getM7() + ": " + Utils.fmtMicrometer(data.getM7() + ""));//月目标    月
                                    bean.setM8(textBean.getM8() + ": " + data.getM8());//月目标达成率  月
                                    bean.setM9(textBean.getM9() + ": " + data.getM9());//累计零售率   月
                                    bean.setM10(viewTextDTO.getView6() + ": " + data.getView6());//累计消化   月
                                    bean.setM11(viewTextDTO.getView8() + ": " + data.getView8());//月 齐码 销售件数   月
                                    bean.setM12(textBean.getM12() + ": " + data.getM12());//月 花号 销售花数   月
                                    bean.setM13(textBean.getM13() + ": " + data.getM13());//月 销售件数   月
                                    bean.setM14(textBean.getM14() + ": " + data.getM14());//月 销售花数   月
                                    bean.setM15(textBean.getM15() + ": " + data.getM15());//累计销售件数   月
                                    bean.setM16(textBean.getM16() + ": " + data.getM16());//累计销售花数   月
                                    bean.setM17(viewTextDTO.getView7() + ":" + data.getView7());
                                    bean.setM18(viewTextDTO.getView5() + ":" + data.getView5());

                                }
                                mArrayList.add(bean);
                            }
                        }
                        // A reply without "count_total" passes "".
                        successCallBackInterface.onSuccess(mArrayList, jsontObject.optString("count_total", ""));
                    } catch (JSONException e) {
                        // Only a JSONException from reading the reply is caught and reported, with
                        // the raw reply text.
                        successCallBackInterface.onError(s);
                        e.printStackTrace();
                    }

                } else {
                    successCallBackInterface.onError(s);
                }
            }

            @Override
            public void onError(String s) {
                successCallBackInterface.onError(s);
            }
        });
        requestModel.sendRequest(context, map, Common.HTTP_LSLADAILY_AREALIST, true);
    }
}
