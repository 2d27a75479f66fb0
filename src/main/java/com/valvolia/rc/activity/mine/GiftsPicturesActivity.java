/*
 * Lets the user pick a gift picture, either from a horizontal list loaded by the presenter or by
 * picking and uploading an own picture, and returns its path as the "path" result. The list choice
 * and the own-picture toggle, which is mChooseText's selected state, exclude each other: choosing
 * an item clears the toggle, and switching the toggle on clears item choices. An own picture is
 * picked through AndPermissionUtils with request code 1001. onActivityResult previews it and
 * uploads it on a background thread that writes gift_path. gift_path and uploadSeq are shared
 * between the main thread and upload threads, guarded by the activity's monitor.
 */
package com.valvolia.rc.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.GiftsPicturesAdapter;
import com.valvolia.rc.bean.GiftsPicturesBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.presenter.GiftsPicturesPresenter;
import com.valvolia.rc.presenter.GiftsPicturesPresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.PSGlideUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.GiftsPicturesView;
import com.yuyh.library.imgsel.common.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class GiftsPicturesActivity extends BaseActivity implements GiftsPicturesView {

    private MLImageView mItemImg;
    private TextView mChooseText;
    private RecyclerView mRecyclerView;
    private GiftsPicturesAdapter adapter;
    private GiftsPicturesPresenter presenter;

    /**
     * Declared volatile so that onSubmit on the main thread sees a path written by an upload
     * thread. An empty string means no path.
     */
    private volatile String gift_path = "";
    private ArrayList<String> backPics;
    /**
     * Counts own-picture picks so that only the latest upload may write gift_path. For example, if
     * picture A gets 1 and picture B gets 2, and A's upload finishes last, its seq of 1 no longer
     * matches 2 and it is ignored.
     */
    private int uploadSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gifts_pictures_layout);

        mItemImg = findViewById(R.id.mItemImg);
        mChooseText = findViewById(R.id.mChooseText);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // A single row laid out horizontally.
        GridLayoutManager layoutManager = new GridLayoutManager(GiftsPicturesActivity.this, 1);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new GiftsPicturesAdapter(this,this);
        mRecyclerView.setAdapter(adapter);

        mItemImg.setOnClickListener(view ->
                AndPermissionUtils.setAndPermissionPhoto(this, 1, 1001));
        // Every item's flag is cleared before the clicked position is set, and the own-picture
        // toggle is switched off.
        adapter.setmOnItemClickListener((position, bean) -> {
            for (GiftsPicturesBean b : adapter.getDataList()) {
                b.setChoose(false);
            }
            adapter.getDataList().get(position).setChoose(!bean.isChoose());
            adapter.notifyDataSetChanged();
            mChooseText.setSelected(false);
        });

        mChooseText.setOnClickListener(view -> {
            // Switching the toggle on clears every list choice. Switching it off changes nothing
            // in the list, so neither source is active until an item is chosen.
            mChooseText.setSelected(!mChooseText.isSelected());
            if (mChooseText.isSelected()) {
                for (GiftsPicturesBean b : adapter.getDataList()) {
                    b.setChoose(false);
                }
                adapter.notifyDataSetChanged();
            }
        });

        presenter = new GiftsPicturesPresenterImpl(this);
        presenter.loadData(this, new HashMap<>());
    }

    public void onSubmit(View view) {
        boolean b = false;
        // With the own-picture option on, gift_path keeps whatever the upload stored, which is
        // empty until an upload succeeds. Otherwise it takes the last chosen list picture.
        if (!mChooseText.isSelected()) {
            // When several items are chosen, the last one in list order wins.
            for (GiftsPicturesBean bean : adapter.getDataList()) {
                if (bean.isChoose()) {
                    b = true;
                    gift_path = bean.getP();
                }
            }
        }
        // A result is returned only when one of the two sources is active and holds a path.
        // Otherwise the user is asked to choose.
        if ((mChooseText.isSelected() && !Utils.isNull(gift_path)) || b) {
            Intent intent = new Intent();
            intent.putExtra("path", gift_path);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showTextToast(this, "请选择礼品图");
        }
    }

    /**
     * 选择图片
     */
    public void onChooseImg(View view) {
        AndPermissionUtils.setAndPermissionPhoto(this, 1, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //上传图片
            if (requestCode == 1001) {
                // Only the first returned path is used for the preview and the upload.
                backPics = data.getStringArrayListExtra("result");
                Constant.imageList.clear();
                if (backPics != null && backPics.size() > 0) {
                    PSGlideUtil.loadImage(this, backPics.get(0), mItemImg);
                    final String picPath = backPics.get(0);
                    final int seq;
                    // Incremented under the same monitor that the upload threads use to compare
                    // against it.
                    synchronized (this) {
                        seq = ++uploadSeq;
                    }
                    // The upload runs off the main thread. gift_path changes only once it
                    // finishes, so a submit before then uses the earlier value.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The upload result is split on "#", and its first part becomes
                                // gift_path if this is still the latest pick.
                                String result = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, picPath,
                                        "15", "");
                                String[] split = result.split("#");
                                if (split != null && split.length > 0) {
                                    synchronized (GiftsPicturesActivity.this) {
                                        if (seq == uploadSeq) {
                                            gift_path = split[0];
                                        }
                                    }
                                }
                            } catch (IOException | JSONException e) {
                                // A failed upload of the latest picture clears gift_path, so no
                                // earlier path stands in for it, and tells the user.
                                e.printStackTrace();
                                synchronized (GiftsPicturesActivity.this) {
                                    if (seq == uploadSeq) {
                                        gift_path = "";
                                        // The toast is posted with runOnUiThread because this code
                                        // runs on the upload thread.
                                        runOnUiThread(() -> ToastUtils.showTextToast(GiftsPicturesActivity.this, "图片上传失败"));
                                    }
                                }
                            }
                        }
                    }).start();
                }
            }
        }
    }

    @Override
    public void setData(ArrayList<GiftsPicturesBean> list) {
        // The presenter calls this with the picture list requested in onCreate, and it replaces
        // the adapter's contents.
        adapter.fillList(list);
    }

}
