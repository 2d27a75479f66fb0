/*
 * Runs the mine screen's three server calls and reports each through an
 * OnMineFrameLeftFinishedListener. Logout is a GET to an address built from the stored user data
 * entry uri followed by Common.HTTP_AUTHLOGIN_LOGOUT; details and cache clearing post the caller's
 * map to fixed Common endpoints. The details reply is parsed into a MineFragmentBean and split
 * into three typed beans in a list, while the cache reply yields only its text field. The methods
 * share no state, so they may be called in any order.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnMineFrameLeftFinishedListener;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.bean.BaseBean;
import com.valvolia.rc.bean.MineFragmentBean;
import com.valvolia.rc.bean.MineFragmentOneBean;
import com.valvolia.rc.bean.MineFragmentThreeBean;
import com.valvolia.rc.bean.MineFragmentTwoBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFrameModelImpl implements MineFragmentModel {

    @Override
    public void loginOut(Activity context, HashMap map, final OnMineFrameLeftFinishedListener successCallBackInterface) {
        // The logout reply is not checked or parsed: any successful response, empty or not, goes
        // to onLoginSuccess as raw text.
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                successCallBackInterface.onLoginSuccess(result);
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendGetRequest(context, map, RCApplication.getUserData("uri") + Common.HTTP_AUTHLOGIN_LOGOUT);
    }

    @Override
    public void getDetails(Activity context, HashMap map, final OnMineFrameLeftFinishedListener successCallBackInterface) {
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // Only a null bean counts as failure here and sends the raw body to onError;
                // otherwise three beans are built from it.
                MineFragmentBean fragmentBean = GsonUtils.GsonToBean(result, MineFragmentBean.class);
                if (fragmentBean != null) {
                    // The list gets exactly three entries in the order one, two, three, tagged by
                    // setType with 1, 2 and 3, and onDetailsSuccess receives it together with the
                    // parsed bean.
                    ArrayList<BaseBean> list = new ArrayList<>();
                    MineFragmentOneBean oneBean = new MineFragmentOneBean();
                    oneBean.setType(1);
                    oneBean.setLevel_id(fragmentBean.getLevel_id());
                    list.add(oneBean);

                    MineFragmentTwoBean twoBean = new MineFragmentTwoBean();
                    twoBean.setType(2);
                    // Appending an empty string turns the role type into its string form.
                    twoBean.setRol_type(fragmentBean.getRol_type() + "");
                    // Each count falls back to 0 when Utils.isNullNumber reports no number;
                    // otherwise the text must parse with Integer.valueOf, so "12" becomes 12,
                    // while text that is not a whole number throws NumberFormatException inside
                    // this callback.
                    twoBean.setUa_use_days(Utils.isNullNumber(fragmentBean.getUa_use_days()) ? 0 : Integer.valueOf(fragmentBean.getUa_use_days()));
                    twoBean.setLevel_use_days(Utils.isNullNumber(fragmentBean.getLevel_use_days()) ? 0 : Integer.valueOf(fragmentBean.getLevel_use_days()));
                    twoBean.setUa_access_account(Utils.isNullNumber(fragmentBean.getUa_access_account()) ? 0 : Integer.valueOf(fragmentBean.getUa_access_account()));
                    twoBean.setLevel_access_account(Utils.isNullNumber(fragmentBean.getLevel_access_account()) ? 0 : Integer.valueOf(fragmentBean.getLevel_access_account()));
                    twoBean.setUa_share_count(Utils.isNullNumber(fragmentBean.getUa_share_count()) ? 0 : Integer.valueOf(fragmentBean.getUa_share_count()));
                    twoBean.setLevel_share_count(Utils.isNullNumber(fragmentBean.getLevel_share_count()) ? 0 : Integer.valueOf(fragmentBean.getLevel_share_count()));
                    twoBean.setUa_share_account(Utils.isNullNumber(fragmentBean.getUa_share_account()) ? 0 : Integer.valueOf(fragmentBean.getUa_share_account()));
                    twoBean.setLevel_share_account(Utils.isNullNumber(fragmentBean.getLevel_share_account()) ? 0 : Integer.valueOf(fragmentBean.getLevel_share_account()));
                    // Sales figures are copied as they are, without the zero fallback used for the
                    // counts above.
                    twoBean.setUa_max_sales(fragmentBean.getUa_max_sales());
                    twoBean.setLevel_manage_sales(fragmentBean.getLevel_manage_sales());
                    twoBean.setLevel_shop_sales(fragmentBean.getLevel_shop_sales());
                    list.add(twoBean);

                    MineFragmentThreeBean threeBean = new MineFragmentThreeBean();
                    threeBean.setType(3);
                    threeBean.setUa_income_account(fragmentBean.getUa_income_account());
                    // The income fields are stored as strings; each value is converted by
                    // concatenating it to an empty string.
                    threeBean.setUa_income_account_month("" + fragmentBean.getUa_income_account_month());
                    threeBean.setUa_income_ranking_month("" + fragmentBean.getUa_income_ranking_month());
                    threeBean.setUa_income_account_day_average("" + fragmentBean.getUa_income_account_day_average());
                    threeBean.setUa_income_account_yesterday("" + fragmentBean.getUa_income_account_yesterday());
                    threeBean.setUa_income_ranking_yesterday("" + fragmentBean.getUa_income_ranking_yesterday());
                    threeBean.setUa_income_day_growth_rate("" + fragmentBean.getUa_income_day_growth_rate());
                    threeBean.setUa_current_account("" + fragmentBean.getUa_current_account());
                    threeBean.setUa_pay_account("" + fragmentBean.getUa_pay_account());
                    list.add(threeBean);
                    successCallBackInterface.onDetailsSuccess(fragmentBean, list);
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String result) {
                // Transport failures pass straight through with the message the request layer
                // supplies.
                successCallBackInterface.onError(result);
            }
        }).sendRequest(context, map, Common.HTTP_LSLAMY_INDEX, true);
    }

    @Override
    public void getClearTheCache(Activity context, HashMap map, final OnMineFrameLeftFinishedListener successCallBackInterface) {
        new DataRequestModel(context, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body calls no listener method; only a parsed object reaches
                // onClearTheCaCheSuccess, and only invalid JSON reaches onError from this branch.
                if (!Utils.isNullObject(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A reply lacking the text key passes an empty string.
                        successCallBackInterface.onClearTheCaCheSuccess(jsonObject.optString("text",""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        successCallBackInterface.onError(result);
                    }
                }
            }

            @Override
            public void onError(String result) {
                successCallBackInterface.onError(result);
            }
        }).sendRequest(context, map, Common.HTTP_AUTHORIZE_CLEANCACHE, true);
    }
}
