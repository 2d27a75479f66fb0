/*
 * Fetches the management screen's report data over HTTP through DataRequestModel, turns each JSON
 * reply into display rows or single values, and turns clicks on that screen into Activity
 * launches. Each network method builds a DataRequestModel around an anonymous IRequestCallback and
 * calls sendRequest at once, so the result arrives later through
 * OnManagementFragmentFinishedListener rather than as a return value. getData produces
 * ManagementFragmentBean rows whose title strings ("一、总体表现" or "二、收藏店铺") and type tags are the
 * keys that onClickAdapterItemListener later switches on, so the two must change together. No
 * state is kept in fields; per-user switches are read from RCApplication.getUserData on every
 * call.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.Interface.OnManagementFragmentFinishedListener;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.home.AbnormalShopActivity;
import com.valvolia.rc.activity.home.AllThePerformanceComparisonActivity;
import com.valvolia.rc.activity.home.AreaDeliveryPerformanceActivity;
import com.valvolia.rc.activity.home.AreaMembershipActiveRateActivity;
import com.valvolia.rc.activity.home.AreaStoreKPIManifestationActivity;
import com.valvolia.rc.activity.home.EmployeePerformanceActivity;
import com.valvolia.rc.activity.home.InventoryQueryActivity;
import com.valvolia.rc.activity.home.LookAreaActivity;
import com.valvolia.rc.activity.home.ManagementProductPerformanceActivity;
import com.valvolia.rc.activity.home.MembershipActiveRateActivity;
import com.valvolia.rc.activity.home.NumberOfSalesFirstActivity;
import com.valvolia.rc.activity.home.StoreBriefingActivity;
import com.valvolia.rc.activity.home.StoreSearchActivity;
import com.valvolia.rc.activity.home.TheBriefingActivity;
import com.valvolia.rc.activity.home.TheDailySalesActivity;
import com.valvolia.rc.activity.home.TheMonitoringCenterActivity;
import com.valvolia.rc.bean.ManagementFragmentBaseBean;
import com.valvolia.rc.bean.ManagementFragmentBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.FastJsonUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so calls do not affect one another; the user-data flags report_db_type,
 * is_app_senddata and user_select_group_count are read fresh at the moment each request completes
 * or each click is handled.
 */
