/*
 * Loads a feed of shared posts, sends comments, likes and share outcomes to the server, and turns
 * taps on a feed item into a share sheet, a request or a new screen. Each network method wraps a
 * DataRequestModel around an anonymous IRequestCallback, parses the JSON reply and reports to the
 * OnFindFragmentFinishedListener the caller passes in. Feed entries, the comment reply and the
 * like reply all go through getFindFragmentThreeBean, so the listener receives posts in one shape.
 * The share sheet's outcome is reported back through onShareData, whose reply carries the updated
 * forward count. No fields are kept, so calls share no state.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnFindFragmentFinishedListener;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.activity.home.LookActivity;
import com.valvolia.rc.activity.home.ReviewRecordsActivity;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.FindFragmentThreeBean;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve several screens and overlapping requests.
 */
public class PartnerShareModelImpl implements PartnerShareModel {
    /**
     * Requests the feed and hands the listener a list with one FindFragmentThreeBean per element
     * of the reply's "data" array. A map holding an "srt_id" key switches the request to
     * HTTP_LSLASHARE_REPORTFIND; any other map goes to HTTP_LSLASHARE_FIND.
     */
    @Override
    public void getListData(Activity activity, HashMap map, OnFindFragmentFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (!Utils.isNullObject(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        ArrayList<BaseBean> findList = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // A reply without a "data" array still reaches onSuccess, with an empty
                        // list.
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                findList.add(getFindFragmentThreeBean(jsonArray.optJSONObject(i)));
                            }
                        }
                        successCallBackInterface.onSuccess(findList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(data);
                    }
                }

            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity,map,map.containsKey("srt_id")?Common.HTTP_LSLASHARE_REPORTFIND:Common.HTTP_LSLASHARE_FIND,true);
    }

    /**
     * Posts a comment with the caller's map to HTTP_LSLASHARE_ADDCOMMENT; the reply is read as one
     * post object in the same layout as a feed entry and passed to onCommentSuccess.
     */
    @Override
    public void onCommentData(Activity activity, HashMap map, OnFindFragmentFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (!Utils.isNullObject(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        FindFragmentThreeBean bean = getFindFragmentThreeBean(jsonObject);
                        successCallBackInterface.onCommentSuccess(bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(data);
                    }

                }else{
                    successCallBackInterface.onError(data);
                }

            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity,map,Common.HTTP_LSLASHARE_ADDCOMMENT,false);
    }

    /**
     * Dispatches on type: 4 share, 5 comment, 6 like toggle, 7 comment records, 8 LookActivity, 9
     * single picture, 10 title link; any other value does nothing. Every branch except 5 casts
     * baseBean to FindFragmentThreeBean, so another bean type throws ClassCastException there.
     */
    @Override
    public void onItemClickListener(final Activity activity, int type, final int position, BaseBean baseBean, int imageHeight, int contentHeight, final OnFindFragmentFinishedListener successCallBackInterface) {
        switch (type) {
            case 4://分享
                final FindFragmentThreeBean bean = (FindFragmentThreeBean) baseBean;
                // The sheet offers only the two WEIXIN targets; its text is the post content and
                // its media comes from Utils.getShareUrl, built from the post's type text, id and
                // content.
                new ShareAction(activity).withText(bean.getShare_content()).withMedia(Utils.getShareUrl(bean.getShare_type_text(),bean.getShare_id(),bean.getShare_content())).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // A finished share is reported with state "1".
                        onShareData(activity, bean.getShare_id(),"1", successCallBackInterface);
                    }


                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // An error whose message contains the not-installed text only shows a
                        // toast and reports nothing; any other error, including one with no
                        // message, is reported with state "0". Cancelling reports nothing.
                        if(throwable!=null&&!Utils.isNull(throwable.getMessage())) {
                            if (throwable.getMessage().contains("没有安装应用")) {
                                ToastUtils.showTextToast(activity, "请先安装微信应用,再使用");
                            }else{
                                onShareData(activity, bean.getShare_id(), "0", successCallBackInterface);
                            }
                        }else{
                            onShareData(activity, bean.getShare_id(),"0", successCallBackInterface);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).open();
                break;
            case 5://评论
                // Only the position reaches the listener; the two other arguments are always 0
                // here.
                successCallBackInterface.onCommentClickListener(position,0,0);
                break;
            case 6://点赞

                HashMap<String,String> map = new HashMap<>();
                FindFragmentThreeBean bean2 = (FindFragmentThreeBean) baseBean;
                map.put("share_id",bean2.getShare_id());
                // Flips the like: a post whose is_liked is "1" is sent with type "2", any other
                // value with type "1". For example, is_liked "0" sends type "1".
                map.put("type",bean2.getIs_liked().equals("1")?"2":"1");
                new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        if (!Utils.isNullObject(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                FindFragmentThreeBean bean = getFindFragmentThreeBean(jsonObject);
                                // The rebuilt post goes back together with the position passed
                                // into this method, which the anonymous callback reads through the
                                // final parameter.
                                successCallBackInterface.onGoodOrNotGoodSuccess(bean, position);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }else{
                            successCallBackInterface.onError(data);
                        }

                    }

                    @Override
                    public void onError(String error) {
                        successCallBackInterface.onError(error);
                    }
                }).sendRequest(activity,map,Common.HTTP_LSLASHARE_ADDLIKED, false);
                break;
            case 7://查看评论
                Intent intent = new Intent(activity, ReviewRecordsActivity.class);
                intent.putExtra("share_id",((FindFragmentThreeBean) baseBean).getShare_id());
                activity.startActivity(intent);
                break;
            case 8:
                Intent intent1 = new Intent(activity, LookActivity.class);
                intent1.putExtra("share_id",((FindFragmentThreeBean) baseBean).getShare_id());
                // The current screen's "types" extra is passed on unchanged, or null when it has
                // none.
                intent1.putExtra("types",activity.getIntent().getStringExtra("types"));
                activity.startActivity(intent1);
                break;
            case 9://单张图片点击
                FindFragmentThreeBean twoBean = (FindFragmentThreeBean) baseBean;
                ArrayList<String> list = new ArrayList<>();
                if(!Utils.isNull(twoBean.getUser_pic())) {
                    // Only the poster's picture is shown, prefixed with Common.Img_path unless it
                    // already contains "http"; a post with no picture opens the pager with an
                    // empty list at index 0.
                    list.add(twoBean.getUser_pic().contains("http") ? twoBean.getUser_pic() : Common.Img_path + twoBean.getUser_pic());
                }
                ImagePagerActivity.startImagePagerActivity(activity, list, 0);
                break;
            case 10://点击title
                Intent intent2 = new Intent(activity, CompanyNoticeUrlDetailsActivity.class);
                // The title comes from a string resource, while content and url come from the
                // post.
                intent2.putExtra("title",activity.getString(R.string.link_for_details));
                FindFragmentThreeBean bean3= (FindFragmentThreeBean) baseBean;
                intent2.putExtra("content",bean3.getShare_content());
                intent2.putExtra("url",bean3.getShare_url());
                activity.startActivity(intent2);
                break;
        }
    }

    /**
     * Builds a post with type fixed at 3 from one JSON object. Plain fields fall back to "" when
     * absent, so their getters return empty text rather than null; user_pic, the photo list, the
     * like fields and the comment fields are set only when their source is present and otherwise
     * keep the bean's defaults.
     */
    private FindFragmentThreeBean getFindFragmentThreeBean(JSONObject jsonObject) throws JSONException {
        FindFragmentThreeBean bean = new FindFragmentThreeBean();
        bean.setType(3);
        bean.setUser_id(jsonObject.optString("user_id", ""));
        bean.setShare_id(jsonObject.optString("share_id", ""));
        bean.setShare_type(jsonObject.optString("share_type", ""));
        bean.setShare_type_text(jsonObject.optString("share_type_text", ""));
        bean.setShare_content(jsonObject.optString("share_content", ""));
        bean.setShare_comment_count(jsonObject.optString("share_comment_count", ""));
        bean.setShare_forward_count(jsonObject.optString("share_forward_count", ""));
        bean.setShare_add_date(jsonObject.optString("share_add_date", ""));
        bean.setShare_shop_name(jsonObject.optString("share_shop_name", ""));
        bean.setLevel_id(jsonObject.optString("level_id", ""));
        bean.setUser_name(jsonObject.optString("user_name", ""));
        if(!Utils.isNull(jsonObject.optString("user_pic", ""))) {
            // A relative picture path is prefixed with Common.Img_path; one containing "http" is
            // kept as it is.
            bean.setUser_pic(jsonObject.optString("user_pic", "").contains("http") ? jsonObject.optString("user_pic", "") : Common.Img_path + jsonObject.optString("user_pic", ""));
        }
        bean.setRol_type(jsonObject.optString("rol_type", ""));
        bean.setDep_name(jsonObject.optString("dep_name", ""));
        bean.setShop_name(jsonObject.optString("shop_name", ""));
        bean.setIs_liked(jsonObject.optString("is_liked", ""));
        JSONObject data_imgJsonObject = jsonObject.optJSONObject("data_img");
        if(data_imgJsonObject!=null){
            JSONArray dataJsonArray = data_imgJsonObject.optJSONArray("data");
            if(dataJsonArray!=null){
                ArrayList<PhotoInfo> photoInfoList = new ArrayList<>();
                for (int i=0;i<dataJsonArray.length();i++){
                    PhotoInfo photoInfo = new PhotoInfo();
                    // Empty entries still add a PhotoInfo with no url, so the photo list keeps the
                    // same length and order as the JSON array.
                    if(!Utils.isNull(dataJsonArray.optString(i))) {
                        photoInfo.url = dataJsonArray.optString(i).contains("http") ? dataJsonArray.optString(i) : Common.Img_path + dataJsonArray.optString(i);
                    }
                    photoInfoList.add(photoInfo);
                }
                bean.setPhotoInfo(photoInfoList);
            }
        }

        JSONObject data_likeJsonObject = jsonObject.optJSONObject("data_like");
        if(data_likeJsonObject!=null){
            JSONArray dataJsonArray = data_likeJsonObject.optJSONArray("data");
            // An empty like array sets neither the count nor the names.
            if(dataJsonArray!=null&&dataJsonArray.length()>0){
                String name = "";

                for (int i=0;i<dataJsonArray.length();i++){
                    // Each name is preceded by a full-width comma, and the first comma is removed
                    // afterwards. For likers A and B the loop builds "，A，B", stored as "A，B", with
                    // count "2".
                    name += "，"+dataJsonArray.optJSONObject(i).optString("user_name","");
                }
                bean.setShare_liked_count(""+dataJsonArray.length());

                bean.setData_like_name(name.contains("，")?name.replaceFirst("，",""):name);
            }
        }

        JSONObject data_commentJsonObject = jsonObject.optJSONObject("data_comment");
        if(data_commentJsonObject!=null){
            JSONArray dataJsonArray = data_commentJsonObject.optJSONArray("data");
            if(dataJsonArray!=null){
                // Only the first two comments are copied, into the "one" and "two" fields;
                // reaching a third returns the bean at once, which ends parsing because comments
                // are read last.
                for(int i=0;i<dataJsonArray.length();i++){
                    JSONObject jsonObject2 = dataJsonArray.optJSONObject(i);
                    if(i==0){
                        bean.setData_comment_one_level(jsonObject2.optString("level_id",""));
                        bean.setData_comment_one_use_name(jsonObject2.optString("user_name",""));
                        bean.setData_comment_one_content(jsonObject2.optString("sc_content",""));
                    }else if(i==1){
                        bean.setData_comment_two_level(jsonObject2.optString("level_id",""));
                        bean.setData_comment_two_use_name(jsonObject2.optString("user_name",""));
                        bean.setData_comment_two_content(jsonObject2.optString("sc_content",""));
                    }else{
                        return bean;
                    }
                }
            }
        }
        return bean;
    }


    /**
     * 分享结果上报接口
     *
     * @param activity
     * @param share_id               分享ID
     * @param state                  1 分享成功、0 分享失败
     * @param successCallBackInterface
     */
    public void onShareData(Activity activity, String share_id, String state, final OnFindFragmentFinishedListener successCallBackInterface){
        // Sends the share id and outcome to HTTP_LSLASHARE_ADDFORWARD; on success the listener
        // receives the reply's share_forward_count, or "0" when that field is missing.
        HashMap<String, String> map = new HashMap<>();
        map.put("share_id", share_id);
        map.put("state", state);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                if(!Utils.isNullObject(data)){
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        successCallBackInterface.onShareSuccess(jsonObject.optString("share_forward_count","0"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(data);
                    }
                }else{
                    // A body that Utils.isNullObject rejects goes to onError unchanged.
                    successCallBackInterface.onError(data);
                }

            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity,map,Common.HTTP_LSLASHARE_ADDFORWARD, false);
    }

}
