/*
 * Lists saved accounts in a popup and switches to the tapped one. The account history is read from
 * stored user data as JSON, filtered to type 1 entries, and shown with the current user in orange.
 * A tap clears the session keys and broadcasts a close request to other screens. It then stores
 * the chosen account's login details, starts LoginActivity and closes the popup, writing every
 * value before the activity is started.
 */
package com.valvolia.rc.mineView.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.LoginActivity;
import com.valvolia.rc.bean.SwitchUserBean;
import com.valvolia.rc.exchange.GsonUtils;
import com.valvolia.rc.utils.DensityUtil;
import com.valvolia.rc.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SwitchUserPopupWindow extends PopupWindow {

    private Activity context;
    private ListView mListView;
    private ModelAdapter mModelAdapter;

    public SwitchUserPopupWindow(Activity context, String nowUser) {
        super();
        this.context = context;
        mListView = generageListView(context);
        setContentView(mListView);
        // Stays empty when no history is stored, which gives an empty popup rather than an error.
        List<SwitchUserBean> list = new ArrayList<>();
        //获取账户历史记录
        String list_string = RCApplication.getUserData("switch_user_list");
        // Skips parsing when Utils.isNull reports no stored history.
        if (!Utils.isNull(list_string)) {
            // Parses the stored JSON into beans; the cast relies on GsonUtils returning an
            // ArrayList.
            ArrayList<SwitchUserBean> userList = (ArrayList<SwitchUserBean>) GsonUtils.GsonToList(list_string, SwitchUserBean.class);
            if (userList.size() > 0) {
                // 只保留类型为1的账户
                for (SwitchUserBean mBean : userList) {
                    // Entries of any other type are dropped, so they are never shown and cannot be
                    // switched to.
                    if (mBean.getType() == 1)
                        list.add(mBean);
                }
            }
        }
        mModelAdapter = new ModelAdapter(context, list, nowUser);
        mListView.setAdapter(mModelAdapter);
        // Fixed width of 120 dp, converted to pixels for the device density.
        this.setWidth(DensityUtil.dip2px(context, 120));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is focusable, so it takes key events. With the background set below, an
        // outside tap closes it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        this.setBackgroundDrawable(dw);

    }

    private ListView generageListView(Activity context) {
        ListView mListView = new ListView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        mListView.setDividerHeight(1);
        mListView.setLayoutParams(params);
        return mListView;
    }

    class ModelAdapter extends BaseAdapter {
        /**
         * 集合
         */
        private List<SwitchUserBean> objects;
        private Context context;
        /**
         * Account name of the signed-in user. Each row's user is compared with it to choose the
         * highlight, so it must not be null.
         */
        private String nowUser;

        class ViewHolder {
            TextView NameText;
            View mLineView;
        }

        public ModelAdapter(Context context, List<SwitchUserBean> objects, String nowUser) {
            super();
            this.context = context;
            this.objects = objects;
            this.nowUser = nowUser;
        }

        @Override
        public int getCount() {
            if (objects == null) {
                return 0;
            }
            return objects.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHodler;
            if (convertView == null) {

                mViewHodler = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_switch_user_list, null);
                mViewHodler.NameText = (TextView) convertView.findViewById(R.id.NameText);
                mViewHodler.mLineView = convertView.findViewById(R.id.mLineView);
                convertView.setTag(mViewHodler);

            } else {
                mViewHodler = (ViewHolder) convertView.getTag();
            }
            // Hides the separator under the last row only: with three rows, position 2 gives 2 + 1
            // == 3, so its line is hidden. Visibility is set in both branches because rows are
            // recycled.
            if (position + 1 == objects.size()) {
                mViewHodler.mLineView.setVisibility(View.GONE);
            } else {
                mViewHodler.mLineView.setVisibility(View.VISIBLE);
            }
            // 高亮当前用户
            if (nowUser.equals(objects.get(position).getUser())) {
                // Both branches set a color, because a recycled row may still be orange from an
                // earlier position.
                mViewHodler.NameText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
            } else {
                mViewHodler.NameText.setTextColor(context.getResources().getColor(R.color.white));
            }

            mViewHodler.NameText.setTextSize(13);
            mViewHodler.NameText.setText(objects.get(position).getMark());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //c uri  删除账套信息
                    RCApplication.setUserData("c", "");
                    // These session keys are blanked before the broadcast is sent and before the
                    // new login details are written.
                    RCApplication.setUserData("uri", "");
                    RCApplication.setUserData("Authorization", "");
                    RCApplication.setUserData("token", "");
                    // 通知其他页面关闭
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("activity_finish2"));
                    //保存暂存信息
                    RCApplication.setUserData("isCanAutoLogin", "true");
                    // Login details come from the tapped row's bean, using the position captured
                    // when the row was bound.
                    RCApplication.setUserData("Enterprise", objects.get(position).getEnterprise());
                    RCApplication.setUserData("User", objects.get(position).getUser());
                    RCApplication.setUserData("Password", objects.get(position).getPassword());
                    RCApplication.setUserData("UserOnlyTip", objects.get(position).getMark());
                    // Starts only after all values are written, so every stored value is in place
                    // when the new activity starts.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    // Closed last, after the new activity has been launched.
                    SwitchUserPopupWindow.this.dismiss();
                }
            });
            return convertView;
        }
    }

}
