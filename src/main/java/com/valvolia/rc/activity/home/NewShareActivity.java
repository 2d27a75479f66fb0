/*
 * Lets the user write a share made of text, an optional link and up to nine pictures, then sends
 * it through a presenter. The picture grid is backed by list. When fewer than nine pictures are
 * chosen, the last entry has no URL and opens the picker. Picker results come back in
 * onActivityResult, and deleting a picture with a long press brings the placeholder back. Tapping
 * the bottom bar uploads each picture on its own thread and collects the returned paths in
 * imgJSONArray; once all are in, handler moves control back to the main thread. onGetData then
 * builds the request map from the form and the intent extras and picks one of two presenter calls,
 * and the presenter answers through setData.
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
import com.valvolia.rc.mineView.LongClickListenerDeleteImgDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.NewSharePresenter;
import com.valvolia.rc.presenter.NewSharePresenterImpl;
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
 * Serves as the NewShareView the presenter reports to. Upload threads update imgJSONArray and
 * filled while holding the activity's lock; everything else here runs on the main thread.
 */
public class NewShareActivity extends BaseActivity implements NewShareView {

    //recycle
    private RecyclerView mRecyclerView;
    private EditText mCompanyUrlEdit;
    private EditText mContentEdit;
    private MineTitleRightHaveImgView mTitleView;
    private LinearLayout mBottomLL;

    /**
     * Picture entries in grid order. At most one entry lacks a URL, and it always sits last. The
     * adapter is refilled from this same list after each change.
     */
    private ArrayList<AddImageViewBean> list;
    private GridLayoutManager gridLayoutManager;
    private AddImageViewAdapter adapter;
    /**
     * Created on the first long press and reused for later ones.
     */
    private LongClickListenerDeleteImgDialogFragment filtrateDialogFragment;

