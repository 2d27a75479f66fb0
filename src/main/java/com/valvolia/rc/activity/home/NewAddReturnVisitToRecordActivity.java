/*
 * Screen for adding a customer return-visit record, or for showing and editing one, chosen by the
 * "from" extra. In create mode the customer fields come from intent extras. In detail mode the
 * presenter loads the record by share_id, and setReturnDetailsData fills detailsBean, which then
 * sends every save down the edit path. A save uploads local images on worker threads and collects
 * their server paths in imgJSONArray; the thread that completes the set posts to handler, which
 * submits on the main thread. Finishing needs a voucher image, then a successful edit, then the
 * end-info screen, whose result sends the final close request.
 */
package com.valvolia.rc.activity.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.AddImageViewAdapter;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.EndTheReturnVisitInformationBean;
import com.valvolia.rc.bean.ReturnRecordsDetailsBean;
import com.valvolia.rc.bean.ReturnVisitToRecordBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.LoadingProgressDialog;
import com.valvolia.rc.mineView.LongClickListenerDeleteImgDialogFragment;
import com.valvolia.rc.mineView.ReferenceWordsArtDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.NewAddReturnVisitToRecordPresenter;
import com.valvolia.rc.presenter.NewAddReturnVisitToRecordPresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NewAddReturnVisitToRecordView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yuyh.library.imgsel.common.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Description: 新增回访纪录
 */

public class NewAddReturnVisitToRecordActivity extends BaseActivity implements NewAddReturnVisitToRecordView, View.OnClickListener {
    private GridLayoutManager gridLayoutManager;
    private RecyclerView mRecyclerView;

