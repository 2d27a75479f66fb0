/*
 * Form screen for a competing-goods entry: a store-front photo, a sales month, a business circle,
 * a floor, a brand, six text fields and up to nine extra photos in a three-column grid. Both photo
 * kinds go through the same picker (request code 1001), and the returned paths are uploaded on a
 * background thread by the presenter, which reports back through onUploadSuccess. The shared
 * `type` field, set just before each picker launch, decides whether the upload result fills the
 * store photo ("24") or the grid ("25"). Circle and brand come from other screens via request
 * codes 1 and 2. Submit hands every value to the presenter, and success shows its message and
 * closes the screen.
 */
package com.valvolia.rc.activity.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;
import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.NewCompetingGoodsAddImageViewAdapter;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.CompetingGoodsDetailsBean;
import com.valvolia.rc.mineView.LoadingProgressDialog;
import com.valvolia.rc.mineView.LongClickListenerDeleteImgDialogFragment;
import com.valvolia.rc.presenter.NewCompetingGoodsPresenter;
import com.valvolia.rc.presenter.NewCompetingGoodsPresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.DateUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.LogUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NewCompetingGoodsView;
import com.yuyh.library.imgsel.common.Constant;

import java.util.ArrayList;
import java.util.List;

public class NewCompetingGoodsActivity extends BaseActivity implements NewCompetingGoodsView {

    private ImageView mShopFrontPhotoImg;
    private TextView mMonthlySalesText;
    private EditText mFloorEdit;
    private RecyclerView mRecyclerView;
    private TextView mCircleText;
    private TextView mBrandText;
    private EditText mOneEdit;
    private EditText mTwoEdit;
    private EditText mThreeEdit;
    private EditText mFourEdit;
    private EditText mFiveEdit;
    private EditText mSixEdit;

    private GridLayoutManager gridLayoutManager;
    private LongClickListenerDeleteImgDialogFragment filtrateDialogFragment;

    /**
     * Backing list given to the adapter at start-up; after that the code reads and edits the
     * adapter's own list through getDataList().
     */
    private ArrayList<AddImageViewBean> list;

    /**
     * Set to "24" before picking the store-front photo and to "25" before picking grid photos; the
     * upload thread and onUploadSuccess both read it, so it must be set before the picker opens.
     */
    private String type = "25";
    /**
     * Business-circle id from the circle chooser; stays empty until one is picked, which blocks
     * the floor ranking screen.
     */
    private String cbu_id = "";
    private String cb_id = "";
    /**
     * URL of the uploaded store-front photo; stays empty until that upload succeeds and is sent
     * as-is on submit.
     */
    private String pic = "";
    private NewCompetingGoodsAddImageViewAdapter adapter;
    /**
     * Paths returned by the picker, read later by UploadImgThread on its own thread.
     */
    private ArrayList<String> backPics;
    private UploadImgThread thread;
    private LoadingProgressDialog loadingProgressDialog;

