/*
 * Lets the user write or edit a share made of text, an optional link and a three-column grid of up
 * to nine images. A trailing bean with no URL serves as the "add" slot. The grid is prefilled from
 * intent extras and grows through the picker result in onActivityResult or shrinks through the
 * long-press delete dialog. On submit, local image paths are uploaded on worker threads, while
 * remote URLs are reduced to relative paths. Every result goes into imgJSONArray under a lock on
 * the activity, and the last one sends a handler message. That message runs onGetData on the main
 * thread, which posts through the presenter, and setData then shows the reply and closes the
 * screen.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.AddImageViewAdapter;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.LoadingProgressDialog;
import com.valvolia.rc.mineView.LongClickListenerDeleteImgDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ModifySharePresenter;
import com.valvolia.rc.presenter.ModifySharePresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NewShareView;
import com.yuyh.library.imgsel.common.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 分享/修改分享
 */
public class ModifyShareActivity extends BaseActivity implements NewShareView {

    private MineTitleRightHaveImgView mTitleView;
    private EditText mContentEdit;
    private RecyclerView mRecyclerView;
    private GridLayoutManager gridLayoutManager;
    private AddImageViewAdapter adapter;
    private ArrayList<AddImageViewBean> list;
    private EditText mCompanyUrlEdit;
    private ModifySharePresenter presenter;
    private LoadingProgressDialog loadingProgressDialog;
    /**
     * Stays null when the share is sent without images; onGetData then sends an empty string
     * instead of the array's JSON text.
     */
    private JSONArray imgJSONArray = null;
    /** How many images have their path in imgJSONArray; the share is sent once all have. */
    private int filled;
    private LongClickListenerDeleteImgDialogFragment filtrateDialogFragment;
    private LinearLayout mBottomLL;
    private TextView mNoteText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_collocation_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mBottomLL = findViewById(R.id.mBottomLL);
        mNoteText = findViewById(R.id.mNoteText);
        mTitleView.setTitleString(getString(R.string.share));
        mContentEdit = findViewById(R.id.mContentEdit);
        mCompanyUrlEdit = findViewById(R.id.mCompanyUrlEdit);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        adapter = new AddImageViewAdapter(this);
        list = new ArrayList<>();

        // The presence of wp_id alone decides the title, which overrides the one set just above;
        // its value is only read later, in onGetData.
        if (getIntent().hasExtra("wp_id")) {
            mTitleView.setTitleString("编辑");
        } else {
            mTitleView.setTitleString(getString(R.string.share));
        }

        // Expected to be a JSON array of strings. Entries containing "http" are kept as they are,
        // other entries get Common.Img_path prepended, and empty entries become beans with no URL.
        String remark_pic = getIntent().getStringExtra("remark_pic");

        mNoteText.setText(Utils.isNull(RCApplication.getUserData("share_example")) ? "" : RCApplication.getUserData("share_example"));

        if (!Utils.isNullArray(remark_pic)) {
            try {
                JSONArray array = new JSONArray(remark_pic);
                for (int i = 0; i < array.length(); i++) {
                    AddImageViewBean bean = new AddImageViewBean();
                    if (!Utils.isNull(array.getString(i))) {
                        bean.setUrl(array.getString(i).contains("http") ? array.getString(i) : Common.Img_path + array.getString(i));
                    }
                    list.add(bean);
                }
            } catch (JSONException e) {
                // If parsing fails partway, the beans added so far stay in the grid.
                e.printStackTrace();
            }
        }

        // The add slot is appended only below nine entries. Four prefilled images give five
        // entries; nine give nine and no slot.
        if (list.size() < 9) {
            list.add(new AddImageViewBean());
        }
        adapter.fillList(list);
        mRecyclerView.setAdapter(adapter);
        mContentEdit.setText(getIntent().getStringExtra("content"));
        if (!Utils.isNull(getIntent().getStringExtra("share_url"))) {
            mCompanyUrlEdit.setText(getIntent().getStringExtra("share_url"));
        }
        adapter.setmOnItemClickListener((context, position, bean) -> {
            // A bean without a URL is the add slot. The picker is asked for 10 - list.size()
            // images: three images plus the slot make size 4, so up to 6 more, for a total of 9.
            if (Utils.isNull(bean.getUrl()) && position < 9) {
                AndPermissionUtils.setAndPermissionPhoto(ModifyShareActivity.this, 10 - list.size(), 1001);
            } else {
                ArrayList<String> list1 = new ArrayList<>();
                // The last entry is left out of the viewer when it is the empty add slot.
                for (int i = 0; i < (Utils.isNull(list.get(list.size() - 1).getUrl()) ? list.size() - 1 : list.size()); i++) {
                    list1.add(list.get(i).getUrl());
                }
                // The viewer gets only the image URLs and opens at the tapped position.
                ImagePagerActivity.startImagePagerActivity(context, list1, position);
            }
        });

