/*
 * Loads the item and color rows for the wp_id and num carried by the activity's launching intent.
 * It then marks the rows that match an optional intent list of earlier picks and returns the rows,
 * a de-duplicated color list and the picked rows in their earlier order. getNewData submits the
 * picked rows, and getDeleteData removes the entry named by wp_id and num. The intent extras are
 * the only state the three methods share. Each method returns at once, and its result arrives
 * later through the listener's onSuccess, onNewSuccess, onDeleteSuccess or onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewPointsSetFinishedListener;
import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.bean.NewPointsSetBean;
import com.valvolia.rc.bean.PointsSetBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewPointsSetModelImpl implements NewPointsSetModel {

    @Override
    public void getData(final Activity activity, final OnNewPointsSetFinishedListener successCallBackInterface) {
        // A missing extra is sent as an empty string rather than left out, so the request always
        // carries both wp_id and num.
        HashMap<String,String> map=new HashMap<>();
        map.put("wp_id",Utils.isNull(activity.getIntent().getStringExtra("wp_id"))?"":activity.getIntent().getStringExtra("wp_id"));
        map.put("num",Utils.isNull(activity.getIntent().getStringExtra("num"))?"":activity.getIntent().getStringExtra("num"));

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                // An empty reply is passed to onError unchanged, as is a reply that fails to parse
                // in the catch below.
                if(!Utils.isNullObject(response)){
                    try {
                        // Stays null when the intent has no "list" extra, and then the matching
                        // step is skipped and chooseList ends up empty.
                        ArrayList<PointsSetBean.ItemInfoBean.DataBean> targetPointsSetList=null;//修改目标推老品列表
                        if(activity.getIntent().hasExtra("list")){
                            targetPointsSetList=(ArrayList<PointsSetBean.ItemInfoBean.DataBean>)activity.getIntent().getSerializableExtra("list");
                        }
                        JSONObject jsonObject=new JSONObject(response);
                        // The "data" array is turned back into text and parsed by GsonToList into
                        // one bean per server row.
                        ArrayList<NewPointsSetBean> newPointsSetList = (ArrayList<NewPointsSetBean>) GsonUtils.GsonToList(""+jsonObject.optJSONArray("data"),NewPointsSetBean.class);//获取服务器返回的列表
                        ArrayList<NewPointsSetBean> chooseList=new ArrayList<>();
                        // A server row is picked when both its item_id and its color_id equal
                        // those of a target entry. Its order is the 1-based index of the first
                        // such entry, because break stops the inner scan. For example, with
                        // targets [A, B] and server rows [B, C, A], B gets order 2, A gets order 1
                        // and C stays unpicked.
                        if(targetPointsSetList!=null&&newPointsSetList.size()>0){
                            for(int i=0;i< newPointsSetList.size();i++){
                                for(int j=0;j<targetPointsSetList.size();j++){
                                    if(newPointsSetList.get(i).getItem_id().equals(targetPointsSetList.get(j).getItem_id())
                                            &&newPointsSetList.get(i).getColor_id().equals(targetPointsSetList.get(j).getColor_id())){
                                        newPointsSetList.get(i).setChoose(true);
                                        newPointsSetList.get(i).setOrder(j+1);
                                        // chooseList holds the same objects as newPointsSetList,
                                        // so the choose and order values set here are visible
                                        // through both lists.
                                        chooseList.add(newPointsSetList.get(i));
                                        break;
                                    }
                                }
                            }
                        }
                        // Builds one ColorBean per server row, repeats included, and the next loop
                        // prunes the repeats.
                        ArrayList<ColorBean> colorList=new ArrayList<>();
                        if(newPointsSetList!=null&&newPointsSetList.size()>0){
                            for(int i=0;i<newPointsSetList.size();i++){
                                ColorBean colorBean=new ColorBean();
                                colorBean.setColor_id(newPointsSetList.get(i).getColor_id());
                                colorBean.setColor_desc(newPointsSetList.get(i).getColor_desc());
                                colorList.add(colorBean);
                            }
                            //双层循环实现颜色去重
                            for (int i = 0; i < colorList.size() - 1; i++) {
                                for (int j = colorList.size() - 1; j > i; j--) {
                                    if (colorList.get(j).getColor_id().equals(colorList.get(i).getColor_id())) {
                                        colorList.remove(j);
                                    }
                                }
                            }
                        }
                        if(chooseList.size()>0){ //选中的保存数据排序
                            // Sorts ascending by order, so picked rows follow the target list's
                            // sequence rather than the server's. In the example above, [B, A]
                            // becomes [A, B].
                            Collections.sort(chooseList, new Comparator<NewPointsSetBean>() { //选中的列表根据order排序
                                @Override
                                public int compare(NewPointsSetBean newPointsSetBean, NewPointsSetBean t1) {
                                    if (newPointsSetBean.getOrder()  > t1.getOrder() ) {
                                        return 1;
                                    }
                                    if (newPointsSetBean.getOrder()  == t1.getOrder() ) {
                                        return 0;
                                    }
                                    return -1;
                                }
                            });
                        }
                        // newPointsSetList goes back in server order with choose flags set,
                        // alongside the pruned colors and the sorted picks.
                        successCallBackInterface.onSuccess(newPointsSetList,colorList,chooseList);
                    } catch (JSONException e) {
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }
                }else {
                    successCallBackInterface.onError(response);
                }

            }
            @Override
            public void onError(String response) {
                // Request-level failures reach the listener with the response passed through as
                // received.
                successCallBackInterface.onError(response);
            }
        }).sendRequest(activity,map,Common.HTTP_LSLAWEEKPLAN_ITEMCOLORS,true);
    }

    @Override
    public void getNewData(final Activity activity, ArrayList<NewPointsSetBean> chooseList, final OnNewPointsSetFinishedListener successCallBackInterface) {
        // Only entries whose isChoose is true go into the payload. An unticked entry in chooseList
        // is therefore silently dropped.
        JSONArray jsonArray = new JSONArray();
        if(chooseList.size()>0){
            for(int i=0;i<chooseList.size();i++){
                if(chooseList.get(i).isChoose()){
                    try {
                        JSONObject j = new JSONObject();
                        // The empty-string prefix makes both ids go out as JSON strings, for
                        // example {"item_id":"12","color_id":"03"}.
                        j.put("item_id",""+chooseList.get(i).getItem_id());
                        j.put("color_id",""+chooseList.get(i).getColor_id());
                        jsonArray.put(j);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Nothing picked means a prompt toast and no request, and the listener is never called
            // on this path.
            if(jsonArray.length()==0){
                ToastUtils.showTextToast(activity,"请先选择套装");
                return;
            }
            HashMap<String,String> map=new HashMap<>();
            map.put("wp_id",Utils.isNull(activity.getIntent().getStringExtra("wp_id"))?"":activity.getIntent().getStringExtra("wp_id"));
            // The array is sent as its JSON text in a single form field.
            map.put("data",""+jsonArray);
            // The same isNullNumber test on num decides the endpoint below. When num is rejected,
            // the map has no num and the request goes to the add-suit-detail endpoint. Otherwise
            // num is included and the edit-suit-detail endpoint is used.
            if(!Utils.isNullNumber(activity.getIntent().getStringExtra("num"))){
                map.put("num",Utils.isNull(activity.getIntent().getStringExtra("num"))?"":activity.getIntent().getStringExtra("num"));
            }

            new DataRequestModel(activity, new IRequestCallback() {
                @Override
                public void onSuccess(String response) {
                    if(!Utils.isNullObject(response)){
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // Only the reply's "text" field is forwarded, and it is empty when the
                            // field is absent.
                            successCallBackInterface.onNewSuccess(jsonObject.optString("text"));
                        } catch (JSONException e) {
                            successCallBackInterface.onError(response);
                            e.printStackTrace();
                        }
                    }else {
                        successCallBackInterface.onError(response);
                    }
                }
                @Override
                public void onError(String response) {
                    successCallBackInterface.onError(response);
                }
            }).sendRequest(activity,map,Utils.isNullNumber(activity.getIntent().getStringExtra("num"))?Common.HTTP_LSLAWEEKPLAN_ADDSUITDETAIL:Common.HTTP_LSLAWEEKPLAN_EDITSUITDETAIL,true);
        }else {
            // An empty input list gets the same prompt as a list with nothing ticked, again
            // without a listener call.
            ToastUtils.showTextToast(activity,"请先选择套装");
        }
    }

    @Override
    public void getDeleteData(final Activity activity, final OnNewPointsSetFinishedListener successCallBackInterface) {
        // Uses the same wp_id and num rule as getData, with empty strings for missing extras.
        HashMap<String,String> map=new HashMap<>();
        map.put("wp_id",Utils.isNull(activity.getIntent().getStringExtra("wp_id"))?"":activity.getIntent().getStringExtra("wp_id"));
        map.put("num",Utils.isNull(activity.getIntent().getStringExtra("num"))?"":activity.getIntent().getStringExtra("num"));

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if(!Utils.isNullObject(response)){
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        // On success only the reply's "text" is forwarded, to onDeleteSuccess.
                        successCallBackInterface.onDeleteSuccess(jsonObject.optString("text"));
                    } catch (JSONException e) {
                        successCallBackInterface.onError(response);
                        e.printStackTrace();
                    }
                }else {
                    successCallBackInterface.onError(response);
                }
            }
            @Override
            public void onError(String response) {
                successCallBackInterface.onError(response);
            }
        }).sendRequest(activity,map,Common.HTTP_LSLAWEEKPLAN_DELETESUITDETAIL,true);
    }
}
