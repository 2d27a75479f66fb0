/*
 * Shows one company notice, chosen by the "memo_id" intent extra: its title, publisher and
 * department, date, text, images, attached files, read and unread counts, and an optional link.
 * onCreate wires the views and listeners, then asks the presenter for the details; results arrive
 * through the view callbacks at the bottom. The favourite state is kept in is_favorite: it is set
 * from the loaded bean and flipped by setLoveData and setCancelData, so onLove picks either the
 * cancel request or the add request. The title's right button sends a memo_id request, and its
 * reply closes the screen through setBackToTheSideData.
 */
package com.valvolia.rc.activity.find;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.CompanyNoticeDetailsFileAdapter;
import com.valvolia.rc.bean.CompanyNoticeDetailsBean;
import com.valvolia.rc.bean.CompanyNoticeDetailsFileBean;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.MultiImageView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.CompanyNoticeDetailsPresenter;
import com.valvolia.rc.presenter.CompanyNoticeDetailsPresenterImpl;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.CompanyNoticeDetailsView;

import java.util.ArrayList;
import java.util.HashMap;

//公司公告详情
public class CompanyNoticeDetailsActivity extends BaseActivity implements CompanyNoticeDetailsView {

    /**
     * Link of the notice, set by setData only when memo_url is not empty. The link row opens it
     * and a long press on the row copies it; it stays "" otherwise.
     */
    private String URL = "";

    /**
     * "1" means favourited; any other value, including the initial "", makes onLove send an add
     * request.
     */
    private String is_favorite = "";

    private MineTitleRightHaveImgView mTitleView;
    private TextView mNameText;
    private TextView mDepartmentText;
    private TextView mTimeText;
    private TextView mContentText;
    private ImageView mLoveImg;
    private MultiImageView mMultiImageView;

    private LinearLayout mUrlLL;


    private TextView mReadPersonText;
    private TextView mNotReadPersonText;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager manager;
    private CompanyNoticeDetailsFileAdapter adapter;