        adapter.setmOnLongClickListener(new AddImageViewAdapter.onLongClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, AddImageViewBean bean) {
                // 删除
                if (filtrateDialogFragment == null) {
                    // One dialog instance is reused across long-presses, and its callback is
                    // replaced each time so it carries the current position.
                    filtrateDialogFragment = new LongClickListenerDeleteImgDialogFragment();
                }
                filtrateDialogFragment.setmOnDialogListenerCallback(new LongClickListenerDeleteImgDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(int clickPosition) {
                        // The index is checked before removal so a position beyond the current
                        // list does not throw.
                        if (list.size() > clickPosition) {
                            list.remove(clickPosition);
                        }
                        // If the list was full it had no add slot, and if the add slot alone was
                        // removed the list is empty, so one is restored after the removal.
                        if (list.isEmpty() || !Utils.isNull(list.get(list.size() - 1).getUrl())) {
                            list.add(new AddImageViewBean());
                        }
                        adapter.fillList(list);
                        adapter.notifyDataSetChanged();
                    }
                }, position);
                filtrateDialogFragment.show(getSupportFragmentManager(), "ModifyShareActivity");
                // Running the pending transaction makes the dialog exist now, so getDialog()
                // returns it for the next call.
                getSupportFragmentManager().executePendingTransactions();
                filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(false);
            }
        });

        mBottomLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A list of size one is taken to be the add slot alone; a larger list is treated
                // as holding at least one image.
                if (list.size() > 1) {
                    // Both the array and the counter are reset on each tap, so a second submit
                    // starts its count from zero.
                    imgJSONArray = new JSONArray();
                    filled = 0;
                    // An empty trailing add slot is excluded. For example, 3 images plus the slot
                    // gives size 4, so the loop runs 3 times.
                    final int count = Utils.isNull(list.get(list.size() - 1).getUrl()) ? list.size() - 1 : list.size();
                    for (int i = 0; i < count; i++) {
                        if (!Utils.isNull(list.get(i).getUrl())) {
                            // A URL with no "http" is treated as a local file and uploaded;
                            // anything else is treated as already on the server.
                            if (!list.get(i).getUrl().contains("http") && !list.get(i).getUrl().contains("https")) {
                                final int finalI = i;
                                if (loadingProgressDialog == null) {
                                    // The progress dialog is created once and shown again for each
                                    // upload started.
                                    loadingProgressDialog = LoadingProgressDialog.createDialog(ModifyShareActivity.this);
                                }
                                loadingProgressDialog.show();
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Network I/O runs on a new thread, one per local
                                            // image, with the intent's type extra passed along.
                                            String response = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, list.get(finalI).getUrl(), getIntent().getStringExtra("type"), "");
                                            String[] split = response.split("#");
                                            // Only a reply that splits into at least two parts on
                                            // "#" is recorded, and its first part is stored as the
                                            // image path; any other reply records nothing for that
                                            // image.
                                            if (split != null && split.length > 1) {
                                                // This locks the same object as the remote-URL
                                                // branch below, so filled and imgJSONArray are not
                                                // updated by two threads at once.
                                                synchronized (ModifyShareActivity.this) {
                                                    imgJSONArray.put(finalI, split[0]);
                                                    // Submission starts once every image has filled its
                                                    // entry; the indexed put pads the gaps before it
                                                    // with nulls, so the length alone does not tell.
                                                    if (++filled == count) {
                                                        if (loadingProgressDialog != null) {
                                                            if (loadingProgressDialog.isShowing()) {
                                                                loadingProgressDialog.dismiss();
                                                            }
                                                        }
                                                        // onGetData reads the EditTexts, so it is reached
                                                        // through the handler on the main thread rather than
                                                        // called from this worker.
                                                        Message msg = new Message();
                                                        msg.what = 1;
                                                        handler.sendMessage(msg);
                                                    }
                                                }
                                            }
                                        } catch (IOException | JSONException e) {
                                            e.printStackTrace();
                                            // On a failed upload the dialog is closed and a toast
                                            // is shown on the UI thread; filled never reaches
                                            // count, so nothing is submitted.
                                            runOnUiThread(() -> {
                                                loadingProgressDialog.dismiss();
                                                ToastUtils.showTextToast(ModifyShareActivity.this, "图片上传失败");
                                            });
                                        }
                                    }
                                }).start();
                            } else {
                                synchronized (ModifyShareActivity.this) {
                                    // Stripping the Common.Img_path prefix sends the server the
                                    // relative path. Unlike uploads, this entry is appended rather
                                    // than placed at index i.
                                    imgJSONArray.put(list.get(i).getUrl().replace(Common.Img_path, ""));
                                    if (++filled == count) {
                                        Message msg = new Message();
                                        msg.what = 1;
                                        handler.sendMessage(msg);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With no images, the text must not be blank; otherwise only the text and link
                    // are sent, with imgJSONArray set to null.
                    if (Utils.isNull(mContentEdit.getText().toString().trim())) {
                        ToastUtils.showTextToast(ModifyShareActivity.this, "分享内容和图片不能同时为空");
                    } else {
                        imgJSONArray = null;
                        onGetData();
                    }
                }
            }
        });
        // The presenter is built at the end of onCreate, before any click can reach onGetData.
        presenter = new ModifySharePresenterImpl(this);
    }

    /**
     * The handler is created with the activity on the main thread, so its messages run there; each
     * message, whatever its code, triggers onGetData.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onGetData();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only an OK result for request 1001, the code passed when the add slot is tapped,
            // changes the grid.
            if (requestCode == 1001) {
                ArrayList<String> images = data.getStringArrayListExtra("result");
                Constant.imageList.clear();
                if (images != null && images.size() > 0) {
                    // The trailing add slot is removed before the picked images are appended and
                    // is added back below nine. For example, three images plus the slot with two
                    // picked becomes 3, then 5, then 6 with the new slot.
                    list.remove(list.size() - 1);
                    for (int i = 0; i < images.size(); i++) {
                        AddImageViewBean bean = new AddImageViewBean();
                        bean.setUrl(images.get(i));
                        list.add(bean);
                    }
                    if (list.size() < 9) {
                        list.add(new AddImageViewBean());
                    }
                    adapter.fillList(list);
                }
            }
        }
    }

    @Override
    public void setData(String data) {
        ToastUtils.showTextToast(this, data);
        finish();
    }

    public void onGetData() {
        HashMap<String, String> map = new HashMap<>();
        // The type extra picks the endpoint and field names: "21" sends wpg_id to the guide
        // update, "22" sends wpc_id to the case update, and any other type sends share_id,
        // share_url, mix_text and pic to the first-edit endpoint.
        switch (getIntent().getStringExtra("type")) {
            case "21":
                // 导购编辑
                map.put("wp_id", Utils.isNull(getIntent().getStringExtra("wp_id")) ? "" : getIntent().getStringExtra("wp_id"));
                map.put("url", Utils.isNull(mCompanyUrlEdit.getText().toString().trim()) ? "" : mCompanyUrlEdit.getText().toString().trim());
                map.put("memo", mContentEdit.getText().toString().trim());
                // pics carries the array's JSON text, or an empty string when no images were sent.
                map.put("pics", imgJSONArray != null ? "" + imgJSONArray : "");
                map.put("wpg_id", getIntent().getStringExtra("share_id"));
                presenter.loadData(ModifyShareActivity.this, map, Common.HTTP_LSLAWEEKPLAN_GUIDEUPDATE);
                break;
            case "22":
                // 案例编辑
                map.put("wp_id", Utils.isNull(getIntent().getStringExtra("wp_id")) ? "" : getIntent().getStringExtra("wp_id"));
                map.put("url", Utils.isNull(mCompanyUrlEdit.getText().toString().trim()) ? "" : mCompanyUrlEdit.getText().toString().trim());
                map.put("memo", mContentEdit.getText().toString().trim());
                map.put("pics", imgJSONArray != null ? "" + imgJSONArray : "");
                map.put("wpc_id", getIntent().getStringExtra("share_id"));
                presenter.loadData(ModifyShareActivity.this, map, Common.HTTP_LSLAWEEKPLAN_CASEUPDATE);
                break;
            default:
                map.put("share_url", Utils.isNull(mCompanyUrlEdit.getText().toString().trim()) ? "" : mCompanyUrlEdit.getText().toString().trim());
                map.put("mix_text", mContentEdit.getText().toString().trim());
                map.put("pic", imgJSONArray != null ? "" + imgJSONArray : "");
                map.put("share_id", getIntent().getStringExtra("share_id"));
                presenter.loadData(ModifyShareActivity.this, map, Common.HTTP_LSLASHOPPINGGUIDE_FIRSTEDIT);
                break;
        }

    }
}
