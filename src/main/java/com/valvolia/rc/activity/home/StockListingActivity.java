/*
 * Shows a list of recommended stock items, with per-row navigation, size picking, export,
 * long-image saving or sharing, and delete-all. onCreate configures the list and routes adapter
 * clicks to three actions. It also sets up the title's right button to open a popup with three
 * choices, then creates the presenter and loads the list. The presenter reports back through
 * setData, which stores the rows and a data string used by the popup actions. It also calls
 * setOutputSuccessData for export, setLengthImgSuccessData for images, and setDeleteAllSuccessData
 * for deletion. choosePosition links a size-picker launch to the row that onActivityResult
 * updates.
 */
package com.valvolia.rc.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.StockListingAdapter;
import com.valvolia.rc.bean.StockListingBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.ShowOutputSuccessPathDialogFragment;
import com.valvolia.rc.mineView.WarningDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.mineView.popupWindow.StockListingPopupWindow;
import com.valvolia.rc.presenter.StockListingPresenter;
import com.valvolia.rc.presenter.StockListingPresenterImpl;
import com.valvolia.rc.utils.SaveNetPhotoUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.StockListingView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;

public class StockListingActivity extends BaseActivity implements StockListingView {

    private MineTitleRightHaveImgView mTitleView;
    private XRecyclerView mRecyclerView;
    private LinearLayoutManager layoutManager;
    private StockListingAdapter adapter;
    private StockListingPresenter presenter;
    private StockListingPopupWindow popupWindow;
    /**
     * The string from the latest setData, reused as the payload for the export and image requests.
     */
    private String data = "";
    /**
     * Row index of the last size-picker launch. It stays -1 until one is started.
     */
    private int choosePosition = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_listing_layout);
        mTitleView = findViewById(R.id.mTitleView);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setRefreshProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.SysProgress);
        mRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerView.setFootViewText(getString(R.string.add_more_tip),getString(R.string.not_more_tip));
        mRecyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Pulling down only stops the spinner. The list is not re-requested here.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
            }
        });
        adapter = new StockListingAdapter(this);
        adapter.setmActivity(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setmOnItemClickListener(new StockListingAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(int pos, int choosenum, StockListingBean bean) {
                // choosenum 1 opens style details, 2 opens inventory details and 3 starts size
                // selection. Other values are ignored.
                switch (choosenum) {
                    //款式详情
                    case 1:
                        Intent intent = new Intent(StockListingActivity.this, ItemDetailsActivity.class);
                        // A null or empty item id is sent as "".
                        intent.putExtra("item_id",Utils.isNull(bean.getItem_id())?"":bean.getItem_id());
                        startActivity(intent);
                        break;
                    //库存详情
                    case 2:
                        Intent intent1 = new Intent(StockListingActivity.this, InventoryDetailsActivity.class);
                        intent1.putExtra("item_id",bean.getItem_id());
                        intent1.putExtra("color_id",bean.getColor_id());
                        intent1.putExtra("size_id",bean.getSize_id());
                        intent1.putExtra("r_shops",getIntent().getStringExtra("r_shops"));
                        // Tells the inventory screen which entry point to behave as.
                        intent1.putExtra("from","InventoryQueryActivity");
                        startActivity(intent1);
                        break;
                    //选择尺码
                    case 3:
                        // The row is recorded before launching with request code 1, so
                        // onActivityResult knows which bean to update.
                        choosePosition = pos;
                        Intent intent2 = new Intent(StockListingActivity.this, ChooseSizeActivity.class);
                        intent2.putExtra("isSingeProduct",true);
                        intent2.putExtra("id",bean.getItem_id());
                        intent2.putExtra("recommend_id",bean.getRecommend_id());
                        startActivityForResult(intent2,1);
                        break;
                }
            }
        });
        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // The popup is built once on first tap and then reused. Both branches show it
                // centred over the title.
                if (popupWindow == null) {
                    popupWindow = new StockListingPopupWindow(StockListingActivity.this, new StockListingPopupWindow.onChooseReturnListener() {
                        @Override
                        public void onChooseReturnListener(String type) {
                            // Type "1" exports using the shop code, type and data. Types "2" and
                            // "3" request a long image, and the same type comes back in
                            // setLengthImgSuccessData.
                            switch (type) {
                                case "1":
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("shop_code",Utils.isNull(getIntent().getStringExtra("shop_code"))?"":getIntent().getStringExtra("shop_code"));
                                    map.put("type",type);
                                    map.put("data",!Utils.isNull(data)?data:"");
                                    presenter.loadExportData(StockListingActivity.this,map);
                                    break;
                                case "2":
                                case "3":
                                    presenter.loadLengthImgData(StockListingActivity.this,type,data);
                                    break;
                            }
                        }
                    });
                    popupWindow.showAtLocation(mTitleView, Gravity.CENTER, 0, 0);
                } else {
                    popupWindow.showAtLocation(mTitleView, Gravity.CENTER, 0, 0);
                }
            }
        });
        // Assigned here, before any of the user-triggered listeners above can run and read it.
        presenter = new StockListingPresenterImpl(this);
        presenter.loadData(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a returned Intent is handled. The result code is not checked.
        if (requestCode == 1 && data != null) {
            String sizeId = data.getStringExtra("size_id");
            // choosePosition was set before the only launch using request code 1, so it is
            // non-negative here. The size check covers a list refilled with fewer rows in the
            // meantime.
            if (adapter.getDataList().size() > choosePosition) {
                // Only the selected size_id on the recorded row is changed, then the whole list is
                // redrawn.
                adapter.getDataList().get(choosePosition).setSize_id(sizeId);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Asks for confirmation first. Only the dialog's confirm callback triggers the delete-all
     * request.
     */
    public void onDeleteAllClick(View view) {
        WarningDialogFragment dialogFragment = new WarningDialogFragment();
        dialogFragment.setContentText(StockListingActivity.this, new WarningDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String sessionId) {
                presenter.loadDeleteAllData(StockListingActivity.this);
            }
        },"确定删除所有推荐?","提示");
        dialogFragment.show(getSupportFragmentManager(),"StockListingActivity");
        // Runs the show immediately so getDialog() is non-null on the next line.
        getSupportFragmentManager().executePendingTransactions();
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void setData(ArrayList<StockListingBean> list,String data) {
        // Both the rows and the data string are replaced. Later exports use this string.
        this.data = data;
        mRecyclerView.refreshComplete();
        adapter.fillList(list);
    }

    @Override
    public void setOutputSuccessData(String url) {
        ShowOutputSuccessPathDialogFragment dialogFragment = new ShowOutputSuccessPathDialogFragment();
        dialogFragment.setContentText(new ShowOutputSuccessPathDialogFragment.onDialogListenerCallback() {
            @Override
            public void onDialogListenerCallback(String sessionId) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(sessionId);
                Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        },url);
        dialogFragment.show(getSupportFragmentManager(),"StockListingActivity");
        getSupportFragmentManager().executePendingTransactions();
        dialogFragment.getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void setDeleteAllSuccessData(String msg) {
        ToastUtils.showTextToast(this,msg);
        // Closes the screen after showing the server message.
        finish();
    }

    @Override
    public void setLengthImgSuccessData(String type,String figurl) {
        // Type "2" saves the image to the device and "3" shares it. An empty figurl returns
        // without any message.
        switch (type) {
            case "2":
                if (Utils.isNull(figurl)) {
                    return;
                }
                // A path containing "http" is used as is, and anything else is prefixed with
                // Common.Img_path. For example, "a/b.jpg" becomes Common.Img_path + "a/b.jpg".
                SaveNetPhotoUtils.savePhoto(this,figurl.contains("http")?figurl:Common.Img_path+figurl);
                break;

            case "3":
                if (Utils.isNull(figurl)) {
                    return;
                }
                UMImage image = new UMImage(this,figurl.contains("http")?figurl:Common.Img_path+figurl);
                // The inverted condition yields the same resolved URL, so the thumbnail is the
                // shared image itself.
                image.setThumb(new UMImage(this,!figurl.contains("http")?Common.Img_path+figurl:figurl));
                // The share panel lists only WEIXIN. Only a successful result shows a toast, while
                // start, error and cancel do nothing.
                new ShareAction(this).withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showTextToast(StockListingActivity.this,"分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).open();
                break;
        }
    }
}
