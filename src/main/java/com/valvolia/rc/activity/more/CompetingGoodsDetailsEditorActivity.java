/*
 * Shows one competing-goods record fetched by the "cn_id" extra and lets its owner edit and
 * resubmit it. The presenter delivers the record to onGetDetailsSuccess, which fills the fields
 * and builds the picture grid. The record's userId is compared with the logged-in user to decide
 * who may pick or delete photos. Picked photos return through onActivityResult with request code
 * 1001 and are uploaded on a background thread. The type field, set before picking, tells
 * onUploadSuccess whether the result is the shop-front photo or grid pictures, and the title bar's
 * right button sends every field, the front photo and the grid list to the presenter.
 */
package com.valvolia.rc.activity.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.adapter.NewCompetingGoodsAddImageViewAdapter;
import com.valvolia.rc.bean.AddImageViewBean;
import com.valvolia.rc.bean.CompetingGoodsDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.LoadingProgressDialog;
import com.valvolia.rc.mineView.LongClickListenerDeleteImgDialogFragment;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.NewCompetingGoodsPresenter;
import com.valvolia.rc.presenter.NewCompetingGoodsPresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.LogUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.NewCompetingGoodsView;
import com.yuyh.library.imgsel.common.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 竞品商品详情
 */

public class CompetingGoodsDetailsEditorActivity extends BaseActivity implements NewCompetingGoodsView {

