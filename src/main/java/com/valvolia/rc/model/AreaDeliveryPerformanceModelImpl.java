/*
 * Fetches area delivery-performance rows from the server and turns them into display-ready beans
 * for a listener. getData passes the caller's map unchanged to DataRequestModel for
 * HTTP_LSLADAILY_SENDAREALIST. The anonymous IRequestCallback parses the response into an
 * AreaDeliveryPerformanceBaseBean and copies each data row into a new AreaDeliveryPerformanceBean.
 * Several fields are prefixed with labels taken from the response's text section. The listener
 * then gets the list plus the total-count string, or the raw result or error text through onError.
 * Nothing is kept between calls.
 */
package com.valvolia.rc.model;

import android.app.Activity;

import com.valvolia.rc.Interface.OnAreaDeliveryPerformanceFinishedListener;
import com.valvolia.rc.bean.AreaDeliveryPerformanceBaseBean;
import com.valvolia.rc.bean.AreaDeliveryPerformanceBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.exchange.DataRequestModel;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.exchange.IRequestCallback;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaDeliveryPerformanceModelImpl implements AreaDeliveryPerformanceModel {

    @Override
    public void getData(final Activity activity, HashMap map, final OnAreaDeliveryPerformanceFinishedListener successCallBackInterface) {
        new DataRequestModel(activity, new IRequestCallback() {
            @Override
            public void onSuccess(String result) {
                // A result that Utils.isNullObject flags is not parsed; it is handed unchanged to
                // onError.
                if (!Utils.isNullObject(result)) {
                    AreaDeliveryPerformanceBaseBean bean = GsonUtils.GsonToBean(result, AreaDeliveryPerformanceBaseBean.class);
                    // The list is created before the null check, so the listener always receives a
                    // list, which is empty when GSON parsing yields no bean.
                    ArrayList<AreaDeliveryPerformanceBean> deliveryPerformanceBeanArrayList = new ArrayList<>();
                    if (bean != null) {
                        // Each entry of the response's data array produces exactly one output
                        // bean, and the output keeps the response's order.
                        for (int i = 0; i < bean.getData().size(); i++) {
                            AreaDeliveryPerformanceBean deliveryPerformanceBean = new AreaDeliveryPerformanceBean();
                            deliveryPerformanceBean.setArea_shop_code(bean.getData().get(i).getArea_shop_code());
                            deliveryPerformanceBean.setGroup_code(bean.getData().get(i).getGroup_code());
                            deliveryPerformanceBean.setGroup_name(bean.getData().get(i).getGroup_name());

                            deliveryPerformanceBean.setGroup_order_seq(bean.getData().get(i).getGroup_order_seq());
                            deliveryPerformanceBean.setGroup_title(bean.getData().get(i).getGroup_title());
                            deliveryPerformanceBean.setOrder_seq(bean.getData().get(i).getOrder_seq());
                            deliveryPerformanceBean.setSd1(bean.getData().get(i).getSd1());
                            deliveryPerformanceBean.setSd2(bean.getData().get(i).getSd2());
                            deliveryPerformanceBean.setSd3(bean.getData().get(i).getSd3());
                            deliveryPerformanceBean.setSw1(bean.getData().get(i).getSw1());
                            deliveryPerformanceBean.setSw2(bean.getData().get(i).getSw2());

                            deliveryPerformanceBean.setSw3(bean.getData().get(i).getSw3());
                            // sw4 is built as "label: value": the label comes from the response's
                            // text section for the same key, and the row value is formatted by
                            // Utils.fmtMicrometer. With label "Sales", the result is "Sales: "
                            // followed by the formatted value. sw5 is joined the same way but
                            // without formatting.
                            deliveryPerformanceBean.setSw4(bean.getText().getSw4() + ": " + Utils.fmtMicrometer(bean.getData().get(i).getSw4()));
                            deliveryPerformanceBean.setSw5(bean.getText().getSw5() + ": " + bean.getData().get(i).getSw5());
                            deliveryPerformanceBean.setSm1(bean.getData().get(i).getSm1());
                            deliveryPerformanceBean.setSm2(bean.getData().get(i).getSm2());
                            deliveryPerformanceBean.setSm3(bean.getData().get(i).getSm3());
                            deliveryPerformanceBean.setSm4(bean.getData().get(i).getSm4());

                            // Appending "" turns the sm5 value into a String before formatting. Of
                            // sm5 to sm8, only sm5 and sm7 go through fmtMicrometer; sm6 and sm8
                            // keep their raw text after the label.
                            deliveryPerformanceBean.setSm5(bean.getText().getSm5() + ": " +  Utils.fmtMicrometer(bean.getData().get(i).getSm5() + ""));
                            deliveryPerformanceBean.setSm6(bean.getText().getSm6() + ": " + bean.getData().get(i).getSm6());
                            deliveryPerformanceBean.setSm7(bean.getText().getSm7() + ": " + Utils.fmtMicrometer(bean.getData().get(i).getSm7() + ""));

                            deliveryPerformanceBean.setSm8(bean.getText().getSm8() + ": " + bean.getData().get(i).getSm8());

                            deliveryPerformanceBeanArrayList.add(deliveryPerformanceBean);
                        }
                    }
                    // The total count is turned into text by concatenation, and an empty string is
                    // sent when no bean was parsed.
                    successCallBackInterface.onSuccess(deliveryPerformanceBeanArrayList, bean == null ? "" : bean.getCount_total() + "");
                } else {
                    successCallBackInterface.onError(result);
                }
            }

            @Override
            public void onError(String error) {
                // Transport-level failures from DataRequestModel reach the listener with the error
                // text untouched.
                successCallBackInterface.onError(error);
            }
        }).sendRequest(activity, map, Common.HTTP_LSLADAILY_SENDAREALIST, true);
    }

}
