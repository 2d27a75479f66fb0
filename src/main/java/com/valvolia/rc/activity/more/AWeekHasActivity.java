/*
 * Shows a paged list of weekly plans split across three status tabs, where requests use state "1",
 * "2" or "3" for the doing, ongoing and ended tabs. Tab handlers and the footer's load-more text
 * call onGetData, which hands a page and state map to the presenter. The presenter answers through
 * the AWeekHasView callbacks: setData fills or extends the adapter, and the effect and delete
 * callbacks drop a row. Row clicks from the adapter either navigate, start a status change through
 * the shared popup window, or request a delete. Any return from a started activity reloads the
 * doing tab through the handler.
 */
package com.valvolia.rc.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.DistributedObjectActivity;
import com.valvolia.rc.adapter.AWeekHasAdapter;
import com.valvolia.rc.bean.AWeekHasBean;
import com.valvolia.rc.mineView.SlideRecyclerView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.AWeekHasMakeEffectPopupWindow;
import com.valvolia.rc.presenter.AWeekHasPresenter;
import com.valvolia.rc.presenter.AWeekHasPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.AWeekHasView;

import java.util.ArrayList;
import java.util.HashMap;

public class AWeekHasActivity extends BaseActivity implements AWeekHasAdapter.onItemClickListener, AWeekHasMakeEffectPopupWindow.onChooseReturnListener, AWeekHasView {

    private MineTitleRightHaveImgView mTitleView;

    private TextView mDoingText, mOnGoingText, mTheEndText, mTipText;

    private View mDoingLine, mOnGoingLine, mTheEndLine;

    private SlideRecyclerView mRecyclerView;

    private AWeekHasAdapter adapter;

    private LinearLayoutManager layoutManager;

    private LayoutInflater inflater;

    private AWeekHasMakeEffectPopupWindow popupWindow;

    private AWeekHasPresenter presenter;

    /**
     * Next page to request, starting at 1. Tab switches reset it to 1, and setData advances it
     * only after a full page arrives. At 1 the incoming rows replace the list; above 1 they are
     * appended.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_week_has_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mDoingText = (TextView) findViewById(R.id.mDoingText);
        mDoingLine = findViewById(R.id.mDoingLine);
        mOnGoingText = (TextView) findViewById(R.id.mOnGoingText);
        mOnGoingLine = findViewById(R.id.mOnGoingLine);
        mTheEndText = (TextView) findViewById(R.id.mTheEndText);
        mTheEndLine = findViewById(R.id.mTheEndLine);


        mRecyclerView = (SlideRecyclerView) findViewById(R.id.mRecyclerView);
        //创建默认的线性LayoutManager
        layoutManager = new LinearLayoutManager(AWeekHasActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        inflater = LayoutInflater.from(this);
        // The footer is inflated without a parent, so its width is set explicitly to match the
        // list. Its mTipText serves both as the status line and as the load-more button.
        View shop = inflater.inflate(R.layout.item_online_tour_shop_two_layout, null);
        shop.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mTipText = (TextView) shop.findViewById(R.id.mTipText);
        // The ongoing tab is selected here to match the initial onGetData("2") call below.
        onShowTakeEffect(false, true, false);
        adapter = new AWeekHasAdapter(this);
        adapter.addFooterView(shop);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                Intent intent = new Intent(AWeekHasActivity.this, NewAWeekHasActivity.class);
                // An empty wp_id is sent when creating a new plan. The request code 1 is not
                // checked on return, because onActivityResult refreshes the list on any result.
                intent.putExtra("wp_id", "");
                startActivityForResult(intent, 1);
            }
        });

        presenter = new AWeekHasPresenterImpl(this);

        onGetData("2");

        mTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This acts only while setData has left the load-more text in place. It reloads
                // the selected tab's state with the already advanced page, so the rows are
                // appended.
                if (mTipText.getText().toString().trim().equals("点击加载更多")) {
                    if (mDoingText.isSelected()) {
                        onGetData("1");
                    } else if (mOnGoingText.isSelected()) {
                        onGetData("2");
                    } else {
                        onGetData("3");
                    }
                }
            }
        });
    }

    private void onGetData(String state) {
        // Page is sent as a string next to the tab state, and the rows come back through setData.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page + "");
        map.put("state", state);
        presenter.loadData(this, map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every return refreshes the list, whatever the request or result code, so the user lands
        // back on the doing tab at page 1.
        mHandler.sendEmptyMessage(1);
    }

    /**
     * The handler is created during construction, so it is bound to that thread's looper, and
     * onDoing runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onDoing(null);
        }
    };

    /**
     * Each tab handler resets page to 1 before loading, so the answer replaces the list instead of
     * appending to the previous tab's rows.
     */
    public void onDoing(View view) {
        onShowTakeEffect(true, false, false);
        page = 1;
        onGetData("1");
    }

