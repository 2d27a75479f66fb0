/*
 * Reports a return-visit information load: success delivers two separate lists of the same bean
 * type, and failure delivers an error String.
 */
package com.valvolia.rc.Interface;

import com.valvolia.rc.bean.EndTheReturnVisitInformationBean;

import java.util.ArrayList;

public interface OnEndTheReturnVisitInformationFinishedListener {
    void onSuccess(ArrayList<EndTheReturnVisitInformationBean> beans, ArrayList<EndTheReturnVisitInformationBean> beans2);
    void onError(String error);
}
