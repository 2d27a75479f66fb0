/*
 * Shows one store's sales report as a list of items, each holding strategy text, an optional share
 * link and up to nine photos, and lets the user save or submit it. onCreate decides from the
 * "sd_id" extra whether the presenter loads an empty template or a saved report, and the presenter
 * hands rows back through setTheTemplateData or setDetailsData into the adapter. Edits, photo
 * picks and photo deletions are written straight into the adapter's beans. Photo results flow from
 * onActivityResult through the handler into onDoImg, which rewrites the bean's pic JSON. Save and
 * submit both serialize the beans with getContent; the sd_id returned by a save is then preferred
 * over the intent extra, and choosePosition carries the tapped item from the click to the photo
 * result.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.CompanyNoticeUrlDetailsActivity;
import com.valvolia.rc.adapter.SalesReportAdapter;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.bean.SalesReportBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.LongClickListenerDeleteImgDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.SalesReportPresenter;
import com.valvolia.rc.presenter.SalesReportPresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.SalesReportView;
import com.yuyh.library.imgsel.common.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SalesReportActivity extends BaseActivity implements SalesReportAdapter.onItemClickListener, SalesReportView {


    private MineTitleRightHaveImgView mTitleView;

    private TextView mAllNumberText;

    private TextView mStoreNameText;

    private TextView mSubmitStateText;

    private XRecyclerView mRecyclerView;

    private LinearLayoutManager layoutManager;

    private SalesReportAdapter adapter;

    private LongClickListenerDeleteImgDialogFragment filtrateDialogFragment;

    private RelativeLayout mBottomRL;

    /**
     * Index of the item whose photo button was last tapped; onActivityResult, the handler and
     * onDoImg all read it later, so it must stay valid until the picked photos are processed.
     */
    private int choosePosition = 0;

    private SalesReportPresenter presenter;

    /**
     * Stays empty until setSaveData stores the id returned by a save; from then on every request
     * sends this instead of the "sd_id" extra.
     */
    private String sd_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_report_layout);
        mAllNumberText = (TextView) findViewById(R.id.mAllNumberText);
        mStoreNameText = (TextView) findViewById(R.id.mStoreNameText);
        mSubmitStateText = (TextView) findViewById(R.id.mSubmitStateText);
        mTitleView = (MineTitleRightHaveImgView) findViewById(R.id.mTitleView);
        mBottomRL = (RelativeLayout) findViewById(R.id.mBottomRL);
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip), getString(R.string.not_more_tip));
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh only stops its spinner and does not reload anything; load-more is
        // disabled and, if it fires anyway, marks the list as finished.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }
        });
        // The save text, and with it the right-hand title action, appears only when the
        // "is_can_edit" extra is true; otherwise the text is blank.
        mTitleView.setRightString(getIntent().getBooleanExtra("is_can_edit", false) ? getString(R.string.save) : "");
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                HashMap<String, String> parameter = new HashMap<String, String>();
                parameter.put("shop_code", getIntent().getStringExtra("shop_code"));
                parameter.put("day", getIntent().getStringExtra("day"));
                // A report saved on this screen keeps its new id, so a second save updates that
                // report instead of sending the launch id again.
                parameter.put("sd_id", Utils.isNull(sd_id) ? getIntent().getStringExtra("sd_id") : sd_id);
                String content = getContent();
                // When no item has text or photos, getContent warns the user and returns the text
                // "null"; only content that passes Utils.isNullArray is sent.
                if (!Utils.isNullArray(content)) {
                    parameter.put("content", content);
                    presenter.loadSaveData(SalesReportActivity.this, parameter);
                }
            }
        });
        mSubmitStateText.setText("" + getIntent().getStringExtra("state"));
        mStoreNameText.setText("" + getIntent().getStringExtra("shop_name"));
        adapter = new SalesReportAdapter(SalesReportActivity.this);
        mRecyclerView.setAdapter(adapter);
        // The adapter reports taps, edits and long presses back to this activity, and the edit
        // flag controls whether it allows them.
        adapter.setmOnItemClickListener(SalesReportActivity.this, getIntent().getBooleanExtra("is_can_edit", false));
        presenter = new SalesReportPresenterImpl(SalesReportActivity.this);
        // An extra of "0" means no report exists yet, so an empty template is loaded; sd_id is
        // still empty at this point, so only the extra decides.
        if (getIntent().getStringExtra("sd_id").equals("0") && Utils.isNull(sd_id)) {
            presenter.loadTheTemplateData(SalesReportActivity.this, new HashMap<String, String>());
        } else {
            // The bottom submit bar appears only for an existing report whose state text exactly
            // matches this literal and that may be edited.
            if (getIntent().getStringExtra("state").equals("未提交") && getIntent().getBooleanExtra("is_can_edit", false)) {
                mBottomRL.setVisibility(View.VISIBLE);
            }
            HashMap<String, String> parameter = new HashMap<String, String>();
            parameter.put("sd_id", Utils.isNull(sd_id) ? getIntent().getStringExtra("sd_id") : sd_id);
            presenter.loadDetailsData(SalesReportActivity.this, parameter);
        }
    }

    /**
     * Sends the same parameters as the title save action, but through loadSubmitData;
     * setSubmitData hides the bar afterwards.
     */
    public void onSave(View v) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("shop_code", getIntent().getStringExtra("shop_code"));
        parameter.put("day", getIntent().getStringExtra("day"));
        parameter.put("sd_id", Utils.isNull(sd_id) ? getIntent().getStringExtra("sd_id") : sd_id);
        String content = getContent();
        if (!Utils.isNullArray(content)) {
            parameter.put("content", content);
            presenter.loadSubmitData(SalesReportActivity.this, parameter);
        }
    }


    @Override
    public void onItemClickListener(int position, int state, SalesReportBean data) {
        choosePosition = position;
        switch (state) {
            case 1:
                // imgList holds the photos plus a trailing "add" tile, so 10 - size photos are
                // still allowed; for example, 3 photos plus the tile gives 10 - 4 = 6 more, for 9
                // in all. Request code 1001 matches onActivityResult.
                if (data.getImgList() != null && data.getImgList().size() > 1) {
                    AndPermissionUtils.setAndPermissionPhoto(SalesReportActivity.this, 10 - data.getImgList().size(), 1001);
                } else {
                    AndPermissionUtils.setAndPermissionPhoto(SalesReportActivity.this, 9, 1001);
                }
                break;
            case 2:
                Intent intent2 = new Intent(SalesReportActivity.this, FillInTheGuideActivity.class);
                intent2.putExtra("title", getString(R.string.fill_in_the_guide));
                intent2.putExtra("srt_guide", "" + data.getSrt_guide());
                startActivity(intent2);
                break;
            case 3:
                Intent intent = new Intent(SalesReportActivity.this, ReferToTheCaseActivity.class);
                intent.putExtra("title", Utils.isNull(data.getSrt_name()) ? "" : data.getSrt_name());
                intent.putExtra("srt_id", data.getSrt_id());
                intent.putExtra("day", getIntent().getStringExtra("day"));
                if (getIntent().hasExtra("shops")) {
                    intent.putExtra("reference_shop", getIntent().getStringExtra("shops"));
                }
                if (getIntent().hasExtra("group_code")) {
                    intent.putExtra("group", getIntent().getStringExtra("group_code"));
                }
                // If both "shops" and "user_reference_shop" are present, this later putExtra
                // replaces the earlier value under the same key.
                if (getIntent().hasExtra("user_reference_shop")) {
                    intent.putExtra("reference_shop", getIntent().getStringExtra("user_reference_shop"));
                }
                startActivity(intent);
                break;
            case 4:
                // With no share link the tap does nothing.
                if (!Utils.isNull(data.getShare_url())) {
                    Intent intent1 = new Intent(SalesReportActivity.this, CompanyNoticeUrlDetailsActivity.class);
                    intent1.putExtra("title", getString(R.string.link_for_details));
                    intent1.putExtra("content", "" + data.getSr_strategy());
                    intent1.putExtra("url", data.getShare_url());
                    startActivity(intent1);
                }
                break;
            case 5:
                Intent intent5 = new Intent(SalesReportActivity.this, PartnersShareActivity.class);
                intent5.putExtra("types", "101");
                intent5.putExtra("type_value", data.getSrt_name());
                intent5.putExtra("shop_code", getIntent().getStringExtra("shop_code"));
                intent5.putExtra("srt_id", data.getSrt_id());
                startActivity(intent5);
                break;
        }
    }

    @Override
    public void onEditClickListener(int position, int state, String data, SalesReportBean sBean) {
        //这里是编辑框的回调
        if (state == 1) {
            adapter.getDataList().get(position).setSr_strategy(data);
        } else {
            adapter.getDataList().get(position).setShare_url(data);
        }
    }

    @Override
    public void onItemLongClickListener(final int position, final int imgPosition, final SalesReportBean sBean) {
        // One dialog instance is reused across long presses, and its callback and position are
        // replaced each time.
        if (filtrateDialogFragment == null) {
            filtrateDialogFragment = new LongClickListenerDeleteImgDialogFragment();
        }
        filtrateDialogFragment.setmOnDialogListenerCallback(new LongClickListenerDeleteImgDialogFragment.onDialogItemListenerCallback() {
            @Override
            public void onDialogListenerCallback(int choosePosition) {
                if (sBean.getImgList().size() > imgPosition) {
                    sBean.getImgList().remove(imgPosition);
                    try {
                        // pic is expected to line up index for index with imgList, so the same
                        // index is dropped from it; for example, ["a","b","c"] with imgPosition 1
                        // becomes ["a","c"].
                        JSONArray array = new JSONArray(sBean.getPic());
                        JSONArray array1 = new JSONArray();
                        for (int i = 0; i < array.length(); i++) {
                            if (i != imgPosition) {
                                array1.put(array.optString(i));
                            }
                        }
                        sBean.setPic("" + array1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Restores the "add" tile when a full set of nine photos drops below nine; for
                    // example, deleting one of nine photos leaves eight, and the tile makes nine
                    // entries again.
                    if (sBean.getImgList().size() < 9 && !sBean.getImgList().get(sBean.getImgList().size() - 1).url.equals("add")) {
                        PhotoInfo info = new PhotoInfo();
                        info.url = "add";
                        sBean.getImgList().add(info);
                    }
                    adapter.getDataList().set(choosePosition, sBean);
                    adapter.notifyDataSetChanged();
                }
            }
        }, position);
        filtrateDialogFragment.show(getSupportFragmentManager(), "SalesReportActivity");
        // Running the pending transaction right away makes the dialog exist, so getDialog returns
        // it for the next call.
        getSupportFragmentManager().executePendingTransactions();
        filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:// 拍照多选返回
                    ArrayList<String> pathList = data
                            .getStringArrayListExtra("result");
                    Constant.imageList.clear();
                    if (pathList != null && pathList.size() > 0) {
                        ArrayList<PhotoInfo> imgList = adapter.getDataList().get(choosePosition).getImgList();
                        for (int i = 0; i < pathList.size(); i++) {
                            PhotoInfo info = new PhotoInfo();
                            info.url = pathList.get(i);
                            if (imgList.size() > 0) {
                                // New photos go in before the last entry, which keeps the "add"
                                // tile at the end; an empty list receives nothing.
                                imgList.add(imgList.size() - 1, info);
                            }
                        }
                        Message msg = new Message();
                        // Under 10 entries the tile stays and arg1 is 1. Reaching 10 entries means
                        // 9 photos plus the tile, so index 9 is dropped and arg1 is 2 (photos
                        // only). For example, 4 photos plus the tile and 5 picked gives 10, and 9
                        // remain.
                        if (imgList.size() < 10) {
                            msg.arg1 = 1;
                        } else {
                            if (imgList.size() == 10) {
                                imgList.remove(9);
                            }
                            msg.arg1 = 2;
                        }
                        adapter.getDataList().get(choosePosition).setImgList(imgList);
                        adapter.notifyDataSetChanged();
                        msg.what = 1;
                        // onDoImg runs later from the handler, after the adapter has been told
                        // about the new list.
                        handler.sendMessage(msg);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // arg1 == 2 means the tile was removed and every entry is a photo, so onDoImg
                    // must count all of them.
                    onDoImg(adapter.getDataList().get(choosePosition).getImgList(), msg.arg1 == 2);
                    break;
            }
        }
    };

    /**
     * Rebuilds the item's pic JSON. Remote URLs are stored without the Common.Img_path prefix, and
     * local files are uploaded on one thread each. pic is only written once every photo has an
     * entry, so a failed upload leaves the old pic in place and tells the user. Entries keep the
     * order of the photos.
     */
    private void onDoImg(final ArrayList<PhotoInfo> list, final boolean canUpdate) {
        final JSONArray imgJSONArray = new JSONArray();
        final SalesReportBean bean = adapter.getDataList().get(choosePosition);
        final int size = canUpdate ? list.size() : list.size() - 1;//去掉最后一个加号，所以数据需要-1
        for (int i = 0; i < size; i++) {
            // A URL containing "http" has already been uploaded and only loses its prefix; "https"
            // also contains "http".
            if (list.get(i).url.contains("http") || list.get(i).url.contains("https")) {
                // Upload threads write into the same array, so every put and completeness check
                // happens under this lock.
                synchronized (imgJSONArray) {
                    try {
                        imgJSONArray.put(i, list.get(i).url.replace(Common.Img_path, ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This check passes only once the last missing slot has been filled, whether
                    // by this loop or by an upload thread.
                    if (isFilled(imgJSONArray, size)) {
                        bean.setPic("" + imgJSONArray);
                    }
                }
            } else {
                final int finalI = i;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String update = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, list.get(finalI).url, "6", "");
                            String[] updateImg = update.split("#");
                            synchronized (imgJSONArray) {
                                // The upload reply is split on "#" and its first part is stored; a
                                // reply with no "#" leaves the slot empty, so pic is never
                                // rewritten.
                                if (updateImg != null && updateImg.length > 1) {
                                    imgJSONArray.put(finalI, updateImg[0]);
                                }
                                if (isFilled(imgJSONArray, size)) {//去掉最后一个加号，所以数据需要-1
                                    bean.setPic("" + imgJSONArray);
                                }
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            // Toasts must be shown on the UI thread, not the upload thread.
                            runOnUiThread(() -> ToastUtils.showTextToast(SalesReportActivity.this, "图片上传失败"));
                        }
                    }
                }).start();
            }
        }
    }

    /**
     * org.json pads the gaps left by a put at a higher index with nulls. So filled means exactly
     * count entries and none of them null; for example, count 3 with only slots 0 and 2 set gives
     * length 3 but a null at 1, which returns false.
     */
    private static boolean isFilled(JSONArray array, int count) {
        if (array.length() != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (array.isNull(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取全部的数据
     */
    public String getContent() {
        // Every bean is serialized, even empty ones; canUpdate latches true once any bean has
        // strategy text or a pic.
        JSONArray array = new JSONArray();
        JSONObject object;
        boolean canUpdate = false;
        if (adapter.getDataListSize() > 0) {
            for (SalesReportBean bean : adapter.getDataList()) {
                if (!Utils.isNull(bean.getSr_strategy()) || !Utils.isNullArray(bean.getPic()) || canUpdate) {
                    canUpdate = true;
                }
                try {
                    object = new JSONObject();
                    object.put("srt_id", "" + bean.getSrt_id());
                    object.put("sr_strategy", "" + bean.getSr_strategy());
                    object.put("share_url", Utils.isNull(bean.getShare_url()) ? "" : bean.getShare_url());
                    object.put("pic", bean.getPic());
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // With nothing filled anywhere, the user is warned and the returned text is "null" instead
        // of a JSON array.
        if (canUpdate == false) {
            ToastUtils.showTextToast(SalesReportActivity.this, "内容和图片不能同时为空");
            array = null;
        }
        return "" + array;
    }

    @Override
    public void setTheTemplateData(ArrayList<SalesReportBean> data) {
        // Both loaders show the item count and replace the adapter's list the same way.
        mAllNumberText.setText("-以下" + data.size() + "条报告数据");
        mRecyclerView.refreshComplete();
        adapter.fillList(data);
    }

    @Override
    public void setDetailsData(ArrayList<SalesReportBean> data) {
        mAllNumberText.setText("-以下" + data.size() + "条报告数据");
        mRecyclerView.refreshComplete();
        adapter.fillList(data);
    }

    @Override
    public void setSaveData(String data) {
        // Kept so that later saves and the submit refer to the report this save created.
        sd_id = data;
        // A report that started as a template gets its submit bar only after its first successful
        // save.
        if (getIntent().getStringExtra("sd_id").equals("0")) {
            mBottomRL.setVisibility(View.VISIBLE);
        }
        ToastUtils.showTextToast(SalesReportActivity.this, "保存成功");
    }

    @Override
    public void setSubmitData(String data) {
        ToastUtils.showTextToast(SalesReportActivity.this, data);
        // Once submitted, the bar is hidden so the report is not sent again from this screen.
        mBottomRL.setVisibility(View.GONE);
    }
}
