/*
 * Declares the network operations behind a feed of guide or case posts: loading either list,
 * toggling a like, commenting, forwarding and deleting. Each operation reports back through an
 * OnMainGuideFinishedListener instead of returning a value.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMainGuideFinishedListener;
import com.valvolia.rc.bean.MainGuideBean;

import java.util.HashMap;

public interface MainGuideModel {
  void getTheDisplayCaseData(Activity activity, HashMap map, OnMainGuideFinishedListener successCallBackInterface);

  void getData(Activity activity, HashMap map, OnMainGuideFinishedListener successCallBackInterface);

  void getGoodOrNotGoodData(Activity activity, MainGuideBean mainGuideBean, OnMainGuideFinishedListener successCallBackInterface);

  void getCommentData(Activity activity, MainGuideBean mainGuideBean, String content, OnMainGuideFinishedListener successCallBackInterface);

  void getShareData(Activity activity,MainGuideBean mainGuideBean, String state, OnMainGuideFinishedListener successCallBackInterface);

  void getDeleteData(Activity activity, String id, String wpgId, OnMainGuideFinishedListener successCallBackInterface);
}
