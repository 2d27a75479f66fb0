/*
 * The icon lives in the right compound drawable slot. setClearIconVisible puts mClearDrawable
 * there or empties it, and the focus and text callbacks call it so the icon tracks both states. A
 * release inside that slot clears the text, which in turn fires onTextChanged and hides the icon.
 */
package com.valvolia.rc.mineView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText that shows a clear icon on the right while it has focus and text; tapping the icon
 * empties the field. The icon is the layout's drawableRight, or Android's clear icon without one.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Index 2 is the right drawable; the super constructor has already applied the layout's
        // attributes, so a drawableRight set there is found here.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // setCompoundDrawables uses the drawable's own bounds, so the fallback needs them: a
            // 40 px text size gives a 48 px square.
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        // Starts hidden; only focus together with text shows it.
        setClearIconVisible(false);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap released over the icon clears the text instead of moving the cursor.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight()) {
            // Emptying the text runs onTextChanged, which hides the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are passed back unchanged.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor's setText, before init has run.
        if (mClearDrawable != null) {
            setClearIconVisible(hasFocus() && text.length() > 0);
        }
    }
}
