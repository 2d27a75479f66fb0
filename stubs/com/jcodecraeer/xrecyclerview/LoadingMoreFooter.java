// Stand-in for the unserved XRecyclerView library (com.jcodecraeer:xrecyclerview): the default load-more footer, a ProgressBar and a hint text.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingMoreFooter extends LinearLayout {
    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    private final ProgressBar progressBar;
    private final TextView hintText;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);
        hintText = new TextView(context);
        hintText.setPadding(padding, 0, 0, 0);
        addView(hintText);
        setState(STATE_COMPLETE);
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    /**
     * Loading shows the spinner and the loading hint, no-more the no-more hint, complete hides the
     * footer (height 0 too, as a list lays out hidden rows at their measured size).
     */
    public void setState(int state) {
        progressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        hintText.setText(state == STATE_NOMORE ? noMoreHint : loadingHint);
        setVisibility(state == STATE_COMPLETE ? GONE : VISIBLE);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = state == STATE_COMPLETE ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(params);
    }
}
