/*
 * Keeps the base layout and flow; only setContentText is overridden.
 */
package com.valvolia.rc.mineView;

/**
 * Edits one number of an inventory line; the confirmed text goes to the callback trimmed.
 */
public class OnlineInventoryNumberDialogFragment extends ModifyTheCargoPlanDialogFragment {

    /** Its callers pass the field's text before the title. */
    @Override
    public void setContentText(onDialogListenerCallback mOnDialogListenerCallback, String content, String title) {
        // Puts the two strings back into the base order, so content fills the field and title the
        // heading.
        super.setContentText(mOnDialogListenerCallback, title, content);
    }
}