    public void onGoing(View view) {
        onShowTakeEffect(false, true, false);
        page = 1;
        onGetData("2");
    }

    public void onTheEnd(View view) {
        onShowTakeEffect(false, false, true);
        page = 1;
        onGetData("3");
    }

    /**
     * Callers pass exactly one true flag. Unselected underlines use INVISIBLE, so they keep their
     * space and the tab row does not shift.
     */
    private void onShowTakeEffect(boolean doing, boolean onGoing, boolean theEnd) {
        mDoingText.setSelected(doing);
        mDoingLine.setVisibility(doing ? View.VISIBLE : View.INVISIBLE);

        mOnGoingText.setSelected(onGoing);
        mOnGoingLine.setVisibility(onGoing ? View.VISIBLE : View.INVISIBLE);

        mTheEndText.setSelected(theEnd);
        mTheEndLine.setVisibility(theEnd ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onItemClickListener(int position, int type, AWeekHasBean bean) {
        // The adapter's type codes are: 1 opens details, 2 lists shops, 3 lists assigned users, 4
        // changes status, 5 deletes. Missing shop or user strings are sent as "".
        switch (type) {
            case 1:
                presenter.LookDetails(this, bean);
                break;
            case 2:  //shops
                Intent intent1 = new Intent(this, ShopListActivity.class);
                intent1.putExtra("shops", Utils.isNull(bean.getWp_shops()) ? "" : bean.getWp_shops());
                startActivity(intent1);
                break;
            case 3: //wp_users
                Intent intent = new Intent(this, DistributedObjectActivity.class);
                intent.putExtra("users", Utils.isNull(bean.getWp_users()) ? "" : bean.getWp_users());
                intent.putExtra("from", "NewAWeekHasActivity");
                intent.putExtra("title", getString(R.string.distribution_of_personnel));
                intent.putExtra("isShowDelete", false);
                startActivity(intent);
                break;
            case 4: //wp_state
                // popupWindow is null until the first setData, and again after a choice until the
                // next setData.
                presenter.doState(this, position, popupWindow, mTitleView, bean);
                break;
            case 5: //删除
                // Delete is requested only when the logged-in user's id equals the plan's owner id
                // and the plan state is "1". Otherwise a toast is shown and nothing is sent.
                if (RCApplication.getUserData("user").equals(bean.getWp_user_id()) && bean.getWp_state().equals("1")) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("position", position + "");
                    map.put("wp_id", bean.getWp_id());
                    presenter.loadDeleteData(this, map);
                } else {
                    ToastUtils.showTextToast(this, "非制作中的不能删除");
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void setData(ArrayList<AWeekHasBean> data) {
        // The popup is created lazily and is recreated here after onChooseReturnListener discards
        // it.
        if (popupWindow == null) {
            popupWindow = new AWeekHasMakeEffectPopupWindow(this, this);
        }
        if (page == 1) {
            adapter.fillList(data);
        } else adapter.appendList(data);

        // Five rows count as a full page. For example, five rows on page 1 move page to 2 and show
        // the load-more text. Three rows on the next request leave page at 2 and show the end
        // text.
        if (data.size() == 5) {
            page++;
            mTipText.setText("点击加载更多");
        } else mTipText.setText("没有更多了");
    }

    @Override
    public void setEffectOrBackOrFinishData(String msg, int position) {
        ToastUtils.showTextToast(this, msg);
        // The row is removed only if the position is still inside the list, since a refresh may
        // have shortened it meanwhile.
        if(adapter.getDataListSize() > position) adapter.removeItem(position);
    }

    @Override
    public void setDeleteData(String msg, int position) {
        ToastUtils.showTextToast(this, msg);
        if (adapter.getDataListSize() > position) adapter.removeItem(position);
        mRecyclerView.closeMenu();
    }

    @Override
    public void onChooseReturnListener(String id, String state, int position) {
        // The popup is dismissed and dropped, so setData builds a fresh one before the next status
        // change.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        // The chosen state, plan id and row position are sent; setEffectOrBackOrFinishData then
        // removes that position.
        HashMap<String, Object> map = new HashMap<>();
        map.put("position", position + "");
        map.put("wp_id", id);
        map.put("state", state);
        presenter.loadEffectOrBackOrFinishData(this, map);
    }
}
