/*
 * Declares one callback that passes a list of DistributedObjectBean rows to its implementer.
 */
package com.valvolia.rc.view;

import com.valvolia.rc.bean.DistributedObjectBean;

import java.util.ArrayList;

public interface DistributedObjectView {

    void setData(ArrayList<DistributedObjectBean> arrayList);
}
