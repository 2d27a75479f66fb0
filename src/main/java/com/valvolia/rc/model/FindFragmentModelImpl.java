/*
 * Backs the find feed. It loads pages of shared posts into a list of beans, posts comments,
 * toggles likes, records shares and routes item taps to other screens. Each server call builds a
 * DataRequestModel with an anonymous IRequestCallback. Every reply that describes a post goes
 * through getFindFragmentThreeBean, so list rows, comment replies and like replies all come back
 * in one shape. Results and errors return only through the OnFindFragmentFinishedListener passed
 * into each call, and the class keeps no fields, so nothing is shared between calls.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.valvolia.rc.Interface.OnFindFragmentFinishedListener;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.find.CompanyNoticeActivity;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.find.TheWaitingThinkingManagementActivity;
import com.valvolia.rc.activity.find.TheWaitingThinkingShopActivity;
import com.valvolia.rc.activity.home.PartnersShareActivity;
import com.valvolia.rc.activity.home.ReviewRecordsActivity;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.FindFragmentThreeBean;
import com.valvolia.rc.bean.FindFragmentTwoBean;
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
 * Holds no fields, so one instance can serve repeated calls; each call's context lives only in its
 * own anonymous callback.
 */
public class FindFragmentModelImpl implements FindFragmentModel {

    /**
     * Loads one page of the feed. The map is sent as the request parameters and is also read back
     * in the callback to build the header row. On page 1 the delivered list is the header (type 1)
     * followed by the posts (type 3), so the first post sits at index 1. On later pages the list
     * holds posts only.
     */
    @Override
    public void getListData(Activity activity, HashMap map, final OnFindFragmentFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String success) {
                // An empty response goes to onError with that same raw value instead of producing
                // an empty list.
                if (!Utils.isNullObject(success)) {
                    try {
                        JSONObject js = new JSONObject(success);
                        ArrayList datas = new ArrayList();
                        // The "page" value is compared with equals against the String "1", so it
                        // must be stored as a String for page 1 to get the header row.
                        if (map.get("page").equals("1")) {
                            FindFragmentTwoBean firstBean = new FindFragmentTwoBean();
                            // The header count defaults to "0" while both titles default to empty
                            // strings.
                            firstBean.setDb_count(js.optString("db_count", "0"));
                            firstBean.setDb_title(js.optString("db_title", ""));
                            firstBean.setTg_title(js.optString("tg_title", ""));
                            // The mere presence of a "shops" key selects the chosen-query mode,
                            // whatever its value. Otherwise the header is marked as showing all
                            // when the "deps" entry is judged empty by Utils.isNull.
                            if (map.containsKey("shops")) {
                                firstBean.setChooseQuery(true);
                            } else {
                                if (Utils.isNull((String) map.get("deps"))) {
                                    firstBean.setALL(true);
                                } else {
                                    firstBean.setALL(false);
                                }
                                firstBean.setChooseQuery(false);
                            }
                            // Type 1 separates the header from the post rows, which
                            // getFindFragmentThreeBean marks as type 3.
                            firstBean.setType(1);
                            datas.add(firstBean);
                        }
                        // A missing or non-array "data" gives null, so page 1 still delivers just
                        // the header and later pages deliver an empty list.
                        JSONArray jsArray = js.optJSONArray("data");
                        if (jsArray != null) {
                            for (int i = 0; i < jsArray.length(); i++) {
                                FindFragmentThreeBean bean = getFindFragmentThreeBean(jsArray.optJSONObject(i));
                                datas.add(bean);
                            }
                        }
                        // The list is delivered only after the whole page has been parsed, and it
                        // mixes header and post beans.
                        successCallBackInterface.onSuccess(datas);
                    } catch (JSONException e) {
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
        }).sendRequest(activity, map, Common.HTTP_LSLASHARE_FIND, true);
    }

