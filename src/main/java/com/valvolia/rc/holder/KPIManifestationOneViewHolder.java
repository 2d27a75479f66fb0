/*
 * Holds the single text view of this row, looked up by id once in the constructor after BaseHolder
 * is built.
 */
package com.valvolia.rc.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.valvolia.rc.R;

public class KPIManifestationOneViewHolder extends BaseHolder {

  public    TextView mTypeText;

    public KPIManifestationOneViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
        mTypeText=getView(R.id.mTypeText);
    }
}