public class ManagementFragmentModelImpl implements ManagementFragmentModel {
    /**
     * Requests the screen's main report and delivers a flat list of rows to the listener's
     * onSuccess(list), or the request error to onError. The list is built in section order: the
     * overall-performance rows first, then favourite-shop rows. Which endpoint is called depends
     * on report_db_type: "2" sends to HTTP_LSLADAILY_ALLSHOPINDEX and anything else to
     * HTTP_LSLADAILY_AREAINDEX, and the same flag picks the parsing branch below.
     */
    @Override
    public void getData(Activity activity, HashMap params, final OnManagementFragmentFinishedListener successCallBackInterface) {
        // The flag is read twice, once when the URL is chosen and again inside onSuccess, so a
        // change to report_db_type between sending and reply would parse a response with the other
        // branch.
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String info) {
                // report_db_type "2": only the first entry is used, the page decides which section it belongs to
                if (RCApplication.getUserData("report_db_type").equals("2")) {
                    // jsonToObject can hand back null for an unparseable reply; the guard below
                    // turns that case into an empty list instead of an error callback.
                    ManagementFragmentBaseBean managementFragmentBaseBean = FastJsonUtils.jsonToObject(info, ManagementFragmentBaseBean.class);
                    ArrayList<ManagementFragmentBean> beans = new ArrayList<>();
                    // With no data entries, or none parsed, nothing is added and the listener
                    // still receives an empty list through onSuccess, not onError.
                    if (managementFragmentBaseBean != null && managementFragmentBaseBean.getData() != null && managementFragmentBaseBean.getData().size() > 0) {
                        // All display fields are copied from data entry 0. Labelled fields are
                        // built as label + ": " + value, where the label comes from the reply's
                        // shared getText() or getViewText() object and the value from the entry.
                        ManagementFragmentBean bean = new ManagementFragmentBean();
                        bean.setD1(managementFragmentBaseBean.getData().get(0).getD1());
                        bean.setD2(managementFragmentBaseBean.getData().get(0).getD2());
                        bean.setD3(managementFragmentBaseBean.getData().get(0).getD3());
                        // D4, D6, D7, D14, M10, M11, M17 and M18 take their label from
                        // getViewText() and their value from the entry's View fields, not from the
                        // matching D or M field; for example D4 gets View1's label and value.
                        bean.setD4(managementFragmentBaseBean.getViewText().getView1() + ": " + managementFragmentBaseBean.getData().get(0).getView1());
                        bean.setD5(managementFragmentBaseBean.getText().getD5() + ": " + managementFragmentBaseBean.getData().get(0).getD5());
                        bean.setD6(managementFragmentBaseBean.getViewText().getView3() + ": " + managementFragmentBaseBean.getData().get(0).getView3());
                        bean.setD7(managementFragmentBaseBean.getViewText().getView4() + ": " + managementFragmentBaseBean.getData().get(0).getView4());
                        // D8 and D9 receive only their label and ": " in this branch, with no
                        // value appended; getD89Data fetches d8 and d9 from a separate endpoint
                        // and returns the same kind of "label: value" strings.
                        bean.setD8(managementFragmentBaseBean.getText().getD8() + ": ");
                        bean.setD9(managementFragmentBaseBean.getText().getD9() + ": ");
                        // D10 to D14 join label and value with ":" and no space, unlike the ": "
                        // used elsewhere. D10 and D12 turn their value into text with "" + before
                        // Utils.fmtMicrometer, so a label "X" with value 1234 yields "X:" followed
                        // by fmtMicrometer("1234").
                        bean.setD10(managementFragmentBaseBean.getText().getD10() + ":" + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(0).getD10()));
                        bean.setD11(managementFragmentBaseBean.getText().getD11() + ":" + managementFragmentBaseBean.getData().get(0).getD11());
                        bean.setD12(managementFragmentBaseBean.getText().getD12() + ":" + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(0).getD12()));
                        bean.setD13(managementFragmentBaseBean.getText().getD13() + ":" + managementFragmentBaseBean.getData().get(0).getD13());
                        bean.setD14(managementFragmentBaseBean.getViewText().getView2() + ":" + managementFragmentBaseBean.getData().get(0).getView2());
                        // W1–W3 and M1–M4 are copied unchanged with no label, while W4, W5 and M5
                        // onward get the "label: value" form; W4, M5 and M7 also pass through
                        // Utils.fmtMicrometer.
                        bean.setW1(managementFragmentBaseBean.getData().get(0).getW1());
                        bean.setW2(managementFragmentBaseBean.getData().get(0).getW2());
                        bean.setW3(managementFragmentBaseBean.getData().get(0).getW3());
                        bean.setW4(managementFragmentBaseBean.getText().getW4() + ": " + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(0).getW4()));
                        bean.setW5(managementFragmentBaseBean.getText().getW5() + ": " + managementFragmentBaseBean.getData().get(0).getW5());
                        bean.setM1(managementFragmentBaseBean.getData().get(0).getM1());
                        bean.setM2(managementFragmentBaseBean.getData().get(0).getM2());
                        bean.setM3(managementFragmentBaseBean.getData().get(0).getM3());
                        bean.setM4(managementFragmentBaseBean.getData().get(0).getM4());
                        bean.setM5(managementFragmentBaseBean.getText().getM5() + ": " + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(0).getM5()));
                        bean.setM6(managementFragmentBaseBean.getText().getM6() + ": " + managementFragmentBaseBean.getData().get(0).getM6());
                        bean.setM7(managementFragmentBaseBean.getText().getM7() + ": " + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(0).getM7()));
                        bean.setM8(managementFragmentBaseBean.getText().getM8() + ": " + managementFragmentBaseBean.getData().get(0).getM8());
                        bean.setM9(managementFragmentBaseBean.getText().getM9() + ": " + managementFragmentBaseBean.getData().get(0).getM9());
                        bean.setM10(managementFragmentBaseBean.getViewText().getView6() + ": " + managementFragmentBaseBean.getData().get(0).getView6());
                        bean.setM11(managementFragmentBaseBean.getViewText().getView8() + ": " + managementFragmentBaseBean.getData().get(0).getView8());
                        bean.setM12(managementFragmentBaseBean.getText().getM12() + ": " + managementFragmentBaseBean.getData().get(0).getM12());
                        bean.setM13(managementFragmentBaseBean.getText().getM13() + ": " + managementFragmentBaseBean.getData().get(0).getM13());
                        bean.setM14(managementFragmentBaseBean.getText().getM14() + ": " + managementFragmentBaseBean.getData().get(0).getM14());
                        bean.setM15(managementFragmentBaseBean.getText().getM15() + ": " + managementFragmentBaseBean.getData().get(0).getM15());
                        bean.setM16(managementFragmentBaseBean.getText().getM16() + ": " + managementFragmentBaseBean.getData().get(0).getM16());
                        bean.setM17(managementFragmentBaseBean.getViewText().getView7() + ": " + managementFragmentBaseBean.getData().get(0).getView7());
                        bean.setM18(managementFragmentBaseBean.getViewText().getView5() + ": " + managementFragmentBaseBean.getData().get(0).getView5());

                        // Area_shop_code is the value the click handlers later pass as the "shops"
                        // extra, so every row kind built below copies it too.
                        bean.setGroup_id(managementFragmentBaseBean.getData().get(0).getGroup_id());
                        bean.setGroup_name(managementFragmentBaseBean.getData().get(0).getGroup_name());
                        bean.setArea_shop_code(managementFragmentBaseBean.getData().get(0).getArea_shop_code());

                        // The high and low shop arrays are handed over as returned by the getters,
                        // without any formatting.
                        bean.setArr_shop_high_data(managementFragmentBaseBean.getData().get(0).getArr_shop_high_data());
                        bean.setArr_shop_low_data(managementFragmentBaseBean.getData().get(0).getArr_shop_low_data());

                        // The caller must put a "page" entry in params. "1" makes this single
                        // entry the overall-performance section; any other value files it under
                        // the favourite-shops section.
                        if (params.get("page").equals("1")) {
                            bean.setTitleName("一、总体表现");
                            // Type 1 marks the main summary row. The type values used in this
                            // method are 1 for the summary row, 2 for the send row, 3 for the feel
                            // row and 4 for the favourites companion row.
                            bean.setType(1);
                            beans.add(bean);

                            // Only when is_app_senddata is "1" is a type 2 row inserted, and it
                            // goes between the type 1 and type 3 rows, so positions in the list
                            // shift by one depending on this flag.
                            if (RCApplication.getUserData("is_app_senddata").equals("1")) {
                                ManagementFragmentBean sendBean = new ManagementFragmentBean();
                                sendBean.setTitleName("一、总体表现");
                                sendBean.setType(2);
                                sendBean.setArea_shop_code(managementFragmentBaseBean.getData().get(0).getArea_shop_code());
                                sendBean.setSd1(managementFragmentBaseBean.getData().get(0).getSd1());
                                sendBean.setSd2(managementFragmentBaseBean.getData().get(0).getSd2());
                                sendBean.setSd3(managementFragmentBaseBean.getData().get(0).getSd3());
                                sendBean.setSw1(managementFragmentBaseBean.getData().get(0).getSw1());
                                sendBean.setSw2(managementFragmentBaseBean.getData().get(0).getSw2());
                                sendBean.setSw3(managementFragmentBaseBean.getData().get(0).getSw3());
                                // Of the send fields, Sw4, Sw5 and Sm5–Sm8 get "label: value"
                                // text, with Sw4, Sm5 and Sm7 formatted by Utils.fmtMicrometer;
                                // the Sd, Sw1–Sw3 and Sm1–Sm4 fields are copied unchanged.
                                sendBean.setSw4(managementFragmentBaseBean.getText().getSw4() + ": " + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(0).getSw4()));
                                sendBean.setSw5(managementFragmentBaseBean.getText().getSw5() + ": " + managementFragmentBaseBean.getData().get(0).getSw5());
                                sendBean.setSm1(managementFragmentBaseBean.getData().get(0).getSm1());
                                sendBean.setSm2(managementFragmentBaseBean.getData().get(0).getSm2());
                                sendBean.setSm3(managementFragmentBaseBean.getData().get(0).getSm3());
                                sendBean.setSm4(managementFragmentBaseBean.getData().get(0).getSm4());
                                sendBean.setSm5(managementFragmentBaseBean.getText().getSm5() + ": " + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(0).getSm5()));
                                sendBean.setSm6(managementFragmentBaseBean.getText().getSm6() + ": " + managementFragmentBaseBean.getData().get(0).getSm6());
                                sendBean.setSm7(managementFragmentBaseBean.getText().getSm7() + ": " + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(0).getSm7()));
                                sendBean.setSm8(managementFragmentBaseBean.getText().getSm8() + ": " + managementFragmentBaseBean.getData().get(0).getSm8());

                                beans.add(sendBean);
                            }

                            // The type 3 row carries V1–V5 and S1 converted to text with "" +,
                            // which turns a null value into the four-letter text "null" rather
                            // than leaving it null.
                            ManagementFragmentBean feelBean = new ManagementFragmentBean();
                            feelBean.setTitleName("一、总体表现");
                            feelBean.setArea_shop_code(managementFragmentBaseBean.getData().get(0).getArea_shop_code());
                            feelBean.setV1("" + managementFragmentBaseBean.getData().get(0).getV1());
                            feelBean.setV2("" + managementFragmentBaseBean.getData().get(0).getV2());
                            feelBean.setV3("" + managementFragmentBaseBean.getData().get(0).getV3());
                            feelBean.setV4("" + managementFragmentBaseBean.getData().get(0).getV4());
                            feelBean.setV5("" + managementFragmentBaseBean.getData().get(0).getV5());
                            feelBean.setS1("" + managementFragmentBaseBean.getData().get(0).getS1());
                            feelBean.setType(3);

                            beans.add(feelBean);
                        } else {
                            // In the favourites case the summary row gets the second-section title
                            // and is followed by a type 4 row that holds only that title and the
                            // shop code, so one entry yields exactly two rows here.
                            bean.setType(1);
                            bean.setTitleName("二、收藏店铺");
                            beans.add(bean);

                            ManagementFragmentBean collectBean = new ManagementFragmentBean();
                            collectBean.setTitleName("二、收藏店铺");
                            collectBean.setArea_shop_code(managementFragmentBaseBean.getData().get(0).getArea_shop_code());
                            collectBean.setType(4);
                            beans.add(collectBean);
                        }
                    }
                    // Called whether or not any rows were added; a reply with an empty data list
                    // reaches the listener as an empty success.
                    successCallBackInterface.onSuccess(beans);
                } else {
                    // Every data entry is used in this branch. Unlike the branch above, getData()
                    // is read without checking for null or size first.
                    ManagementFragmentBaseBean managementFragmentBaseBean = FastJsonUtils.jsonToObject(info, ManagementFragmentBaseBean.class);
                    ArrayList<ManagementFragmentBean> beans = new ArrayList<>();
                    if (managementFragmentBaseBean != null) {
                        // Entry order decides the section: index 0 becomes the overall-performance
                        // group and every later index becomes a favourites pair. Example: three
                        // entries with is_app_senddata "1" give rows typed 1, 2, 3, then 1, 4,
                        // then 1, 4, seven rows in total; with the flag off the type 2 row is
                        // dropped, leaving six.
                        for (int i = 0; i < managementFragmentBaseBean.getData().size(); i++) {
                            ManagementFragmentBean bean = new ManagementFragmentBean();
                            bean.setD1(managementFragmentBaseBean.getData().get(i).getD1());
                            bean.setD2(managementFragmentBaseBean.getData().get(i).getD2());
                            bean.setD3(managementFragmentBaseBean.getData().get(i).getD3());
                            bean.setD4(managementFragmentBaseBean.getViewText().getView1() + ": " + managementFragmentBaseBean.getData().get(i).getView1());
                            bean.setD5(managementFragmentBaseBean.getText().getD5() + ": " + managementFragmentBaseBean.getData().get(i).getD5());
                            bean.setD6(managementFragmentBaseBean.getViewText().getView3() + ": " + managementFragmentBaseBean.getData().get(i).getView3());
                            bean.setD7(managementFragmentBaseBean.getViewText().getView4() + ": " + managementFragmentBaseBean.getData().get(i).getView4());
                            // Here D8 and D9 do carry the entry's own values after the label,
                            // whereas the report_db_type "2" branch leaves them without one.
                            bean.setD8(managementFragmentBaseBean.getText().getD8() + ": " + managementFragmentBaseBean.getData().get(i).getD8());
                            bean.setD9(managementFragmentBaseBean.getText().getD9() + ": " + managementFragmentBaseBean.getData().get(i).getD9());
                            bean.setD10(managementFragmentBaseBean.getText().getD10() + ":" + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(i).getD10()));
                            bean.setD11(managementFragmentBaseBean.getText().getD11() + ":" + managementFragmentBaseBean.getData().get(i).getD11());
                            bean.setD12(managementFragmentBaseBean.getText().getD12() + ":" + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(i).getD12()));
                            bean.setD13(managementFragmentBaseBean.getText().getD13() + ":" + managementFragmentBaseBean.getData().get(i).getD13());
                            bean.setD14(managementFragmentBaseBean.getViewText().getView2() + ":" + managementFragmentBaseBean.getData().get(i).getView2());
                            bean.setW1(managementFragmentBaseBean.getData().get(i).getW1());
                            bean.setW2(managementFragmentBaseBean.getData().get(i).getW2());
                            bean.setW3(managementFragmentBaseBean.getData().get(i).getW3());
                            bean.setW4(managementFragmentBaseBean.getText().getW4() + ": " + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(i).getW4()));
                            bean.setW5(managementFragmentBaseBean.getText().getW5() + ": " + managementFragmentBaseBean.getData().get(i).getW5());
                            bean.setM1(managementFragmentBaseBean.getData().get(i).getM1());
                            bean.setM2(managementFragmentBaseBean.getData().get(i).getM2());
                            bean.setM3(managementFragmentBaseBean.getData().get(i).getM3());
                            bean.setM4(managementFragmentBaseBean.getData().get(i).getM4());
                            bean.setM5(managementFragmentBaseBean.getText().getM5() + ": " + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(i).getM5()));
                            bean.setM6(managementFragmentBaseBean.getText().getM6() + ": " + managementFragmentBaseBean.getData().get(i).getM6());
                            bean.setM7(managementFragmentBaseBean.getText().getM7() + ": " + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(i).getM7()));
                            bean.setM8(managementFragmentBaseBean.getText().getM8() + ": " + managementFragmentBaseBean.getData().get(i).getM8());
                            bean.setM9(managementFragmentBaseBean.getText().getM9() + ": " + managementFragmentBaseBean.getData().get(i).getM9());
                            bean.setM10(managementFragmentBaseBean.getViewText().getView6() + ": " + managementFragmentBaseBean.getData().get(i).getView6());
                            bean.setM11(managementFragmentBaseBean.getViewText().getView8() + ": " + managementFragmentBaseBean.getData().get(i).getView8());
                            bean.setM12(managementFragmentBaseBean.getText().getM12() + ": " + managementFragmentBaseBean.getData().get(i).getM12());
                            bean.setM13(managementFragmentBaseBean.getText().getM13() + ": " + managementFragmentBaseBean.getData().get(i).getM13());
                            bean.setM14(managementFragmentBaseBean.getText().getM14() + ": " + managementFragmentBaseBean.getData().get(i).getM14());
                            bean.setM15(managementFragmentBaseBean.getText().getM15() + ": " + managementFragmentBaseBean.getData().get(i).getM15());
                            bean.setM16(managementFragmentBaseBean.getText().getM16() + ": " + managementFragmentBaseBean.getData().get(i).getM16());
                            bean.setM17(managementFragmentBaseBean.getViewText().getView7() + ": " + managementFragmentBaseBean.getData().get(i).getView7());
                            bean.setM18(managementFragmentBaseBean.getViewText().getView5() + ": " + managementFragmentBaseBean.getData().get(i).getView5());

                            bean.setGroup_id(managementFragmentBaseBean.getData().get(i).getGroup_id());
                            bean.setGroup_name(managementFragmentBaseBean.getData().get(i).getGroup_name());
                            bean.setArea_shop_code(managementFragmentBaseBean.getData().get(i).getArea_shop_code());

                            bean.setArr_shop_high_data(managementFragmentBaseBean.getData().get(i).getArr_shop_high_data());
                            bean.setArr_shop_low_data(managementFragmentBaseBean.getData().get(i).getArr_shop_low_data());

                            // Only the first entry is treated as the overall summary; its title,
                            // type and companion rows match those of the page "1" case above.
                            if (i == 0) {
                                bean.setTitleName("一、总体表现");
                                bean.setType(1);
                                beans.add(bean);

                                // Same flag check as in the "2" branch, so the type 2 row appears
                                // in both branches under the same condition and at the same place.
                                if (RCApplication.getUserData("is_app_senddata").equals("1")) {
                                    ManagementFragmentBean sendBean = new ManagementFragmentBean();
                                    sendBean.setTitleName("一、总体表现");
                                    sendBean.setType(2);
                                    sendBean.setArea_shop_code(managementFragmentBaseBean.getData().get(i).getArea_shop_code());
                                    sendBean.setSd1(managementFragmentBaseBean.getData().get(i).getSd1());
                                    sendBean.setSd2(managementFragmentBaseBean.getData().get(i).getSd2());
                                    sendBean.setSd3(managementFragmentBaseBean.getData().get(i).getSd3());
                                    sendBean.setSw1(managementFragmentBaseBean.getData().get(i).getSw1());
                                    sendBean.setSw2(managementFragmentBaseBean.getData().get(i).getSw2());
                                    sendBean.setSw3(managementFragmentBaseBean.getData().get(i).getSw3());
                                    sendBean.setSw4(managementFragmentBaseBean.getText().getSw4() + ": " + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(i).getSw4()));
                                    sendBean.setSw5(managementFragmentBaseBean.getText().getSw5() + ": " + managementFragmentBaseBean.getData().get(i).getSw5());
                                    sendBean.setSm1(managementFragmentBaseBean.getData().get(i).getSm1());
                                    sendBean.setSm2(managementFragmentBaseBean.getData().get(i).getSm2());
                                    sendBean.setSm3(managementFragmentBaseBean.getData().get(i).getSm3());
                                    sendBean.setSm4(managementFragmentBaseBean.getData().get(i).getSm4());
                                    sendBean.setSm5(managementFragmentBaseBean.getText().getSm5() + ": " + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(i).getSm5()));
                                    sendBean.setSm6(managementFragmentBaseBean.getText().getSm6() + ": " + managementFragmentBaseBean.getData().get(i).getSm6());
                                    sendBean.setSm7(managementFragmentBaseBean.getText().getSm7() + ": " + Utils.fmtMicrometer("" + managementFragmentBaseBean.getData().get(i).getSm7()));
                                    sendBean.setSm8(managementFragmentBaseBean.getText().getSm8() + ": " + managementFragmentBaseBean.getData().get(i).getSm8());

                                    beans.add(sendBean);
                                }

                                // The type 3 row is built from the same entry as its summary row,
                                // so its shop code matches the row above it.
                                ManagementFragmentBean feelBean = new ManagementFragmentBean();
                                feelBean.setTitleName("一、总体表现");
                                feelBean.setArea_shop_code(managementFragmentBaseBean.getData().get(i).getArea_shop_code());
                                feelBean.setV1("" + managementFragmentBaseBean.getData().get(i).getV1());
                                feelBean.setV2("" + managementFragmentBaseBean.getData().get(i).getV2());
                                feelBean.setV3("" + managementFragmentBaseBean.getData().get(i).getV3());
                                feelBean.setV4("" + managementFragmentBaseBean.getData().get(i).getV4());
                                feelBean.setV5("" + managementFragmentBaseBean.getData().get(i).getV5());
                                feelBean.setS1("" + managementFragmentBaseBean.getData().get(i).getS1());
                                feelBean.setType(3);

                                beans.add(feelBean);
                            } else {
                                // Every entry after the first is filed under "二、收藏店铺", so with n
                                // entries the list ends with n − 1 summary-plus-type-4 pairs in
                                // entry order.
                                bean.setType(1);
                                bean.setTitleName("二、收藏店铺");
                                beans.add(bean);

                                ManagementFragmentBean collectBean = new ManagementFragmentBean();
                                collectBean.setTitleName("二、收藏店铺");
                                collectBean.setArea_shop_code(managementFragmentBaseBean.getData().get(i).getArea_shop_code());
                                collectBean.setType(4);
                                beans.add(collectBean);
                            }
                        }
                    }
                    // Delivered once after the loop finishes; a null parse result gives an empty
                    // list here too.
                    successCallBackInterface.onSuccess(beans);
                }
            }

            // Request failures skip all parsing and forward the error text unchanged.
            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, params, RCApplication.getUserData("report_db_type").equals("2") ? Common.HTTP_LSLADAILY_ALLSHOPINDEX : Common.HTTP_LSLADAILY_AREAINDEX, true);
    }

    /**
     * Fetches the d8 and d9 values for a given day and shop list and returns them as two
     * ready-made "label: value" strings. The page argument is not sent to the server; it is only
     * handed back to onSuccess so the caller can tell which page the reply belongs to.
     */
    @Override
    public void getD89Data(Activity activity, String date, String shops, final int page, final OnManagementFragmentFinishedListener successCallBackInterface) {
        // When Utils.isNull(shops) is true, nothing is sent and no listener method is called, so
        // the caller receives no callback at all for this request.
        if (Utils.isNull(shops)) {
            return;
        }
        // Only two parameters go out, "day" and "shops"; this request does not receive the params
        // map used by getData.
        HashMap<String, String> params = new HashMap<>();
        params.put("day", date);
        params.put("shops", shops);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String info) {
                // A reply that Utils.isNullObject rejects is reported through onError with that
                // same reply text, not the request's error message.
                if (!Utils.isNullObject(info)) {
                    try {
                        JSONObject jsonObject = new JSONObject(info);
                        // optString with a default of "" means a missing key still produces a
                        // label: if the reply lacks "d9", the second string is the fixed label
                        // followed by ": " and nothing else.
                        successCallBackInterface.onSuccess(page, "弱店未指引店数: " + jsonObject.optString("d8", ""), "强店未分享店数: " + jsonObject.optString("d9", ""));
                    } catch (JSONException e) {
                        // A body that is not valid JSON is passed to onError as the raw text, and
                        // the listener is told before the stack trace is printed.
                        successCallBackInterface.onError(info);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(info);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLADAILY_ALLSHOPINDEXDETAIL, false);
    }

    /**
     * Handles the clicks on the screen's date chooser, user switcher and search bar. Only the
     * first two report back through the listener; search starts a screen directly. Any other view
     * id falls through the switch and does nothing.
     */
    @Override
    public void onClickListener(Activity activity, View v, TextView mDateTextView, SwitchUserPopupWindow popupWindow, TextView mUserName, final OnManagementFragmentFinishedListener successCallBackInterface) {
        switch (v.getId()) {
            case R.id.mDateChooseLL:
                // Opens a year-month-day picker titled "选择日期" with the pattern "yyyy-MM-dd"; the
                // chosen string goes to onChooseDateSuccess only when the user confirms, so
                // cancelling causes no callback.
                DateUtils.showDatePickDialog(activity, DateType.TYPE_YMD, mDateTextView, "选择日期", 15, "yyyy-MM-dd", new DateUtils.onSureDatePickDialogListener() {
                    @Override
                    public void mOnSureDatePickDialogListener(Activity activity, String dateStr) {
                        successCallBackInterface.onChooseDateSuccess(dateStr);
                    }
                });
                break;
            case R.id.mSwitchUserLL:
                // A window from an earlier click is closed first so two switch-user windows are
                // not left open at the same time; a null or hidden window is left alone.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // The new window is built from the user name currently shown on screen and is
                // anchored below the clicked view.
                SwitchUserPopupWindow userPopupWindow = new SwitchUserPopupWindow(activity, mUserName.getText().toString());
                userPopupWindow.showAsDropDown(v);
                // Handing the new window to the listener is the caller's only way to obtain it,
                // and the caller needs it to pass back as popupWindow so the dismiss step above
                // can act.
                successCallBackInterface.onSwitchUserPopupWindowSuccess(userPopupWindow);
                break;
            case R.id.mSearchRL:
                String date = mDateTextView.getText().toString().trim();
                Intent intent = new Intent(activity, StoreSearchActivity.class);
                // The date extra is the text after the first "期" in the date label. If there is no
                // "期", indexOf gives -1, so substring(0) keeps the whole trimmed text. Unlike the
                // item-click handlers, the part after "期" is not trimmed again here.
                intent.putExtra("date", date.substring(date.indexOf("期") + 1));
                activity.startActivity(intent);
                break;
        }
    }

    /**
     * Sends the caller's params as given to HTTP_LSLAFORMM_GETITEMID and reports the "item_id"
     * field to onBarNoSuccess. A missing field is delivered as "" through the success path, not as
     * an error.
     */
    @Override
    public void getBarNoData(Activity activity, HashMap params, final OnManagementFragmentFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String info) {
                // An empty reply and unparseable JSON both end in onError with the raw reply text,
                // so the listener cannot tell them apart.
                if (!Utils.isNullObject(info)) {
                    try {
                        JSONObject jsonObject = new JSONObject(info);
                        successCallBackInterface.onBarNoSuccess(jsonObject.optString("item_id", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(info);
                    }
                } else {
                    successCallBackInterface.onError(info);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, params, Common.HTTP_LSLAFORMM_GETITEMID, false);
    }

    /**
     * Maps a tap on a list row to the screen it opens, using the row's section title and its
     * position. Positions not listed in a section's switch do nothing. The titles switched on here
     * must match the titles getData sets, character for character.
     */
    @Override
    public void onClickAdapterItemListener(Activity activity, int position, ManagementFragmentBean bean, TextView mDateTextView) {
        Intent intent;
        // Each target receives the date as the text after the first "期" in this label, trimmed,
        // whether it is built inline or by one of the helpers below.
        String date = mDateTextView.getText().toString().trim();
        // A switch on a String needs a non-null title; every bean that getData builds sets one of
        // the two titles handled here.
        switch (bean.getTitleName()) {
            case "一、总体表现":
                // The position is passed in by the caller; whether the optional type 2 row is
                // present changes which rows sit at which positions, so any change to the row
                // order in getData must be checked against these numbers.
                switch (position) {
                    case 1:
                        // When the user has exactly one selected group ("1"), the row opens the
                        // store briefing directly with from "StoreBriefing"; any other count opens
                        // LookAreaActivity. Both receive the same shops and date extras.
                        if (RCApplication.getUserData("user_select_group_count").equals("1")) {
                            intent = new Intent(activity, StoreBriefingActivity.class);
                            intent.putExtra("from", "StoreBriefing");
                        } else {
                            intent = new Intent(activity, LookAreaActivity.class);
                        }
                        intent.putExtra("shops", bean.getArea_shop_code());
                        intent.putExtra("date", date.substring(date.indexOf("期") + 1, date.length()).trim());
                        activity.startActivity(intent);
                        break;
                    case 2:
                        // The abnormal-shop screen receives only the date, not the row's shop
                        // code.
                        intent = new Intent(activity, AbnormalShopActivity.class);
                        intent.putExtra("date", date.substring(date.indexOf("期") + 1, date.length()).trim());
                        activity.startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(activity, AreaMembershipActiveRateActivity.class);
                        intent.putExtra("shops", bean.getArea_shop_code());
                        intent.putExtra("date", date.substring(date.indexOf("期") + 1, date.length()).trim());
                        activity.startActivity(intent);
                        break;
                    case 4:
                        onStartProductPerformanceActivity(activity, bean, date);
                        break;
                    case 5:
                        onStartEmployeePerformanceActivity(activity, bean, date);
                        break;
                    case 6:
                    // Positions 6, 7 and 8 share one screen, and the position itself is passed on
                    // as show_type, so that screen receives 6, 7 or 8.
                    case 7:
                    case 8:
                        onStartAreaStoreKPIManifestationActivity(activity, position, bean, date);
                        break;
                    case 9:
                        // Position 9 opens the daily-sales screen with is_sales true, while
                        // position 13 opens the same screen with false.
                        onStartDailySalesActivity(activity, bean, date, true);
                        break;
                    case 10:
                        // The briefing screen is started with no extras, so it does not see the
                        // selected date or shops.
                        activity.startActivity(new Intent(activity, TheBriefingActivity.class));
                        break;
                    case 11:
                        intent = new Intent(activity, AreaDeliveryPerformanceActivity.class);
                        intent.putExtra("date", date.substring(date.indexOf("期") + 1, date.length()).trim());
                        intent.putExtra("shops", bean.getArea_shop_code());
                        activity.startActivity(intent);
                        break;
                    case 12:
                        intent = new Intent(activity, TheMonitoringCenterActivity.class);
                        // The whole row bean is sent as an extra, which the putExtra overloads
                        // allow only for a Serializable or Parcelable object, so
                        // ManagementFragmentBean must stay one of those.
                        intent.putExtra("bean", bean);
                        intent.putExtra("date", date.substring(date.indexOf("期") + 1, date.length()).trim());
                        activity.startActivity(intent);
                        break;
                    case 13:
                        onStartDailySalesActivity(activity, bean, date, false);
                        break;
                    case 14:
                        intent = new Intent(activity, AllThePerformanceComparisonActivity.class);
                        // This target takes the date under the key "day" rather than "date", as do
                        // the employee, daily-sales and membership-rate screens.
                        intent.putExtra("day", date.substring(date.indexOf("期") + 1, date.length()).trim());
                        activity.startActivity(intent);
                        break;

                    case 15:
                        // The number-of-sales screen is started with no extras.
                        activity.startActivity(new Intent(activity, NumberOfSalesFirstActivity.class));

                        break;
                    case 35:
                        // Position 35 ignores the row and the date: it opens the inventory query
                        // with "ALL" for year, season and category, shops taken from
                        // user_reference_stock_shop, an empty shop_code and look_single_store
                        // false.
                        intent = new Intent(activity, InventoryQueryActivity.class);
                        intent.putExtra("year", "ALL");
                        intent.putExtra("shops", RCApplication.getUserData("user_reference_stock_shop"));
                        intent.putExtra("season", "ALL");
                        intent.putExtra("shop_code", "");
                        intent.putExtra("category", "ALL");
                        intent.putExtra("look_single_store", false);
                        activity.startActivity(intent);

                        break;
                }
                break;
            case "二、收藏店铺":
                // The favourites section handles positions 1 to 4 and 6 to 9; position 5 is not
                // listed, so tapping it does nothing.
                switch (position) {
                    case 1:
                        // Unlike the overall section's position 1, this one always opens the store
                        // briefing regardless of group count and adds group_code "sc".
                        intent = new Intent(activity, StoreBriefingActivity.class);
                        intent.putExtra("shops", bean.getArea_shop_code());
                        intent.putExtra("from", "StoreBriefing");
                        intent.putExtra("group_code", "sc");
                        intent.putExtra("date", date.substring(date.indexOf("期") + 1, date.length()).trim());
                        activity.startActivity(intent);
                        break;
                    case 2:
                        // The favourites section opens MembershipActiveRateActivity with the date
                        // under "day", while the overall section's position 3 opens
                        // AreaMembershipActiveRateActivity with "date".
                        intent = new Intent(activity, MembershipActiveRateActivity.class);
                        intent.putExtra("shops", bean.getArea_shop_code());
                        intent.putExtra("day", date.substring(date.indexOf("期") + 1, date.length()).trim());
                        activity.startActivity(intent);
                        break;
                    case 3:
                        onStartProductPerformanceActivity(activity, bean, date);
                        break;
                    case 4:
                        onStartEmployeePerformanceActivity(activity, bean, date);
                        break;
                    case 6:
                    case 7:
                    case 8:
                        onStartAreaStoreKPIManifestationActivity(activity, position, bean, date);
                        break;
                    case 9:
                        onStartDailySalesActivity(activity, bean, date, true);
                        break;
                }
                break;
        }
    }

    /**
     * Shared by both sections so the product screen always gets look_single_store false and the
     * row's shop code. The date is cut after the first "期" and trimmed, the same as the inline
     * cases.
     */
    private void onStartProductPerformanceActivity(Activity activity, ManagementFragmentBean bean, String date) {
        Intent intent = new Intent(activity, ManagementProductPerformanceActivity.class);
        intent.putExtra("date", date.substring(date.indexOf("期") + 1).trim());
        intent.putExtra("look_single_store", false);
        intent.putExtra("shops", bean.getArea_shop_code());
        activity.startActivity(intent);
    }

    /**
     * Opens employee performance for the row's shop code. It passes type "1" with that code as
     * type_value and an empty groups string, and sends the date under "day".
     */
    private void onStartEmployeePerformanceActivity(Activity activity, ManagementFragmentBean bean, String date) {
        Intent intent = new Intent(activity, EmployeePerformanceActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("type_value", bean.getArea_shop_code());
        intent.putExtra("day", date.substring(date.indexOf("期") + 1).trim());
        intent.putExtra("groups", "");
        activity.startActivity(intent);
    }

    /**
     * The position from the item click is forwarded unchanged as show_type, so only the values 6,
     * 7 and 8 reach this helper from the switches above.
     */
    private void onStartAreaStoreKPIManifestationActivity(Activity activity,
                                                          int position, ManagementFragmentBean bean, String date) {
        Intent intent = new Intent(activity, AreaStoreKPIManifestationActivity.class);
        intent.putExtra("date", date.substring(date.indexOf("期") + 1).trim());
        // Prefixing "" makes the shops extra a String even when the shop code is null; in that
        // case the text "null" is sent.
        intent.putExtra("shops", "" + bean.getArea_shop_code());
        intent.putExtra("show_type", position);
        activity.startActivity(intent);

    }

    /**
     * is_sales is the only difference between the callers: position 9 passes true in both sections
     * and position 13 passes false.
     */
    private void onStartDailySalesActivity(Activity activity, ManagementFragmentBean bean, String date, boolean is_sales) {
        Intent intent = new Intent(activity, TheDailySalesActivity.class);
        intent.putExtra("day", date.substring(date.indexOf("期") + 1).trim());
        intent.putExtra("shops", bean.getArea_shop_code());
        intent.putExtra("is_sales", is_sales);
        activity.startActivity(intent);
    }

}
