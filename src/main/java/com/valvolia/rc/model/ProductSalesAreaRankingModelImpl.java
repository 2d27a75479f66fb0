/*
 * Requests sales-area ranking lists, per-shop detail lines and export links through
 * DataRequestModel. Endpoints and extra parameters are chosen from the calling Activity's intent
 * extras. getData picks its URL from "is_paragraph", "from" and the stored "item_report_type".
 * loadLookContent sends shop, item and colour codes. loadExportData sends export fields, and also
 * the date range and shops when the intent carries "f_type". Every method reports only through its
 * listener. A JSONException is logged and the raw response goes to onError.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnCommonFinishedListener;
import com.valvolia.rc.Interface.OnProductSalesAreaRankingFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.ProductSalesAreaRankingBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.mineView.ProductSalesAreaRankingDialogFragment;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductSalesAreaRankingModelImpl implements ProductSalesAreaRankingModel {
    @Override
    public void getData(Activity activity, HashMap params, final OnProductSalesAreaRankingFinishedListener successCallBackInterface) {
        // This default endpoint stays in use when no intent extra below selects another.
        String url = Common.HTTP_LSLAFORMM_STOCKTOPDETAIL;
        // An "is_paragraph" of "2" takes precedence over the "from" switch. Within it,
        // "onInventory" selects the stock endpoint and any other "from" value selects the sale
        // top/bottom endpoint.
        if(activity.getIntent().hasExtra("is_paragraph")&&activity.getIntent().getStringExtra("is_paragraph").equals("2")){
            url = activity.getIntent().getStringExtra("from").equals("onInventory")?Common.HTTP_LSLAFORMM_STOCKTOPDETAILNEW:Common.HTTP_LSLAFORMM_SALETOPBOTTOMDETAILNEW;
        }else{
            if(activity.getIntent().hasExtra("from")) {
                // "onSalesBefore" picks an endpoint by the user's "item_report_type". For example,
                // "1" gives HTTP_LSLAFORMM_SALETOPBOTTOMDETAIL and "2" gives
                // HTTP_LSLAFORMIM_ISALETOPBOTTOMDETAIL. Unlisted values keep the default.
                switch (activity.getIntent().getStringExtra("from")) {
                    case "onSalesBefore":
                        url = RCApplication.getUserData("item_report_type").equals("1") ? Common.HTTP_LSLAFORMM_SALETOPBOTTOMDETAIL : Common.HTTP_LSLAFORMIM_ISALETOPBOTTOMDETAIL;
                        break;
                    case "RateOfContributionActivity":
                        url = Common.HTTP_LSLAFORMM_SALETOPBOTTOMDETAIL;
                        break;
                }
            }
        }
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if(!Utils.isNullObject(result)){
                    try {
                        JSONObject root = new JSONObject(result);
                        // Only the "data" array is mapped to beans. The full raw result is passed
                        // along too, so the caller can read any other fields.
                        ArrayList<ProductSalesAreaRankingBean> dataBeans = (ArrayList<ProductSalesAreaRankingBean>) GsonUtils.GsonToList(root.optJSONArray("data") + "", ProductSalesAreaRankingBean.class);
                        successCallBackInterface.onSuccess(dataBeans,result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else{
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String err) {
                successCallBackInterface.onError(err);
            }
        });
        model.sendRequest(activity,params, url, true);
    }

    @Override
    public void loadLookContent(Activity activity, String shop_code, final String shop_name, String item_id, String color_id,
                                final OnProductSalesAreaRankingFinishedListener successCallBackInterface) {
        // A shop, item or colour code that Utils.isNull flags is sent as an empty string rather
        // than omitted.
        final HashMap<String, String> params = new HashMap<>();
        params.put("shop_code",Utils.isNull(shop_code)?"":shop_code);
        params.put("item_id",Utils.isNull(item_id)?"":item_id);
        params.put("color_id",Utils.isNull(color_id)?"":color_id);
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if(!Utils.isNullObject(result)){
                    try {
                        JSONObject root = new JSONObject(result);
                        JSONArray datas = root.optJSONArray("data");
                        ArrayList<ProductSalesAreaRankingDialogFragment.StateBean> stateBeans = new ArrayList<>();
                        // Each element of "data" becomes one StateBean holding its string form. A
                        // missing or empty array still reports success, with an empty list.
                        if(datas!=null&&datas.length()>0){
                            for(int i = 0;i<datas.length();i++){
                                ProductSalesAreaRankingDialogFragment.StateBean stateBean = new ProductSalesAreaRankingDialogFragment.StateBean();
                                stateBean.setContent(datas.optString(i));
                                stateBeans.add(stateBean);
                            }
                        }
                        // The title joins code and name with a dash. For example, code "S01" and
                        // name "Central" give "S01-Central". The bare code follows as the second
                        // string.
                        successCallBackInterface.onLoadLookContentSuccess(stateBeans,shop_code+"-"+shop_name,shop_code+"");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }else{
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String err) {
                successCallBackInterface.onError(err);
            }
        });
        // The same "is_paragraph" equal to "2" test as getData switches this request to the newer
        // shop-detail endpoint.
        model.sendRequest(activity,params, activity.getIntent().hasExtra("is_paragraph")&&activity.getIntent().getStringExtra("is_paragraph").equals("2")?Common.HTTP_LSLAFORMM_HOPSTOCKDETAILNEW: Common.HTTP_LSLAFORMM_SHOPSTOCKDETAIL,false);
    }

    @Override
    public void loadExportData(Activity activity, String data, String type, String item_id, String color_id, final OnCommonFinishedListener commonFinishedListener) {
        final HashMap<String, String> params = new HashMap<>();
        params.put("data",Utils.isNull(data)?"":data);
        params.put("type",Utils.isNull(type)?"":type);
        params.put("item_id",Utils.isNull(item_id)?"":item_id);
        // An absent colour is sent as "NA". The other fields default to an empty string.
        params.put("color_id",Utils.isNull(color_id)?"NA":color_id);
        boolean from = false;
        // The mere presence of "f_type", whatever its value, switches to the item colour-size
        // export endpoint. It also adds the four intent fields below, each defaulting to "".
        if(activity.getIntent().hasExtra("f_type")){
            from = true;
        }
        if(from){
            params.put("sday",Utils.isNull(activity.getIntent().getStringExtra("sday"))?"":activity.getIntent().getStringExtra("sday"));
            params.put("eday",Utils.isNull(activity.getIntent().getStringExtra("eday"))?"":activity.getIntent().getStringExtra("eday"));
            params.put("shops",Utils.isNull(activity.getIntent().getStringExtra("shops"))?"":activity.getIntent().getStringExtra("shops"));
            params.put("f_type",Utils.isNull(activity.getIntent().getStringExtra("f_type"))?"":activity.getIntent().getStringExtra("f_type"));
        }
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                if(!Utils.isNullObject(result)){
                    try {
                        JSONObject root = new JSONObject(result);
                        // On success only the response's "url" field is delivered, or "" when it
                        // is absent.
                        commonFinishedListener.onSuccess(root.optString("url", ""));
                    } catch (JSONException e) {
                        commonFinishedListener.onError(result);
                        e.printStackTrace();
                    }
                }else{
                    commonFinishedListener.onError(result);
                }
            }

            @Override
            public void onError(String err) {
                commonFinishedListener.onError(err);
            }
        });
        model.sendRequest(activity,params, from? Common.HTTP_LSLAFORMM_EXPORTITEMCOLORSIZE:Common.HTTP_LSLAEXPORT_ITEMSALESTOCKLIST,true);
    }
}
