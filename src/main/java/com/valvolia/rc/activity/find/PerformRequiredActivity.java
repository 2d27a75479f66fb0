/*
 * Shows and edits the result recorded for a task: a text note, a grid of up to 9 images (15 for
 * type "14") and a link, all seeded from Intent extras. The "isCanEdit" extra decides whether the
 * screen is editable. The "type" extra chooses the hints, the image limit, which link row appears
 * and what the title's right button sends. Picked images come back through onActivityResult and
 * are uploaded through the presenter on a background thread, and onUploadSuccess redraws the grid.
 * Submitting either builds a parameter map for the presenter or, for type "13", returns the values
 * to the caller; setData shows a message and closes the screen.
 */
package com.valvolia.rc.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.AddImageViewAdapter;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.LoadingProgressDialog;
import com.valvolia.rc.mineView.LongClickListenerDeleteImgDialogFragment;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.PerformRequiredPresenter;
import com.valvolia.rc.presenter.PerformRequiredPresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.PerformRequiredView;
import com.yuyh.library.imgsel.common.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the view for PerformRequiredPresenter and as the click listener for the three link rows.
 */
public class PerformRequiredActivity extends BaseActivity implements PerformRequiredView, View.OnClickListener {

    private MineTitleRightHaveImgView mTitleView;
    private EditText mContentEdit, mCompanyUrlEdit;
    private TextView mCanUpImgNumberTipText, mContentEditText, mNoteText;
    private RecyclerView mRecyclerView;
    private GridLayoutManager gridLayoutManager;
    private AddImageViewAdapter adapter;
    /**
     * Initial grid items built in onCreate: images parsed from "remark_pic", plus one empty item
     * as the add slot in edit mode while under the limit.
     */
    private ArrayList<AddImageViewBean> list;
    private LinearLayout mUrlLL, mRightLL, mShareUrlLL;
    private RelativeLayout mCompanyUrlRL;

    private PerformRequiredPresenter presenter;
    private LoadingProgressDialog loadingProgressDialog;
    /**
     * Created on the first long press in edit mode and reused after that, with its callback
     * replaced on each press.
     */
    private LongClickListenerDeleteImgDialogFragment filtrateDialogFragment;

