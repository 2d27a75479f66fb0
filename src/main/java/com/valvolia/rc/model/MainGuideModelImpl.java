/*
 * Implements the guide and case post requests against the server through DataRequestModel, and
 * turns JSON replies into MainGuideBean objects with the shared onCommonCode mapper. The list
 * loaders send a caller-supplied map; like, comment, forward and delete build their own maps. For
 * those four, the launching intent's "from" extra chooses between the guide endpoints with
 * "wpg_id" keys (when it equals "MainGuide") and the case endpoints with "wpc_id" keys, so every
 * one of them needs that extra set. Replies arrive on the IRequestCallback and go on to the
 * listener's matching success method or onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMainGuideFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.MainGuideBean;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainGuideModelImpl implements MainGuideModel {

  @Override
  public void getData(Activity activity, HashMap map, final OnMainGuideFinishedListener successCallBackInterface) {
    DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
      @Override
      public void onSuccess(String response) {
        // An empty reply produces no listener call at all, unlike getShareData, which reports it
        // as an error.
        if (!Utils.isNullObject(response)) {
          JSONObject jsonObject;
          try {
            jsonObject = new JSONObject(response);
            ArrayList<MainGuideBean> mList = new ArrayList<>();
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            // A missing or empty "data" array still calls onSuccess, with an empty list.
            if (jsonArray != null && jsonArray.length() > 0) {
              for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataList = jsonArray.optJSONObject(i);

                mList.add(onCommonCode(dataList));
              }
            }

            successCallBackInterface.onSuccess(mList);
          } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure the raw reply text, not the exception message, is passed to
            // onError.
            successCallBackInterface.onError(response);
          }
        }
      }

      @Override
      public void onError(String errorMsg) {
        successCallBackInterface.onError(errorMsg);
      }
    });
    dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAWEEKPLAN_GUIDELIST, true);
  }

  /**
   * Maps one post object to a MainGuideBean. Guide posts use "wpg_" keys and case posts use "wpc_"
   * keys, so each field reads the "wpg_" key if it is present and falls back to the "wpc_" key,
   * leaving "" when neither exists.
   */
  private MainGuideBean onCommonCode(JSONObject dataList) {
    MainGuideBean mainGuideBean = new MainGuideBean();
    mainGuideBean.setWpg_id(dataList.optString(dataList.has("wpg_id") ? "wpg_id" : "wpc_id", ""));
    mainGuideBean.setWpg_user_id(dataList.optString(dataList.has("wpg_user_id") ? "wpg_user_id" : "wpc_user_id", ""));
    mainGuideBean.setUser_name(dataList.optString("user_name", ""));
    // Relative picture paths are prefixed with Common.Img_path, and values containing "http" are
    // kept as they are; for example "a.jpg" becomes Img_path + "a.jpg". A missing "user_pic" reads
    // as "", so it yields Img_path alone.
    mainGuideBean.setUser_pic(dataList.optString("user_pic").contains("http") ? dataList.optString("user_pic") : Common.Img_path + dataList.optString("user_pic"));
    mainGuideBean.setWpg_add_time(dataList.optString(dataList.has("wpg_add_time") ? "wpg_add_time" : "wpc_add_time", ""));
    mainGuideBean.setWpg_memo(dataList.optString(dataList.has("wpg_memo") ? "wpg_memo" : "wpc_memo", ""));
    mainGuideBean.setWpg_url(dataList.optString(dataList.has("wpg_url") ? "wpg_url" : "wpc_url", ""));
    mainGuideBean.setWpg_liked_count(dataList.optString(dataList.has("wpg_liked_count") ? "wpg_liked_count" : "wpc_liked_count", ""));
    mainGuideBean.setWpg_comment_count(dataList.optString(dataList.has("wpg_comment_count") ? "wpg_comment_count" : "wpc_comment_count", ""));
    mainGuideBean.setIs_liked(dataList.optString("is_liked", ""));
    mainGuideBean.setWpg_forward_count(dataList.optString(dataList.has("wpg_forward_count") ? "wpg_forward_count" : "wpc_forward_count", ""));
    mainGuideBean.setRol_type(dataList.optString("rol_type", ""));
    mainGuideBean.setDep_name(dataList.optString("dep_name", ""));
    mainGuideBean.setShop_name(dataList.optString("shop_name", ""));
    JSONObject pic = dataList.optJSONObject("pic");
    JSONArray picArray = pic != null ? pic.optJSONArray("data") : null;
    // Photos are set only when "pic.data" has entries, and each entry gets the same "http" test
    // and prefix rule as the user picture.
    if (picArray != null && picArray.length() > 0) {
      ArrayList<PhotoInfo> photoInfos = new ArrayList<>();
      for (int m = 0; m < picArray.length(); m++) {
        PhotoInfo photoInfo = new PhotoInfo();
        photoInfo.url = picArray.optString(m).contains("http") ? picArray.optString(m) : Common.Img_path + picArray.optString(m);
        photoInfos.add(photoInfo);
      }
      mainGuideBean.setPhotoInfo(photoInfos);
    }

    JSONObject dataLike = dataList.optJSONObject("data_like");
    if (dataLike != null) {
      JSONArray dataLikeSub = dataLike.optJSONArray("data");
      // The names of users who liked the post are joined with a full-width comma. Each name is
      // preceded by one, and the first is then removed: ["A","B"] gives "，A，B" and then "A，B".
      // With no likers the value becomes "".
      String names = "";
      if (dataLikeSub != null && dataLikeSub.length() > 0) {
        for (int likeNum = 0; likeNum < dataLikeSub.length(); likeNum++) {
          JSONObject dataLikeSubName = dataLikeSub.optJSONObject(likeNum);
          names += "，" + dataLikeSubName.optString("user_name", "");
        }
      }


      // replaceFirst removes only the leading separator, since every name was added with its
      // separator in front.
      mainGuideBean.setData_like_name(names.contains("，") ? names.replaceFirst("，", "") : names);
    }

    JSONObject dataComment = dataList.optJSONObject("data_comment");
    if (dataComment != null) {
      JSONArray dataCommentSub = dataComment.optJSONArray("data");

      // Only the first two comments are copied into the bean's fixed "one" and "two" fields. The
      // loop breaks after the second, and a single comment leaves the "two" fields unset.
      if (dataCommentSub != null) {
        for (int commentNum = 0; commentNum < dataCommentSub.length(); commentNum++) {
          JSONObject dataCommentSubOne = dataCommentSub.optJSONObject(commentNum);
          if (commentNum == 0) {
            mainGuideBean.setData_comment_one_level(dataCommentSubOne.optString("level_id", ""));
            mainGuideBean.setData_comment_one_use_name(dataCommentSubOne.optString("user_name", ""));
            // Comment text comes from "wpgc_content" for guide comments, otherwise from
            // "wpcc_content".
            mainGuideBean.setData_comment_one_content(dataCommentSubOne.has("wpgc_content") ? dataCommentSubOne.optString("wpgc_content", "") : dataCommentSubOne.optString("wpcc_content", ""));

          } else if (commentNum == 1) {
            mainGuideBean.setData_comment_two_level(dataCommentSubOne.optString("level_id", ""));
            mainGuideBean.setData_comment_two_use_name(dataCommentSubOne.optString("user_name", ""));
            mainGuideBean.setData_comment_two_content(dataCommentSubOne.has("wpgc_content") ? dataCommentSubOne.optString("wpgc_content", "") : dataCommentSubOne.optString("wpcc_content", ""));

            break;
          }
        }
      }
    }


    return mainGuideBean;
  }

  @Override
  public void getTheDisplayCaseData(Activity activity, HashMap map, final OnMainGuideFinishedListener successCallBackInterface) {
    DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
      @Override
      public void onSuccess(String response) {
        if (!Utils.isNullObject(response)) {
          JSONObject jsonObject;
          try {
            jsonObject = new JSONObject(response);
            ArrayList<MainGuideBean> mList = new ArrayList<>();
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null && jsonArray.length() > 0) {
              for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dataList = jsonArray.optJSONObject(i);

                mList.add(onCommonCode(dataList));
              }
            }

            successCallBackInterface.onSuccess(mList);
          } catch (JSONException e) {
            e.printStackTrace();
            successCallBackInterface.onError(response);
          }
        }
      }

      @Override
      public void onError(String errorMsg) {
        successCallBackInterface.onError(errorMsg);
      }
    });
    dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAWEEKPLAN_CASELIST, true);
  }

  @Override
  public void getGoodOrNotGoodData(Activity activity, MainGuideBean mainGuideBean, final OnMainGuideFinishedListener successCallBackInterface) {
    HashMap<String, String> map = new HashMap<>();
    // The bean's wpg_id holds the post id for both kinds, since onCommonCode fills it from
    // "wpc_id" for cases; only the request key differs.
    if (activity.getIntent().getStringExtra("from").equals("MainGuide")) {
      map.put("wpg_id", mainGuideBean.getWpg_id());
    } else {
      map.put("wpc_id", mainGuideBean.getWpg_id());
    }

    // Toggles the like: a post with is_liked "1" sends type "2", and any other value sends type
    // "1".
    map.put("type", mainGuideBean.getIs_liked().equals("1") ? "2" : "1");

    DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
      @Override
      public void onSuccess(String response) {
        if (!Utils.isNullObject(response)) {
          JSONObject jsonObject;
          try {
            jsonObject = new JSONObject(response);
            // The like reply is expected to carry the updated post at its root, so it is mapped
            // directly rather than through a "data" array.
            MainGuideBean mainGuideBean = onCommonCode(jsonObject);

            successCallBackInterface.onGoodOrNotGoodSuccess(mainGuideBean);

          } catch (JSONException e) {
            e.printStackTrace();
            successCallBackInterface.onError(response);
          }
        }
      }

      @Override
      public void onError(String errorMsg) {
        successCallBackInterface.onError(errorMsg);
      }
    });
    dataRequestModel.sendRequest(activity, map, activity.getIntent().getStringExtra("from").equals("MainGuide") ? Common.HTTP_LSLAWEEKPLAN_ADDGUIDELIKED : Common.HTTP_LSLAWEEKPLAN_ADDCASELIKED, false);
  }

  @Override
  public void getCommentData(Activity activity, MainGuideBean mainGuideBean, String content, final OnMainGuideFinishedListener successCallBackInterface) {
    HashMap map = new HashMap<>();
    if (activity.getIntent().getStringExtra("from").equals("MainGuide")) {
      map.put("wpg_id", mainGuideBean.getWpg_id());
    } else {
      map.put("wpc_id", mainGuideBean.getWpg_id());
    }


    // The map is filled before the content check, but it is only sent when the check passes. When
    // Utils.isNull flags the content, the user sees a toast instead, and the listener is not
    // called.
    map.put("content", "" + content);
    if (Utils.isNull(content)) {
      ToastUtils.showTextToast(activity, "请输入评论内容");
    } else {
      DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
        @Override
        public void onSuccess(String response) {
          if (!Utils.isNullObject(response)) {
            JSONObject jsonObject;
            try {
              jsonObject = new JSONObject(response);
              MainGuideBean mainGuideBean = onCommonCode(jsonObject);

              successCallBackInterface.onCommentSuccess(mainGuideBean);

            } catch (JSONException e) {
              e.printStackTrace();
              successCallBackInterface.onError(response);
            }
          }
        }

        @Override
        public void onError(String errorMsg) {
          successCallBackInterface.onError(errorMsg);
        }
      });
      dataRequestModel.sendRequest(activity, map, activity.getIntent().getStringExtra("from").equals("MainGuide") ? Common.HTTP_LSLAWEEKPLAN_ADDGUIDECOMMENT : Common.HTTP_LSLAWEEKPLAN_ADDCASECOMMENT, false);

    }
  }

  @Override
  public void getShareData(Activity activity, MainGuideBean mainGuideBean, String state, final OnMainGuideFinishedListener successCallBackInterface) {
    HashMap map = new HashMap<>();
    if (activity.getIntent().getStringExtra("from").equals("MainGuide")) {
      map.put("wpg_id", mainGuideBean.getWpg_id());
    } else {
      map.put("wpc_id", mainGuideBean.getWpg_id());
    }


    map.put("state", "" + state);
    DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
      @Override
      public void onSuccess(String response) {
        if (!Utils.isNullObject(response)) {
          JSONObject mJSONObject = null;
          try {
            mJSONObject = new JSONObject(response);
            // The forward reply's "text" field is passed on as the share content, or "" when
            // absent.
            String content = mJSONObject.optString("text", "");

            successCallBackInterface.onShareSuccess(content);

          } catch (JSONException e) {
            e.printStackTrace();

            successCallBackInterface.onError(response);
          }

        } else {
          successCallBackInterface.onError(response);
        }

      }

      @Override
      public void onError(String errorMsg) {
        successCallBackInterface.onError(errorMsg);
      }
    });
    dataRequestModel.sendRequest(activity, map, activity.getIntent().getStringExtra("from").equals("MainGuide") ? Common.HTTP_LSLAWEEKPLAN_ADDGUIDEFORWARD : Common.HTTP_LSLAWEEKPLAN_ADDCASEFORWARD, false);

  }

  @Override
  public void getDeleteData(Activity activity, String id, String wpgId, final OnMainGuideFinishedListener successCallBackInterface) {
    // Deletion is offered only for guide posts whose intent "wp_state" is "1" or "2" and whose
    // "wp_user_id" matches the logged-in user. In every other case the method returns silently
    // without calling the listener, and a missing extra throws NullPointerException.
    if (activity.getIntent().getStringExtra("from").equals("MainGuide")) {
      if ((activity.getIntent().getStringExtra("wp_state").equals("1") || activity.getIntent().getStringExtra("wp_state").equals("2"))
              && RCApplication.getUserData("user").equals(activity.getIntent().getStringExtra("wp_user_id"))
              ) {
        HashMap<String, String> map = new HashMap<>();
        // Ids that Utils.isNull flags are sent as empty strings.
        map.put("wp_id", Utils.isNull(id) ? "" : id);
        map.put("wpg_id", Utils.isNull(wpgId) ? "" : wpgId);
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
          @Override
          public void onSuccess(String response) {
           // The reply is passed on unparsed, including an empty one.
           successCallBackInterface.onDeleteSuccess(response);
          }

          @Override
          public void onError(String errorMsg) {
            successCallBackInterface.onError(errorMsg);
          }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAWEEKPLAN_DELETEGUIDE, true);
      }
    }
  }

}
