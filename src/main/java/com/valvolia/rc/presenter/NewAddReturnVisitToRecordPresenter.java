/*
 * Contract for adding, editing, viewing and finishing a return-visit record, plus an image step
 * that takes the new image list in place of a parameter map.
 */
package com.valvolia.rc.presenter;

import android.app.Activity;

import com.valvolia.rc.bean.AddImageViewBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewAddReturnVisitToRecordPresenter {

     void  loadNewAddReturnData(Activity activity,HashMap mMap);
     void  loadEditAddReturnData(Activity activity,HashMap mMap);
     void  loadReturnDetailsData(Activity activity,HashMap mMap);
     void  loadFinishReturnDetailsData(Activity activity,HashMap mMap);
     void  loadLengthImgData(Activity activity, ArrayList<AddImageViewBean> newImgList);

     void onDestroy();
}
