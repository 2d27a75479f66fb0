/*
 * Declares callbacks for store sales rows with a JSON string and four summary strings, for a
 * sold-out rate list, and for an export URL.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.ManyStoresSellTheTopNumberBean;

import java.util.ArrayList;

public interface ManyStoresSellTheNumberView {

    void setData(ArrayList<ManyStoresSellTheTopNumberBean> array, String dataJson, String skcNum, String saleMoney, String contributionRate, String storeNum);

    void setSoldOutRateData(ArrayList<ManyStoresSellTheTopNumberBean> array);

    void setExportData(String url);
}