    private UploadImgThread thread;
    /**
     * Images returned by the picker; set in onActivityResult and read by UploadImgThread when it
     * runs.
     */
    private ArrayList<String> backPics;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perform_required_layout);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mContentEdit = (EditText) findViewById(R.id.mContentEdit);
        mNoteText = (TextView) findViewById(R.id.mNoteText);
        mContentEditText = (TextView) findViewById(R.id.mContentEditText);
        mCanUpImgNumberTipText = (TextView) findViewById(R.id.mCanUpImgNumberTipText);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mCompanyUrlEdit = (EditText) findViewById(R.id.mCompanyUrlEdit);
        mCompanyUrlRL = (RelativeLayout) findViewById(R.id.mCompanyUrlRL);
        mUrlLL = (LinearLayout) findViewById(R.id.mUrlLL);
        mShareUrlLL = (LinearLayout) findViewById(R.id.mShareUrlLL);
        mRightLL = (LinearLayout) findViewById(R.id.mRightLL);

        // Three-column grid; nested scrolling is turned off so the grid moves with its scrolling
        // parent instead of scrolling by itself.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        adapter = new AddImageViewAdapter(this);
        list = new ArrayList<>();
        mRecyclerView.setAdapter(adapter);

        mTitleView.setTitleString(getIntent().getStringExtra("title"));
        String remark_pic = getIntent().getStringExtra("remark_pic");
        // The note falls back to an empty string when no "share_example" user data is stored.
        mNoteText.setText(Utils.isNull(RCApplication.getUserData("share_example")) ? "" : RCApplication.getUserData("share_example"));
        // remark_pic is a JSON array of image paths. Entries containing "http" are kept as they
        // are; others are prefixed with Common.Img_path, so "a.jpg" becomes Common.Img_path +
        // "a.jpg". getImgJSONArray strips that prefix again on submit.
        if (!Utils.isNullArray(remark_pic)) {
            try {
                JSONArray jsonArray = new JSONArray(remark_pic);
                for (int i = 0; i < jsonArray.length(); i++) {
                    AddImageViewBean addImageViewBean = new AddImageViewBean();
                    if (!Utils.isNull(jsonArray.getString(i))) {
                        addImageViewBean.setUrl(jsonArray.getString(i).contains("http") ?
                                jsonArray.getString(i) : Common.Img_path + jsonArray.getString(i));
                    }
                    // A bean is added even for an empty entry, so it has no URL and acts like an
                    // add slot when tapped.
                    list.add(addImageViewBean);
                }
            } catch (JSONException e) {
                // On a parse error, the items read so far stay in the list.
                e.printStackTrace();
            }
        }

        // Filled in both modes. In read-only mode the field is hidden, but its text still decides
        // whether a link row shows and is the URL that onClick opens.
        mCompanyUrlEdit.setText(getIntent().getStringExtra("task_attachment"));
        // Read-only mode clears the right title text, which also turns off submitting because the
        // right click handler acts only on non-empty text; the note is shown as plain text.
        if(!getIntent().getBooleanExtra("isCanEdit", false)){
            mTitleView.setRightString("");
            mContentEditText.setVisibility(View.VISIBLE);
            mContentEditText.setText(getIntent().getStringExtra("task_remark"));
            mContentEdit.setVisibility(View.GONE);
            mCompanyUrlRL.setVisibility(View.GONE);

            // Each branch calls equals on the "type" extra, so that extra must be present or a
            // NullPointerException is thrown. Types 13, 14, 21 and 22 show the link in mUrlLL and
            // type 7 in mShareUrlLL, and each row appears only when a link exists.
            if (getIntent().getStringExtra("type").equals("13")
                    || getIntent().getStringExtra("type").equals("14")
                    || getIntent().getStringExtra("type").equals("21")
                    || getIntent().getStringExtra("type").equals("22")) {
                if (!Utils.isNull(mCompanyUrlEdit.getText().toString().trim())) {
                    mUrlLL.setVisibility(View.VISIBLE);
                }
            } else if(getIntent().getStringExtra("type").equals("7")) {
                if (!Utils.isNull(mCompanyUrlEdit.getText().toString().trim())) {
                    mShareUrlLL.setVisibility(View.VISIBLE);
                }
            }
        }else{
            mCompanyUrlRL.setVisibility(View.VISIBLE);
            mUrlLL.setVisibility(View.GONE);
            mShareUrlLL.setVisibility(View.GONE);
            // An existing remark is kept for editing. Otherwise the hint depends on the type, and
            // types without a branch keep whatever hint was set before.
            if (!Utils.isNull(getIntent().getStringExtra("task_remark"))) {
                mContentEdit.setText(getIntent().getStringExtra("task_remark"));
            } else {
                if (getIntent().getStringExtra("type").equals("14")) {
                    mContentEdit.setHint("请输入你的执行结果");
                } else if(getIntent().getStringExtra("type").equals("7")){
                    mContentEdit.setHint("请发表意见...");
                } else if (getIntent().getStringExtra("type").equals("21")) {
                    mContentEdit.setHint("请填写指引");
                } else  if (getIntent().getStringExtra("type").equals("22") || getIntent().getStringExtra("type").equals("9")) {
                    mContentEdit.setHint("请填写内容");
                }else if(getIntent().getStringExtra("type").equals("8")){
                    mContentEdit.setHint("请填写陈列说明");
                }
            }
            // Edit mode appends one empty item as the add slot only while under the limit: 15 for
            // type 14, 9 otherwise. For example, 15 existing images on type 14 leave no add slot.
            if (getIntent().getStringExtra("type").equals("14")) {
                if (list.size() < 15) {
                    list.add(new AddImageViewBean());
                }
                // Only type 14 sets the right text here; for the other types it is left as it was.
                mTitleView.setRightString(getString(R.string.submit));
            } else {
                if (list.size() < 9) {
                    list.add(new AddImageViewBean());
                }
            }
        }
        if (getIntent().getStringExtra("type").equals("14")) {
            mCanUpImgNumberTipText.setText("最多只能上传15张");
        }
        mContentEdit.setEnabled(getIntent().getBooleanExtra("isCanEdit", false));
        // The adapter gets the list after the add slot is decided, so it starts with its final
        // items.
        adapter.fillList(list);

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The image list is turned into JSON once here and used by every branch.
                if (!Utils.isNull(mTitleView.getRightString())) {
                    HashMap<String, String> map = new HashMap<>();
                    String array = "" + getImgJSONArray();
                    // A type without a case below does nothing.
                    switch (getIntent().getStringExtra("type")) {
                        case "7"://发表意见
                            map.put("shop_code", getIntent().getStringExtra("shop_code"));
                            map.put("day", getIntent().getStringExtra("day"));
                            map.put("content", mContentEdit.getText().toString().trim());
                            map.put("pic", array);
                            map.put("share_url", Utils.isNull(mCompanyUrlEdit.getText().toString().trim()) ? "" : mCompanyUrlEdit.getText().toString().trim());
                            // Type 7 rejects empty text with no images. The length check that
                            // follows then rejects any text under 10 characters, whether or not
                            // images are attached.
                            if (Utils.isNull(mContentEdit.getText().toString().trim()) && Utils.isNull(array)) {
                                ToastUtils.showTextToast(PerformRequiredActivity.this, "意见和图片不能同时为空");
                            } else {
                                if(mContentEdit.getText().toString().trim().length() < 10){
                                    ToastUtils.showTextToast(PerformRequiredActivity.this, "内容过短无法提交");
                                }else{
                                    presenter.loadRightData(PerformRequiredActivity.this, map);
                                }
                            }
                            break;
                        case "8"://陈列
                        case "9":
                            // Types 8 and 9 need at least 10 characters; "day" is sent only when
                            // the caller passed "choose_date".
                            if (!Utils.isNull(mContentEdit.getText().toString().trim()) && mContentEdit.getText().toString().trim().length() >= 10) {
                                map.put("content", mContentEdit.getText().toString().trim());
                                map.put("pic", array);
                                map.put("share_url", !Utils.isNull(mCompanyUrlEdit.getText().toString().trim()) ? mCompanyUrlEdit.getText().toString().trim() : "");
                                if(getIntent().hasExtra("choose_date")){
                                    map.put("day", getIntent().getStringExtra("choose_date"));
                                }
                                presenter.loadRightData(PerformRequiredActivity.this, map);
                            } else {
                                ToastUtils.showTextToast(PerformRequiredActivity.this, "内容不得小于10个字");
                            }
                            break;
                        case "13":
                            // Type 13 sends nothing itself. It hands the values back under the
                            // same keys this screen reads in onCreate, so reopening with them
                            // restores the state.
                            Intent intent = new Intent();
                            intent.putExtra("task_remark", mContentEdit.getText().toString().trim());
                            intent.putExtra("remark_pic", "" + array);
                            intent.putExtra("task_attachment", mCompanyUrlEdit.getText().toString().trim());
                            setResult(RESULT_OK, intent);
                            finish();
                            break;
                        case "14"://执行结果
                            map.put("id", getIntent().getStringExtra("id"));
                            map.put("shop_code", getIntent().getStringExtra("shop_code"));
                            map.put("pic", array);
                            map.put("task_result1", mContentEdit.getText().toString().trim());
                            // Submitting sends detail_state "2"; the save offered on back in
                            // onUpData sends "1" with the same other fields.
                            map.put("detail_state", "2");
                            map.put("url", !Utils.isNull(mCompanyUrlEdit.getText().toString().trim()) ? mCompanyUrlEdit.getText().toString().trim() : "");
                            presenter.loadRightData(PerformRequiredActivity.this, map);
                            break;
                        case "21":
                        case "22":
                            // Types 21 and 22 use their own keys ("memo", "pics") and send empty
                            // strings in place of missing values.
                            map.put("wp_id", Utils.isNull(getIntent().getStringExtra("wp_id")) ? "" : getIntent().getStringExtra("wp_id"));
                            map.put("memo", Utils.isNull(mContentEdit.getText().toString().trim()) ? "" : mContentEdit.getText().toString().trim());
                            map.put("url", Utils.isNull(mCompanyUrlEdit.getText().toString().trim()) ? "" : mCompanyUrlEdit.getText().toString().trim());
                            map.put("pics", array);
                            presenter.loadRightData(PerformRequiredActivity.this, map);
                            break;

                    }
                }
            }
        });

        adapter.setmOnItemClickListener(new AddImageViewAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, AddImageViewBean addImageViewBean) {
                // An item without a URL at a position under the limit opens the picker. The number
                // allowed is the limit minus all items but the last: for type 7, 4 images plus the
                // add slot give 9 - (5 - 1) = 5. The result returns to onActivityResult with
                // request code 1001.
                if (Utils.isNull(addImageViewBean.getUrl())
                        && (getIntent().getStringExtra("type").equals("14") ?
                        position < 15 : position < 9)) {
                    AndPermissionUtils.setAndPermissionPhoto(PerformRequiredActivity.this,
                            (getIntent().getStringExtra("type").equals("14") ? 15 : 9) - (adapter.getDataListSize() - 1), 1001);
                    return;
                }
                ArrayList<String> path = new ArrayList<>();
                // In edit mode an empty last item is taken as the add slot and left out of the preview.
                for (int i = 0; i < (
                        getIntent().getBooleanExtra("isCanEdit", false)
                                && Utils.isNull(adapter.getDataList().get(adapter.getDataListSize() - 1).getUrl()) ?
                                adapter.getDataListSize() - 1 : adapter.getDataListSize()); i++) {
                    path.add(adapter.getDataList().get(i).getUrl());
                }
                // The tapped position is the pager's start index; the add slot is last, so the
                // positions of real images line up with path.
                ImagePagerActivity.startImagePagerActivity(context, path, position);
            }
        });

        adapter.setmOnLongClickListener(new AddImageViewAdapter.onLongClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, AddImageViewBean addImageViewBean) {
                if (filtrateDialogFragment == null && getIntent().getBooleanExtra("isCanEdit", false)) {
                    filtrateDialogFragment = new LongClickListenerDeleteImgDialogFragment();
                }
                // Deleting images is only offered in edit mode
                if (filtrateDialogFragment == null) {
                    return;
                }
                filtrateDialogFragment.setmOnDialogListenerCallback(new LongClickListenerDeleteImgDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(int postion) {
                        // The size check skips a position that is no longer in the list.
                        if (adapter.getDataList().size() > postion) {
                            adapter.getDataList().remove(postion);
                            // If the removal leaves exactly one item below the limit and the last
                            // item is a real image, the list was full with no add slot, so one is
                            // appended. For example, type 14 with 15 images drops to 14 and gets
                            // its slot back. In other cases the existing slot stays at the end.
                            if (getIntent().getStringExtra("type").equals("14")) {
                                if (adapter.getDataList().size() == 14 && !Utils.isNull(adapter.getDataList().get(adapter.getDataList().size() - 1).getUrl())) {
                                    adapter.getDataList().add(new AddImageViewBean());
                                }
                            } else {
                                if (adapter.getDataList().size() == 8 && !Utils.isNull(adapter.getDataList().get(adapter.getDataList().size() - 1).getUrl())) {
                                    adapter.getDataList().add(new AddImageViewBean());
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, position);
                filtrateDialogFragment.show(getSupportFragmentManager(), "PerformRequiredActivity");
                // Runs the show transaction now, so getDialog() returns the created dialog instead
                // of null on the next line.
                getSupportFragmentManager().executePendingTransactions();
                filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(false);
            }
        });

        mUrlLL.setOnClickListener(this);
        mShareUrlLL.setOnClickListener(this);
        mRightLL.setOnClickListener(this);
        // The presenter is created last; the listeners above reach it only when the user acts,
        // after onCreate has returned.
        loadingProgressDialog = LoadingProgressDialog.createDialog(this);
        presenter = new PerformRequiredPresenterImpl(this);
    }

    /**
     * Saves the type 14 result from the back prompt with detail_state "1"; its fields match the
     * type 14 submit branch apart from that state.
     */
    private void onUpData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        map.put("shop_code", getIntent().getStringExtra("shop_code"));
        map.put("pic", getImgJSONArray());
        map.put("task_result1", mContentEdit.getText().toString().trim());
        map.put("detail_state", "1");
        map.put("url", Utils.isNull(mCompanyUrlEdit.getText().toString().trim()) ? "" : mCompanyUrlEdit.getText().toString().trim());
        presenter.loadRightData(PerformRequiredActivity.this, map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; 1001 is the request code given to the picker in the item
        // click handler.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    backPics = data.getStringArrayListExtra("result");
                    // The image-selector library's shared Constant.imageList is cleared after each
                    // pick.
                    Constant.imageList.clear();
                    if (backPics != null && backPics.size() > 0) {
                        // The loading dialog is shown before the upload thread starts and is
                        // dismissed in onUploadSuccess; nothing starts when no images came back.
                        loadingProgressDialog.show();
                        thread = new UploadImgThread();
                        thread.start();
                    }
                    break;
            }
        }
    }

    @Override
    public void setData(String msg) {
        // View callback: shows the given message, then closes this screen.
        ToastUtils.showTextToast(PerformRequiredActivity.this, msg);
        finish();
    }

    @Override
    public void onUploadSuccess(List<AddImageViewBean> pic) {
        // Redraws the grid from the adapter's own list and hides the loading dialog shown in
        // onActivityResult.
        adapter.notifyDataSetChanged();
        if (loadingProgressDialog != null && loadingProgressDialog.isShowing()) {
            loadingProgressDialog.dismiss();
        }
    }

    @Override
    public void onBackRequireResult() {
        // For type 14, leaving asks whether to save, and confirming calls onUpData. Other types
        // close the activity returned by Utils.getCurrentActivity() at once.
        if(getIntent().getStringExtra("type").equals("14")){
            WarningDialogFragment fragment = new WarningDialogFragment();
            fragment.setContentText(this, new WarningDialogFragment.onDialogListenerCallback() {
                @Override
                public void onDialogListenerCallback(String string) {
                    onUpData();
                }
            }, "是否保存当前数据？", "提示");
            fragment.show(getSupportFragmentManager(), "PerformRequiredActivity");
            // As with the delete dialog, the transaction runs at once so getDialog() is ready.
            getSupportFragmentManager().executePendingTransactions();
            fragment.getDialog().setCanceledOnTouchOutside(false);
        }else {
            Utils.getCurrentActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mUrlLL:
            case R.id.mRightLL:
            case R.id.mShareUrlLL:
                // All three link rows open the same details screen with the note text and the
                // link, and do nothing when the link field is empty.
                if (!Utils.isNull(mCompanyUrlEdit.getText().toString().trim())) {
                    Intent intent = new Intent(PerformRequiredActivity.this, CompanyNoticeUrlDetailsActivity.class);
                    intent.putExtra("title", getString(R.string.link_for_details));
                    intent.putExtra("content", mContentEdit.getText().toString().trim());
                    intent.putExtra("url", mCompanyUrlEdit.getText().toString().trim());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds the image list sent on submit as JSON text. It holds each item with a URL, with the
     * Common.Img_path prefix removed, so "a.jpg" loaded in onCreate goes back out as "a.jpg";
     * empty add slots are skipped. A list of one item or fewer gives "[]", even when that one item
     * has a URL.
     */
    public String getImgJSONArray() {
        JSONArray jsonArray = new JSONArray();
        if (adapter.getDataList().size() > 1) {
            for (AddImageViewBean addImageViewBean : adapter.getDataList()) {
                if (!Utils.isNull(addImageViewBean.getUrl())) {
                    jsonArray.put(addImageViewBean.getUrl().replace(Common.Img_path, ""));
                }
            }
        }
        return "" + jsonArray;
    }

    /**
     * Runs the upload off the main thread. It reads backPics when it starts and passes the
     * adapter's list along with the "type" extra.
     */
    private class UploadImgThread extends Thread {
        @Override
        public void run() {
            super.run();
            presenter.uploadImg(PerformRequiredActivity.this, backPics, "", getIntent().getStringExtra("type"), adapter.getDataList());
        }
    }
}
