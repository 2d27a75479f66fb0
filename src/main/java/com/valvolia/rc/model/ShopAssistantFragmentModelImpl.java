/*
 * Fetches a staff member's daily index and an item id from the server, and opens the right detail
 * screen when a tile on the shop assistant screen is tapped. The two network methods each build or
 * take a parameter map and send it through DataRequestModel. They then pass the result to
 * OnShopAssistantFinishedListener as a parsed bean, an item id string or an error message.
 * loadOnClickListenerData makes no network call. It fills an Intent from the loaded bean, the
 * given day, and either the logged-in user's values stored in RCApplication or the extras of the
 * intent that launched the current activity.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;

import com.valvolia.rc.Interface.OnShopAssistantFinishedListener;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.home.AssistantProductPerformanceActivity;
import com.valvolia.rc.activity.home.DrugActivity;
import com.valvolia.rc.activity.home.GuideChartActivity;
import com.valvolia.rc.activity.home.InventoryQueryActivity;
import com.valvolia.rc.activity.home.MineMemberActivity;
import com.valvolia.rc.activity.home.SalesGuideActivity;
import com.valvolia.rc.activity.home.ShopLayoutActivity;
import com.valvolia.rc.activity.home.TheCargoPlanActivity;
import com.valvolia.rc.activity.more.OnlineTourShopActivity;
import com.valvolia.rc.bean.ShopAssistantFragmentBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopAssistantFragmentModelImpl implements ShopAssistantFragmentModel {

    /**
     * Sends exactly three parameters: day, select_staff_id and select_shop_code. A non-empty
     * response is parsed with Gson into a ShopAssistantFragmentBean and passed to onSuccess. An
     * empty response goes to onError, with the response itself as the message.
     */
    @Override
    public void loadData(Activity activity, String day, String select_staff_id, String shop_code, final OnShopAssistantFinishedListener successCallBackInterface) {
        HashMap<String, String> map = new HashMap<>();
        map.put("day", day);
        // When Utils.isNull reports the staff id or shop code as missing, it is sent as an empty
        // string rather than left out, so the request always carries all three keys.
        map.put("select_staff_id", Utils.isNull(select_staff_id) ? "" : select_staff_id);
        map.put("select_shop_code", Utils.isNull(shop_code) ? "" : shop_code);

        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                // The listener gets the raw data string as its error message here, because there
                // is no server message to pass on.
                if (!Utils.isNullObject(data)) {
                    ShopAssistantFragmentBean bean = GsonUtils.GsonToBean(data, ShopAssistantFragmentBean.class);
                    successCallBackInterface.onSuccess(bean);
                } else
                    successCallBackInterface.onError(data);
            }

            @Override
            public void onError(String message) {
                successCallBackInterface.onError(message);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLADAILY_STAFFINDEX, true);
    }

    /**
     * The caller's map is sent unchanged. Only the "item_id" field of the response is used. Unlike
     * loadData, the last sendRequest argument is false here.
     */
    @Override
    public void loadBarNoData(Activity activity, HashMap map, final OnShopAssistantFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (!Utils.isNullObject(data)) {
                    try {
                        JSONObject object_json = new JSONObject(data);
                        // optString falls back to "" when the key is absent, so onBarNoData can
                        // receive an empty string. A response that is not valid JSON goes to
                        // onError instead.
                        successCallBackInterface.onBarNoData(object_json.optString("item_id", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(data);
                    }
                } else
                    successCallBackInterface.onError(data);
            }

            @Override
            public void onError(String message) {
                successCallBackInterface.onError(message);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLAFORMM_GETITEMID, false);
    }

    /**
     * Chooses the target screen by viewId, and an id that matches no case starts nothing. Every
     * branch except the cargo plan and sales ranked tiles reads bean.getData(), so a loaded bean
     * is required before those tiles are tapped. isSelfOrg decides where the shop scope comes
     * from: the current user's stored values, or the launching intent's extras.
     */
    @Override
    public void loadOnClickListenerData(Activity activity, int viewId, ShopAssistantFragmentBean bean, boolean isSelfOrg, String day) {
        Intent intent;
        switch (viewId) {
            // The cargo plan screen opens with no extras at all.
            case R.id.mTheCargoPlanRL:
                intent = new Intent(activity, TheCargoPlanActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.mSalesRankedRL:
                intent = new Intent(activity, GuideChartActivity.class);
                intent.putExtra("day", day);
                intent.putExtra("is_shop", true);
                // In self mode, both the reference shops and the shop code come from user data
                // that RCApplication stores for the logged-in user.
                if (isSelfOrg) {
                    intent.putExtra("type_value", RCApplication.getUserData("user_reference_shop"));
                    intent.putExtra("shop", RCApplication.getUserData("user_shop_code"));
                } else {
                    // "type_value" is added only when the launching intent carries "r_shops".
                    // "shop" is always added, and it is null when that intent has no "shop_code"
                    // extra.
                    if (activity.getIntent().hasExtra("r_shops"))
                        intent.putExtra("type_value", activity.getIntent().getStringExtra("r_shops"));
                    intent.putExtra("shop", activity.getIntent().getStringExtra("shop_code"));
                }

                // Sent as false so the chart screen opens without its person list.
                intent.putExtra("isShowPersonList", false);
                activity.startActivity(intent);
                break;
            case R.id.mAttentionToGoodsRL:
                intent = new Intent(activity, DrugActivity.class);
                // sday and eday are both set to the same day, so the goods screen covers a
                // single-day range. Year, category and season are left unfiltered as "ALL".
                intent.putExtra("sday", day);
                intent.putExtra("eday", day);
                intent.putExtra("year", "ALL");
                intent.putExtra("category", "ALL");
                intent.putExtra("season", "ALL");
                // A shop code or shop name that Utils.isNull reports missing is sent as "" instead
                // of null.
                intent.putExtra("shop_code", Utils.isNull(bean.getData().getShop_code()) ? "" : bean.getData().getShop_code());
                if (isSelfOrg) {
                    intent.putExtra("r_shops", RCApplication.getUserData("user_reference_shop"));
                } else {
                    intent.putExtra("r_shops", activity.getIntent().getStringExtra("r_shops"));
                }
                intent.putExtra("shop_name", Utils.isNull(bean.getData().getShop_name()) ? "" : bean.getData().getShop_name());
                activity.startActivity(intent);
                break;
            case R.id.mInventoryQueryRL:
                intent = new Intent(activity, InventoryQueryActivity.class);
                intent.putExtra("year", "ALL");
                intent.putExtra("look_single_store", true);
                // The same shop code goes out under both "shops" here and "shop_code" below.
                intent.putExtra("shops", Utils.isNull(bean.getData().getShop_code()) ? "" : bean.getData().getShop_code());

                // This branch uses the stock-specific "user_reference_stock_shop" value rather
                // than "user_reference_shop". In the non-self case it falls back to "" when
                // "r_shops" is absent, whereas the drug, product and member branches pass whatever
                // getStringExtra returns.
                if (isSelfOrg) {
                    intent.putExtra("r_shops", RCApplication.getUserData("user_reference_stock_shop"));
                } else {
                    if (activity.getIntent().hasExtra("r_shops"))
                        intent.putExtra("r_shops", activity.getIntent().getStringExtra("r_shops"));
                    else
                        intent.putExtra("r_shops", "");
                }

                intent.putExtra("shop_code", Utils.isNull(bean.getData().getShop_code()) ? "" : bean.getData().getShop_code());
                intent.putExtra("season", "ALL");
                intent.putExtra("category", "ALL");
                activity.startActivity(intent);
                break;
            case R.id.mSingleAnalysisRL:
                intent = new Intent(activity, AssistantProductPerformanceActivity.class);
                intent.putExtra("sday", day);
                intent.putExtra("eday", day);
                intent.putExtra("year", "ALL");
                intent.putExtra("season", "ALL");
                // Unlike shop_code on the next line, shop_name is passed as it comes from the
                // bean, with no Utils.isNull fallback.
                intent.putExtra("shop_name", bean.getData().getShop_name());
                intent.putExtra("shop_code", Utils.isNull(bean.getData().getShop_code()) ? "" : bean.getData().getShop_code());

                if (isSelfOrg) {
                    intent.putExtra("shops", RCApplication.getUserData("user_reference_shop"));
                } else {
                    intent.putExtra("shops", activity.getIntent().getStringExtra("r_shops"));
                }
                activity.startActivity(intent);
                break;
            // The sales guide opens read-only, because is_can_edit is fixed to false. The raw shop
            // code is passed along.
            case R.id.mSalesGuideRL:
                intent = new Intent(activity, SalesGuideActivity.class);
                intent.putExtra("day", day);
                intent.putExtra("is_can_edit", false);
                intent.putExtra("shop_code", bean.getData().getShop_code());
                activity.startActivity(intent);
                break;
            case R.id.mMineMemberRL:
                intent = new Intent(activity, MineMemberActivity.class);
                intent.putExtra("shop", Utils.isNull(bean.getData().getShop_code()) ? ""
                        : bean.getData().getShop_code());
                // This tile ignores the day argument. eday is today's date, and sday is worked out
                // from today by DateUtils.getThisDateSevenDay with an offset of 30.
                intent.putExtra("sday", DateUtils.getThisDateSevenDay(DateUtils.getTodayDate(), 30));
                intent.putExtra("eday", DateUtils.getTodayDate());
                intent.putExtra("shop_name", Utils.isNull(bean.getData().getShop_name()) ? "" : bean.getData().getShop_name());
                // select_user_id is copied from the launching intent when present, and is
                // otherwise "".
                intent.putExtra("select_user_id", activity.getIntent().hasExtra("select_user_id") ? activity.getIntent().getStringExtra("select_user_id") : "");

                if (isSelfOrg) {
                    intent.putExtra("r_shops", RCApplication.getUserData("user_reference_shop"));
                } else {
                    intent.putExtra("r_shops", activity.getIntent().getStringExtra("r_shops"));
                }

                intent.putExtra("isGoneBottom", true);
                // When the launching intent's "is_show_staff" value is reported missing, it
                // defaults to the string "0".
                intent.putExtra("is_show_staff", Utils.isNull(activity.getIntent().getStringExtra("is_show_staff")) ? "0":activity.getIntent().getStringExtra("is_show_staff"));
                activity.startActivity(intent);
                break;
            case R.id.mCruiseShopRecordsRL:
                intent = new Intent(activity, OnlineTourShopActivity.class);
                // The online tour screen receives the shop code under the key "keys", not
                // "shop_code".
                intent.putExtra("keys", bean.getData().getShop_code());
                intent.putExtra("shop_name", bean.getData().getShop_name());
                activity.startActivity(intent);
                break;
            case R.id.mStoreLayoutRL:
                intent = new Intent(activity, ShopLayoutActivity.class);
                // The layout screen is editable only when the stored "User_Type" equals the string
                // "2". Every other value opens it read-only.
                intent.putExtra("is_can_edit", RCApplication.getUserData("User_Type").equals("2"));
                intent.putExtra("shop_code", bean.getData().getShop_code());
                intent.putExtra("shop_name", bean.getData().getShop_name());
                // "shops" is set explicitly to an empty string.
                intent.putExtra("shops", "");
                intent.putExtra("eday", day);
                activity.startActivity(intent);
                break;
        }
    }
}
