/*
 * Loads the data behind a shop dashboard and turns taps on it into requests or screen launches.
 * getData first fetches a staff ranking, then onGetListData fetches the shop data from the
 * caller's url and merges both responses into an ordered list of typed beans. That list is the
 * summary or personal-sales card, then the chart card or the ranking header with its rows, then
 * the sales-plan card, and it goes back through OnShopFragmentFinishedListener. onClickListener
 * handles the favorite toggle, date picking and the switch-user popup, and
 * onClickAdapterItemListener maps an item's numeric code to an Intent with extras. The one field,
 * mShopNameText, is written by a successful list load and read by the monthly-sales tap, so that
 * tap uses whichever shop was loaded last.
 */
package com.valvolia.rc.model;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.Interface.OnShopFragmentFinishedListener;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.home.GuideChartActivity;
import com.valvolia.rc.activity.home.InventoryQueryActivity;
import com.valvolia.rc.activity.home.MineMemberActivity;
import com.valvolia.rc.activity.home.SalesGuideActivity;
import com.valvolia.rc.activity.home.SalesReportActivity;
import com.valvolia.rc.activity.home.ShopAssistantActivity;
import com.valvolia.rc.activity.home.ShopLayoutActivity;
import com.valvolia.rc.activity.home.StoreKPIManifestationActivity;
import com.valvolia.rc.activity.home.StoreProductPerformanceActivity;
import com.valvolia.rc.activity.home.TheDailySalesActivity;
import com.valvolia.rc.activity.home.TheMonthlySalesActivity;
import com.valvolia.rc.activity.more.OnlineTourShopActivity;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.ShopFragmentBaseBean;
import com.valvolia.rc.bean.ShopFragmentFourBean;
import com.valvolia.rc.bean.ShopFragmentOneBean;
import com.valvolia.rc.bean.ShopFragmentThreeBean;
import com.valvolia.rc.bean.ShopFragmentTwoBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.mineView.popupWindow.SwitchUserPopupWindow;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.FastJsonUtils;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one piece of mutable state, so a screen should keep using the same instance for loading
 * and for handling taps.
 */
public class ShopFragmentModelImpl implements ShopFragmentModel {
    /**
     * Holds "shop_code-shop_name" taken from the first data row of the most recent list response
     * that had data, for example "A01-Central". It stays "" until such a load happens, and a load
     * without data leaves the old value in place.
     */
    private String mShopNameText = "";

    /**
     * Chains two requests. The ranking response is passed on unparsed as shopResult, so both
     * bodies are at hand when the list is built. The map must hold a non-null "day", or toString
     * throws, and "shop" must be a String because of the cast. If the ranking request fails,
     * onError is called and the second request is never sent.
     */
    @Override
    public void getData(final Activity activity, final String url, final HashMap map, final OnShopFragmentFinishedListener successCallBackInterface) {
        // A separate map is built so the caller's map stays untouched and can be sent as-is by the
        // second request.
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("day", map.get("day").toString());
        map2.put("type_value", (String) map.get("shop"));
        // These two values are fixed literals sent with every ranking request; they are not read
        // from the caller's map.
        map2.put("top", "30");
        map2.put("type", "3");
        DataRequestModel dataRequestModel = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                // The raw ranking body is forwarded together with the original url and map; it is
                // parsed later for its "ranking_day" array.
                onGetListData(backData, activity, url, map, successCallBackInterface);
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        dataRequestModel.sendRequest(activity, map2, Common.HTTP_LSLADAILY_STAFFRANKING, false);
    }

