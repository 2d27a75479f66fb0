/*
 * Loads the shopping guide ranking and then adds per-staff figures to it. getData either returns
 * an export URL or builds a list. When the response has a "self" entry, that list starts with the
 * current user's row marked with type 1, followed by the "data" rows. getOneNumberData takes that
 * list and requests figures for all of its staff ids at once, using dates and shops from the
 * activity's intent. It copies the figures into the same bean objects, and the type 1 marker
 * decides whether row 0 gets the user's own totals from "data_t". Both methods report through one
 * OnGuideChartListFinishedListener.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnGuideChartListFinishedListener;
import com.valvolia.rc.bean.GuideChartListBean;
import com.valvolia.rc.bean.GuideChartListOneNumberBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideChartListModelImpl implements GuideChartListModel {
    @Override
    public void getData(Activity mActivity, HashMap map, OnGuideChartListFinishedListener successCallBackInterface) {
        IRequestCallback mIRequestCallback = new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)) {
                    try {

                        // The map is checked when the response arrives. If it holds "is_export" at
                        // that moment, only the "url" field is read (default "") and no ranking
                        // list is built.
                        if (map.containsKey("is_export")) {
                            JSONObject mJSONObject = new JSONObject(result);
                            String url = (mJSONObject.optString("url", ""));
                            successCallBackInterface.onExportSuccess(url);
                        } else {
                            ArrayList<GuideChartListBean> arrayList = new ArrayList<>();
                            JSONObject mJSONObject = new JSONObject(result);

                            ArrayList<GuideChartListBean> mArrayList_tmp = (ArrayList<GuideChartListBean>) GsonUtils.
                                    GsonToList("" + mJSONObject.optJSONArray("data"), GuideChartListBean.class);

                            // showSelfRank tells the listener whether row 0 is the user's own
                            // entry rather than a ranked staff row.
                            boolean showSelfRank = false;
                            // "" + optJSONObject gives the JSON text of "self", or "null" when it
                            // is absent or not an object. That same text is both what isNullObject
                            // tests and what GsonToBean parses.
                            if (mJSONObject.has("self") && !Utils.isNullObject("" + mJSONObject.optJSONObject("self"))) {
                                GuideChartListBean mGuideChartListBean =
                                        GsonUtils.GsonToBean("" + mJSONObject.optJSONObject("self"), GuideChartListBean.class);
                                // Type 1 marks the self row; getOneNumberData relies on it to
                                // recognise row 0.
                                mGuideChartListBean.setType(1);
                                arrayList.add(mGuideChartListBean);
                                showSelfRank = true;
                            }
                            if (mArrayList_tmp.size() > 0) {
                                for (GuideChartListBean mGuideChartListBean : mArrayList_tmp) {
                                    arrayList.add(mGuideChartListBean);
                                }
                            }

                            // self_user_id and is_view_money default to "" when the response lacks
                            // them.
                            successCallBackInterface.onSuccess(arrayList, showSelfRank, mJSONObject.optString("self_user_id", ""), mJSONObject.optString("is_view_money", ""));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        };
        //发送请求数据
        new DataRequestModel(mActivity, mIRequestCallback).sendRequest(mActivity, map, Common.HTTP_LSLASHOPPINGGUIDE_RANKING, true);
    }

    @Override
    public void getOneNumberData(Activity mActivity, ArrayList<GuideChartListBean> arrayList, OnGuideChartListFinishedListener successCallBackInterface) {
        // With a null or empty list, the method returns without sending a request or calling the
        // listener.
        if (arrayList != null && arrayList.size() >= 1) {
            String code = "";
            for (int i = 0; i < arrayList.size(); i++) {
                // Every staff id is followed by a comma, so ids 7 and 9 give "7,9,".
                code += arrayList.get(i).getStaff_id() + ",";
            }

            HashMap map = new HashMap();
            // The date range and shop codes come from the extras of the activity's launching
            // intent, not from a parameter.
            map.put("sday", mActivity.getIntent().getStringExtra("sday"));
            map.put("eday", mActivity.getIntent().getStringExtra("eday"));
            map.put("shops", mActivity.getIntent().getStringExtra("shops"));
            map.put("staffs", code);

            IRequestCallback mIRequestCallback = new IRequestCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!Utils.isNullObject(result)) {
                        try {
                            JSONObject mJSONObject = new JSONObject(result);
                            // "data" holds the per-staff figures, matched by staff_id. "data_t"
                            // holds the current user's own totals, and only its first element is
                            // used.
                            ArrayList<GuideChartListOneNumberBean> arrayList2 = (ArrayList<GuideChartListOneNumberBean>) GsonUtils.
                                    GsonToList("" + mJSONObject.optJSONArray("data"), GuideChartListOneNumberBean.class);
                            ArrayList<GuideChartListOneNumberBean> arrayListT = (ArrayList<GuideChartListOneNumberBean>) GsonUtils.
                                    GsonToList("" + mJSONObject.optJSONArray("data_t"), GuideChartListOneNumberBean.class);
                            // arrayList3 holds the same bean objects as the input list, so the
                            // figures written below also change the caller's list.
                            ArrayList<GuideChartListBean> arrayList3 = new ArrayList<>();

                            if (arrayList2.size() > 0) {
                                // Every input row is added in its original order, whether it
                                // matched or not. Because of the break, only the first "data"
                                // entry with an equal staff_id is copied. If "data" is empty, no
                                // row is added and arrayList3 stays empty.
                                for (int i = 0; i < arrayList.size(); i++) {
                                    for (int j = 0; j < arrayList2.size(); j++) {
                                        if (arrayList.get(i).getStaff_id().equals(arrayList2.get(j).getStaff_id())) {
                                            arrayList.get(i).setV1(arrayList2.get(j).getV1());
                                            arrayList.get(i).setV2(arrayList2.get(j).getV2());
                                            arrayList.get(i).setV3(arrayList2.get(j).getV3());
                                            arrayList.get(i).setV4(arrayList2.get(j).getV4());
                                            arrayList.get(i).setV5(arrayList2.get(j).getV5());
                                            break;
                                        }
                                    }
                                    // Rows without a match still get showOneNumber set, and they
                                    // keep whatever v1 to v5 they already had.
                                    arrayList.get(i).setShowOneNumber(true);
                                    arrayList3.add(arrayList.get(i));
                                }
                            }

                            if (arrayListT.size() > 0) {//有他自己
                                // Row 0 is overwritten only when it is the type 1 self row from
                                // getData. For example, if the first "data_t" entry has v1 "12"
                                // and v1_r "30%", the self row shows 12 and 30%, even if "data"
                                // also matched its staff id.
                                if (arrayList3.size() > 0 && arrayList.get(0).getType() == 1) {
                                    arrayList3.get(0).setV1(arrayListT.get(0).getV1());
                                    arrayList3.get(0).setV2(arrayListT.get(0).getV2());
                                    arrayList3.get(0).setV3(arrayListT.get(0).getV3());
                                    arrayList3.get(0).setV4(arrayListT.get(0).getV4());
                                    arrayList3.get(0).setV5(arrayListT.get(0).getV5());

                                    arrayList3.get(0).setV1_r(arrayListT.get(0).getV1_r());
                                    arrayList3.get(0).setV2_r(arrayListT.get(0).getV2_r());
                                    arrayList3.get(0).setV3_r(arrayListT.get(0).getV3_r());
                                    arrayList3.get(0).setV4_r(arrayListT.get(0).getV4_r());
                                    arrayList3.get(0).setV5_r(arrayListT.get(0).getV5_r());
                                }
                                // The first "data_t" entry is also passed separately, so the
                                // listener can use it apart from the list.
                                successCallBackInterface.onOneNumberSuccess(arrayList3, arrayListT.get(0));
                            } else {//没有他自己
                                // Without "data_t", the self row is reset to "0" and "0%" instead
                                // of keeping figures copied from "data", and the listener gets
                                // null as the second argument.
                                if (arrayList3.size() > 0 && arrayList.get(0).getType() == 1) {
                                    arrayList3.get(0).setV1("0");
                                    arrayList3.get(0).setV2("0");
                                    arrayList3.get(0).setV3("0");
                                    arrayList3.get(0).setV4("0");
                                    arrayList3.get(0).setV5("0");

                                    arrayList3.get(0).setV1_r("0%");
                                    arrayList3.get(0).setV2_r("0%");
                                    arrayList3.get(0).setV3_r("0%");
                                    arrayList3.get(0).setV4_r("0%");
                                    arrayList3.get(0).setV5_r("0%");
                                }
                                successCallBackInterface.onOneNumberSuccess(arrayList3, null);
                            }

                        } catch (JSONException e) {
                            // Malformed JSON is reported with the raw body as the error.
                            successCallBackInterface.onError(result);
                            e.printStackTrace();
                        }
                    } else {
                        successCallBackInterface.onError(result);
                    }
                }

                @Override
                public void onError(String error) {
                    successCallBackInterface.onError(error);
                }
            };
            //发送请求数据
            new DataRequestModel(mActivity, mIRequestCallback).sendRequest(mActivity, map, Common.HTTP_LSLASHOPPINGGUIDE_RANKINGQTYS, true);

        }

    }

}