    private NewSharePresenter presenter;
    private TextView mNoteText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_collocation_layout);

        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mBottomLL = (LinearLayout) findViewById(R.id.mBottomLL);

        mTitleView.setTitleString(getString(R.string.share));

        mNoteText = (TextView) findViewById(R.id.mNoteText);
        mContentEdit = (EditText) findViewById(R.id.mContentEdit);
        mCompanyUrlEdit = (EditText) findViewById(R.id.mCompanyUrlEdit);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        // Three columns, so nine pictures fill three rows.
        gridLayoutManager = new GridLayoutManager(NewShareActivity.this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);

        adapter = new AddImageViewAdapter(NewShareActivity.this);
        list = new ArrayList<>();
        // Starts with only the placeholder, so the grid shows a single add cell.
        list.add(new AddImageViewBean());
        adapter.fillList(list);
        mRecyclerView.setAdapter(adapter);

        mContentEdit.setHint("请输入分享内容...");
        // Shows the stored share_example text, or nothing when that value is absent.
        mNoteText.setText(Utils.isNull(RCApplication.getUserData("share_example")) ? "" : RCApplication.getUserData("share_example"));

        adapter.setmOnItemClickListener(new AddImageViewAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, AddImageViewBean bean) {
                // A tap on the empty cell opens the picker for the free slots. With three pictures
                // plus the placeholder, size is 4, so 10 - 4 = 6 more may be picked, which keeps
                // the total at nine. The result returns to onActivityResult under request code
                // 1001.
                if (Utils.isNull(bean.getUrl()) && position < 9) {
                    AndPermissionUtils.setAndPermissionPhoto(NewShareActivity.this, 10 - list.size(), 1001);
                } else {
                    // Any other tap previews the chosen pictures, opening at the tapped one.
                    ArrayList<String> pathList = new ArrayList<>();
                    // Skips the last entry when it is the empty placeholder.
                    for (int i = 0; i < (Utils.isNull(list.get(list.size() - 1).getUrl()) ? list.size() - 1 : list.size()); i++) {
                        pathList.add(list.get(i).getUrl());
                    }
                    ImagePagerActivity.startImagePagerActivity(context, pathList, position);
                }
            }
        });

        adapter.setmOnLongClickListener(new AddImageViewAdapter.onLongClickListener() {
            @Override
            public void onItemClickListener(final Context context, final int position, AddImageViewBean bean) {
                if (filtrateDialogFragment == null) {
                    filtrateDialogFragment = new LongClickListenerDeleteImgDialogFragment();
                }
                // The callback is replaced on each long press, so it removes the entry that was
                // just pressed.
                filtrateDialogFragment.setmOnDialogListenerCallback(new LongClickListenerDeleteImgDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(int index) {
                        if (list.size() > index) {
                            list.remove(index);
                            // A full list has no placeholder, so after a removal its last entry
                            // still has a URL and a placeholder is appended. For example, nine
                            // pictures become eight pictures plus the add cell.
                            if (list.isEmpty() || !Utils.isNull(list.get(list.size() - 1).getUrl())) {
                                list.add(new AddImageViewBean());
                            }
                            adapter.fillList(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, position);
                // show only queues the fragment transaction. Running the pending transactions
                // right away creates the dialog, so getDialog returns it on the next line.
                filtrateDialogFragment.show(getSupportFragmentManager(), "NewShareActivity");
                //立即刷新
                getSupportFragmentManager().executePendingTransactions();
                filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(false);
            }
        });

        mBottomLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // More than one entry means at least one real picture, because the only entry
                // without a URL is a single trailing placeholder.
                if (list.size() > 1) {
                    imgJSONArray = new JSONArray();
                    filled = 0;
                    // An empty last entry is the add placeholder and is skipped. Every other entry
                    // is uploaded.
                    final int count = Utils.isNull(list.get(list.size() - 1).getUrl()) ? list.size() - 1 : list.size();
                    for (int i = 0; i < count; i++) {
                        final int finalI = i;
                        // One upload thread per image. Each stores its result at its image's own
                        // index in imgJSONArray, so the URL order follows the list order.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Runs on the worker thread. Only the part of the result
                                    // before the first '#' is kept as the picture's address, and
                                    // only when a '#' is present.
                                    String path = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, list.get(finalI).getUrl(), getIntent().getStringExtra("type"), "");
                                    String[] mPhotoPath = path.split("#");
                                    // Locking on the activity keeps each thread's put, increment
                                    // and completion check from interleaving with another
                                    // thread's.
                                    synchronized (NewShareActivity.this) {
                                        if (mPhotoPath != null && mPhotoPath.length > 1) {
                                            imgJSONArray.put(finalI, mPhotoPath[0]);
                                            filled++;
                                        }
                                        // The indexed put pads the gaps before it with nulls, so
                                        // only the thread that fills the last entry posts to the
                                        // handler. If an upload yields no '#' or throws, the
                                        // count is never reached and nothing is submitted; a throw
                                        // tells the user.
                                        if (filled == count) {
                                            Message message = new Message();
                                            message.what = 1;
                                            // Sending through handler runs onGetData on the main
                                            // thread, where the form fields are read and the
                                            // presenter is called.
                                            handler.sendMessage(message);
                                        }
                                    }
                                } catch (IOException | JSONException e) {
                                    e.printStackTrace();
                                    // The toast has to be shown from the UI thread, not from the
                                    // upload thread.
                                    runOnUiThread(() -> ToastUtils.showTextToast(NewShareActivity.this, "图片上传失败"));
                                }

                            }
                        });
                        thread.start();
                    }
                } else {
                    // Without pictures, the trimmed text alone must be non-empty.
                    if (Utils.isNull(mContentEdit.getText().toString().trim())) {
                        ToastUtils.showTextToast(NewShareActivity.this, "分享内容和图片不能同时为空");
                        return;
                    }
                    // Drops any array left by an earlier submission that had pictures.
                    imgJSONArray = null;
                    onGetData();
                }
            }
        });

        // 获取presenter对象
        presenter = new NewSharePresenterImpl(NewShareActivity.this);
    }

    /**
     * Built during construction on the main thread, so its messages are handled there. Any message
     * triggers onGetData, whatever its what value.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onGetData();
        }
    };

    /**
     * Null until a submission with images starts, and again for a text-only one. onGetData then
     * sends an empty pic/url.
     */
    private JSONArray imgJSONArray = null;

    /**
     * How many images have their path in imgJSONArray; the share is sent once all have.
     */
    private int filled;

    /**
     * 解析ActivityForResult返回结果
     *
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // Picked file paths, in the order the picker returns them.
                    ArrayList<String> list1 = data.getStringArrayListExtra("result");
                    // Empties the selector library's static imageList once its result has been
                    // read.
                    Constant.imageList.clear();
                    if (list1 != null && list1.size() > 0) {
                        for (int i = 0; i < list1.size(); i++) {
                            AddImageViewBean bean = new AddImageViewBean();
                            bean.setUrl(list1.get(i));
                            if (list != null && list.size() > 0) {
                                // Each path goes in just before the last entry, the placeholder,
                                // so the pictures keep their picked order and the add cell stays
                                // at the end.
                                list.add(list.size() - 1, bean);
                            }
                        }
                        // Reaching ten entries means nine pictures plus the placeholder, so the
                        // placeholder is dropped. For example, five pictures and the placeholder
                        // (6) plus four picks gives 10, which leaves nine pictures and no add
                        // cell.
                        if (list.size() > 9) {
                            list.remove(list.size() - 1);
                        }
                        adapter.fillList(list);
                    }
                    break;
            }
        }
    }

    /**
     * 提示结果并关闭页面
     *
     * @param info
     */
    @Override
    public void setData(String info) {
        // Called by the presenter with its result message; the page closes whatever the message
        // says.
        ToastUtils.showTextToast(this, info);
        finish();
    }

    /**
     * Builds the request from the form and the intent extras. An inv_no extra selects the receipt
     * call; otherwise the general share call is used. Both read imgJSONArray as it stands when
     * this runs.
     */
    public void onGetData() {
        HashMap map = new HashMap<>();
        // Sends the trimmed link, or an empty string when the field is blank.
        map.put("share_url", Utils.isNull(mCompanyUrlEdit.getText().toString().trim()) ? "" : mCompanyUrlEdit.getText().toString().trim());
        map.put("type", getIntent().getStringExtra("type"));
        // Type "3" sends no shop_code. Other types send the extra, or an empty string when it is
        // missing.
        if (!getIntent().getStringExtra("type").equals("3")) {
            map.put("shop_code", getIntent().hasExtra("shop_code") ? getIntent().getStringExtra("shop_code") : "");
        }
        if (getIntent().hasExtra("inv_no")) {
            map.put("inv_no", getIntent().getStringExtra("inv_no"));
            map.put("sale_date", getIntent().getStringExtra("sale_date"));
            map.put("mix_text", mContentEdit.getText().toString().trim());
            map.put("items", getIntent().getStringExtra("items"));
            if (imgJSONArray != null) {
                // Concatenation with a string gives the array's JSON text, one element per picture
                // in grid order.
                map.put("pic", imgJSONArray + "");
            } else {
                map.put("pic", "");
            }
            presenter.loadReceiptsToShareData(this, map);
        } else {
            // Non-receipt shares send type_value instead, put the pictures under url and the text
            // under content.
            map.put("type_value", getIntent().getStringExtra("type_value"));
            if (imgJSONArray != null) {
                map.put("url", imgJSONArray + "");
            } else {
                map.put("url", "");
            }
            map.put("content", mContentEdit.getText().toString().trim());
            presenter.loadData(this, map);
        }
    }

}
