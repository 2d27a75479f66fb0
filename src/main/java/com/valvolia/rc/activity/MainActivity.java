/*
 * Builds the four tab pages once in onCreate, wires each bottom tab to onReceiveMessage, then
 * sends the version request through MainPresenterImpl, whose answer comes back in setData or
 * setFailsData. The tabs array and the fragment list share one index order, so tab i always shows
 * page i. onReceiveMessage is also the MainActivityIndexEvent entry, so other code switches tabs
 * with the same indices. The presenter is released in onDestroy.
 */
package com.valvolia.rc.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.valvolia.rc.Interface.EventType.MainActivityIndexEvent;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.find.FindFragmentActivity;
import com.valvolia.rc.activity.home.ManagementFragmentActivity;
import com.valvolia.rc.activity.home.ShopAssistantFragmentActivity;
import com.valvolia.rc.activity.home.ShopFragmentActivity;
import com.valvolia.rc.activity.mine.MineFragmentActivity;
import com.valvolia.rc.activity.more.MoreFragmentActivity;
import com.valvolia.rc.adapter.MyFragmentAdapter;
import com.valvolia.rc.bean.MainBean;
import com.valvolia.rc.mineView.ViewPagerSlide;
import com.valvolia.rc.presenter.MainPresenter;
import com.valvolia.rc.presenter.MainPresenterImpl;
import com.valvolia.rc.view.MainView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The main screen after login: the home tab of the user's role, then find, more and mine, one page
 * each of a pager that does not slide; the bottom tabs switch between them. On start it asks for the
 * version answer and keeps the version and update link that Mine's update check reads.
 */
public class MainActivity extends BaseActivity implements MainView, MainActivityIndexEvent {

    private ViewPagerSlide viewpager;
    /**
     * Bottom tabs in the same order as the pages added to the adapter; a new page needs its tab at
     * the same index here.
     */
    private TextView[] tabs;
    private MainPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout);
        viewpager = findViewById(R.id.viewpager);
        tabs = new TextView[]{findViewById(R.id.mHomeTab), findViewById(R.id.mFindTab),
                findViewById(R.id.mMoreTab), findViewById(R.id.mMineTab)};

        List<Fragment> list = new ArrayList<>();
        list.add(homeFragment());
        list.add(new FindFragmentActivity());
        list.add(new MoreFragmentActivity());
        list.add(new MineFragmentActivity());
        viewpager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), list));
        for (int i = 0; i < tabs.length; i++) {
            // index copies i because the lambda can only capture an effectively final variable.
            final int index = i;
            tabs[i].setOnClickListener(v -> onReceiveMessage(index));
        }
        // Starts on the home page and marks its tab; without this call no tab would show as
        // selected at start.
        onReceiveMessage(0);

        presenter = new MainPresenterImpl(this);
        // The request sends an empty parameter map; its answer arrives in setData.
        presenter.loadData(this, new HashMap<>());
    }

    /**
     * User_Type "2" is a shop's user, whose user_manage_type "4" is a shop assistant; every other
     * User_Type gets the management home, as the find tab's to-do entry decides too.
     */
    private Fragment homeFragment() {
        // For example, User_Type "1" gets the management home, "2" with user_manage_type "4" the
        // assistant home, and "2" with "1" the shop home.
        if (!RCApplication.getUserData("User_Type").equals("2")) {
            return new ManagementFragmentActivity();
        }
        if (RCApplication.getUserData("user_manage_type").equals("4")) {
            return new ShopAssistantFragmentActivity();
        }
        return new ShopFragmentActivity();
    }

    /** Shows the tab at index: 0 home, 1 find, 2 more, 3 mine. */
    @Override
    public void onReceiveMessage(int index) {
        // false switches at once, without the page-scroll animation.
        viewpager.setCurrentItem(index, false);
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab ends up selected for 0 to 3; an index outside that range leaves
            // every tab unselected.
            tabs[i].setSelected(i == index);
        }
    }

    @Override
    public void setData(MainBean mainBean) {
        // Each answer overwrites these keys; Update_desc is stored alongside the version and link.
        RCApplication.setUserData("Version", mainBean.getVersion());
        RCApplication.setUserData("Update_link", mainBean.getUpdate_link());
        RCApplication.setUserData("Update_desc", mainBean.getUpdate_desc());
    }

    /** DataRequestModel has already shown the server's reason. */
    @Override
    public void setFailsData(String error) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release this activity, which was passed to it as its view.
        presenter.onDestroy();
    }
}