    private NewCompetingGoodsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_competing_goods_layout);

        mShopFrontPhotoImg = findViewById(R.id.mShopFrontPhotoImg);
        mMonthlySalesText = findViewById(R.id.mMonthlySalesText);
        mFloorEdit = findViewById(R.id.mFloorEdit);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mCircleText = findViewById(R.id.mCircleText);
        mBrandText = findViewById(R.id.mBrandText);
        mOneEdit = findViewById(R.id.mOneEdit);
        mTwoEdit = findViewById(R.id.mTwoEdit);
        mThreeEdit = findViewById(R.id.mThreeEdit);
        mFourEdit = findViewById(R.id.mFourEdit);
        mFiveEdit = findViewById(R.id.mFiveEdit);
        mSixEdit = findViewById(R.id.mSixEdit);

        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        adapter = new NewCompetingGoodsAddImageViewAdapter(this);
        list = new ArrayList<>();
        mRecyclerView.setAdapter(adapter);

        // One empty bean is the "add" slot, so the grid starts with a single tile that opens the
        // picker.
        list.add(new AddImageViewBean());
        adapter.fillList(list);

        loadingProgressDialog = LoadingProgressDialog.createDialog(this);

        mMonthlySalesText.setText(DateUtils.getTodayYearAndMonthDate());

        adapter.setmOnItemClickListener(new NewCompetingGoodsAddImageViewAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context mContext, int position, AddImageViewBean bean) {
                type = "25";
                // An empty URL marks the add slot; the limit passed is the number of photos still
                // allowed out of nine, e.g. four tiles (three photos plus the slot) gives 9 - 3 =
                // 6.
                if (Utils.isNull(bean.getUrl()) && position < 9) {
                    AndPermissionUtils.setAndPermissionPhoto(NewCompetingGoodsActivity.this, (9 - (adapter.getDataListSize() - 1)), 1001);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    // When the last entry has an empty URL, it is the add slot and is left out of
                    // the preview list.
                    int size = Utils.isNull(adapter.getDataList().get(adapter.getDataListSize() - 1).getUrl()) ? adapter.getDataListSize() - 1 : adapter.getDataListSize();
                    for (int i = 0; i < size; i++) {
                        list.add(adapter.getDataList().get(i).getUrl());
                    }
                    // Because the add slot is always the last entry, a photo's grid position is
                    // also its index in the preview list.
                    ImagePagerActivity.startImagePagerActivity(mContext, list, position);
                }
            }
        });

        adapter.setmOnLongClickListener(new NewCompetingGoodsAddImageViewAdapter.onLongClickListener() {

            /**
             * 长按事件
             * @param mContext               mContext
             * @param position               position
             * @param bean                   bean
             */
            @Override
            public void onItemClickListener(Context mContext, int position, AddImageViewBean bean) {
                // Created once and reused for every long press, with a new callback and position
                // each time.
                if (filtrateDialogFragment == null)
                    filtrateDialogFragment = new LongClickListenerDeleteImgDialogFragment();
                filtrateDialogFragment.setmOnDialogListenerCallback(new LongClickListenerDeleteImgDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(int position) {
                        // Skips the removal if the position is no longer in the list.
                        if (adapter.getDataList().size() > position) {
                            adapter.getDataList().remove(position);
                            // With nine photos there is no add slot, so after one is removed the
                            // list holds eight entries and the last has a URL; an empty bean is
                            // then appended so the user can add again. If a slot already exists,
                            // the last URL is empty and nothing is added.
                            if (adapter.getDataList().size() == 8 && !Utils.isNull(adapter.getDataList().get(adapter.getDataList().size() - 1).getUrl())) {
                                adapter.getDataList().add(new AddImageViewBean());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, position);
                filtrateDialogFragment.show(getSupportFragmentManager(), "NewCompetingGoodsActivity");
                // Runs the show transaction at once so getDialog() has a dialog to configure on
                // the next line.
                getSupportFragmentManager().executePendingTransactions();
                filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(false);
            }
        });

        presenter = new NewCompetingGoodsPresenterImpl(this);
    }

    /**
     * Needs both a chosen circle and a floor value before it opens the ranking screen with the
     * month, user, circle id and name, and floor.
     */
    public void onFloorRankingImg(View view) {
        if (Utils.isNull(cbu_id)) {
            ToastUtils.showTextToast(this, "请选择商圈");
        } else if (Utils.isNullNumber(mFloorEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(this, "请输入楼层");
        } else {
            Intent intent = new Intent(this, FloorSalesRankingActivity.class);
            intent.putExtra("date", mMonthlySalesText.getText().toString().trim());
            intent.putExtra("select_user_id", RCApplication.getUserData("user"));
            intent.putExtra("cbu_id", cbu_id);
            intent.putExtra("cub_name", mCircleText.getText().toString().trim());
            intent.putExtra("f", mFloorEdit.getText().toString().trim());
            startActivity(intent);
        }

    }

    public void onShopFrontPhotoImg(View view) {
        type = "24";
        // Limits the picker to a single photo.
        AndPermissionUtils.setAndPermissionPhoto(this, 1, 1001);
    }

    public void onMonthlySalesDate(View view) {
        // The picked value is written back into mMonthlySalesText as "yyyy-MM", the same text that
        // submit and the ranking screen read.
        DateUtils.showDatePickDialogTwo(NewCompetingGoodsActivity.this, DateType.TYPE_YMD, mMonthlySalesText, "选择销售年月", 15, "yyyy-MM", new DateUtils.onSureDatePickDialogListener() {
            @Override
            public void mOnSureDatePickDialogListener(Activity mContext, String dateStr) {
                mMonthlySalesText.setText(dateStr);
            }
        });

    }

    public void onChooseBusinessCircleClick(View view) {
        // Result arrives in onActivityResult under request code 1 and sets cbu_id and the circle
        // label.
        startActivityForResult(new Intent(this, BusinessCircleChooseActivity.class), 1);

    }

    public void onChooseBrandClick(View view) {
        Intent intent = new Intent(this, BrandChooseActivity.class);
        // The current cb_id is passed in; the choice returns under request code 2.
        intent.putExtra("choose_single", true);
        intent.putExtra("cb_id", cb_id);
        startActivityForResult(intent, 2);

    }

    public void onSubmitClick(View view) {
        // All edit texts are trimmed. pic is empty if no store photo was uploaded, and the grid
        // list may still end with the empty add slot.
        presenter.onSubmitData(this, "1", "", mMonthlySalesText.getText().toString().trim(), cbu_id, mFloorEdit.getText().toString().trim(), cb_id,
                mOneEdit.getText().toString().trim(), mTwoEdit.getText().toString().trim(),
                mThreeEdit.getText().toString().trim(), mFourEdit.getText().toString().trim(),
                mFiveEdit.getText().toString().trim(), pic, (ArrayList<AddImageViewBean>) adapter.getDataList(), mSixEdit.getText().toString().trim());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so earlier choices stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                backPics = data.getStringArrayListExtra("result");
                // Clears the image selector library's shared selection list after its result has
                // been read.
                Constant.imageList.clear();
                // Uploads only when at least one path came back; the loading dialog stays up until
                // onUploadSuccess dismisses it.
                if (backPics != null && backPics.size() > 0) {
                    loadingProgressDialog.show();
                    thread = new UploadImgThread();
                    thread.start();
                }
            } else if (requestCode == 1) {
                cbu_id = data.getStringExtra("cbu_id");
                mCircleText.setText("" + data.getStringExtra("cbu_name"));
            } else if (requestCode == 2) {
                cb_id = data.getStringExtra("cb_id");
                mBrandText.setText(data.getStringExtra("cb_name"));
            }
        }
    }

    @Override
    public void setData(String content) {

    }

    @Override
    public void onSubmitSuccess(String msg) {
        ToastUtils.showTextToast(this, msg);
        finish();
    }

    @Override
    public void onGetDetailsSuccess(CompetingGoodsDetailsBean bean) {

    }

    @Override
    public void onUploadSuccess(List<AddImageViewBean> lists) {
        loadingProgressDialog.dismiss();
        LogUtil.e("list", "" + lists.size());
        switch (type) {
            case "24":
                //门店照片
                if (lists.size() > 0) {
                    // Only the first uploaded URL is kept as the store photo.
                    pic = lists.get(0).getUrl();
                    ImageUtils.setImageLoader(NewCompetingGoodsActivity.this, mShopFrontPhotoImg, lists.size() > 0 ? lists.get(0).getUrl() : "");
                } else {
                    pic = "";
                }
                break;
            default:
                // The grid list was passed to the presenter by UploadImgThread, so only a redraw
                // is needed here.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private class UploadImgThread extends Thread {
        @Override
        public void run() {
            super.run();
            // The adapter's list is passed only for grid uploads; store-photo uploads get null.
            presenter.uploadImg(NewCompetingGoodsActivity.this, backPics, type, type.equals("25") ? adapter.getDataList() : null);
        }
    }

}
