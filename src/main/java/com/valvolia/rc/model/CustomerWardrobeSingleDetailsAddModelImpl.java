/*
 * Implements the add-item requests for a member's wardrobe. The two list loaders build paged
 * queries from intent extras and from the caller's page, order and size type. They parse the data
 * array with GsonUtils and pass the beans to onSuccess. The recommendation and memo methods check
 * their input first: when nothing is chosen or the memo is blank, they show a toast and return
 * with no request and no callback. Otherwise they report the server's text field. Every method
 * sends through a new DataRequestModel, and request errors go straight to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCustomerWardrobeSingleDetailsAddFinishListener;
import com.valvolia.rc.bean.CustomerWardrobeSingleDetailsAddBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerWardrobeSingleDetailsAddModelImpl implements CustomerWardrobeSingleDetailsAddModel {

    /**
     * Loads one page of all the member's items. page is sent as its decimal text, so page 2 goes
     * out as "2".
     */
    @Override
    public void onLoadAllList(final Activity activity, int page, final String order, final String type, final OnCustomerWardrobeSingleDetailsAddFinishListener finishListener) {
        HashMap map = new HashMap();
        map.put("vip_no",Utils.isNull(activity.getIntent().getStringExtra("vip_no"))?"":activity.getIntent().getStringExtra("vip_no"));
        map.put("shop_code",Utils.isNull(activity.getIntent().getStringExtra("shop_code"))?"":activity.getIntent().getStringExtra("shop_code"));
        // The season and item class filters fall back to ALL when their extras are blank, while
        // vip_no and shop_code fall back to an empty string. The class key is spelled
        // itemcalss_code in both the extra and the request.
        map.put("vip_sea_code",Utils.isNull(activity.getIntent().getStringExtra("vip_sea_code"))?"ALL":activity.getIntent().getStringExtra("vip_sea_code"));
        map.put("itemcalss_code",Utils.isNull(activity.getIntent().getStringExtra("itemcalss_code"))?"ALL":activity.getIntent().getStringExtra("itemcalss_code"));
        map.put("page",page+"");
        // The order parameter is sent as the sort order, not as the member. type goes out as
        // size_type unchanged, including when it is null.
        map.put("order",order);
        map.put("size_type",type);
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String obj) {
                if(Utils.isNullObject(obj)){
                    finishListener.onError(obj);
                }else{
                    try {
                        JSONObject jsonObject = new JSONObject(obj);
                        // If the data array is absent, concatenation yields the text null, and
                        // that text is what gets parsed.
                        String data = jsonObject.optJSONArray("data")+"";
                        ArrayList<CustomerWardrobeSingleDetailsAddBean> gridView1BeanList = (ArrayList<CustomerWardrobeSingleDetailsAddBean>) GsonUtils.GsonToList(data,CustomerWardrobeSingleDetailsAddBean.class);
                        finishListener.onSuccess(gridView1BeanList);
                    } catch (JSONException e) {
                        // Unparseable JSON goes to onError with the raw response.
                        finishListener.onError(obj);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String obj) {
                finishListener.onError(obj);
            }
        });
        dataRequestModel.sendRequest(activity, map,Common.HTTP_LSLAWARDROBE_MYITEMSLIST, true);
    }

    /**
     * Loads one page of the member's favorite items. Unlike onLoadAllList, it sends no shop,
     * season or class filter.
     */
    @Override
    public void onLoadLoveList(final Activity activity, final int page, final String order, final String type, final OnCustomerWardrobeSingleDetailsAddFinishListener finishListener) {
        HashMap map = new HashMap();
        map.put("vip_no",Utils.isNull(activity.getIntent().getStringExtra("vip_no"))?"":activity.getIntent().getStringExtra("vip_no"));
        map.put("page",page+"");
        map.put("order",order);
        map.put("size_type",type);
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String obj) {
                if(Utils.isNullObject(obj)){
                    finishListener.onError(obj);
                }else {
                    try {
                        JSONObject jsonObject = new JSONObject(obj);
                        String data = jsonObject.optJSONArray("data")+"";
                        ArrayList<CustomerWardrobeSingleDetailsAddBean> data1 = (ArrayList<CustomerWardrobeSingleDetailsAddBean>)GsonUtils.GsonToList(data,CustomerWardrobeSingleDetailsAddBean.class);
                        finishListener.onSuccess(data1);
                    } catch (JSONException e) {
                        finishListener.onError(obj);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String obj) {
                finishListener.onError(obj);
            }
        });
        dataRequestModel.sendRequest(activity, map,Common.HTTP_LSLAWARDROBE_ITEMFAVORITELIST, true);
    }

    /**
     * Saves the chosen items as recommendations for the member. The list must not be null, because
     * its size is read first. An empty list shows a toast and returns without any request or
     * callback.
     */
    @Override
    public void onLoadRecommendedData(final Activity activity, ArrayList<CustomerWardrobeSingleDetailsAddBean> customerWardrobeSingleDetailsAddList, final OnCustomerWardrobeSingleDetailsAddFinishListener finishListener) {
        if(customerWardrobeSingleDetailsAddList.size()==0){
            ToastUtils.showTextToast(activity,"请选择推荐的产品");
            return;
        }
        JSONArray jsonArray = new JSONArray();
        for (CustomerWardrobeSingleDetailsAddBean customerWardrobeSingleDetailsAddBean : customerWardrobeSingleDetailsAddList) {
            // Only beans whose isChoose is true are sent, each as an object holding item_id,
            // color_id, size_id and is_advance. An item whose put fails is left out. With three
            // beans of which one is chosen, data holds a one-element array.
            if(customerWardrobeSingleDetailsAddBean.isChoose()){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("item_id",customerWardrobeSingleDetailsAddBean.getItem_id());
                    jsonObject.put("color_id",customerWardrobeSingleDetailsAddBean.getColor_id());
                    jsonObject.put("size_id",customerWardrobeSingleDetailsAddBean.getSize_id());
                    jsonObject.put("is_advance",customerWardrobeSingleDetailsAddBean.getIs_advance());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // A non-empty list with nothing chosen gets the same toast and also stops before any
        // request.
        if(jsonArray.length()==0){
            ToastUtils.showTextToast(activity,"请选择推荐的产品");
            return;
        }

        HashMap map = new HashMap();
        map.put("shop_code",Utils.isNull(activity.getIntent().getStringExtra("shop_code"))?"":activity.getIntent().getStringExtra("shop_code"));
        map.put("vip_no",Utils.isNull(activity.getIntent().getStringExtra("vip_no"))?"":activity.getIntent().getStringExtra("vip_no"));
        // The array travels as its JSON text in a single data field, not as separate parameters.
        map.put("data",jsonArray+"");
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String obj) {
                if(Utils.isNullObject(obj)){
                    finishListener.onError(obj);
                }else {
                    try {
                        JSONObject jsonObject = new JSONObject(obj);
                        // The server's text field, or an empty string when it is absent, goes to
                        // onRecommendedSuccess.
                        String text = jsonObject.optString("text");
                        finishListener.onRecommendedSuccess(text);
                    } catch (JSONException e) {
                        finishListener.onError(obj);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String obj) {
                finishListener.onError(obj);
            }
        });
        dataRequestModel.sendRequest(activity, map,Common.HTTP_LSLAWARDROBE_SAVEITEMRECOMMEND, true);
    }

    /**
     * Edits the shop's recommendation memo for one item and color. A blank memo shows a toast and
     * returns with no request and no callback.
     */
    @Override
    public void onLoadModifyMemoData(final Activity activity, String item_id, String color_id, String memo, final OnCustomerWardrobeSingleDetailsAddFinishListener finishListener) {
        if(Utils.isNull(memo)){
            ToastUtils.showTextToast(activity,"请输入推荐理由");
            return;
        }
        HashMap map = new HashMap();
        // shop_code is sent exactly as the extra holds it; unlike the other methods here, there is
        // no empty-string fallback.
        map.put("shop_code",activity.getIntent().getStringExtra("shop_code"));
        map.put("item_id",item_id);
        map.put("color_id",color_id);
        map.put("memo",memo);
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String obj) {
                if(Utils.isNullObject(obj)){
                    finishListener.onError(obj);
                }else {
                    try {
                        JSONObject jsonObject = new JSONObject(obj);
                        String text  = jsonObject.optString("text","");
                        finishListener.onModifyMemoSuccess(text);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onError(String obj) {
                finishListener.onError(obj);
            }
        });
        dataRequestModel.sendRequest(activity, map, Common.HTTP_LSLAWARDROBE_EDITSHOPREASON, true);
    }


}