    private CompanyNoticeDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_notice_details_layout);
        mUrlLL = (LinearLayout) findViewById(R.id.mUrlLL);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mNameText = (TextView) findViewById(R.id.mNameText);
        mDepartmentText = (TextView) findViewById(R.id.mDepartmentText);
        mTimeText = (TextView) findViewById(R.id.mTimeText);
        mContentText = (TextView) findViewById(R.id.mContentText);
        mLoveImg = (ImageView) findViewById(R.id.mLoveImg);
        mMultiImageView = (MultiImageView) findViewById(R.id.mMultiImageView);


        mReadPersonText = (TextView) findViewById(R.id.mReadPersonText);
        mNotReadPersonText = (TextView) findViewById(R.id.mNotReadPersonText);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Nested scrolling is turned off on the file list so scroll gestures are left to its
        // parent. Fixed size tells RecyclerView that adapter changes do not resize the list view
        // itself. Making it non-focusable keeps it from taking focus.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        adapter = new CompanyNoticeDetailsFileAdapter(this);
        mRecyclerView.setAdapter(adapter);


        // The listener is attached for every viewer, but setData gives the button its label only
        // when the viewer published the notice.
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                HashMap<String, String> paramsMap = new HashMap<>();
                paramsMap.put("memo_id", getIntent().getStringExtra("memo_id"));
                presenter.loadBackToTheSideData(CompanyNoticeDetailsActivity.this, paramsMap);
            }
        });

        mUrlLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //公告URL详情
                Intent intent = new Intent(CompanyNoticeDetailsActivity.this, CompanyNoticeUrlDetailsActivity.class);
                // The content and URL are read when the row is clicked, so they reflect what
                // setData last filled in.
                intent.putExtra("title", getString(R.string.company_notice_url_details));
                intent.putExtra("content",mContentText.getText().toString());
                intent.putExtra("url",URL);
                startActivity(intent);
            }
        });

        // Copies the notice link, not the content. Returning true consumes the long press, so the
        // link screen does not also open when the finger lifts.
        mUrlLL.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", URL));
                ToastUtils.showTextToast(CompanyNoticeDetailsActivity.this,"复制链接成功");
                return true;
            }
        });

        mNameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", mNameText.getText().toString().trim()));
                ToastUtils.showTextToast(CompanyNoticeDetailsActivity.this,"复制成功");
                // Unlike the link row, returning false leaves the long press unconsumed, so the
                // view's default long-press handling can still run after the copy.
                return false;
            }
        });

        mContentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", mContentText.getText().toString().trim()));
                ToastUtils.showTextToast(CompanyNoticeDetailsActivity.this,"复制成功");
                return false;
            }
        });

        //请求数据
        presenter = new CompanyNoticeDetailsPresenterImpl(this);
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("memo_id", getIntent().getStringExtra("memo_id"));
        // Results come back through setData and setFileListData below.
        presenter.loadData(this, paramsMap);
    }

    //已读人员列表
    public void onReadPerson(View view) {
        Intent intent = new Intent(this, ReadPersonListActivity.class);
        // Both lists open the same screen; type "1" asks for readers and type "0" for non-readers
        // of this memo_id.
        intent.putExtra("type", "1");
        intent.putExtra("memo_id", getIntent().getStringExtra("memo_id"));
        startActivity(intent);
    }

    //未读人员列表
    public void onNotReadPerson(View view) {
        Intent intent = new Intent(this, ReadPersonListActivity.class);
        intent.putExtra("type", "0");
        intent.putExtra("memo_id", getIntent().getStringExtra("memo_id"));
        startActivity(intent);
    }

    //收藏或取消收藏公告
    public void onLove(View view) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("memo_id", getIntent().getStringExtra("memo_id"));
        // The choice rests on the last known state, so it depends on setData or a previous
        // add/cancel callback having updated is_favorite.
        if ("1".equals(is_favorite)) {
            presenter.loadCancelData(this, paramsMap);
        } else {
            presenter.loadLoveData(this, paramsMap);
        }
    }


    @Override
    public void setData(CompanyNoticeDetailsBean bean) {
        if (bean != null) {
            // The link row is shown only for a non-empty memo_url, and URL is kept for the click
            // and copy handlers.
            if (!Utils.isNull(bean.getMemo_url())) {
                mUrlLL.setVisibility(View.VISIBLE);
                URL = bean.getMemo_url();
            } else {
                mUrlLL.setVisibility(View.GONE);
            }
            // Concatenating with "" turns the value into a string, so a null field shows as the
            // text "null".
            mNameText.setText(""+bean.getMemo_subject());
            mDepartmentText.setText(bean.getUser_name()+"-"+bean.getDep_name());
            mTimeText.setText(""+bean.getMemo_pub_date());
            mContentText.setText(""+bean.getMemo_text());
            mReadPersonText.setText("已读 " + bean.getRead_count_yes());
            mNotReadPersonText.setText("未读 " + bean.getRead_count_no());
            //是自己发布的公告时显示右上角按钮
            if (RCApplication.getUserData("user").equals(bean.getUser_id())) {
                mTitleView.setRightString(getString(R.string.back));
            }
            // The raw flag is stored so that a later onLove picks cancel for "1" and add
            // otherwise.
            is_favorite = bean.getIs_favorite();
            setShowLoveOrCancelImg("1".equals(bean.getIs_favorite()));
            if(bean.getData_img().getData() != null){
                final ArrayList<PhotoInfo> list4 = new ArrayList<>();
                for (int i = 0; i < bean.getData_img().getData().size(); i++) {
                    PhotoInfo info = new PhotoInfo();
                    if(!Utils.isNull(bean.getData_img().getData().get(i))){
                        // Entries containing "http" are used unchanged; any other entry gets
                        // Common.Img_path in front. For example, "a/b.jpg" becomes Common.Img_path
                        // + "a/b.jpg". Empty entries are prefixed too.
                        info.url = bean.getData_img().getData().get(i).contains("http") ?
                                bean.getData_img().getData().get(i) : Common.Img_path + bean.getData_img().getData().get(i);
                    }else{
                        info.url = Common.Img_path +  bean.getData_img().getData().get(i);
                    }
                    list4.add(info);
                }
                mMultiImageView.setList(list4);
                mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The URL list is rebuilt from list4 on each tap and opens the pager at
                        // the tapped index, under the keys "imgurls" and "position".
                        ArrayList<String> imgList = new ArrayList<>();
                        for (int i = 0; i < list4.size(); i++) {
                            imgList.add(list4.get(i).url);
                        }
                        Intent intent = new Intent(getApplicationContext(), ImagePagerActivity.class);
                        intent.putStringArrayListExtra("imgurls", new ArrayList<>(imgList));
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void setBackToTheSideData(String msg) {
        // Shows the returned message and closes the details screen.
        ToastUtils.showTextToast(this,msg);
        finish();
    }

    @Override
    public void setFileListData(ArrayList<CompanyNoticeDetailsFileBean> list) {
        // Replaces the attached-file list with the delivered one.
        adapter.fillList(list);
    }

    @Override
    public void setLoveData(String msg) {
        // The icon, toast and flag change only when this callback runs, so the next onLove sends a
        // cancel request.
        setShowLoveOrCancelImg(true);
        ToastUtils.showTextToast(this, msg);
        is_favorite = "1";
    }

    @Override
    public void setCancelData(String msg) {
        // Resets the flag to "0", so the next onLove sends an add request.
        setShowLoveOrCancelImg(false);
        ToastUtils.showTextToast(this,msg);
        is_favorite = "0";
    }

    public void setShowLoveOrCancelImg(boolean isLove) {
        if (isLove) {
            mLoveImg.setImageResource(R.mipmap.orange_all_store_love);
        } else {
            mLoveImg.setImageResource(R.mipmap.orange_all_store_not_love);
        }
    }
}
