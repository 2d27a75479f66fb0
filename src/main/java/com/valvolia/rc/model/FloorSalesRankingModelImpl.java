/*
 * Calls the ranking endpoints for three actions: listing entries filtered by the calling
 * activity's intent extras, deleting one entry by id, and adding an entry once its pictures are
 * uploaded. Listing and deleting are single DataRequestModel calls whose JSON replies are unpacked
 * and passed to the listener given with each call. Adding passes through OkHttpUtil, a per-file
 * UploadCallBack and mHadler. It reads the cbu_id, f and date extras from the activity stored by
 * getNewData. Failures go to onError with either the raw response or a fixed message.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.okhttplib.HttpInfo;
import com.okhttplib.bean.UploadFileInfo;
import com.okhttplib.callback.ProgressCallback;
import com.valvolia.rc.Interface.OnFloorSalesRankingFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.FloorSalesRankingBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.exchange.OkHttpUtil;
import com.valvolia.rc.utils.BitmapUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adding an entry takes two steps. The pictures are uploaded, then each upload response posts to
 * mHadler, which sends the add request with the returned path. The activity and listener are
 * held in fields between the steps, so an instance carries one add at a time.
 */
public class FloorSalesRankingModelImpl implements FloorSalesRankingModel {

    /**
     * Both fields are overwritten by each getNewData call and never cleared, so the handler and
     * upload callback always use the most recent caller.
     */
    private OnFloorSalesRankingFinishedListener successCallBackInterface = null;
    private Activity activity = null;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates this model. The add request and listener calls therefore run on that thread
     * rather than inside the upload callback. msg.obj carries the uploaded path, and the message
     * code is not read.
     */
    private Handler mHadler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String imgPath = (String) msg.obj;
            // Needs both a stored activity and a non-empty path; without either, the add is
            // reported with the fixed failure message.
            if (activity != null && !Utils.isNull(imgPath)) {
                HashMap map = new HashMap();
                map.put("pic", imgPath);
                // Missing cbu_id and f extras are sent as empty strings rather than left out.
                map.put("cbu_id", Utils.isNull(activity.getIntent().getStringExtra("cbu_id")) ? "" : activity.getIntent().getStringExtra("cbu_id"));
                map.put("f", Utils.isNull(activity.getIntent().getStringExtra("f")) ? "" : activity.getIntent().getStringExtra("f"));
                if (!Utils.isNull(activity.getIntent().getStringExtra("date"))) {
                    // The date extra is split on "-": the first part is sent as y, the second as
                    // m, and any further parts are ignored. A value with no "-" gives a single
                    // part and, like a missing date, is reported with the fixed empty-month
                    // message before any request is made.
                    String[] dateStr = activity.getIntent().getStringExtra("date").split("-");
                    if (dateStr != null && dateStr.length > 1) {
                        map.put("y", dateStr[0]);
                        map.put("m", dateStr[1]);
                        new DataRequestModel(activity, new IRequestCallback() {
                            @Override
                            public void onSuccess(String success) {
                                if (!Utils.isNullObject(success)) {
                                    try {
                                        JSONObject js = new JSONObject(success);
                                        // On success the listener gets the reply's text field, or
                                        // an empty string when it is absent.
                                        successCallBackInterface.onNewSuccess(js.optString("text"));
                                    } catch (JSONException e) {
                                        successCallBackInterface.onError(success);
                                        e.printStackTrace();
                                    }
                                } else {
                                    successCallBackInterface.onError(success);
                                }
                            }

                            @Override
                            public void onError(String error) {
                                successCallBackInterface.onError(error);
                            }
                        }).sendRequest(activity, map, Common.HTTP_LSLACOMPETE_ADDRANKING, false);
                    } else {
                        successCallBackInterface.onError("销售年月为空");
                    }
                } else {
                    successCallBackInterface.onError("销售年月为空");
                }
            } else {
                successCallBackInterface.onError("新增失败");
            }
        }
    };

    /**
     * Stores the activity and listener for the second step, then compresses each picture with
     * BitmapUtils. The compressed file, not the original, is uploaded under the form field
     * userfile. The c, user and type values go as form parameters, and the URL is the stored uri
     * plus the upload path. An empty list sends nothing, and the listener is never called.
     */
    @Override
    public void getNewData(Activity activity_, final ArrayList<String> list, String type, OnFloorSalesRankingFinishedListener successCallBackInterface_) {
        successCallBackInterface = successCallBackInterface_;
        activity = activity_;
        HashMap<String, String> map = new HashMap<>();
        map.put("c", RCApplication.getUserData("c"));
        map.put("user", RCApplication.getUserData("user"));
        map.put("type", type);
        String url = RCApplication.getUserData("uri") + Common.HTTP_ATTACHMENT_LSLAUPLOAD;
        ArrayList<UploadFileInfo> uploadFileInfos = new ArrayList<>();
        if (list.size() > 0) {
            for (String img : list) {
                String compressedPath = BitmapUtils.compressImage(BitmapUtils.getSmallBitmap(img), 90, 200);
                // Each file gets its own UploadCallBack instance.
                uploadFileInfos.add(new UploadFileInfo(url, compressedPath, "userfile", new UploadCallBack()));
            }
            OkHttpUtil.getDefault().doUploadFileSync(HttpInfo.Builder().addParams(map)
                    .addUploadFiles(uploadFileInfos).setUrl(url).setTag(activity).build());
        }
    }

    /**
     * Handles the upload reply for one file; the progress override only defers to the base class.
     */
    class UploadCallBack extends ProgressCallback {
        @Override
        public void onProgressMain(int percent, long bytesWritten, long contentLength, boolean done) {
            super.onProgressMain(percent, bytesWritten, contentLength, done);
        }

        @Override
        public void onResponseSync(String filePath, HttpInfo info) {
            super.onResponseMain(filePath, info);
            // The reply's path field is posted to mHadler instead of being used here, which moves
            // the add request onto the handler's thread. An empty reply ends the flow with nothing
            // further sent, and a reply that is not JSON reports the fixed failure message.
            if (!Utils.isNullObject(info.getRetDetail())) {
                try {
                    JSONObject js = new JSONObject(info.getRetDetail());
                    String path = js.optString("path");
                    mHadler.sendMessage(mHadler.obtainMessage(1, path));
                } catch (JSONException e) {
                    successCallBackInterface.onError("新增失败");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Loads entries using the select_user_id and cbu_id extras, each sent as an empty string when
     * absent. The reply's data array is turned back into text and mapped by GsonUtils into
     * FloorSalesRankingBean objects. Unlike getNewData, it stores nothing in fields.
     */
    @Override
    public void getListData(Activity activity_, final OnFloorSalesRankingFinishedListener successCallBackInterface_) {
        HashMap map = new HashMap();
        map.put("select_user_id", Utils.isNull(activity_.getIntent().getStringExtra("select_user_id")) ? "" : activity_.getIntent().getStringExtra("select_user_id"));
        map.put("cbu_id", Utils.isNull(activity_.getIntent().getStringExtra("cbu_id")) ? "" : activity_.getIntent().getStringExtra("cbu_id"));
        new DataRequestModel(activity_, new IRequestCallback() {
            @Override
            public void onSuccess(String success) {
                if (!Utils.isNullObject(success)) {
                    try {
                        JSONObject js = new JSONObject(success);
                        ArrayList<FloorSalesRankingBean> rankingBeans = (ArrayList<FloorSalesRankingBean>) GsonUtils.GsonToList("" + js.optJSONArray("data"), FloorSalesRankingBean.class);
                        successCallBackInterface_.onListSuccess(rankingBeans);
                    } catch (JSONException e) {
                        successCallBackInterface_.onError(success);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface_.onError(success);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface_.onError(error);
            }
        }).sendRequest(activity_, map, Common.HTTP_LSLACOMPETE_RANKINGLIST, true);
    }

    /**
     * Deletes by cr_id, sending an empty string for a blank id. The reply's text field, empty when
     * absent, goes to onDeleteSuccess.
     */
    @Override
    public void getDeleteData(Activity activity, String id, final OnFloorSalesRankingFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap();
        map.put("cr_id", Utils.isNull(id) ? "" : id);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String success) {
                if (!Utils.isNullObject(success)) {
                    try {
                        JSONObject js = new JSONObject(success);
                        successCallBackInterface.onDeleteSuccess(js.optString("text", ""));
                    } catch (JSONException e) {
                        successCallBackInterface.onError(success);
                        e.printStackTrace();
                    }
                } else {
                    successCallBackInterface.onError(success);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLACOMPETE_DELRANKING, true);
    }
}
