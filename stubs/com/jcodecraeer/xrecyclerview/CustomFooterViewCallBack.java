// Stand-in for the unserved XRecyclerView library (com.jcodecraeer:xrecyclerview): the callback of a footer view set by XRecyclerView.setFootView.
package com.jcodecraeer.xrecyclerview;

import android.view.View;

public interface CustomFooterViewCallBack {
    void onLoadingMore(View yourFooterView);

    void onLoadMoreComplete(View yourFooterView);

    void onSetNoMore(View yourFooterView, boolean noMore);
}