    /**
     * Bottom action bar. In detail mode setReturnDetailsData shows it only when vis_state is "0"
     * and the gongBottom extra is not true.
     */
    private RelativeLayout mBottomRL,mCompanyUrlRL;
    private TextView mSendMessageText;
    private TextView mReturnWayText, mNodeNameText, mNameText, mUploadTheReturnVisitCertificateText;
    /**
     * 回访额外说明
     */
    private EditText mVisExtraEdit, mCompanyUrlEdit;
    /**
     * 回访内容
     */
    private EditText mReturnContentEdit;
    /**
     * 回访结果
     */
    private TextView mReturnResultText;
    private TextView mTimeText;
    /**
     * Created on first use and then reused; each onDeleteImgCommon call replaces its callback and
     * position before showing it.
     */
    private LongClickListenerDeleteImgDialogFragment filtrateDialogFragment;
    private ImageView mSexImg;
    private LinearLayout mShareUrlLL;
    private LinearLayout mNameLL;
    /**
     * Null in create mode, and in detail mode until the presenter returns. Once set, it moves
     * saves to onEditReturnData and turns on the edit-state checks for long-press delete, return
     * way, and sending.
     */
    private ReturnRecordsDetailsBean detailsBean;
    /**
     * 回访方式id
     */
    private String mode_id = "", node_words = "";
    private MineTitleRightHaveImgView mTitleView;
    private ImageView mUploadTheReturnVisitCertificateImg;
    /**
     * Server path (or full URL) of the voucher image; empty means none. onFinishReturn refuses to
     * run while it is empty.
     */
    private String voucher_url = "";
    private AddImageViewAdapter adapter;
    /**
     * Image grid model with at most 9 entries. While there are fewer than 9 real images, the last
     * entry is an empty bean that acts as the "add" tile. A save counts an empty last entry as
     * that tile, not as an image.
     */
    private ArrayList<AddImageViewBean> list;
    /**
     * Rebuilt by onSaveData whenever the grid holds more than one entry, and sent as the "urls"
     * field in its JSON text form.
     */
    private JSONArray imgJSONArray = null;
    private NewAddReturnVisitToRecordPresenter presenter;
    private LinearLayout mRightLL;
    /**
     * Shown while the second, image-only share runs in setLongImgData, and dismissed on any
     * outcome of that share.
     */
    private LoadingProgressDialog loadingProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_return_visit_to_record_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mReturnWayText = findViewById(R.id.mReturnWayText);
        mVisExtraEdit = findViewById(R.id.mVisExtraEdit);
        mCompanyUrlEdit = findViewById(R.id.mCompanyUrlEdit);
        mReturnContentEdit = findViewById(R.id.mReturnContentEdit);
        mUploadTheReturnVisitCertificateImg = findViewById(R.id.mUploadTheReturnVisitCertificateImg);
        mNodeNameText = findViewById(R.id.mNodeNameText);
        mBottomRL = findViewById(R.id.mBottomRL);
        mUploadTheReturnVisitCertificateText = findViewById(R.id.mUploadTheReturnVisitCertificateText);
        mSexImg = findViewById(R.id.mSexImg);
        mNameText = findViewById(R.id.mNameText);
        mTimeText = findViewById(R.id.mTimeText);
        mNameLL = findViewById(R.id.mNameLL);
        mRightLL = findViewById(R.id.mRightLL);
        mShareUrlLL = findViewById(R.id.mShareUrlLL);
        mReturnResultText = findViewById(R.id.mReturnResultText);
        mSendMessageText = findViewById(R.id.mSendMessageText);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mCompanyUrlRL = findViewById(R.id.mCompanyUrlRL);
        // Three-column vertical grid. Nested scrolling is off so the grid scrolls with its parent
        // instead of on its own.
        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        adapter = new AddImageViewAdapter(this);
        list = new ArrayList<>();
        // Starts the grid with only the empty add tile.
        list.add(new AddImageViewBean());
        adapter.fillList(list);
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener((context, position, bean) -> {
            // An empty url below position 9 is the add tile, so open the picker. The allowed count
            // is 10 - list.size(). For example, 4 images plus the tile give size 5, so 5 more may
            // be picked, which fills the grid to 9. Request code 1001 routes the result back to
            // onActivityResult.
            if (Utils.isNull(bean.getUrl()) && position < 9) {
                AndPermissionUtils.setAndPermissionPhoto(this, 10 - list.size(), 1001);
            } else {
                ArrayList<String> imgList = new ArrayList<>();
                // An empty last entry is the add tile, so it is left out of the pager.
                int size = Utils.isNull(list.get(list.size() - 1).getUrl()) ? list.size() - 1 : list.size();
                for (int i = 0; i < size; i++) {
                    imgList.add(list.get(i).getUrl());
                }
                // The tile is always last, so the tapped position still indexes the right image in
                // imgList.
                ImagePagerActivity.startImagePagerActivity(context, imgList, position);
            }
        });
        adapter.setmOnLongClickListener(new AddImageViewAdapter.onLongClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, AddImageViewBean bean) {
                // In detail mode an image can only be deleted once details have loaded and
                // vis_state is "0". In create mode any image can be deleted. The empty add tile is
                // never offered for deletion.
                if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("ReturnVisitToRecordActivity")) {
                    if (detailsBean != null) {
                        if (detailsBean.getVis_state().equals("0")) {
                            if (!Utils.isNull(bean.getUrl())) {
                                onDeleteImgCommon(position);
                            }
                        }
                    }
                } else {
                    if (!Utils.isNull(bean.getUrl())) {
                        onDeleteImgCommon(position);
                    }
                }
            }
        });
        mTitleView.setmOnRightClickListener(() -> {

            // The title's right button saves without finishing, so a successful edit only shows a
            // toast.
            onSaveData(false);
        });
        // Built before the detail branch below, because that branch calls the presenter at once.
        presenter = new NewAddReturnVisitToRecordPresenterImpl(this);
        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("ReturnVisitToRecordActivity")) {
            mTitleView.setTitleString("回访详情");
            ReturnVisitToRecordBean recordvectorBean = (ReturnVisitToRecordBean) getIntent().getSerializableExtra("bean");
            if (recordvectorBean != null) {
                // For "0" the title gets the save text; for "1", "2" and "-11" the right text is
                // cleared. Other values leave it as it was. onSelectRecord checks this text, so
                // clearing it also blocks choosing a script.
                switch (recordvectorBean.getVis_state()) {
                    case "0": {
                        mTitleView.setRightString(getString(R.string.save));
                        break;
                    }
                    case "1":
                    case "2":
                    case "-11":
                    {
                        mTitleView.setRightString("");
                        break;
                    }
                }

                HashMap<String, String> map = new HashMap<>();
                map.put("share_id", recordvectorBean.getShare_id());
                // The reply arrives in setReturnDetailsData, which fills the form and rebuilds the
                // image grid.
                presenter.loadReturnDetailsData(this, map);
            }
        } else {
            node_words = getIntent().getStringExtra("node_words");
            // Create mode: the content starts with the node_words extra, and the date shown is
            // today.
            mReturnContentEdit.setText(node_words);
            mTitleView.setTitleString(getString(R.string.new_add_return_visit_to_record));
            mNameText.setText(getIntent().getStringExtra("vip_name"));
            mTimeText.setText(DateUtils.getTodayDate());
            // The vip_sex extra picks the avatar below: "1" selects mNameLL, "2" deselects it, and
            // any other value leaves the layout defaults.
            mNodeNameText.setText(getIntent().getStringExtra("node_name"));
            //男
            if (getIntent().getStringExtra("vip_sex").equals("1")) {
                mSexImg.setImageResource(R.mipmap.white_box);
                mNameLL.setSelected(true);
            } else if (getIntent().getStringExtra("vip_sex").equals("2")) {
                //女
                mSexImg.setImageResource(R.mipmap.white_girls);
                mNameLL.setSelected(false);
            }
        }

        mUploadTheReturnVisitCertificateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The voucher picker allows one image and returns with request code 1002.
                AndPermissionUtils.setAndPermissionPhoto(NewAddReturnVisitToRecordActivity.this, 1, 1002);
            }
        });
        mUploadTheReturnVisitCertificateImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // -2 is not a grid index. The dialog callback treats it as the voucher and clears
                // voucher_url instead of removing a grid entry.
                onDeleteImgCommon(-2);
                return true;
            }
        });
        mUploadTheReturnVisitCertificateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.isNull(voucher_url)) {
                    ArrayList<String> imgList = new ArrayList();
                    if (!Utils.isNull(voucher_url)) {
                        // A value without "http" is a server path, so Common.Img_path is prefixed
                        // to form a loadable URL.
                        imgList.add(voucher_url.contains("http") ? voucher_url : Common.Img_path + voucher_url);
                    }
                    ImagePagerActivity.startImagePagerActivity(NewAddReturnVisitToRecordActivity.this, imgList, 0);
                }
            }
        });
        // Both views use this activity's onClick, which opens the entered link.
        mShareUrlLL.setOnClickListener(this);
        mRightLL.setOnClickListener(this);

    }

    /**
     * Set by each onSaveData call and read later by setEditAddReturnData to decide whether a
     * successful edit leads to the end-info screen.
     */
    public boolean isFinish = false;

    /**
     * Checks the return way, then either submits at once or first resolves every image to a server
     * path. Local images are uploaded in parallel, one thread per image. Whichever step brings
     * imgJSONArray up to the expected count posts message 2 (create) or 3 (edit) to handler, which
     * submits on the main thread. Paths are added in the order uploads finish, not in grid order.
     * If an upload throws or returns no '#' part, the count is never reached and no submit
     * happens.
     */
    private void onSaveData(boolean isFinish) {
        this.isFinish = isFinish;
        if (!Utils.isNull(mode_id)) {
            // Given the tile rule, a size of 1 is only the bare add tile, so there are no images
            // to send.
            if (list.size() > 1) {
                imgJSONArray = new JSONArray();
                // Expected image count: an empty last entry is the add tile and is not counted.
                // For example, 5 entries ending in the tile means 4 images.
                final int count = Utils.isNull(list.get(list.size() - 1).getUrl()) ? list.size() - 1 : list.size();
                for (int i = 0; i < count;
                     i++) {
                    // In detail mode, entries holding an http URL are already on the server.
                    // Removing the Common.Img_path prefix gives back the stored path without a new
                    // upload.
                    if (detailsBean != null && (list.get(i).getUrl().contains("http") || list.get(i).getUrl().contains("https"))) {
                        // This locks the same monitor as the upload threads, so an append and the
                        // length check that follows cannot interleave with theirs.
                        synchronized (this) {
                            imgJSONArray.put(list.get(i).getUrl().replace(Common.Img_path, ""));
                            if (imgJSONArray.length() == count) {
                                Message msg = new Message();
                                // 03 is an octal literal equal to 3, the handler's edit case.
                                msg.what = 03;
                                handler.sendMessage(msg);
                            }
                        }
                    } else {
                        final int finalI = i;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Upload type "5" is used for grid images. The response is
                                    // split on '#', and the first part is kept as the server path
                                    // only when at least two parts come back.
                                    String result = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, list.get(finalI).getUrl(), "5","");
                                    String[] re = result.split("#");
                                    synchronized (NewAddReturnVisitToRecordActivity.this) {
                                        if (re != null) {
                                            if (re.length > 1) {
                                                imgJSONArray.put(re[0]);
                                            }
                                        }
                                        if (imgJSONArray.length() == count) {
                                            Message msg = new Message();
                                            // The sending thread holds no UI, so it posts to
                                            // handler instead of calling the submit method
                                            // directly.
                                            if (detailsBean != null) {
                                                msg.what = 03;
                                            } else {
                                                msg.what = 2;
                                            }
                                            handler.sendMessage(msg);
                                        }
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }
            } else {
                // With no images, the current imgJSONArray is sent unchanged.
                if (detailsBean != null) {
                    onEditReturnData();
                } else {
                    onUpNewReturnData();
                }
            }
        } else {
            // No return way chosen yet, so nothing is saved.
            ToastUtils.showTextToast(this, "请选择回访方式");
        }
    }

    /***
     * 发送短信或分享到微信
     * @param view
     */
    public void onSendMessage(View view) {
        // Works only in detail mode, and branches on the record's mode_id. "3" asks for SEND_SMS
        // and opens an SMS to vip_mobile with vis_content. "4" asks the presenter to build one
        // long image from the grid entries, and the result comes back through setLongImgData.
        // Other modes only show a toast.
        if (detailsBean != null) {
            switch (detailsBean.getMode_id()) {
                case "3"://短信
                {
                    AndPermission.with(this)
                            .requestCode(100)
                            .permission(Manifest.permission.SEND_SMS
                            )
                            .rationale((requestCode, rationale) -> {
                                // When the user has declined before, the library's rationale
                                // dialog is shown before asking again.
                                AndPermission.rationaleDialog(NewAddReturnVisitToRecordActivity.this, rationale).show();
                            })
                            .callback(new PermissionListener() {
                                @Override
                                public void onSucceed(int i, List<String> list) {
                                    Utils.sendSmsWithBody(NewAddReturnVisitToRecordActivity.this, detailsBean.getVip_mobile(), detailsBean.getVis_content());
                                }

                                @Override
                                public void onFailed(int i, List<String> list) {
                                    ToastUtils.showTextToast(NewAddReturnVisitToRecordActivity.this, "您拒绝授予发短信权限，因此不能使用此功能");
                                }
                            })
                            .start();
                    break;
                }
                case "4"://微信
                {
                    // The grid entries, including any trailing add tile, go to the presenter as
                    // they are.
                    presenter.loadLengthImgData(this, (ArrayList<AddImageViewBean>) adapter.getDataList());
                    break;
                }
                default:
                    ToastUtils.showTextToast(this, "暂不支持该类型分享");
                    break;
            }
        }
    }

    /***
     * 删除弹窗
     * @param position
     */
    private void onDeleteImgCommon(int position) {
        // Shows a confirmation dialog. Its callback clears the voucher for position -2, or
        // otherwise removes that grid entry and restores the add tile.
        if (filtrateDialogFragment == null) {
            filtrateDialogFragment = new LongClickListenerDeleteImgDialogFragment();
        }
        filtrateDialogFragment.setmOnDialogListenerCallback((clickPosition) -> {
            if (clickPosition == -2) {
                voucher_url = "";
                mUploadTheReturnVisitCertificateImg.setImageResource(0);
            } else {
                // The size check keeps a stale position from removing past the end.
                if (list.size() > clickPosition) {
                    list.remove(clickPosition);
                }
                // Re-adds the tile only when the list is under 9 and its last entry is a real
                // image. For example, a full grid of 9 images minus one leaves 8 real entries, so
                // the tile is appended to make 9 again. When the tile is already last, nothing is
                // added.
                if (list.size() < 9) {
                    if (!Utils.isNull(list.get(list.size() - 1).getUrl())) {//最后一个不为空时
                        list.add(new AddImageViewBean());
                    }
                }
                adapter.fillList(list);
                adapter.notifyDataSetChanged();
            }
        }, position);
        filtrateDialogFragment.show(getSupportFragmentManager(), "NewCollocationActivity");
        // Running the pending show transaction now creates the dialog, so getDialog() on the next
        // line is not null.
        getSupportFragmentManager().executePendingTransactions();
        filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }


    /**
     * 结束回访
     * @param view
     */
    public void onFinishReturn(View view) {
        // A voucher is required before finishing. In create mode the save still takes the create
        // path, and setNewAddReturnData closes the screen without the end-info step.
        if (Utils.isNull(voucher_url)) {
            ToastUtils.showTextToast(this, "请先添加回访凭证");
        } else {
            onSaveData(true);
        }
    }

    /**
     * 添加
     */
    private void onUpNewReturnData() {
        // Customer and node fields come from the launch extras. "urls" is the JSON array text,
        // such as ["a","b"], or an empty string when no image save has run.
        HashMap<String, String> map = new HashMap<>();
        map.put("node_id", getIntent().getStringExtra("node_id"));
        map.put("mode_id", mode_id);
        map.put("vip_no", getIntent().getStringExtra("vip_no"));
        map.put("vip_name", getIntent().getStringExtra("vip_name"));
        map.put("vip_birthday", getIntent().getStringExtra("vip_birthday"));
        map.put("vip_mobile", getIntent().getStringExtra("vip_mobile"));
        map.put("vip_sex", getIntent().getStringExtra("vip_sex"));
        map.put("shop_code", getIntent().getStringExtra("shop_code"));
        map.put("vis_content", mReturnContentEdit.getText().toString().trim());
        map.put("vis_extra", mVisExtraEdit.getText().toString().trim());
        map.put("urls", imgJSONArray != null ? imgJSONArray + "" : "");
        map.put("voucher_url", voucher_url);
        // A blank link is sent as an empty string rather than whitespace.
        map.put("share_url", !Utils.isNull(mCompanyUrlEdit.getText().toString().trim()) ? mCompanyUrlEdit.getText().toString().trim() : "");
        presenter.loadNewAddReturnData(this, map);
    }

    /***
     * 编辑
     */
    private void onEditReturnData() {
        // Same fields as the create request, but taken from the loaded record, plus share_id to
        // name the record being edited.
        HashMap<String, String> map = new HashMap<>();
        map.put("node_id", detailsBean != null ? detailsBean.getNode_id() : "");
        map.put("mode_id", mode_id);
        map.put("share_id", detailsBean != null ? detailsBean.getShare_id() : "");
        map.put("vip_no", detailsBean != null ? detailsBean.getVip_no() : "");
        map.put("vip_name", detailsBean != null ? detailsBean.getVip_name() : "");
        map.put("vip_birthday", detailsBean != null ? detailsBean.getVip_birthday() : "");
        map.put("vip_mobile", detailsBean != null ? detailsBean.getVip_mobile() : "");
        map.put("vip_sex", detailsBean != null ? detailsBean.getVip_sex() : "");
        map.put("shop_code", detailsBean != null ? detailsBean.getShop_code() : "");
        map.put("vis_content", mReturnContentEdit.getText().toString().trim());
        map.put("vis_extra", mVisExtraEdit.getText().toString().trim());
        map.put("urls", imgJSONArray != null ? imgJSONArray + "" : "");
        map.put("voucher_url", voucher_url);
        map.put("share_url", !Utils.isNull(mCompanyUrlEdit.getText().toString().trim()) ? mCompanyUrlEdit.getText().toString().trim() : "");
        presenter.loadEditAddReturnData(this, map);
    }

    /***
     * 回访方式
     * @param view
     */
    public void onReturnWay(View view) {
        // The way can be changed when creating, or when the loaded record is still open ("0"). 01
        // equals 1, so the result lands in the requestCode == 1 branch.
        if (detailsBean != null) {
            if (detailsBean.getVis_state().equals("0")) {
                startActivityForResult(new Intent(this, ReturnWayActivity.class), 01);
            }
        } else {
            startActivityForResult(new Intent(this, ReturnWayActivity.class), 01);
        }
    }

    /**
     * 选择话术
     *
     * @param view
     */
    public void onSelectRecord(View view) {
        // The title's right text doubles as the editable flag. In detail mode onCreate sets it to
        // the save text only for vis_state "0". The node id comes from the record, or from the
        // launch extra in create mode.
        if (!Utils.isNull(mTitleView.getRightString()) && mTitleView.getRightString().equals(getString(R.string.save))) {
            Intent intent = new Intent(this, SelectRecordActivity.class);
            intent.putExtra("node_id", detailsBean != null ? detailsBean.getNode_id() : getIntent().getStringExtra("node_id"));
            startActivityForResult(intent, 02);
        } else {
            ToastUtils.showTextToast(this, "只有未完结下，才可以查看");
        }
    }

    /***
     * 参考话术
     * @param view
     */
    public void onReferenceWordsArt(View view) {
        // Shows the current node_words, which come from the extra or from loaded details, in a
        // dialog that a touch outside cannot dismiss.
        ReferenceWordsArtDialogFragment fragment = new ReferenceWordsArtDialogFragment();
        fragment.setContentText(node_words, "");
        fragment.show(getSupportFragmentManager(), NewAddReturnVisitToRecordActivity.class
                .getSimpleName());
        getSupportFragmentManager().executePendingTransactions();
        fragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored, so the grid and fields stay as they were.
        if (resultCode == RESULT_OK) {
            // Picked photos replace the trailing tile. For example, with 4 images plus the tile
            // (size 5) and 5 picks, removing the tile leaves 4, adding 5 gives 9, and no tile is
            // re-added. The picker limit of 10 - size keeps the total at 9 or fewer.
            if (requestCode == 1001) {
                //添加照片返回
                ArrayList<String> imgList = null;
                imgList = data.getStringArrayListExtra("result");
                Constant.imageList.clear();
                if (imgList != null && imgList.size() > 0) {
                    // Assumes the last entry is the tile. That holds here because the picker is
                    // only opened by tapping the tile.
                    list.remove(list.size() - 1);
                    for (int i = 0; i < imgList.size(); i++) {
                        AddImageViewBean bean = new AddImageViewBean();
                        bean.setUrl(imgList.get(i));
                        list.add(bean);
                    }
                    if (list.size() < 9) {
                        list.add(new AddImageViewBean());
                    }
                    adapter.fillList(list);
                }
            } else if (requestCode == 1002) {
                //回访凭证
                ArrayList<String> imgList = data.getStringArrayListExtra("result");

                Constant.imageList.clear();
                if (imgList != null && imgList.size() > 0) {


                    // The voucher uploads off the main thread with type "12". voucher_url is set
                    // on that thread, and message 1 then loads the image on the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String result = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, imgList.get(0), "12","");
                                String[] re = result.split("#");
                                if (re != null) {
                                    if (re.length > 1) {
                                        voucher_url = re[0];
                                        Message msg = new Message();
                                        msg.what = 01;
                                        handler.sendMessage(msg);

                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            } else if (requestCode == 1) {
                // Choosing a way fills mode_id, which is what onSaveData checks before saving.
                mode_id = data.getStringExtra("mode_id");
                mReturnWayText.setText(data.getStringExtra("mode_name"));
            } else if (requestCode == 02) {
                mReturnContentEdit.setText("" + data.getStringExtra("node_words"));
                mCompanyUrlEdit.setText("" + data.getStringExtra("url"));
                // The chosen script replaces the whole grid with the list the selection screen
                // returned, with no add tile added here.
                list = (ArrayList<AddImageViewBean>) data.getSerializableExtra("imgList");
                adapter.fillList(list);
            } else if (requestCode == 03) {
                // The end-info result supplies the visit outcome. It is sent with the record's
                // share_id, and success arrives in setFinishAddReturnData.
                EndTheReturnVisitInformationBean bean = (EndTheReturnVisitInformationBean) data.getSerializableExtra("bean");
                if (bean != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("share_id", detailsBean != null ? detailsBean.getShare_id() : "");
                    map.put("res_state", bean.getRes_state() + "");
                    map.put("res_id", bean.getRes_id() + "");
                    map.put("res_name", bean.getRes_name() + "");
                    map.put("is_share", bean.getIs_share() + "");
                    presenter.loadFinishReturnDetailsData(this, map);
                }
            }
        }
    }

    @Override
    public void setNewAddReturnData(String message) {
        ToastUtils.showTextToast(this, message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setEditAddReturnData(String message) {
        if (isFinish) {
            Intent intent = new Intent(NewAddReturnVisitToRecordActivity.this, EndTheReturnVisitInformationActivity.class);
            intent.putExtra("isShowShareButton", true);
            startActivityForResult(intent, 03);
        } else {
            ToastUtils.showTextToast(this, "保存成功");
        }
    }

    @Override
    public void setFinishAddReturnData(String message) {
        ToastUtils.showTextToast(this, "成功完结");
        finish();
    }

    @Override
    public void setReturnDetailsData(ReturnRecordsDetailsBean bean) {
        if (bean != null) {
            detailsBean = bean;
            voucher_url = bean.getVoucher_url();
            mode_id = bean.getMode_id();
            node_words = bean.getNode_words();
            mNameText.setText("" + bean.getVip_name());
            mTimeText.setText("" + bean.getVis_date());
            mNodeNameText.setText("" + bean.getNode_name());
            mReturnWayText.setText("" + bean.getMode_name());
            mVisExtraEdit.setText("" + bean.getVis_extra());
            mReturnContentEdit.setText("" + bean.getVis_content());
            mCompanyUrlEdit.setText("" + bean.getShare_url());
            mReturnContentEdit.setEnabled(detailsBean == null || detailsBean.getVis_state().equals("0"));
            mVisExtraEdit.setEnabled(detailsBean == null || detailsBean.getVis_state().equals("0"));
            mCompanyUrlRL.setVisibility(detailsBean == null || detailsBean.getVis_state().equals("0") ? View.VISIBLE : View.GONE);
            // Open visits show the editable link input and hide the link row. Closed visits hide
            // the input and show the link row only when a share_url exists.
            if (detailsBean == null || detailsBean.getVis_state().equals("0")) {
                mShareUrlLL.setVisibility(View.GONE);
            } else {
                if (!Utils.isNull(bean.getShare_url())) {
                    mShareUrlLL.setVisibility(View.VISIBLE);
                }
            }
            //男
            if (bean.getVip_sex().equals("1")) {
                mSexImg.setImageResource(R.mipmap.white_box);
                mNameLL.setSelected(true);
            } else if (bean.getVip_sex().equals("2")) {
                //女
                mSexImg.setImageResource(R.mipmap.white_girls);
                mNameLL.setSelected(false);
            }
            mSendMessageText.setVisibility(View.VISIBLE);
            // "1" shows the result name in orange, "2" shows the failure reason in red, and other
            // states leave the result text as laid out.
            if (bean.getVis_state().equals("1")) {
                mReturnResultText.setVisibility(View.VISIBLE);
                mReturnResultText.setTextColor(getResources().getColor(R.color.orange_D9A145));
                mReturnResultText.setText("回访结果：" + bean.getRes_name());
            } else if (bean.getVis_state().equals("2")) {
                mReturnResultText.setVisibility(View.VISIBLE);
                mReturnResultText.setTextColor(getResources().getColor(R.color.red_f16161));
                mReturnResultText.setText("失败原因：" + bean.getRes_name());
            }
            if (bean.getData_img() != null) {
                list.clear();
                if (bean.getData_img().getData() != null && bean.getData_img().getData().size() > 0) {
                    // One bean is built per index up to getCount(). Relative paths get
                    // Common.Img_path added, and an empty entry becomes a bean with no url. The
                    // grid is cleared only when data_img is present.
                    for (int i = 0; i < bean.getData_img().getCount(); i++) {
                        AddImageViewBean beanT = new AddImageViewBean();
                        if (!Utils.isNull(bean.getData_img().getData().get(i))) {
                            beanT.setUrl(bean.getData_img().getData().get(i).contains("http") ? bean.getData_img().getData().get(i) : Common.Img_path + bean.getData_img().getData().get(i));
                        }
                        list.add(beanT);
                    }
                }
            }

            // When gongBottom is true, the bar is always hidden and no tile is added. Otherwise
            // only open visits get the bar and the add tile, so closed visits show a view-only
            // grid.
            if (getIntent().hasExtra("gongBottom")) {
                if (getIntent().getBooleanExtra("gongBottom", false)) {
                    mBottomRL.setVisibility(View.GONE);
                } else {
                    if (bean.getVis_state().equals("0")) {
                        mBottomRL.setVisibility(View.VISIBLE);
                        if (list.size() < 9) {
                            list.add(new AddImageViewBean());
                        }
                    } else {
                        mBottomRL.setVisibility(View.GONE);
                    }
                }
            } else {
                if (bean.getVis_state().equals("0")) {
                    mBottomRL.setVisibility(View.VISIBLE);
                    if (list.size() < 9) {
                        list.add(new AddImageViewBean());
                    }
                } else {
                    mBottomRL.setVisibility(View.GONE);
                }
            }
            adapter.fillList(list);
            // When a voucher exists, the label changes to the view text and the image loads, with
            // Common.Img_path added to relative paths.
            if (!Utils.isNull(voucher_url)) {
                mUploadTheReturnVisitCertificateText.setText("查看回访凭证");
                if (!Utils.isNull(bean.getVoucher_url())) {
                    ImageUtils.setImageLoader(this, mUploadTheReturnVisitCertificateImg, bean.getVoucher_url().contains("http") ? bean.getVoucher_url() : Common.Img_path + bean.getVoucher_url());
                } else {
                    ImageUtils.setImageLoader(this, mUploadTheReturnVisitCertificateImg, Common.Img_path + bean.getVoucher_url());
                }
            }
        }
    }

    @Override
    public void setLongImgData(String url) {
        // Sends in two steps to WEIXIN. First the visit text is shared; when that share reports a
        // result, the composed image is shared on its own. An empty url shows a toast instead.
        // Errors or a cancel on the first share stop the sequence, so the image is not sent.
        new ShareAction(this)
                .withText(detailsBean.getVis_content())
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        if (!Utils.isNull(url)) {
                            loadingProgressDialog = LoadingProgressDialog.createDialog(NewAddReturnVisitToRecordActivity.this);
                            loadingProgressDialog.setMessage("正在准备继续发送图片，请稍等…")
                                    .show();
                            UMImage image = new UMImage(NewAddReturnVisitToRecordActivity.this, url.contains
                                    ("http") ? url : Common.Img_path + url);//网络图片
                            image.setThumb(new UMImage(NewAddReturnVisitToRecordActivity.this, url.contains
                                    ("http") ? url : Common.Img_path + url));
                            new ShareAction(NewAddReturnVisitToRecordActivity.this).setPlatform(SHARE_MEDIA
                                    .WEIXIN)
                                    .withMedia(image)
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {

                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            if (loadingProgressDialog != null) {
                                                loadingProgressDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                            if (loadingProgressDialog != null) {
                                                loadingProgressDialog.dismiss();
                                            }

                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                            if (loadingProgressDialog != null) {
                                                loadingProgressDialog.dismiss();
                                            }

                                        }
                                    }).share();
                        } else {
                            ToastUtils.showTextToast(NewAddReturnVisitToRecordActivity.this, "合成成图失败");
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

    /**
     * Built during activity construction on the main thread, so its messages run there. Worker
     * threads post 1 after the voucher upload, 2 to submit a new record, and 3 to submit an edit.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 01: {
                    mUploadTheReturnVisitCertificateText.setText("查看回访凭证");
                    ImageUtils.setImageLoader(NewAddReturnVisitToRecordActivity
                            .this, mUploadTheReturnVisitCertificateImg, voucher_url);
                    break;
                }
                case 2: {
                    onUpNewReturnData();
                    break;
                }
                case 03: {
                    onEditReturnData();
                    break;
                }
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (!Utils.isNull(mCompanyUrlEdit.getText().toString().trim())) {
            Intent intent = new Intent(NewAddReturnVisitToRecordActivity.this, CompanyNoticeUrlDetailsActivity.class);
            intent.putExtra("title", getString(R.string.link_for_details));
            intent.putExtra("content", mReturnContentEdit.getText().toString().trim());
            intent.putExtra("url", mCompanyUrlEdit.getText().toString().trim());
            startActivity(intent);
        }

    }

}
