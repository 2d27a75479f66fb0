/*
 * Implements the online inventory detail operations by posting form maps through DataRequestModel,
 * turning the JSON replies into beans with org.json and GsonUtils, and then calling the listener.
 * Blind-scan rows are kept in a text file named per user and per sc_id. getBlindPlateData reads
 * that file, the validation methods send rows with type "1", and BlindPlateSubmitData sends type
 * "2" and deletes the file once the server answers. The only shared state is
 * loadingProgressDialog: addData shows it, and it is closed by onGetDataCode's callbacks, by
 * addData's error path or by loadDismissDialog. addData refetches the list only after its add
 * request succeeds, by calling onGetDataCode from its success callback.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnOnlineInventoryDetailsFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.BlindPlateBean;
import com.valvolia.rc.bean.OnlineInventoryDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.mineView.LoadingProgressDialog;
import com.valvolia.rc.utils.FileUtils;
import com.valvolia.rc.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineInventoryDetailsModelImpl implements OnlineInventoryDetailsModel {
    /**
     * Null until addData first runs; each addData call replaces it, so every dismissal checks for
     * null and only the latest dialog can be closed.
     */
    private LoadingProgressDialog loadingProgressDialog;

    @Override
    public void getData(Activity mActivity, HashMap map, OnOnlineInventoryDetailsFinishedListener listener) {
        // Plain list load; loadShow is true here, unlike the refresh that addData triggers with
        // false.
        onGetDataCode(true, mActivity, map, listener);
    }

    @Override
    public void getBlindPlateData(Activity mActivity, OnOnlineInventoryDetailsFinishedListener listener) {
        //读取盲扫数据
        String name = RCApplication.getUserData("user") + mActivity.getIntent().getStringExtra("sc_id") + ".txt";
        // If openDir reports false for the mp directory, the caller gets onError with an empty
        // message instead of data.
        if (FileUtils.openDir(mActivity.getFilesDir().getPath() + File.separator + "mp")) {
            String str = FileUtils.readFileData(mActivity, name);
            if (!Utils.isNull(str)) {
                // Sums the quantities of all stored rows, skipping those that Utils.isNullNumber
                // rejects; rows with qtys "3" and "5" report a total of "8". Any value that passes
                // must parse as an int, because a NumberFormatException is not caught here.
                int total = 0;
                ArrayList<BlindPlateBean> blindPlateBeans = (ArrayList<BlindPlateBean>) GsonUtils.GsonToList(str, BlindPlateBean.class);
                for (int i = 0; i < blindPlateBeans.size(); i++) {
                    BlindPlateBean blindPlateBean = blindPlateBeans.get(i);
                    if (!Utils.isNullNumber(blindPlateBean.getQtys())) {
                        total += Integer.valueOf(blindPlateBean.getQtys()).intValue();
                    }
                }
                listener.onBlindPlateSuccess(blindPlateBeans, total + "");
            } else {
                // Empty file content is reported as an error that carries that same content.
                listener.onError(str);
            }
        } else {
            listener.onError("");
        }
    }

    @Override
    public void BlindPlateValidationData(Activity mActivity, ArrayList<BlindPlateBean> blindPlateBeans, OnOnlineInventoryDetailsFinishedListener listener) {
        // A null or empty list sends nothing and calls no listener method.
        if (blindPlateBeans != null && blindPlateBeans.size() > 0) {
            HashMap map = new HashMap();
            // shop_code and sc_id come from the hosting activity's intent, with "" sent in place
            // of any value that Utils.isNull rejects.
            map.put("shop_code", Utils.isNull(mActivity.getIntent().getStringExtra("shop_code")) ? "" : mActivity.getIntent().getStringExtra("shop_code"));
            map.put("sc_id", Utils.isNull(mActivity.getIntent().getStringExtra("sc_id")) ? "" : mActivity.getIntent().getStringExtra("sc_id"));
            // Validation posts with type "1" to the same endpoint that BlindPlateSubmitData uses
            // with type "2".
            map.put("type", "1");
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < blindPlateBeans.size(); i++) {
                try {
                    JSONObject object = new JSONObject();
                    // Each stored row becomes {bar_no, stock_qtys}, with its qtys sent as
                    // stock_qtys; a JSONException drops only that row, and the rest are still
                    // sent.
                    object.put("bar_no", blindPlateBeans.get(i).getBar_no());
                    object.put("stock_qtys", blindPlateBeans.get(i).getQtys());
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The array goes into the form map as JSON text, not as a nested object.
            map.put("items", jsonArray + "");
            new DataRequestModel(mActivity, new IRequestCallback() {
                @Override
                public void onSuccess(String json) {
                    if (!Utils.isNullObject(json)) {
                        try {
                            JSONObject object = new JSONObject(json);
                            int total = 0;
                            // The reply's data array is turned back into text so that GsonUtils
                            // can map it onto beans.
                            ArrayList<OnlineInventoryDetailsBean> onlineInventoryDetailsBeans = (ArrayList<OnlineInventoryDetailsBean>) GsonUtils.GsonToList(object.optJSONArray("data") + "", OnlineInventoryDetailsBean.class);
                            // While stock_qtys is summed into the total for onSuccess, each
                            // returned row gets setError(true) when Utils.isNullNumber finds no
                            // item_id and setError(false) otherwise, so every row's flag is set
                            // afresh.
                            for (int i = 0; i < onlineInventoryDetailsBeans.size(); i++) {
                                if (!Utils.isNullNumber(onlineInventoryDetailsBeans.get(i).getStock_qtys())) {
                                    total += Integer.valueOf(onlineInventoryDetailsBeans.get(i).getStock_qtys()).intValue();
                                }
                                if (Utils.isNullNumber(onlineInventoryDetailsBeans.get(i).getItem_id())) {
                                    onlineInventoryDetailsBeans.get(i).setError(true);
                                } else {
                                    onlineInventoryDetailsBeans.get(i).setError(false);
                                }
                            }
                            listener.onSuccess(onlineInventoryDetailsBeans, total + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onError(json);
                        }
                    } else {
                        listener.onError(json);
                    }
                }

                // A failed request reaches no listener method here, so the caller sees neither
                // success nor error.
                @Override
                public void onError(String errorMsg) {

                }
            }).sendRequest(mActivity, map, Common.HTTP_LSLACHECK_ADDCHECKS, true);
        }
    }

    @Override
    public void BlindPlateValidationItemData(Activity mActivity, int position, OnlineInventoryDetailsBean onlineInventoryDetailsBean, OnOnlineInventoryDetailsFinishedListener listener) {
        // A null bean sends nothing and calls no listener method.
        if (onlineInventoryDetailsBean != null) {
            HashMap map = new HashMap();
            map.put("shop_code", Utils.isNull(mActivity.getIntent().getStringExtra("shop_code")) ? "" : mActivity.getIntent().getStringExtra("shop_code"));
            map.put("sc_id", Utils.isNull(mActivity.getIntent().getStringExtra("sc_id")) ? "" : mActivity.getIntent().getStringExtra("sc_id"));
            map.put("type", "1");
            JSONArray jsonArray = new JSONArray();
            try {
                JSONObject object = new JSONObject();
                object.put("bar_no", onlineInventoryDetailsBean.getBar_no());
                // Unlike the list validation, this sends the bean's own stock_qtys as the
                // quantity.
                object.put("stock_qtys", onlineInventoryDetailsBean.getStock_qtys());
                jsonArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put("items", jsonArray + "");
            new DataRequestModel(mActivity, new IRequestCallback() {
                @Override
                public void onSuccess(String json) {
                    if (!Utils.isNullObject(json)) {
                        try {
                            JSONObject object = new JSONObject(json);
                            JSONArray dataArray = object.optJSONArray("data");
                            // Only the first element of data is read. An empty or missing array,
                            // or a first row without an item_id, is reported through onError with
                            // the raw reply.
                            if (dataArray != null && dataArray.length() > 0) {
                                OnlineInventoryDetailsBean onlineInventoryDetailsbean = GsonUtils.GsonToBean(dataArray.optString(0), OnlineInventoryDetailsBean.class);
                                if (Utils.isNullNumber(onlineInventoryDetailsbean.getItem_id())) {
                                    listener.onError(json);
                                } else {
                                    listener.onBlindPlateValidationItemData(position, onlineInventoryDetailsbean);
                                }
                            } else {
                                listener.onError(json);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onError(json);
                        }
                    } else {
                        listener.onError(json);
                    }
                }

                // As in the list validation, a failed request calls no listener method.
                @Override
                public void onError(String errorMsg) {

                }
            }).sendRequest(mActivity, map, Common.HTTP_LSLACHECK_ADDCHECKS, true);
        }
    }

    @Override
    public void BlindPlateSubmitData(Activity mActivity, ArrayList<OnlineInventoryDetailsBean> onlineInventoryDetailsBeans, ArrayList<BlindPlateBean> blindPlateBeans, OnOnlineInventoryDetailsFinishedListener listener) {
        HashMap map = new HashMap();
        map.put("shop_code", Utils.isNull(mActivity.getIntent().getStringExtra("shop_code")) ? "" : mActivity.getIntent().getStringExtra("shop_code"));
        map.put("sc_id", Utils.isNull(mActivity.getIntent().getStringExtra("sc_id")) ? "" : mActivity.getIntent().getStringExtra("sc_id"));
        map.put("type", "2");
        JSONArray jsonArray = new JSONArray();
        // onlineInventoryDetailsBeans wins whenever it is non-null, even when empty, in which case
        // an empty items array is sent. blindPlateBeans is read only when the first list is null,
        // and it must then be non-null or size() throws.
        if (onlineInventoryDetailsBeans != null) {
            for (int j = 0; j < onlineInventoryDetailsBeans.size(); j++) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("bar_no", onlineInventoryDetailsBeans.get(j).getBar_no());
                    // Validated rows send their stock_qtys, while the raw blind-scan rows in the
                    // else branch send qtys under the same key.
                    object.put("stock_qtys", onlineInventoryDetailsBeans.get(j).getStock_qtys());
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            for (int j = 0; j < blindPlateBeans.size(); j++) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("bar_no", blindPlateBeans.get(j).getBar_no());
                    object.put("stock_qtys", blindPlateBeans.get(j).getQtys());
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        map.put("items", jsonArray + "");
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullObject(json)) {
                    try {
                        // Deletes the stored blind-scan file, under the same name that
                        // getBlindPlateData reads, before the reply is parsed. The file is
                        // therefore gone even when the reply then fails as JSON and onError
                        // follows.
                        String name = RCApplication.getUserData("user") + mActivity.getIntent().getStringExtra("sc_id") + ".txt";
                        FileUtils.deleteFile(mActivity, name);
                        JSONObject object = new JSONObject(json);
                        // The server's text field, or "" when it is absent, is passed on as the
                        // submit message.
                        listener.onBlindPlateSubmitSuccess(object.optString("text", ""));
                    } catch (JSONException e) {
                        listener.onError(json);
                        e.printStackTrace();
                    }
                } else {
                    listener.onError(json);
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Unlike the two validation methods, submit forwards request failures to onError.
                listener.onError(errorMsg);
            }
        }).sendRequest(mActivity, map, Common.HTTP_LSLACHECK_ADDCHECKS, true);
    }


    /**
     * Fetches the list from HTTP_LSLACHECK_CHECKLIST and reports the beans together with the
     * reply's total_count text, or "" if that is absent. Every path (success, parse failure, empty
     * reply and request error) dismisses loadingProgressDialog when it is set, because addData
     * calls this with loadShow false and relies on it to close the dialog addData opened.
     */
    private void onGetDataCode(boolean loadShow, Activity mActivity, HashMap map, OnOnlineInventoryDetailsFinishedListener listener) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullObject(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        ArrayList<OnlineInventoryDetailsBean> onlineInventoryDetailsBeans = (ArrayList<OnlineInventoryDetailsBean>) GsonUtils.GsonToList(object.optJSONArray("data") + "", OnlineInventoryDetailsBean.class);
                        // On the success path the listener is called before the dialog is
                        // dismissed.
                        listener.onSuccess(onlineInventoryDetailsBeans, object.optString("total_count", ""));
                        if (loadingProgressDialog != null) {
                            loadingProgressDialog.dismiss();
                        }
                    } catch (JSONException e) {
                        if (loadingProgressDialog != null) {
                            loadingProgressDialog.dismiss();
                        }
                        e.printStackTrace();
                        listener.onError(json);
                    }
                } else {
                    if (loadingProgressDialog != null) {
                        loadingProgressDialog.dismiss();
                    }
                    listener.onError(json);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (loadingProgressDialog != null) {
                    loadingProgressDialog.dismiss();
                }
                listener.onError(errorMsg);
            }
        }).sendRequest(mActivity, map, Common.HTTP_LSLACHECK_CHECKLIST, loadShow);
    }

    @Override
    public void addData(Activity mActivity, HashMap map, OnOnlineInventoryDetailsFinishedListener listener) {
        // A fresh dialog replaces the field on every call and is shown before the add request. The
        // add request and the follow-up list load both pass false to sendRequest, and the dialog
        // stays up until onGetDataCode's callbacks or the error branch below dismiss it.
        loadingProgressDialog = LoadingProgressDialog.createDialog(mActivity);
        loadingProgressDialog.show();
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                // The add reply is ignored; the same map is sent again to the list endpoint, so
                // the caller receives the refreshed list through onSuccess.
                onGetDataCode(false, mActivity, map, listener);
            }

            @Override
            public void onError(String errorMsg) {
                if (loadingProgressDialog != null) {
                    loadingProgressDialog.dismiss();
                }
                // Add failures go to onOnlineScanningError, not onError, after the dialog is
                // closed.
                listener.onOnlineScanningError(errorMsg);
            }
        }).sendRequest(mActivity, map, Common.HTTP_LSLACHECK_ADDCHECK, false);
    }

    @Override
    public void modifyData(Activity mActivity, HashMap map, OnOnlineInventoryDetailsFinishedListener listener) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullObject(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        // qtys, before_num and position are read back from the request map, not
                        // from the reply, and each must parse as an int because
                        // NumberFormatException is not caught. With before_num "10" and qtys "7",
                        // the listener gets qtys "7" and a difference of 3.
                        int qtys = Integer.valueOf(map.get("qtys") + "");
                        int before_num = Integer.valueOf(map.get("before_num") + "");
                        int position = Integer.valueOf(map.get("position") + "");
                        listener.onModifyNumSuccess(object.optString("text", ""), qtys + "", before_num - qtys, position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError(json);
                    }
                } else {
                    listener.onError(json);
                }
            }

            @Override
            public void onError(String errorMsg) {
                listener.onError(errorMsg);
            }
        }).sendRequest(mActivity, map, Common.HTTP_LSLACHECK_EDITCHECK, true);
    }

    @Override
    public void loadOutputData(Activity mActivity, HashMap map, OnCommonFinishedListener listener) {
        new DataRequestModel(mActivity, new IRequestCallback() {
            @Override
            public void onSuccess(String json) {
                if (!Utils.isNullObject(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        // On success the listener receives the reply's url field, or "" when it is
                        // absent.
                        listener.onSuccess(object.optString("url", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError(json);
                    }
                } else {
                    listener.onError(json);
                }
            }

            @Override
            public void onError(String errorMsg) {
                listener.onError(errorMsg);
            }
        }).sendRequest(mActivity, map, Common.HTTP_LSLAEXPORT_SHOPCHECK, true);
    }

    @Override
    public void loadDismissDialog(Activity mActivity) {
        // Closes the dialog from the last addData call, if there was one; does nothing when
        // addData has never run.
        if (loadingProgressDialog != null) {
            loadingProgressDialog.dismiss();
        }
    }
}
