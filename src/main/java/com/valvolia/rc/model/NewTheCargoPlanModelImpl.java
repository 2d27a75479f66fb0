/*
 * Three server calls for moving stock from shop_out to shop_in, each reporting through the
 * listener or onError. getColorListData searches colors by type and text, and getSizeListData
 * loads size rows for one item and color between the two shops. getAddData validates the form and
 * submits the quantities, taking a list of the same bean type that getSizeListData returns. Shop
 * arguments are "code-name" strings, and only the part before the first "-" is sent.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnNewTheCargoPlanFinishedListener;
import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.bean.NewTheCargoPlanBean;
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

public class NewTheCargoPlanModelImpl implements NewTheCargoPlanModel {

    /*获取颜色列表数据*/
    @Override
    public void getColorListData(final Activity activity, final String searchType, String searchText, final OnNewTheCargoPlanFinishedListener successCallBackInterface) {
        // searchType and searchText are sent as given, with no empty-string substitution.
        HashMap<String,String> map=new HashMap<>();
        map.put("type",searchType);
        map.put("type_value",searchText);

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if(!Utils.isNullObject(response)){
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        ArrayList<ColorBean> colorList = (ArrayList<ColorBean>) GsonUtils.GsonToList(""+jsonObject.optJSONArray("data"),ColorBean.class);
                        // Besides the color list, forwards the reply's top-level item_id,
                        // item_file, sale_price, color_id and color_name, each "" when absent. It
                        // also echoes searchType so the caller knows which search produced the
                        // result.
                        successCallBackInterface.onColorListSuccess(colorList,searchType,jsonObject.optString("item_id",""),jsonObject.optString("item_file",""),jsonObject.optString("sale_price",""),jsonObject.optString("color_id",""),jsonObject.optString("color_name",""));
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
        }).sendRequest(activity,map, Common.HTTP_LSLAALLOT_GETCOLORS,true);
    }

    /*获取尺码列表数据*/
    @Override
    public void getSizeListData(final Activity activity, String shop_out, String shop_in, String item_id, String color_id, final OnNewTheCargoPlanFinishedListener successCallBackInterface) {
        HashMap<String,String> map=new HashMap<>();
        // A missing shop ends the call silently: no request, no toast and no listener callback.
        if(Utils.isNull(shop_out)){
            return;
        }
        if(Utils.isNull(shop_in)){
            return;
        }
        // Only element 0 is used, so "S01-Main" sends "S01", and a value without "-" is sent
        // whole.
        String[] strArray_out = shop_out.split ("-");
        String[] strArray_in = shop_in.split ("-");
        map.put("shop_code_out",Utils.isNull(strArray_out[0])?"":strArray_out[0]);
        map.put("shop_code_in",Utils.isNull(strArray_in[0])?"":strArray_in[0]);
        map.put("item_id",Utils.isNull(item_id)?"":item_id);
        map.put("color_id",Utils.isNull(color_id)?"":color_id);

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if(!Utils.isNullObject(response)){
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        ArrayList<NewTheCargoPlanBean> sizeList = (ArrayList<NewTheCargoPlanBean>) GsonUtils.GsonToList(""+jsonObject.optJSONArray("data"),NewTheCargoPlanBean.class);
                        // Along with the size rows, item_file and sale_price are forwarded, each
                        // "" when absent.
                        successCallBackInterface.onSizeListDataSuccess(sizeList,jsonObject.optString("item_file",""),jsonObject.optString("sale_price",""));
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
        }).sendRequest(activity,map,Common.HTTP_LSLAALLOT_GETSIZES,true);
    }

    /*添加发送信息*/
    @Override
    public void getAddData(final Activity activity, String item_id, String color_id, String color_name, String shop_out, String shop_in, String memo, ArrayList<NewTheCargoPlanBean> list, final OnNewTheCargoPlanFinishedListener successCallBackInterface) {
        // Checks run in a fixed order: shop_out, shop_in, item_id, color_id, then the size list.
        // The first failure shows its prompt and returns, so only one toast appears and the
        // listener is not called.
        if(Utils.isNull(shop_out)){
            ToastUtils.showTextToast(activity,"请选择调出方");
            return;
        }
        if(Utils.isNull(shop_in)){
            ToastUtils.showTextToast(activity,"请选择调入方");
            return;
        }
        if(Utils.isNull(item_id)){
            ToastUtils.showTextToast(activity,"请选择货号");
            return;
        }
        if(Utils.isNull(color_id)){
            ToastUtils.showTextToast(activity,"请选择颜色");
            return;
        }
        if(list==null||list.size()==0){
            ToastUtils.showTextToast(activity,"尺码列表不能为空");
            return;
        }
        String[] strArray_out = shop_out.split ("-");
        String[] strArray_in = shop_in.split ("-");
        HashMap<String,String> map=new HashMap<>();
        map.put("shop_code_out",Utils.isNull(strArray_out[0])?"":strArray_out[0]);  //格式：门店编码+"-"+门店名称
        map.put("shop_code_in",Utils.isNull(strArray_in[0])?"":strArray_in[0]);  //格式：门店编码+"-"+门店名称
        // memo becomes an empty string when absent, so the key is always present.
        map.put("memo",Utils.isNull(memo)?"":memo);

        //data上传数据
        JSONArray jsonArray = new JSONArray();
        // Rows whose num is empty by isNullNumber are left out. For example, size S with num "2"
        // and size M with no num send only S. Each sent row repeats the shared item_id, color_id
        // and color_name, and adds its own bar_no, size_id and quantity as stock_qtys.
        for(int a=0;a<list.size();a++) {
            if(!Utils.isNullNumber(list.get(a).getNum())){
                JSONObject j = new JSONObject();
                try {
                    j.put("bar_no",list.get(a).getBar_no());
                    j.put("item_id",item_id);
                    j.put("color_id",color_id);
                    j.put("color_desc",color_name);
                    j.put("size_id",list.get(a).getSize_id());
                    j.put("stock_qtys",list.get(a).getNum());
                    jsonArray.put(j);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        map.put("data",""+jsonArray);


        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String response) {
                if(!Utils.isNullObject(response)){
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                         // On success only the reply's "text" is forwarded, defaulting to "".
                         successCallBackInterface.onAddDataSuccess(jsonObject.optString("text",""));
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
        }).sendRequest(activity,map, Common.HTTP_LSLAALLOT_ADD,true);
    }


}
