/*
 * Sends one of six text requests chosen by the current screen's "type" extra, and uploads
 * compressed copies of local pictures while merging the returned addresses into a caller's list of
 * AddImageViewBean. getData holds no state and passes the reply's "text" field to the listener.
 * uploadImg stores the listener, type and target list in fields that UploadCallBack reads as each
 * server reply arrives; once the list reaches the expected size, a message to the Handler triggers
 * onUploadSuccess. Those fields are overwritten on each uploadImg call, so a new batch replaces
 * the state of any earlier one still in progress.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.okhttplib.HttpInfo;
import com.okhttplib.bean.UploadFileInfo;
import com.okhttplib.callback.ProgressCallback;
import com.valvolia.rc.Interface.OnPerformRequiredFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.exchange.OkHttpUtil;
import com.valvolia.rc.utils.BitmapUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformRequiredModelImpl implements PerformRequiredModel {

    /**
     * The caller's list, kept by reference: upload results are inserted into it directly, and the
     * same list is handed to onUploadSuccess.
     */
    private List<AddImageViewBean> imgList = null;
    /**
     * Size imgList must reach before the batch counts as finished: new picture paths plus the
     * entries already in the list.
     */
    private int allImgLength = 0;

    /**
     * Upload category set by uploadImg; "14" raises the cap on the finished list from 9 to 15.
     */
    private String type = "";

    private OnPerformRequiredFinishedListener successCallBackInterface;

    /**
     * Created with no Looper argument, so it is bound to the Looper of the thread that builds this
     * object and runs handleMessage there; the message's what value is never read.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // No listener is stored until uploadImg runs.
            if (successCallBackInterface!=null){
                successCallBackInterface.onUploadSuccess(imgList);
            }
        }
    };

    @Override
    public void getData(Activity activity, HashMap map, final OnPerformRequiredFinishedListener successCallBackInterface) {
        // The screen's intent must carry a "type" extra, since switching on a null String throws
        // NullPointerException. A value other than 7, 8, 9, 14, 21 or 22 sends nothing and calls
        // no listener method.
        switch (activity.getIntent().getStringExtra("type")) {
            case "7": {//日志点评文字 8日志门店照片 9日志参考信息
                // All six branches parse the reply the same way and differ only in the address:
                // each passes the "text" field, or "" when absent, to onSuccess, and passes the
                // raw body to onError when it is empty or not a JSON object.
                new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (!Utils.isNullObject(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                successCallBackInterface.onSuccess(jsonObject.optString("text", ""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                successCallBackInterface.onError(data);
                            }
                        } else {
                            successCallBackInterface.onError(data);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        successCallBackInterface.onError(error);
                    }
                }).sendRequest(activity, map, Common.HTTP_LSLADAILY_REPORTCOMMENT, true);
                break;
            }
            case "8": {
                new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (!Utils.isNullObject(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                successCallBackInterface.onSuccess(jsonObject.optString("text", ""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                successCallBackInterface.onError(data);
                            }
                        } else {
                            successCallBackInterface.onError(data);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        successCallBackInterface.onError(error);
                    }
                }).sendRequest(activity, map, Common.HTTP_LSLADAILY_ADDSHOPSHOWPIC, true);
                break;
            }
            case "9": {
                new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (!Utils.isNullObject(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                successCallBackInterface.onSuccess(jsonObject.optString("text", ""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                successCallBackInterface.onError(data);
                            }
                        } else {
                            successCallBackInterface.onError(data);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        successCallBackInterface.onError(error);
                    }
                }).sendRequest(activity, map, Common.HTTP_LSLADAILY_ADDREFERENCES, true);
                break;
            }
            case "14": //销售任务
                new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (!Utils.isNullObject(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                successCallBackInterface.onSuccess(jsonObject.optString("text", ""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                successCallBackInterface.onError(data);
                            }
                        } else {
                            successCallBackInterface.onError(data);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        successCallBackInterface.onError(error);
                    }
                }).sendRequest(activity, map, Common.HTTP_LSLATASK_DETAILNEW, true);
                break;
            case "21"://工作导引
                new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (!Utils.isNullObject(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                successCallBackInterface.onSuccess(jsonObject.optString("text", ""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                successCallBackInterface.onError(data);
                            }
                        } else {
                            successCallBackInterface.onError(data);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        successCallBackInterface.onError(error);
                    }
                }).sendRequest(activity, map, Common.HTTP_LSLAWEEKPLAN_GUIDEADD, true);
                break;
            case "22"://案例统计
                new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (!Utils.isNullObject(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                successCallBackInterface.onSuccess(jsonObject.optString("text", ""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                successCallBackInterface.onError(data);
                            }
                        } else {
                            successCallBackInterface.onError(data);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        successCallBackInterface.onError(error);
                    }
                }).sendRequest(activity, map, Common.HTTP_LSLAWEEKPLAN_CASEADD, true);
                break;
        }
    }

    @Override
    public void uploadImg(Activity activity, ArrayList<String> imgList, String file_path, String type, List<AddImageViewBean> imgLists, OnPerformRequiredFinishedListener successCallBackInterface) {
        this.successCallBackInterface = successCallBackInterface;
        this.type = type;
        this.imgList = imgLists;
        HashMap<String,String> map=new HashMap<>();
        // c, user and the server base address all come from RCApplication's stored user data.
        map.put("c", RCApplication.getUserData("c"));
        map.put("user", RCApplication.getUserData("user"));
        map.put("type", type);

        //请求地址
        String url=RCApplication.getUserData("uri")+Common.HTTP_ATTACHMENT_LSLAUPLOAD;
        //上传文件参数
        ArrayList<UploadFileInfo> uploadFiles=new ArrayList<>();
        UploadFileInfo uploadFileInfo;
        // With no paths nothing is sent, allImgLength keeps its earlier value, and the listener
        // hears nothing.
        if (imgList.size()>0) {
            // For example, two new paths added to a list holding one entry give an expected size
            // of 3.
            allImgLength = imgList.size()+imgLists.size();
            for (String path : imgList) {
                // Each picture is downscaled and recompressed first, and the resulting file path
                // is uploaded in its place under the form field "userfile".
                Bitmap bitmap= BitmapUtils.getSmallBitmap(path);
                String imgPath= BitmapUtils.compressImage(bitmap,90,200);
                uploadFileInfo=new UploadFileInfo(url,imgPath,"userfile",new UploadCallBack());
                uploadFiles.add(uploadFileInfo);
            }
            // All files go in one request built from the same map and address and tagged with the
            // activity; each file carries its own UploadCallBack.
            OkHttpUtil.getDefault().doUploadFileSync(HttpInfo.Builder().addParams(map) .addUploadFiles(uploadFiles).setUrl(url).setTag(activity).build());
        }


    }

    class UploadCallBack extends ProgressCallback {
        @Override
        public void onResponseSync(String responseInfo, HttpInfo info) {
            super.onResponseMain(responseInfo, info);
            // A reply with no detail, or with detail that fails to parse, adds nothing, so imgList
            // never reaches allImgLength and onUploadSuccess is not called for the batch.
            if (!Utils.isNullObject(info.getRetDetail())){
                try {
                    JSONObject jsonObject = new JSONObject(info.getRetDetail());
                    AddImageViewBean bean = new AddImageViewBean();
                    // The server's "path" is always prefixed with Common.Img_path.
                    bean.setUrl(Common.Img_path+jsonObject.optString("path"));
                    if(imgList!=null) {
                        // Inserting just before the last position keeps the list's final entry at
                        // the end, so new pictures pile up ahead of it: [X] becomes [A, X], then
                        // [A, B, X]. The list must already hold at least one entry, because an
                        // index of -1 throws.
                        imgList.add(imgList.size() - 1, bean);
                    }
                    // Checked after every reply; in the two-path example it passes on the second
                    // reply.
                    if (allImgLength==imgList.size()){
                        // The finished list is capped by removing its last entry once: 15 entries
                        // for type "14", 9 for any other type. With cap 9, one existing entry and
                        // nine new pictures, the size reaches 10 and the trailing entry is
                        // dropped, leaving 9.
                        if(type.equals("14")){
                            if(imgList.size()>15){
                                imgList.remove(imgList.size()-1);
                            }
                        }else {
                            if (imgList.size() > 9) {
                                imgList.remove(imgList.size() - 1);
                            }
                        }
                        // Completion is handed to the Handler, so onUploadSuccess runs on the
                        // Handler's Looper thread whatever thread delivered the reply.
                        handler.sendEmptyMessage(1);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        }

        @Override
        public void onProgressMain(int percent, long bytesWritten, long contentLength, boolean done) {
            super.onProgressMain(percent, bytesWritten, contentLength, done);
        }
    }
}
