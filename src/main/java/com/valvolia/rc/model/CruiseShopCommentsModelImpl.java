/*
 * Prepares and uploads the photo list of a store-visit comment. getImgData turns the stored JSON
 * array of picture paths into AddImageViewBean entries, adds an empty add slot when the launching
 * intent allows editing, and returns them at once with the comment text. getUpImgData takes such a
 * list back, uploads each local image on its own thread and keeps remote ones as relative paths.
 * It reports a JSON array string once that array holds one path per counted entry, and all writes
 * and the completion check share a lock on imgJSONArray.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCruiseShopCommentsFinishedListener;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.TourStoreContentBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class CruiseShopCommentsModelImpl implements CruiseShopCommentsModel {


    @Override
    public void getImgData(Activity activity, TourStoreContentBean mData, OnCruiseShopCommentsFinishedListener successCallBackInterface) {
        ArrayList<AddImageViewBean> addImageBeans = new ArrayList<>();
        // A null bean or an empty erd_pic skips parsing. If parsing fails partway, the entries
        // added before the error are kept.
        if (mData!=null &&! Utils.isNullArray(mData.getErd_pic())) {
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(mData.getErd_pic());
                for (int i = 0; i < jsonArray.length(); i++) {
                    AddImageViewBean addImageBean = new AddImageViewBean();
                    // A blank path still adds an entry, just without a url, so the entries stay in
                    // step with the stored array.
                    if (!Utils.isNull(jsonArray.getString(i))){
                        addImageBean.setUrl(jsonArray.getString(i).contains("http")? jsonArray.getString(i): Common.Img_path+jsonArray.getString(i));
                    }
                    addImageBeans.add(addImageBean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // When editing is allowed, one empty bean is added as the add slot unless nine entries
        // already exist. So 3 stored images give 4 entries, while 9 give 9 with no slot.
        if (activity.getIntent().getBooleanExtra("isCanEdit",false)){
            if (addImageBeans.size()<9) addImageBeans.add(new AddImageViewBean());
        }

        successCallBackInterface.onSuccess(addImageBeans,mData!=null?mData.getErd_comment():"",activity.getIntent().getBooleanExtra("isCanEdit",false));
    }

    @Override
    public void getUpImgData(final Activity activity, final ArrayList<AddImageViewBean> list, final OnCruiseShopCommentsFinishedListener successCallBackInterface) {
        // A list of zero or one entry reports an empty string without uploading anything, which
        // covers a list holding only the add slot.
        if (list.size()>1){
            final JSONArray  imgJSONArray = new JSONArray();
            // The last entry is skipped when it is the empty add slot (no url). So 4 entries
            // upload 3, and 9 entries ending in the add slot upload 8.
            final int count = Utils.isNull(list.get(list.size()-1).getUrl()) ? list.size()-1 : list.size();
            for (int j = 0; j < count; j++) {
                final int finalJ = j;
//                    加载凭证
                if (Utils.isNull(list.get(j).getUrl()) || (!list.get(j).getUrl().contains("http") && !list.get(j).getUrl().contains("https") )){
                    // Each local image uploads on its own new thread, so listener calls from this
                    // branch happen off the caller's thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // The upload reply is split on '#' and only the first part is kept
                                // as the stored path. A reply with no '#' counts as a failure.
                                String temp = (ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, list.get(finalJ).getUrl(), "20", ""));
                                String[] mData = temp.split("#");
                                // Upload threads and the caller's loop all write here. The lock
                                // keeps each append together with its length check, so success
                                // fires at most once, from whichever writer adds the last path.
                                synchronized (imgJSONArray) {
                                    if (mData != null && mData.length > 1) {
                                        imgJSONArray.put(mData[0]);
                                    } else {
                                        successCallBackInterface.onError("图片上传失败");
                                    }
                                    // Paths are added in the order uploads finish, not list order.
                                    // After any failure the array can never reach count, so
                                    // onUpImgSuccess is not called, and onError may fire once per
                                    // failed upload.
                                    if (mData != null && mData.length > 1 && imgJSONArray.length() == count){
                                        successCallBackInterface.onUpImgSuccess(imgJSONArray+"");
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                successCallBackInterface.onError("图片上传失败");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                successCallBackInterface.onError("图片上传失败");
                            }
                        }
                    }).start();
                }else {
                    synchronized (imgJSONArray) {
                        // Remote entries are stored in relative form by removing Common.Img_path,
                        // which undoes the prefix getImgData adds.
                        imgJSONArray.put(list.get(j).getUrl().replace(Common.Img_path, ""));
                        if (imgJSONArray.length() == count){
                            successCallBackInterface.onUpImgSuccess(imgJSONArray+"");
                        }
                    }
                }
            }
        }else {
            successCallBackInterface.onUpImgSuccess("");
        }
    }
}