    /**
     * Posts the caller's map unchanged to the item-id endpoint and reports the "item_id" string.
     */
    @Override
    public void getBarNoData(Activity activity, HashMap map, final OnShopFragmentFinishedListener successCallBackInterface) {
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                // A body that Utils.isNullObject flags goes to onError, and the body itself is
                // passed as the error text.
                if (!Utils.isNullObject(backData)) {
                    try {
                        JSONObject object = new JSONObject(backData);
                        // Because optString defaults to "", valid JSON without "item_id" still
                        // counts as success and reports an empty id.
                        successCallBackInterface.onBarNoSuccess(object.optString("item_id", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // On a parse failure the raw response text, not the exception message, is
                        // handed to onError.
                        successCallBackInterface.onError(backData);
                    }
                } else {
                    successCallBackInterface.onError(backData);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        model.sendRequest(activity, map, Common.HTTP_LSLAFORMM_GETITEMID, false);
    }

    //控件的监听事件
    @Override
    public void onClickListener(final Activity activity, View view, final TextView mDate, TextView mShopName, int switchUser, SwitchUserPopupWindow switchUserPopupWindow, final OnShopFragmentFinishedListener successCallBackInterface) {
        // Chooses the action by view id, and any id not listed does nothing. In this method
        // switchUser works as the favorite state: 1 means the shop is already a favorite, so the
        // tap cancels it.
        switch (view.getId()) {
            case R.id.mLoveRL://收藏
                HashMap<String, String> map = new HashMap<>();
                // The shop code comes from the hosting activity's "shop" extra, or "" if it is
                // absent; the tapped view carries no shop data.
                map.put("shop_code", activity.getIntent().hasExtra("shop") ? activity.getIntent().getStringExtra("shop") : "");
                // Any value other than 1 goes to the add-favorite endpoint, and 1 goes to the
                // cancel endpoint; both report the response's "text" value.
                if (switchUser != 1) {
                    DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
                        @Override
                        public void onSuccess(String backData) {
                            Map map = FastJsonUtils.jsonToMap(backData);
                            // The "text" entry is cast to String. If the key is absent, null is
                            // reported; if it holds a non-string, the cast throws.
                            successCallBackInterface.onLoveSuccess((String) map.get("text"));
                        }

                        @Override
                        public void onError(String error) {
                            successCallBackInterface.onError(error);
                        }
                    });
                    requestModel.sendRequest(activity, map, Common.HTTP_LSLADAILY_SHOPFAVORITE,false);
                } else {
                    DataRequestModel requestModel = new DataRequestModel(activity, new IRequestCallback() {
                        @Override
                        public void onSuccess(String backData) {
                            Map map = FastJsonUtils.jsonToMap(backData);
                            successCallBackInterface.onCancelLoveSuccess((String) map.get("text"));
                        }

                        @Override
                        public void onError(String error) {
                            successCallBackInterface.onError(error);
                        }
                    });
                    requestModel.sendRequest(activity, map, Common.HTTP_LSLADAILY_CANCELFAVORITE,false);
                }
                break;
            case R.id.mDateChooseLL://日期控键
                // mDate is handed to the picker. The chosen date, in yyyy-MM-dd form, goes out
                // through onDateChooseSuccess so the caller can reload with it.
                DateUtils.showDatePickDialog(activity, DateType.TYPE_YMD, mDate, "选择日期", 15, "yyyy-MM-dd",
                        new DateUtils.onSureDatePickDialogListener() {
                            @Override
                            public void mOnSureDatePickDialogListener(Activity mActivity, String date) {
                                successCallBackInterface.onDateChooseSuccess(date);
                            }
                        });
                break;
            case R.id.mSwitchUserLL://切换用户
                // Any popup still showing is closed first, so two switch-user popups never
                // overlap.
                if (switchUserPopupWindow != null && switchUserPopupWindow.isShowing()) {
                    switchUserPopupWindow.dismiss();
                }
                // The popup is built from the shop name label's current text.
                switchUserPopupWindow = new SwitchUserPopupWindow(activity, mShopName.getText().toString());
                switchUserPopupWindow.showAsDropDown(view);
                // Assigning the parameter only changes the local copy. The caller receives the new
                // popup here and must store it and pass it back on the next tap, or the showing
                // check above cannot close it.
                successCallBackInterface.onSwitchUserPopupWindowSuccess(switchUserPopupWindow);
                break;
        }
    }

    /**
     * Here switchUser is the tapped item's type code, and each case casts baseBean to a set bean
     * class, so a bean of the wrong class throws. isAdd chooses where shop scope comes from:
     * stored user data through RCApplication.getUserData, or the hosting activity's intent extras.
     * Codes not listed start nothing.
     */
    @Override
    public void onClickAdapterItemListener(Activity activity, int switchUser, BaseBean baseBean, TextView mDate, boolean isAdd) {
        // Most cases strip the label prefix "日期" and trim, so a label of "日期 yyyy-MM-dd" becomes
        // "yyyy-MM-dd".
        String date = mDate.getText().toString();
        Intent intent;
        switch (switchUser) {
            case 1://门店会员
                intent = new Intent(activity, MineMemberActivity.class);
                ShopFragmentOneBean oneBean = (ShopFragmentOneBean) baseBean;
                intent.putExtra("shop", oneBean.getShop_code());
                // sday is DateUtils.getThisDateSevenDay(today, 30) and eday is today, so this
                // screen ignores the dashboard date.
                intent.putExtra("sday", DateUtils.getThisDateSevenDay(DateUtils.getTodayDate(), 30));
                intent.putExtra("eday", DateUtils.getTodayDate());
                intent.putExtra("shop_name", oneBean.getShop_name());
                // With isAdd, r_shops is the stored "user_reference_shop"; otherwise it copies the
                // intent's "shops" extra, which is null when absent.
                if (isAdd) {
                    intent.putExtra("r_shops", RCApplication.getUserData("user_reference_shop"));
                } else {
                    intent.putExtra("r_shops", activity.getIntent().getStringExtra("shops"));
                }
                activity.startActivity(intent);
                break;
            // Expects the ranking-row bean that onTheShopAssistant builds, and passes its staff
            // and shop identifiers along with the stripped date.
            case 41://员工数据
                intent = new Intent(activity, ShopAssistantActivity.class);
                ShopFragmentThreeBean threeBean = (ShopFragmentThreeBean) baseBean;
                intent.putExtra("staff_id", threeBean.getStaff_id());
                intent.putExtra("select_user_id", threeBean.getUser_id());
                intent.putExtra("shop_code", threeBean.getShop_code());
                intent.putExtra("staff_name", threeBean.getStaff_name());
                intent.putExtra("day", date.replace("日期", "").trim());
                if (isAdd) {
                    intent.putExtra("r_shops", RCApplication.getUserData("user_reference_shop"));
                } else {
                    intent.putExtra("r_shops", activity.getIntent().getStringExtra("shops"));
                }
                // The flag is sent as the string "1", not as a boolean.
                intent.putExtra("is_show_staff", "1");
                activity.startActivity(intent);
                break;
            // Codes 6 and 10 share this setup. The shared block sets type_value and shop, and the
            // code-6 block below then overwrites them. With isAdd, code 6 ends with type_value =
            // "user_reference_shop" while code 10 keeps "user_shop_code".
            case 6://导购图表
            case 10://导购图表
                intent = new Intent(activity, GuideChartActivity.class);
                intent.putExtra("day", date.replace("日期", "").trim());
                intent.putExtra("is_shop", true);
                ShopFragmentTwoBean twoBean;
                if (isAdd) {
                    intent.putExtra("type_value", RCApplication.getUserData("user_shop_code"));
                    intent.putExtra("shop", RCApplication.getUserData("user_shop_code"));
                } else {
                    // type_value is set only when the intent has "shops", so otherwise the extra
                    // is left out.
                    if (activity.getIntent().hasExtra("shops")) {
                        intent.putExtra("type_value", activity.getIntent().getStringExtra("shops"));
                    }
                    intent.putExtra("shop", activity.getIntent().getStringExtra("shop"));
                }

                if (switchUser == 6) {
                    if (isAdd) {
                        intent.putExtra("type_value", RCApplication.getUserData("user_reference_shop"));
                        intent.putExtra("shop", RCApplication.getUserData("user_shop_code"));
                    } else {
                        if (activity.getIntent().hasExtra("shops")) {
                            intent.putExtra("type_value", activity.getIntent().getStringExtra("shops"));
                        }
                        // Only code 6 without isAdd casts the bean. Code 10 never reads it, so any
                        // bean, even null, works there.
                        twoBean = (ShopFragmentTwoBean) baseBean;
                        intent.putExtra("shop", twoBean.getShop_code());
                    }
                    // Code 6 always hides the person list; code 10 hides it only when the stored
                    // "rol_id" is "13".
                    intent.putExtra("isShowPersonList", false);
                } else {
                    if (RCApplication.getUserData("rol_id").equals("13")) {
                        intent.putExtra("isShowPersonList", false);
                    } else {
                        intent.putExtra("isShowPersonList", true);
                    }
                }
                activity.startActivity(intent);
                break;
            // Codes 2 to 4 open the same screen, and show_type carries the code so it can tell
            // them apart. A null bean casts without error; shop then falls back to the intent's
            // "shop" extra and shop_name to "".
            case 2://门店KPI
            case 3:
            case 4:
                oneBean = (ShopFragmentOneBean) baseBean;
                intent = new Intent(activity, StoreKPIManifestationActivity.class);
                intent.putExtra("shop", oneBean != null ? oneBean.getShop_code() + "" : activity.getIntent().getStringExtra("shop"));
                intent.putExtra("shop_name", oneBean == null ? "" : oneBean.getShop_name());
                intent.putExtra("date", date.replace("日期", "").trim());
                intent.putExtra("show_type", switchUser);
                // With isAdd only "shops" is sent, taken from stored data. Otherwise "group_code"
                // and "shops" are copied only if the intent has them.
                if (isAdd) {
                    intent.putExtra("shops", RCApplication.getUserData("user_reference_shop"));
                } else {
                    if (activity.getIntent().hasExtra("group_code")) {
                        intent.putExtra("group_code", activity.getIntent().getStringExtra("group_code"));
                    }
                    if (activity.getIntent().hasExtra("shops")) {
                        intent.putExtra("shops", activity.getIntent().getStringExtra("shops"));
                    }
                }
                activity.startActivity(intent);
                break;
            case 8://日销售
                intent = new Intent(activity, TheDailySalesActivity.class);
                intent.putExtra("day", date.replace("日期", "").trim());
                ShopFragmentOneBean oneBean1 = (ShopFragmentOneBean) baseBean;
                // The bean's shop code goes out twice, as "shops" and as "shop_code", next to the
                // stripped date.
                intent.putExtra("shops", oneBean1.getShop_code());
                intent.putExtra("shop_code", oneBean1.getShop_code());
                intent.putExtra("shop_name", oneBean1.getShop_name());
                intent.putExtra("is_sales", true);
                activity.startActivity(intent);
                break;
            // No bean is read. The shop comes from the intent's "shop" extra and the label from
            // mShopNameText, so a tap before any successful load sends "".
            case 11://月销售
                intent = new Intent(activity, TheMonthlySalesActivity.class);
                intent.putExtra("shops", activity.getIntent().getStringExtra("shop"));
                intent.putExtra("day", date.replace("日期", "").trim());
                intent.putExtra("mShopNameText", mShopNameText);
                activity.startActivity(intent);
                break;
            // Year, season and category are fixed to "ALL", and both shop extras use the tapped
            // bean's code turned into a string.
            case 31://库存查询
                intent = new Intent(activity, InventoryQueryActivity.class);
                intent.putExtra("year", "ALL");
                intent.putExtra("look_single_store", true);
                twoBean = (ShopFragmentTwoBean) baseBean;
                intent.putExtra("shops", twoBean.getShop_code()+"");
                if (isAdd) {
                    // With isAdd the stock-specific reference shop list is used; otherwise the
                    // intent's "r_shops" is passed on, or "" if it is absent.
                    intent.putExtra("r_shops", RCApplication.getUserData("user_reference_stock_shop"));
                } else {
                    intent.putExtra("r_shops", activity.getIntent().hasExtra("r_shops") ? activity.getIntent().getStringExtra("r_shops") : "");
                }
                intent.putExtra("shop_code", twoBean.getShop_code()+"");
                intent.putExtra("season", "ALL");
                intent.putExtra("category", "ALL");
                activity.startActivity(intent);
                break;
            // Same as code 1 but reads a ShopFragmentTwoBean, and also hides the bottom area when
            // the stored "rol_id" is "13".
            case 32://门店会员
                intent = new Intent(activity, MineMemberActivity.class);
                twoBean = (ShopFragmentTwoBean) baseBean;
                intent.putExtra("shop", twoBean.getShop_code());
                intent.putExtra("sday", DateUtils.getThisDateSevenDay(DateUtils.getTodayDate(), 30));
                intent.putExtra("eday", DateUtils.getTodayDate());
                intent.putExtra("shop_name", twoBean.getShop_name());
                if (isAdd) {
                    intent.putExtra("r_shops", RCApplication.getUserData("user_reference_shop"));
                } else {
                    intent.putExtra("r_shops", activity.getIntent().getStringExtra("shops"));
                }
                intent.putExtra("isGoneBottom", RCApplication.getUserData("rol_id").equals("13"));
                activity.startActivity(intent);
                break;
            // With isAdd, shops, groups and shop_code all come from stored user data. Otherwise
            // "shops" is used if present, falling back to "group_code" or "", and shop_code comes
            // from the bean.
            case 33://业绩查询
                intent = new Intent(activity, StoreProductPerformanceActivity.class);
                intent.putExtra("look_single_store", true);
                if(isAdd){
                    intent.putExtra("shops",RCApplication.getUserData("user_reference_shop") );
                    intent.putExtra("groups", RCApplication.getUserData("user_select_group_code"));
                    intent.putExtra("shop_code",RCApplication.getUserData("user_shop_code") );
                }else {
                    if(activity.getIntent().hasExtra("shops")){
                        intent.putExtra("shops",activity.getIntent().getStringExtra("shops") );
                    }else {
                        intent.putExtra("group_code", activity.getIntent().hasExtra("group_code") ? activity.getIntent().getStringExtra("group_code") : "");
                    }
                    intent.putExtra("shop_code", ((ShopFragmentTwoBean) baseBean).getShop_code());
                }
                // shop_name is read from the cast bean in both branches, so baseBean must be a
                // ShopFragmentTwoBean even when isAdd is true.
                intent.putExtra("shop_name", ((ShopFragmentTwoBean) baseBean).getShop_name());
                intent.putExtra("date", date.replace("日期", "").trim());
                activity.startActivity(intent);
                break;
            case 34://销售计划
                intent = new Intent(activity, SalesReportActivity.class);
                ShopFragmentTwoBean two = (ShopFragmentTwoBean) baseBean;
                intent.putExtra("shop_name", two.getShop_name() + "");
                // "state" carries the bean's number text, which onGetListData sets to "已提交" or
                // "未提交" for the sales-plan card.
                intent.putExtra("state", two.getNumber() + "");
                intent.putExtra("shop_code", two.getShop_code() + "");
                intent.putExtra("sd_id", two.getSd_id() + "");
                // Editing is allowed only with isAdd and a stored "user_manage_type" of "3"; the
                // other branch always sends false.
                if(isAdd){
                    intent.putExtra("user_reference_shop",RCApplication.getUserData("user_reference_shop") );
                    intent.putExtra("is_can_edit",RCApplication.getUserData("user_manage_type").equals("3") );

                }else {
                    intent.putExtra("is_can_edit",false );
                    if(activity.getIntent().hasExtra("group_code"))intent.putExtra("group_code",activity.getIntent().getStringExtra("group_code") );
                    if(activity.getIntent().hasExtra("shops"))intent.putExtra("shops",activity.getIntent().getStringExtra("shops") );
                }
                intent.putExtra("day", date.replace("日期", "").trim());
                activity.startActivity(intent);
                break;
            case 35://导购指引
                intent = new Intent(activity, SalesGuideActivity.class);
                intent.putExtra("day", date.replace("日期", "").trim());
                // Editing is allowed exactly when isAdd is false, the opposite of the sales-plan
                // rule.
                intent.putExtra("is_can_edit", !isAdd);
                intent.putExtra("shop_code",((ShopFragmentTwoBean) baseBean).getShop_code() + "");
                activity.startActivity(intent);
                break;
            case 36://店铺布局
                intent = new Intent(activity, ShopLayoutActivity.class);
                // Editing is allowed when the stored "User_Type" is "2". "shops" is sent blank,
                // and the stripped date goes under "eday".
                intent.putExtra("is_can_edit", RCApplication.getUserData("User_Type").equals("2"));
                ShopFragmentTwoBean temp = (ShopFragmentTwoBean) baseBean;
                intent.putExtra("shop_code", temp.getShop_code());
                intent.putExtra("shop_name", temp.getShop_name());
                intent.putExtra("shops", "");
                intent.putExtra("eday", date.replace("日期", "").trim());
                activity.startActivity(intent);
                break;
            case 37://在线巡店
                intent = new Intent(activity, OnlineTourShopActivity.class);
                ShopFragmentTwoBean threeBean1 = (ShopFragmentTwoBean) baseBean;
                // The shop code is passed under the "keys" extra name.
                intent.putExtra("keys", threeBean1.getShop_code());
                intent.putExtra("shop_name", threeBean1.getShop_name());
                activity.startActivity(intent);
                break;
        }
    }

    //开始请求json数据
    public void onGetListData(final String shopResult, final Activity activity, String url, final HashMap map, final OnShopFragmentFinishedListener successCallBackInterface) {
        // Second request of the chain. It sends the caller's own map to the caller's url and
        // builds the list from it plus the ranking body shopResult. The order is fixed: first
        // card, then chart card or ranking header and rows, then the sales-plan card. The header
        // values go back through onSuccess.
        DataRequestModel model = new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String backData) {
                // If GsonToBean yields null, no section is built and onSuccess gets an empty list
                // with the fallback header values.
                ShopFragmentBaseBean shopFragmentBaseBean = GsonUtils.GsonToBean(backData, ShopFragmentBaseBean.class);
                ArrayList<BaseBean> mList = new ArrayList<>();
                // Every data.get(0) below sits behind this check or an equal one; only the first
                // data row is ever read.
                final boolean hasData = shopFragmentBaseBean != null && shopFragmentBaseBean.getData() != null && shopFragmentBaseBean.getData().size() > 0;
                if (shopFragmentBaseBean != null) {
                    //region 第一个数据
                    if (map.containsKey("is_app_senddata")) {
                        // The mere presence of "is_app_senddata" in the map, together with
                        // User_Type "2" and rol_id "14", swaps the shop summary for a
                        // personal-sales card.
                        if (RCApplication.getUserData("User_Type").equals("2") && RCApplication.getUserData("rol_id").equals("14")) {
                            // The type-7 card is filled from the ranking row whose staff_id equals
                            // the stored "user_erp". If no row matches, or the ranking body fails
                            // to parse, it is still added with only its type set.
                            ShopFragmentFourBean fourBean = new ShopFragmentFourBean();
                            fourBean.setType(7);
                            try {
                                JSONArray array = new JSONObject(shopResult).optJSONArray("ranking_day");
                                for (int i = 0; array != null && i < array.length(); i++) {
                                    JSONObject order = array.optJSONObject(i);
                                    // A row without staff_id compares as "0".
                                    if (RCApplication.getUserData("user_erp").equals(order.optString("staff_id", "0"))) {
                                        fourBean.setInv_money(Utils.fmtMicrometer(order.optString("inv_money","")));
                                        fourBean.setWeek_inv_money(Utils.fmtMicrometer(order.optString("week_inv_money","")));
                                        fourBean.setTotal_inv_money(Utils.fmtMicrometer(order.optString("total_inv_money","")));
                                        fourBean.setDay_sale(Utils.fmtMicrometer(order.optString("day_sale","")));
                                        // The loop stops at the first match, so later rows with
                                        // the same staff_id are ignored.
                                        break;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mList.add(fourBean);
                        } else {
                            onCommonFirst(shopFragmentBaseBean, mList);
                        }
                    } else {
                        // onCommonFirst adds nothing when data is empty, so the list can start
                        // with the next section.
                        onCommonFirst(shopFragmentBaseBean, mList);
                    }
                    //endregion

                    //region 导购图表或店员排行
                    if (map.containsKey("is_app_senddata")) {
                        // Under the same condition as the personal card, a guide-chart card
                        // replaces the staff ranking.
                        if (RCApplication.getUserData("User_Type").equals("2") && RCApplication.getUserData("rol_id").equals("14")) {
                            // With data, the chart card carries the first row's shop_code; without
                            // data it gets "".
                            ShopFragmentTwoBean twoBean = new ShopFragmentTwoBean();
                            twoBean.setType(2);
                            twoBean.setName(activity.getString(R.string.four_guide_chart));
                            twoBean.setShop_code(hasData ? shopFragmentBaseBean.getData().get(0).getShop_code() : "");
                            mList.add(twoBean);
                        } else {
                            // Otherwise the ranking header and one row per ranking entry are
                            // added, tied to the first row's shop code or "".
                            onTheShopAssistant(mList, hasData ? shopFragmentBaseBean.getData().get(0).getShop_code() : "", shopResult);
                        }
                    } else {
                        onTheShopAssistant(mList, hasData ? shopFragmentBaseBean.getData().get(0).getShop_code() : "", shopResult);
                    }
                    //endregion

                    //region 第二个数据 销售计划
                    ShopFragmentTwoBean twoBean1 = new ShopFragmentTwoBean();
                    // The sales-plan card is added whenever the parsed bean is non-null, even with
                    // no data rows, and then its fields are "".
                    twoBean1.setType(2);
                    twoBean1.setShop_name(hasData ? shopFragmentBaseBean.getData().get(0).getShop_name() : "");
                    twoBean1.setShop_code(hasData ? shopFragmentBaseBean.getData().get(0).getShop_code() : "");
                    twoBean1.setV1(hasData ? shopFragmentBaseBean.getData().get(0).getV1() : "");
                    twoBean1.setV2(hasData ? shopFragmentBaseBean.getData().get(0).getV2() : "");
                    twoBean1.setV3(hasData ? shopFragmentBaseBean.getData().get(0).getV3() : "");
                    twoBean1.setV4(hasData ? shopFragmentBaseBean.getData().get(0).getV4() : "");
                    twoBean1.setV5(hasData ? shopFragmentBaseBean.getData().get(0).getV5() : "");
                    twoBean1.setS1(hasData ? shopFragmentBaseBean.getData().get(0).getS1() : "");

                    if (shopFragmentBaseBean != null && shopFragmentBaseBean.getData() != null && shopFragmentBaseBean.getData().size() > 0) {
                        // An is_confirm of 1 gives "已提交" and 0 gives "未提交". sd_id is set only when
                        // a row exists.
                        twoBean1.setNumber(shopFragmentBaseBean.getData().get(0).getIs_confirm() > 0 ? "已提交" : "未提交");
                        twoBean1.setSd_id(shopFragmentBaseBean.getData().get(0).getSd_id() + "");
                    } else {
                        twoBean1.setNumber("未提交");
                    }

                    if (shopFragmentBaseBean != null && shopFragmentBaseBean.getData() != null && shopFragmentBaseBean.getData().size() > 0) {
                        // The comment count becomes a string, or "0" when there is no data.
                        twoBean1.setCommentCount(shopFragmentBaseBean.getData().get(0).getComment_count() + "");
                    } else {
                        twoBean1.setCommentCount("0");
                    }
                    mList.add(twoBean1);
                    //endregion

                }

                // mShopNameText is updated before the callback runs, so a monthly-sales tap
                // handled after it sees the new shop. For example, code "A01" and name "Central"
                // give "A01-Central" both here and in the callback.
                if (shopFragmentBaseBean != null && shopFragmentBaseBean.getData() != null && shopFragmentBaseBean.getData().size() > 0) {
                    mShopNameText = shopFragmentBaseBean.getData().get(0).getShop_code() + "-" + shopFragmentBaseBean.getData().get(0).getShop_name();
                    successCallBackInterface.onSuccess(mList, shopFragmentBaseBean.getData().get(0).getShop_code() + "-" + shopFragmentBaseBean.getData().get(0).getShop_name(),
                            shopFragmentBaseBean.getData().get(0).getShop_area(), shopFragmentBaseBean.getData().get(0).getShop_level(), shopFragmentBaseBean.getData().get(0).getOpen_date(),
                            shopFragmentBaseBean.getData().get(0).getIs_favorite());
                } else {
                    // With no data, fixed fallback header values are reported and mShopNameText
                    // keeps its previous value.
                    successCallBackInterface.onSuccess(mList, "", "0", "1", "0000-00-00", 0);
                }
            }

            @Override
            public void onError(String error) {
                successCallBackInterface.onError(error);
            }
        });
        // This request passes true as the last argument, while the other three requests in this
        // class pass false.
        model.sendRequest(activity, map, url, true);
    }

    //region 第一个数据
    private void onCommonFirst(ShopFragmentBaseBean shopFragmentBaseBean, ArrayList<BaseBean> mList) {
        // Builds the type-1 shop summary from the first data row. Most fields pair a label from
        // getText() or getViewText() with a value as "label:value". Nothing is added when data is
        // null or empty. When data exists, getText() and getViewText() must be non-null.
        ShopFragmentOneBean oneBean = new ShopFragmentOneBean();
        oneBean.setType(1);
        if (shopFragmentBaseBean.getData() != null && shopFragmentBaseBean.getData().size() > 0) {
            oneBean.setShop_code(shopFragmentBaseBean.getData().get(0).getShop_code());
            oneBean.setShop_name(shopFragmentBaseBean.getData().get(0).getShop_name());
            oneBean.setShop_area(shopFragmentBaseBean.getData().get(0).getShop_area());
            oneBean.setShop_level(shopFragmentBaseBean.getData().get(0).getShop_level());
            oneBean.setBranch_id(shopFragmentBaseBean.getData().get(0).getBranch_id());
            oneBean.setOpen_date(shopFragmentBaseBean.getData().get(0).getOpen_date());
            // The O fields use ": " with a space and add the "天" suffix, so label "L" with value 5
            // becomes "L: 5天".
            oneBean.setO1(shopFragmentBaseBean.getText().getO1() + ": " + shopFragmentBaseBean.getData().get(0).getO1() + "天");
            oneBean.setO2(shopFragmentBaseBean.getText().getO2() + ": " + shopFragmentBaseBean.getData().get(0).getO2() + "天");
            oneBean.setO3(shopFragmentBaseBean.getText().getO3() + ": " + shopFragmentBaseBean.getData().get(0).getO3() + "天");
            // D1, D2, W1, W2, M1 and M2 hold only the value formatted by Utils.fmtMicrometer, with
            // no label; D3, W3, M3 and M4 are copied raw.
            oneBean.setD1(Utils.fmtMicrometer(shopFragmentBaseBean.getData().get(0).getD1() + ""));
            oneBean.setD2(Utils.fmtMicrometer(shopFragmentBaseBean.getData().get(0).getD2() + ""));
            oneBean.setD3(shopFragmentBaseBean.getData().get(0).getD3());
            // The view labels do not map in order: D4 uses view1, D14 view2, D6 view3, D7 view4,
            // M18 view5, M10 view6, M17 view7 and M11 view8. Keep each label paired with its own
            // value.
            oneBean.setD4(shopFragmentBaseBean.getViewText().getView1() + ":" + shopFragmentBaseBean.getData().get(0).getView1());
            oneBean.setD5(shopFragmentBaseBean.getText().getD5() + ":" + shopFragmentBaseBean.getData().get(0).getD5());
            oneBean.setD6(shopFragmentBaseBean.getViewText().getView3() + ":" + shopFragmentBaseBean.getData().get(0).getView3());
            oneBean.setD7(shopFragmentBaseBean.getViewText().getView4() + ":" + shopFragmentBaseBean.getData().get(0).getView4());
            oneBean.setD10(shopFragmentBaseBean.getText().getD10() + ":" + Utils.fmtMicrometer(shopFragmentBaseBean.getData().get(0).getD10() + ""));
            oneBean.setD11(shopFragmentBaseBean.getText().getD11() + ":" + shopFragmentBaseBean.getData().get(0).getD11());
            oneBean.setD12(shopFragmentBaseBean.getText().getD12() + ":" + Utils.fmtMicrometer(shopFragmentBaseBean.getData().get(0).getD12() + ""));
            oneBean.setD13(shopFragmentBaseBean.getText().getD13() + ":" + shopFragmentBaseBean.getData().get(0).getD13());
            oneBean.setD14(shopFragmentBaseBean.getViewText().getView2() + ":" + shopFragmentBaseBean.getData().get(0).getView2());
            oneBean.setW1(Utils.fmtMicrometer(shopFragmentBaseBean.getData().get(0).getW1() + ""));
            oneBean.setW2(Utils.fmtMicrometer(shopFragmentBaseBean.getData().get(0).getW2() + ""));
            oneBean.setW3(shopFragmentBaseBean.getData().get(0).getW3());
            oneBean.setW4(shopFragmentBaseBean.getText().getW4() + ":" + Utils.fmtMicrometer(shopFragmentBaseBean.getData().get(0).getW4() + ""));
            oneBean.setW5(shopFragmentBaseBean.getText().getW5() + ":" + shopFragmentBaseBean.getData().get(0).getW5());
            oneBean.setM1(Utils.fmtMicrometer(shopFragmentBaseBean.getData().get(0).getM1() + ""));
            oneBean.setM2(Utils.fmtMicrometer(shopFragmentBaseBean.getData().get(0).getM2() + ""));
            oneBean.setM3(shopFragmentBaseBean.getData().get(0).getM3());
            oneBean.setM4(shopFragmentBaseBean.getData().get(0).getM4());
            oneBean.setM5(shopFragmentBaseBean.getText().getM5() + ":" + Utils.fmtMicrometer(shopFragmentBaseBean.getData().get(0).getM5() + ""));
            oneBean.setM6(shopFragmentBaseBean.getText().getM6() + ":" + shopFragmentBaseBean.getData().get(0).getM6());
            oneBean.setM7(shopFragmentBaseBean.getText().getM7() + ":" + Utils.fmtMicrometer(shopFragmentBaseBean.getData().get(0).getM7() + ""));
            oneBean.setM8(shopFragmentBaseBean.getText().getM8() + ":" + shopFragmentBaseBean.getData().get(0).getM8());
            oneBean.setM9(shopFragmentBaseBean.getText().getM9() + ":" + shopFragmentBaseBean.getData().get(0).getM9());
            oneBean.setM10(shopFragmentBaseBean.getViewText().getView6() + ":" + shopFragmentBaseBean.getData().get(0).getView6());
            oneBean.setM11(shopFragmentBaseBean.getViewText().getView8() + ":" + shopFragmentBaseBean.getData().get(0).getView8());
            oneBean.setM12(shopFragmentBaseBean.getText().getM12() + ":" + shopFragmentBaseBean.getData().get(0).getM12());
            oneBean.setM17(shopFragmentBaseBean.getViewText().getView7() + ":" + shopFragmentBaseBean.getData().get(0).getView7());
            oneBean.setM18(shopFragmentBaseBean.getViewText().getView5() + ":" + shopFragmentBaseBean.getData().get(0).getView5());
            // The favorite flag is carried on the card as well as in the onSuccess header values.
            oneBean.setIs_favorite(shopFragmentBaseBean.getData().get(0).getIs_favorite());
            mList.add(oneBean);
        }
    }
    //endregion

    //region 门店店员数据
    private void onTheShopAssistant(ArrayList<BaseBean> mList, String shop_code, String shopResult) {
        // The type-3 ranking header is added first and always. A missing "ranking_day" or a parse
        // failure therefore still leaves the header in the list.
        ShopFragmentTwoBean twoBean = new ShopFragmentTwoBean();
        twoBean.setShop_code(shop_code);
        twoBean.setType(3);
        mList.add(twoBean);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(shopResult);
            // Without the "ranking_day" key only the header is added.
            if (jsonObject.has("ranking_day")) {
                JSONArray jsonArray = jsonObject.optJSONArray("ranking_day");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject tr = jsonArray.optJSONObject(i);
                    ShopFragmentThreeBean threeBean = new ShopFragmentThreeBean();
                    threeBean.setType(4);
                    // Rows are numbered from 1 with the "、" separator, for example "1、name". When
                    // Utils.isNull is true for user_name, staff_id is shown instead, and
                    // staff_name follows the same fallback.
                    threeBean.setName((i + 1) + "、" + (Utils.isNull(tr.optString("user_name")) ? tr.optString("staff_id") : tr.optString("user_name")));
                    threeBean.setThisDay(Utils.fmtMicrometer(tr.optString("inv_money","")));
                    threeBean.setThisMonth(Utils.fmtMicrometer(tr.optString("total_inv_money","")));
                    // A "%" is always added, so "12.5" becomes "12.5%" and a missing rate becomes
                    // "%" alone.
                    threeBean.setSaleRate(tr.optString("sale_rate","") + "%");
                    threeBean.setShop_code(tr.optString("shop_code",""));
                    threeBean.setShop_name(tr.optString("shop_name", ""));
                    threeBean.setStaff_id(tr.optString("staff_id", ""));
                    threeBean.setUser_id(tr.optString("user_id",""));
                    threeBean.setStaff_name((Utils.isNull(tr.optString("user_name")) ? tr.optString("staff_id") : tr.optString("user_name")));
                    mList.add(threeBean);
                }
            }
        } catch (JSONException e) {
            // A failure partway through keeps the header and any rows added before it.
            e.printStackTrace();
        }
    }
    //endregion

}
