/*
 * Uploads compressed photos and submits or fetches competitor-store records. uploadImg stores the
 * listener and image list in fields, compresses each picked file, and queues one upload per file
 * with its own UploadCallBack. Each callback adds the returned image to the shared list and, once
 * the expected count is reached, posts through the Handler so onUploadSuccess runs on the
 * Handler's thread. onSubmitData checks required fields in a fixed order, builds the form map and
 * posts it, and onGetDetailsData loads one record. A second uploadImg call replaces the listener,
 * list and count of the first.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.okhttplib.HttpInfo;
import com.okhttplib.bean.UploadFileInfo;
import com.okhttplib.callback.ProgressCallback;
import com.valvolia.rc.Interface.OnNewCompetingGoodsFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.CompetingGoodsDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.exchange.OkHttpUtil;
import com.valvolia.rc.utils.BitmapUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCompetingGoodsModelImpl implements NewCompetingGoodsModel {

    /**
     * Set by uploadImg and read by the Handler and UploadCallBack; the submit and details calls
     * use their own listener parameter.
     */
    private OnNewCompetingGoodsFinishedListener successCallBackInterface;
    private List<AddImageViewBean> imgList = null;
    /**
     * Number of entries imgList must reach before onUploadSuccess fires; recomputed only when
     * uploadImg gets a non-null list.
     */
    private int allImgLength = 0;
    private String type = "";

    /**
     * Built with the no-argument constructor, so it delivers on the Looper of the thread that
     * created this model; every message, whatever its what value, reports the current imgList.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (successCallBackInterface!=null) {
                successCallBackInterface.onUploadSuccess(imgList);
            }
        }
    };
    @Override
    public void uploadImg(Activity activity, ArrayList<String> path, String type, List<AddImageViewBean> imgList, OnNewCompetingGoodsFinishedListener successCallBackInterface) {
        this.successCallBackInterface = successCallBackInterface;
        this.type = type;
        this.imgList = imgList;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("c", RCApplication.getUserData("c"));
        params.put("user", RCApplication.getUserData("user"));
        params.put("type",type);

        String url = RCApplication.getUserData("uri") + Common.HTTP_ATTACHMENT_LSLAUPLOAD;

        ArrayList<UploadFileInfo> uploadFiles = new ArrayList<UploadFileInfo>();
        // With an empty path list nothing is uploaded and the listener is never called.
        if (path.size()>0) {
            if (imgList!=null){
                // The target count is existing entries plus new files: a list of 3 and 2 new paths
                // gives 5, reached after the second successful reply.
                allImgLength = path.size()+imgList.size();
            }
            for (String pathStr:path){
                Bitmap bitmap = BitmapUtils.getSmallBitmap(pathStr);
                // The path now names the file BitmapUtils.compressImage produced, so the
                // compressed image, not the original, is uploaded under the form field "userfile".
                pathStr = BitmapUtils.compressImage(bitmap,90,200);
                uploadFiles.add(new UploadFileInfo(url,pathStr, "userfile",new UploadCallBack()));
            }
            // All files go in one request with the same params; each UploadFileInfo carries its
            // own UploadCallBack, but every callback writes into this model's fields.
            OkHttpUtil.getDefault().doUploadFileSync(HttpInfo.Builder().addParams(params).addUploadFiles(uploadFiles).setUrl(url).setTag(activity).build());
        }
    }

    @Override
    public void onSubmitData(Activity activity, String op, String cnId, String orderTime, String businessCircle, String floor, String brand, String deal_amt, String discount, String reference_ranking, String main_product, String recent_activities, String front_photos, ArrayList<AddImageViewBean> newCompetingGoodsImgData, String note, final OnNewCompetingGoodsFinishedListener successCallBackInterface) {
        // Checks run in a fixed order, and the first empty field shows its toast and returns, so
        // the listener is not called for validation failures.
        if (Utils.isNull(orderTime)){
            ToastUtils.showTextToast(activity,"销售年月不能为空");
            return;
        }
        if (Utils.isNull(businessCircle)){
            ToastUtils.showTextToast(activity,"商圈不能为空");
            return;
        }
        if (Utils.isNull(floor)){
            ToastUtils.showTextToast(activity,"楼层不能为空");
            return;
        }
        if (Utils.isNull(brand)){
            ToastUtils.showTextToast(activity,"品牌不能为空");
            return;
        }
        if (Utils.isNull(deal_amt)){
            ToastUtils.showTextToast(activity,"销售额不能为空");
            return;
        }
        if (Utils.isNull(discount)){
            ToastUtils.showTextToast(activity,"折扣不能为空");
            return;
        }
        if (Utils.isNull(reference_ranking)){
            ToastUtils.showTextToast(activity,"楼层排名不能为空");
            return;
        }
        if (Utils.isNull(main_product)){
            ToastUtils.showTextToast(activity,"主推产品不能为空");
            return;
        }
        if (Utils.isNull(recent_activities)){
            ToastUtils.showTextToast(activity,"当前活动不能为空");
            return;
        }
        if (Utils.isNull(front_photos)){
            ToastUtils.showTextToast(activity,"店铺正面图不能为空");
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("type",op);
        // Op "2" needs a record ID, checked only after all the other fields; any other op is sent
        // without cn_id.
        if (op.equals("2")){
            if (Utils.isNull(cnId)){
                ToastUtils.showTextToast(activity,"竞品信息ID不能为空");
                return;
            }
            hashMap.put("cn_id",cnId);
        }
        // The sales month is split on "-": "ab-cd" gives y "ab" and m "cd"; a value with no dash
        // gives an empty m.
        String[] timeArr = orderTime.split("-");
        hashMap.put("y",timeArr[0]);
        hashMap.put("m",timeArr.length>1?timeArr[1]:"");
        hashMap.put("cbu_id",businessCircle);
        hashMap.put("f",floor);
        hashMap.put("cb_id",brand);
        hashMap.put("amt",deal_amt);
        hashMap.put("dis",discount);
        hashMap.put("ranking",reference_ranking);
        hashMap.put("items",main_product);
        hashMap.put("events",recent_activities);
        // Common.Img_path is stripped so the server receives paths relative to it, the reverse of
        // what UploadCallBack prepends.
        hashMap.put("pic",front_photos.replace(Common.Img_path,""));
        if (newCompetingGoodsImgData.size()>0) {
            for (int i = 0; i < newCompetingGoodsImgData.size(); i++) {
                if (!Utils.isNull(newCompetingGoodsImgData.get(i).getUrl())){
                    // Keys follow list position, not a running count: URLs at positions 0 and 2
                    // give pic1 and pic3, with no pic2.
                    hashMap.put("pic"+(i+1),newCompetingGoodsImgData.get(i).getUrl().replace(Common.Img_path,""));
                }
            }
        }
        hashMap.put("memo",Utils.isNull(note)?"":note);

        new DataRequestModel(activity, new IRequestCallback() {

            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)){
                    //正常返回
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        successCallBackInterface.onSubmitSuccess(jsonObject.optString("text", ""));
                    } catch (JSONException e) {
                        //返回格式错误
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                }else{
                    //返回格式错误
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String errorMessage) {
                //出错
                successCallBackInterface.onError(errorMessage);
            }
        }).sendRequest(activity,hashMap, Common.HTTP_LSLACOMPETE_ADDNEWS,true);
    }

    @Override
    public void onGetDetailsData(Activity activity, String cnid, final OnNewCompetingGoodsFinishedListener successCallBackInterface) {
        // A missing ID stops with a toast before any request, and the listener is not called.
        if (Utils.isNull(cnid)){
            ToastUtils.showTextToast(activity,"竞品信息ID为空");
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("cn_id",cnid);
        new DataRequestModel(activity, new IRequestCallback() {

            @Override
            public void onSuccess(String result) {
                if (!Utils.isNullObject(result)){
                    //正常返回
                    try {
                        // Unlike the other parsing blocks, this one catches any Exception, so a
                        // Gson failure is routed to onError.
                        CompetingGoodsDetailsBean competingGoodsDetailsBean = GsonUtils.GsonToBean(result, CompetingGoodsDetailsBean.class);
                        successCallBackInterface.onGetDetailsSuccess(competingGoodsDetailsBean);
                    } catch (Exception e) {
                        //返回格式错误
                        successCallBackInterface.onError(result);
                        e.printStackTrace();
                    }
                }else{
                    //返回格式错误
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String errorMessage) {
                //出错
                successCallBackInterface.onError(errorMessage);
            }
        }).sendRequest(activity,params, Common.HTTP_LSLACOMPETE_NEWSINFO,true);
    }

    /**
     * Handles the reply for one uploaded file; all instances share imgList, allImgLength and
     * handler from the outer model.
     */
    class UploadCallBack extends ProgressCallback {
        @Override
        public void onResponseSync(String result, HttpInfo info) {
            super.onResponseMain(result, info);
            if (!Utils.isNullObject(info.getRetDetail())) {
                try {
                    JSONObject jo = new JSONObject(info.getRetDetail());
                    AddImageViewBean addImageViewBean = new AddImageViewBean();
                    // The server's relative path is made absolute with Common.Img_path; a reply
                    // without "path" leaves only the prefix.
                    addImageViewBean.setUrl(Common.Img_path+jo.optString("path"));
                    if (imgList!=null){
                        // Inserting at size()-1 keeps the list's last entry last, each new image
                        // going just before it.
                        imgList.add(imgList.size()-1,addImageViewBean);
                        if (allImgLength==imgList.size()){
                            // Once the count is reached, a list of more than 9 drops its last
                            // entry, leaving 9 before the listener is told.
                            if (imgList.size()>9){
                                imgList.remove(imgList.size()-1);
                            }
                            handler.sendEmptyMessage(1);
                        }
                    }else{
                        // Without a caller list, the first reply creates one holding just this
                        // image and notifies at once.
                        imgList = new ArrayList<>();
                        imgList.add(addImageViewBean);
                        handler.sendEmptyMessage(1);
                    }


                } catch (JSONException e) {
                    // A reply that is not a JSON object, such as a failed upload's reason, adds no
                    // image, so the listener is told of the failure instead.
                    e.printStackTrace();
                    handler.post(() -> successCallBackInterface.onError(info.getRetDetail()));
                }
            } else {
                // An empty reply detail is also reported through the Handler, so onError runs on
                // the same thread as onUploadSuccess.
                handler.post(() -> successCallBackInterface.onError(info.getRetDetail()));
            }
        }

        @Override
        public void onProgressMain(int percent, long bytesWritten, long totalBytes, boolean done) {
            super.onProgressMain(percent, bytesWritten, totalBytes, done);
        }
    }
}