    private MineTitleRightHaveImgView mTitleView;
    private ImageView mShopFrontPhotoImg;
    private TextView mReportedToDateText, mMonthlySalesText, mBrandText, mBelongBusinessCircleText;
    private EditText mFloorEdit, mSalesMoneyEdit, mDiscountEdit, mFloorRankingEdit, mFourEdit, mFiveEdit, mSixEdit;
    private RecyclerView mRecyclerView;
    private NewCompetingGoodsAddImageViewAdapter adapter;
    private NewCompetingGoodsPresenter presenter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Paths returned by the picker, kept in a field so UploadImgThread can read them after
     * onActivityResult has returned.
     */
    private ArrayList<String> backPics;
    private UploadImgThread thread;
    private ArrayList<AddImageViewBean> list;
    /**
     * "24" while the shop-front photo is being picked and "25" while grid pictures are;
     * UploadImgThread and onUploadSuccess both read it, so it must keep its value from the pick
     * until the upload result arrives.
     */
    private String type = "25";
    private LongClickListenerDeleteImgDialogFragment filtrateDialogFragment;
    /**
     * Filled by onGetDetailsSuccess; until then the owner checks compare the logged-in user with
     * an empty string. pic holds the front photo as stored, either a full http URL or a relative
     * path that gets Common.Img_path prefixed for display.
     */
    private String userId = "", cbuId = "", cbId = "", pic = "", cnId = "";
    private LoadingProgressDialog loadingProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competing_goods_details_editor_layout);

        mTitleView = findViewById(R.id.mTitleView);
        mShopFrontPhotoImg = findViewById(R.id.mShopFrontPhotoImg);
        mReportedToDateText = findViewById(R.id.mReportedToDateText);
        mMonthlySalesText = findViewById(R.id.mMonthlySalesText);
        mBrandText = findViewById(R.id.mBrandText);
        mFloorEdit = findViewById(R.id.mFloorEdit);
        mSalesMoneyEdit = findViewById(R.id.mSalesMoneyEdit);
        mDiscountEdit = findViewById(R.id.mDiscountEdit);
        mFloorRankingEdit = findViewById(R.id.mFloorRankingEdit);
        mFourEdit = findViewById(R.id.mFourEdit);
        mFiveEdit = findViewById(R.id.mFiveEdit);
        mSixEdit = findViewById(R.id.mSixEdit);
        mBelongBusinessCircleText = findViewById(R.id.mBelongBusinessCircleText);
        mRecyclerView = findViewById(R.id.mRecyclerView);

        gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        adapter = new NewCompetingGoodsAddImageViewAdapter(this);
        // Collects the pictures built in onGetDetailsSuccess, which hands it to the adapter.
        list = new ArrayList<>();
        mRecyclerView.setAdapter(adapter);
        loadingProgressDialog = LoadingProgressDialog.createDialog(this);

        adapter.setmOnItemClickListener(new NewCompetingGoodsAddImageViewAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(Context context, int position, AddImageViewBean bean) {

                // Any grid tap resets type to "25", so a later picker result is treated as grid
                // pictures even if the shop-front photo was picked earlier.
                type = "25";

                // An empty URL marks the trailing add slot. The picker limit is nine minus the
                // pictures already present: 3 pictures plus the slot give size 4, so up to 9 - 3 =
                // 6 may be picked.
                if (Utils.isNull(bean.getUrl()) && position < 9) {
                    AndPermissionUtils.setAndPermissionPhoto(CompetingGoodsDetailsEditorActivity.this, 9 - (adapter.getDataListSize() - 1), 1001);
                } else {
                    ArrayList<String> urls = new ArrayList<>();

                    // When the last entry has an empty URL, it is taken as the add slot and left
                    // out of the viewer list.
                    for (int i = 0; i < (Utils.isNull(adapter.getDataList().get(adapter.getDataListSize() - 1).getUrl()) ? adapter.getDataListSize() - 1 : adapter.getDataListSize()); i++) {
                        urls.add(adapter.getDataList().get(i).getUrl());
                    }
                    // The pager opens at the tapped position; because the add slot is always last,
                    // positions of real pictures match their indexes in urls.
                    ImagePagerActivity.startImagePagerActivity(context, urls, position);
                }
            }
        });
        adapter.setmOnLongClickListener((context, position, bean) -> {
            // Only the record's owner gets the delete dialog; for anyone else a long press does
            // nothing.
            if (userId.equals(RCApplication.getUserData("user"))) {
                // The dialog fragment is created once and reused; each long press replaces its
                // callback and target position.
                if (filtrateDialogFragment == null) {
                    filtrateDialogFragment = new LongClickListenerDeleteImgDialogFragment();
                }
                filtrateDialogFragment.setmOnDialogListenerCallback(position1 -> {
                    if (adapter.getDataList().size() > position1) {
                        adapter.getDataList().remove(position1);
                        // A grid of nine pictures has no add slot, so when a removal leaves 8
                        // entries whose last is still a picture, an empty slot is appended.
                        // Example: 9 pictures, remove one, 8 remain, slot added, size 9 again.
                        if (adapter.getDataList().size() == 8 && !Utils.isNull(adapter.getDataList().get(adapter.getDataList().size() - 1).getUrl())) {
                            adapter.getDataList().add(new AddImageViewBean());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, position);
                filtrateDialogFragment.show(getSupportFragmentManager(), "CompetingGoodsDetailsEditorActivity");

                // show() only queues the fragment transaction; running it now creates the dialog
                // so getDialog() is not null on the next line.
                getSupportFragmentManager().executePendingTransactions();
                filtrateDialogFragment.getDialog().setCanceledOnTouchOutside(false);
            }
        });

        mTitleView.setmOnRightClickListener(new MineTitleRightHaveImgView.onRightClickListener() {
            @Override
            public void onRightClickListener() {
                // Fields are sent trimmed; the month text is the year-month string set in
                // onGetDetailsSuccess, and the adapter list may still end with the empty add slot.
                presenter.onSubmitData(CompetingGoodsDetailsEditorActivity.this, "2", cnId, mMonthlySalesText.getText().toString().trim(), cbuId, mFloorEdit.getText().toString().trim(), cbId, mSalesMoneyEdit.getText().toString().trim(), mDiscountEdit.getText().toString().trim(), mFloorRankingEdit.getText().toString().trim(), mFourEdit.getText().toString().trim(), mFiveEdit.getText().toString().trim(), pic, (ArrayList<AddImageViewBean>) adapter.getDataList(), mSixEdit.getText().toString().trim());

            }
        });
        // The listeners above read presenter only when clicked, so it can be assigned here; the
        // details request must follow it because its callback fills the fields.
        presenter = new NewCompetingGoodsPresenterImpl(this);
        presenter.onGetDetailsData(this, getIntent().getStringExtra("cn_id"));
    }

    /**
     * The owner picks one new shop-front photo under type "24"; anyone else opens the current
     * photo in the pager, with Common.Img_path prefixed when pic has no "http".
     */
    public void onShopFrontPhotoImg(View view) {
        if (userId.equals(RCApplication.getUserData("user"))) {
            type = "24";
            AndPermissionUtils.setAndPermissionPhoto(this, 1, 1001);
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(pic.contains("http") ? pic : Common.Img_path + pic);
            ImagePagerActivity.startImagePagerActivity(this, list, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers use request code 1001; type tells their results apart.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            backPics = data.getStringArrayListExtra("result");
            // Empties the image-selector library's static selection list once the result has been
            // read.
            Constant.imageList.clear();

            // An empty or absent result uploads nothing and shows no loading dialog.
            if (backPics != null && backPics.size() > 0) {
                loadingProgressDialog.show();
                thread = new UploadImgThread();
                thread.start();
            }
        }
    }

    private class UploadImgThread extends Thread {
        @Override
        public void run() {
            super.run();
            // For grid pictures the adapter's own list is passed to the upload; for the front
            // photo null is passed.
            presenter.uploadImg(CompetingGoodsDetailsEditorActivity.this, backPics, type, type.equals("25") ? adapter.getDataList() : null);
        }
    }

    /**
     * Opens the floor sales ranking screen with the month text, the record's owner, its
     * business-circle id and name, and the floor from the current fields.
     */
    public void onFloorRanking(View view) {
        Intent intent = new Intent(this, FloorSalesRankingActivity.class);
        intent.putExtra("date", mMonthlySalesText.getText().toString().trim());
        intent.putExtra("select_user_id", userId);
        intent.putExtra("cbu_id", cbuId);//商圈
        intent.putExtra("cub_name", mBelongBusinessCircleText.getText().toString().trim());
        intent.putExtra("f", mFloorEdit.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    public void onSubmitSuccess(String str) {
        ToastUtils.showTextToast(this, str);
    }

    @Override
    public void onUploadSuccess(List<AddImageViewBean> list) {
        // Closes the dialog shown in onActivityResult before the upload started.
        loadingProgressDialog.dismiss();
        LogUtil.e("list", list.size() + "");
        // For "24" the first returned URL becomes pic and is shown in the front image, while an
        // empty result clears pic but leaves the shown image as it was. Any other type redraws the
        // grid from the adapter's list, which was handed to uploadImg.
        switch (type) {
            case "24":
                if (list.size() > 0) {
                    pic = list.get(0).getUrl();
                    ImageUtils.setImageLoader(this, mShopFrontPhotoImg, list.size() > 0 ? list.get(0).getUrl() : "");
                } else {
                    pic = "";
                }
                break;
            default:
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onGetDetailsSuccess(CompetingGoodsDetailsBean bean) {
        // A null bean leaves every field and the grid unchanged.
        if (bean != null) {
            cnId = bean.getCn_id();
            // From here on this id decides whether the viewer may change photos.
            userId = bean.getUser_id();
            pic = bean.getCn_pic();
            cbuId = bean.getCbu_id();
            cbId = bean.getCb_id();
            mFourEdit.setText(bean.getCn_items());
            mFiveEdit.setText(bean.getCn_events() + "");
            mSixEdit.setText(bean.getCn_memo());
            mReportedToDateText.setText(bean.getCn_add_date() + "");
            mBrandText.setText(bean.getCb_name() + "");
            // Year and month joined with "-"; this text is also sent on submit and to the ranking
            // screen.
            mMonthlySalesText.setText(bean.getCn_year() + "-" + bean.getCn_month());
            mBelongBusinessCircleText.setText(bean.getCbu_name() + "");
            mFloorEdit.setText(bean.getCn_floor());

            mSalesMoneyEdit.setText(bean.getCn_sale_amt());
            mDiscountEdit.setText(bean.getCn_discount());
            mFloorRankingEdit.setText(bean.getCb_ranking());
            // Relative paths get Common.Img_path prefixed; an empty pic or a full http URL is
            // passed as it is.
            ImageUtils.setImageLoader(this, mShopFrontPhotoImg, !Utils.isNull(pic) && !pic.contains("http") ? Common.Img_path + pic : pic);

            // Each of the nine picture fields is added only when Utils.isNullNumber reports a
            // value, with the same prefixing rule; empty fields are skipped, so later pictures
            // move up without gaps.
            if (!Utils.isNullNumber(bean.getCn_pic1())) {
                AddImageViewBean bean1 = new AddImageViewBean();
                bean1.setUrl(bean.getCn_pic1().contains("http") ? bean.getCn_pic1() : Common.Img_path + bean.getCn_pic1());
                list.add(bean1);
            }
            if (!Utils.isNullNumber(bean.getCn_pic2())) {
                AddImageViewBean bean1 = new AddImageViewBean();
                bean1.setUrl(bean.getCn_pic2().contains("http") ? bean.getCn_pic2() : Common.Img_path + bean.getCn_pic2());
                list.add(bean1);
            }
            if (!Utils.isNullNumber(bean.getCn_pic3())) {
                AddImageViewBean bean1 = new AddImageViewBean();
                bean1.setUrl(bean.getCn_pic3().contains("http") ? bean.getCn_pic3() : Common.Img_path + bean.getCn_pic3());
                list.add(bean1);
            }
            if (!Utils.isNullNumber(bean.getCn_pic4())) {
                AddImageViewBean bean1 = new AddImageViewBean();
                bean1.setUrl(bean.getCn_pic4().contains("http") ? bean.getCn_pic4() : Common.Img_path + bean.getCn_pic4());
                list.add(bean1);
            }
            if (!Utils.isNullNumber(bean.getCn_pic5())) {
                AddImageViewBean bean1 = new AddImageViewBean();
                bean1.setUrl(bean.getCn_pic5().contains("http") ? bean.getCn_pic5() : Common.Img_path + bean.getCn_pic5());
                list.add(bean1);
            }
            if (!Utils.isNullNumber(bean.getCn_pic6())) {
                AddImageViewBean bean1 = new AddImageViewBean();
                bean1.setUrl(bean.getCn_pic6().contains("http") ? bean.getCn_pic6() : Common.Img_path + bean.getCn_pic6());
                list.add(bean1);
            }
            if (!Utils.isNullNumber(bean.getCn_pic7())) {
                AddImageViewBean bean1 = new AddImageViewBean();
                bean1.setUrl(bean.getCn_pic7().contains("http") ? bean.getCn_pic7() : Common.Img_path + bean.getCn_pic7());
                list.add(bean1);
            }
            if (!Utils.isNullNumber(bean.getCn_pic8())) {
                AddImageViewBean bean1 = new AddImageViewBean();
                bean1.setUrl(bean.getCn_pic8().contains("http") ? bean.getCn_pic8() : Common.Img_path + bean.getCn_pic8());
                list.add(bean1);
            }
            if (!Utils.isNullNumber(bean.getCn_pic9())) {
                AddImageViewBean bean1 = new AddImageViewBean();
                bean1.setUrl(bean.getCn_pic9().contains("http") ? bean.getCn_pic9() : Common.Img_path + bean.getCn_pic9());
                list.add(bean1);
            }

            // Appends the empty add slot unless all nine pictures are present. Example: 4 pictures
            // give a list of 5 with the slot last; 9 pictures give 9 and no slot.
            if (list.size() < 9) {
                list.add(new AddImageViewBean());
            }
            adapter.fillList(list);
        }
    }

    @Override
    public void setData(String str) {

    }
}
