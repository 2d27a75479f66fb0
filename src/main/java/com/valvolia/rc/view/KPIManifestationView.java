package com.valvolia.rc.view;

import com.valvolia.rc.bean.KPIManifestationBean;

import java.util.ArrayList;

/**
 * The list arrives together with a count string and one more string.
 */
public interface KPIManifestationView {

    void setData(ArrayList<KPIManifestationBean> array, String count, String str);
}
