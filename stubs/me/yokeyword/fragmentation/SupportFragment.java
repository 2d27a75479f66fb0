// Stand-in for the unserved Fragmentation library (me.yokeyword:fragmentation): a support Fragment that tells itself when it first becomes visible (onLazyInitView) and each time it shows or hides.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Visible means resumed, not hidden and not a pager page the user is not looking at
 * (setUserVisibleHint(false)).
 */
public class SupportFragment extends Fragment {
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(isVisibleToUser && !isHidden());
        }
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    /** Called once, the first time the fragment becomes visible, for work that can wait until then. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }
}