    /**
     * Posts a comment with the caller's map as parameters. The server replies with the post, which
     * is parsed like a feed row and handed to onCommentSuccess. A reply that is not valid JSON
     * goes to onError with the raw text.
     */
    @Override
    public void onCommentData(Activity activity, HashMap map, final OnFindFragmentFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String success) {
                if (!Utils.isNullObject(success)) {
                    try {
                        JSONObject js = new JSONObject(success);
                        FindFragmentThreeBean bean = getFindFragmentThreeBean(js);
                        successCallBackInterface.onCommentSuccess(bean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(success);
                    }
                } else {
                    successCallBackInterface.onError(success);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLASHARE_ADDCOMMENT, false);
    }

    /**
     * Dispatches on the view code the caller passes. Codes 1 and 2 open screens, 4 shares the
     * post, 5 forwards to the listener, 6 toggles the like, and 7, 9 and 10 open screens for the
     * tapped post. Codes 4, 6, 7, 9 and 10 cast datas to FindFragmentThreeBean, so the caller must
     * pass a post row for them. Any other code does nothing.
     */
    @Override
    public void onItemClickListener(final FragmentActivity activity, int view, final int position, final BaseBean datas, int imageHeight, int contentHeight, final OnFindFragmentFinishedListener onFindFragmentFinishedListener) {
        switch (view) {
            case 1:
                activity.startActivity(new Intent(activity, CompanyNoticeActivity.class));
                break;
            case 2:
                // A stored User_Type of "2" opens the shop variant; any other value opens the
                // management variant.
                if (RCApplication.getUserData("User_Type").equals("2")) {
                    activity.startActivity(new Intent(activity, TheWaitingThinkingShopActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, TheWaitingThinkingManagementActivity.class));
                }
                break;
            case 4:
                final FindFragmentThreeBean partnersShareDatas = (FindFragmentThreeBean) datas;
                // Opens the share panel limited to WEIXIN and WEIXIN_CIRCLE. The text is the
                // post's content, and the link comes from Utils.getShareUrl using the post's type
                // text, id and content. The outcome is then reported to the server through
                // onShareData.
                new ShareAction(activity).withText(partnersShareDatas.getShare_content()).withMedia(Utils.getShareUrl(partnersShareDatas.getShare_type_text(), partnersShareDatas.getShare_id(), partnersShareDatas.getShare_content())).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                // A completed share is recorded with state "1", after which the
                                // listener receives the new forward count through onShareSuccess.
                                onShareData(activity, "1", partnersShareDatas.getShare_id(), onFindFragmentFinishedListener);
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                // Failures are recorded with state "0". The exception is an error
                                // message containing the not-installed text: then only a toast
                                // asks the user to install the app first, and nothing is sent. A
                                // null throwable or empty message is checked first, so getMessage
                                // is never read from a null throwable.
                                if (throwable == null || Utils.isNull(throwable.getMessage())) {
                                    onShareData(activity, "0", partnersShareDatas.getShare_id(), onFindFragmentFinishedListener);
                                } else {
                                    if (throwable.getMessage().contains("没有安装应用")) {
                                        ToastUtils.showTextToast(activity, "请先安装微信应用,再使用");
                                    } else {
                                        onShareData(activity, "0", partnersShareDatas.getShare_id(), onFindFragmentFinishedListener);
                                    }
                                }
                            }

                            // Both start and cancel report nothing, so a cancelled share sends no
                            // record and leaves the forward count untouched.
                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }

                        }).open();
                break;
            case 5:
                // Only relays the row position and the two measured heights; the listener handles
                // the rest.
                onFindFragmentFinishedListener.onCommentClickListener(position, imageHeight, contentHeight);
                break;
            case 6:
                // Toggles the like. A post whose is_liked is "1" is sent with type "2"; any other
                // value, such as "0" or the empty default, is sent with type "1".
                HashMap map = new HashMap();
                FindFragmentThreeBean bean = (FindFragmentThreeBean) datas;
                map.put("share_id", bean.getShare_id());
                map.put("type", bean.getIs_liked().equals("1") ? "2" : "1");
                new DataRequestModel(activity, new IRequestCallback() {
                    @Override
                    public void onSuccess(String success) {
                        if (!Utils.isNullObject(success)) {
                            try {
                                JSONObject js = new JSONObject(success);
                                // The reply is parsed as a full post and returned with the tapped
                                // position, so the caller can replace that row with the updated
                                // bean.
                                FindFragmentThreeBean bean = getFindFragmentThreeBean(js);
                                onFindFragmentFinishedListener.onGoodOrNotGoodSuccess(bean, position);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            onFindFragmentFinishedListener.onError(success);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        onFindFragmentFinishedListener.onError(error);
                    }
                }).sendRequest(activity, map, Common.HTTP_LSLASHARE_ADDLIKED, false);
                break;
            case 7:
                Intent intentCenter = new Intent(activity, ReviewRecordsActivity.class);
                // Only the post id is passed to the records screen.
                intentCenter.putExtra("share_id", ((FindFragmentThreeBean) datas).getShare_id());
                activity.startActivity(intentCenter);
                break;
            case 9:
                Intent intentFind = new Intent(activity, PartnersShareActivity.class);
                // The poster's id and name are sent as search_user_id and title, with types fixed
                // to "4".
                intentFind.putExtra("types", "4");
                FindFragmentThreeBean postersData = (FindFragmentThreeBean) datas;
                intentFind.putExtra("search_user_id", "" + postersData.getUser_id());
                intentFind.putExtra("title", "" + postersData.getUser_name());
                activity.startActivity(intentFind);
                break;
            case 10:
                Intent intentBReop = new Intent(activity, CompanyNoticeUrlDetailsActivity.class);
                // The title comes from a string resource, while the content and link come from the
                // tapped post.
                intentBReop.putExtra("title", activity.getString(R.string.link_for_details));
                FindFragmentThreeBean urlData = (FindFragmentThreeBean) datas;
                intentBReop.putExtra("content", urlData.getShare_content());
                intentBReop.putExtra("url", urlData.getShare_url());
                activity.startActivity(intentBReop);
                break;
        }
    }

    /**
     * Converts one post object into a row bean of type 3. Every field is read with optString, so a
     * missing key yields a default instead of an exception. Most fields fall back to an empty
     * string, but score type, score value and download count fall back to "0". The same converter
     * serves feed rows, comment replies and like replies.
     */
    private FindFragmentThreeBean getFindFragmentThreeBean(JSONObject js) throws JSONException {
        FindFragmentThreeBean bean = new FindFragmentThreeBean();
        bean.setType(3);
        bean.setUser_id(js.optString("user_id", ""));
        bean.setShare_id(js.optString("share_id", ""));
        bean.setShare_type(js.optString("share_type", ""));
        bean.setShare_type_text(js.optString("share_type_text", ""));
        bean.setShare_content(js.optString("share_content", ""));
        bean.setShare_comment_count(js.optString("share_comment_count", ""));
        bean.setShare_forward_count(js.optString("share_forward_count", ""));
        bean.setShare_liked_count(js.optString("share_liked_count", ""));
        bean.setShare_add_date(js.optString("share_add_date", ""));
        bean.setShare_shop_name(js.optString("share_shop_name", ""));
        bean.setLevel_id(js.optString("level_id", ""));
        bean.setUser_name(js.optString("user_name", ""));
        bean.setShare_url(js.optString("share_url", ""));
        bean.setShare_score_type(js.optString("share_score_type", "0"));
        bean.setShare_score_value(js.optString("share_score_value", "0"));
        bean.setShare_score_reason(js.optString("share_score_reason", ""));
        bean.setShare_score_user(js.optString("share_score_user", ""));
        bean.setShare_score_time(js.optString("share_score_time",""));
        bean.setShare_download_count(js.optString("share_download_count", "0"));

        // A picture value containing "http" anywhere is kept as it is. Any other value gets
        // Common.Img_path prepended, so "u/1.jpg" becomes Img_path + "u/1.jpg". An empty user_pic
        // leaves the picture unset.
        if (!Utils.isNull(js.optString("user_pic", ""))) {
            bean.setUser_pic(js.optString("user_pic", "").contains("http") ? js.optString("user_pic", "") : Common.Img_path + js.optString("user_pic", ""));
        }
        bean.setRol_type(js.optString("rol_type", ""));
        bean.setDep_name(js.optString("dep_name", ""));
        bean.setShop_name(js.optString("shop_name", ""));
        bean.setIs_liked(js.optString("is_liked", ""));

        // Images arrive nested as data_img.data. Each entry becomes one PhotoInfo, prefixed the
        // same way as user_pic. An empty entry still adds a PhotoInfo with no url, so the list
        // keeps the array's length and order.
        JSONObject dataImg = js.optJSONObject("data_img");
        if (dataImg != null) {
            JSONArray imgArray = dataImg.optJSONArray("data");
            if (imgArray != null) {
                ArrayList<PhotoInfo> list = new ArrayList();
                for (int n = 0; n < imgArray.length(); n++) {
                    PhotoInfo info = new PhotoInfo();
                    if (!Utils.isNull(imgArray.optString(n))) {
                        info.url = imgArray.optString(n).contains("http") ? imgArray.optString(n) : Common.Img_path + imgArray.optString(n);
                    }
                    list.add(info);
                }
                bean.setPhotoInfo(list);
            }
        }

        // Liker names are joined with a full-width comma. Each name is appended after a leading
        // comma, and then the first comma is removed. For names A and B the string grows "，A" then
        // "，A，B" and is stored as "A，B". With no likers, likeName stays empty and the field is not
        // set.
        JSONObject dataLike = js.optJSONObject("data_like");
        if (dataLike != null) {
            JSONArray likeArray = dataLike.optJSONArray("data");
            String likeName = "";
            if (likeArray != null) {
                if (likeArray.length() > 0) {
                    for (int m = 0; m < likeArray.length(); m++) {
                        JSONObject js3 = likeArray.optJSONObject(m);
                        likeName = likeName + "，" + js3.optString("user_name", "");
                    }
                }
            }
            if (!Utils.isNull(likeName)) {
                bean.setData_like_name(likeName.contains("，") ? likeName.replaceFirst("，", "") : likeName);
            }
        }

        // Only the first two comments are kept on the bean
        JSONObject dataComment = js.optJSONObject("data_comment");
        if (dataComment != null) {
            JSONArray commentArray = dataComment.optJSONArray("data");
            if (commentArray != null) {
                // Each kept comment supplies its level_id, user_name and sc_content. With only one
                // comment, the second set of fields stays unset.
                for (int z = 0; z < commentArray.length(); z++) {
                    JSONObject js2 = commentArray.optJSONObject(z);
                    if (z == 0) {
                        bean.setData_comment_one_level(js2.optString("level_id", ""));
                        bean.setData_comment_one_use_name(js2.optString("user_name", ""));
                        bean.setData_comment_one_content(js2.optString("sc_content", ""));
                    } else if (z == 1) {
                        bean.setData_comment_two_level(js2.optString("level_id", ""));
                        bean.setData_comment_two_use_name(js2.optString("user_name", ""));
                        bean.setData_comment_two_content(js2.optString("sc_content", ""));
                    } else {
                        break;
                    }
                }
            }
        }
        return bean;
    }

    /**
     * Records a share attempt for the given post id, with the state passed in by the share
     * callbacks. The server's share_forward_count, defaulting to "0", goes to onShareSuccess. A
     * reply that is empty or not JSON goes to onError with the raw value.
     */
    public void onShareData(final Activity activity, String state, String id, final OnFindFragmentFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        map.put("share_id", id);
        map.put("state", state);
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String success) {
                if (!Utils.isNullObject(success)) {
                    try {
                        JSONObject js = new JSONObject(success);
                        successCallBackInterface.onShareSuccess(js.optString("share_forward_count", "0"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(success);
                    }
                } else {
                    successCallBackInterface.onError(success);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLASHARE_ADDFORWARD, false);
    }
}
