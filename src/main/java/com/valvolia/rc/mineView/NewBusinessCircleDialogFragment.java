/*
 * Reuses the base dialog's flow and callback, swapping in only its own layout with the same ids.
 */
package com.valvolia.rc.mineView;

import com.valvolia.rc.R;

/**
 * Asks for the name of a new business circle.
 */
public class NewBusinessCircleDialogFragment extends ModifyTheCargoPlanDialogFragment {

    @Override
    protected int layout() {
        return R.layout.dialog_new_business_circle_layout;
    }
}
