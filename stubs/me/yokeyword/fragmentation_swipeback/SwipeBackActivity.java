// Stand-in for the unserved Fragmentation swipe-back library (me.yokeyword:fragmentation-swipeback): an AppCompatActivity that closes when the user swipes right from its left edge.
package me.yokeyword.fragmentation_swipeback;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

/**
 * Finishes only on lift after a far enough edge swipe; unlike the library, the window doesn't
 * slide with the finger.
 */
public class SwipeBackActivity extends AppCompatActivity {
    private float swipeStartX = -1;

    /** A touch that starts within 20 dp of the left edge and ends a third of the width to the right finishes the activity. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float density = getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                swipeStartX = ev.getX() <= 20 * density ? ev.getX() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (swipeStartX >= 0 && ev.getX() - swipeStartX > getWindow().getDecorView().getWidth() / 3f) {
                    swipeStartX = -1;
                    finish();
                    return true;
                }
                swipeStartX = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
