/*
 * Shows the details of one item, chosen by the "item_id" extra, and lets the user attach a picture
 * to it. onCreate binds the views and asks the presenter to load data; the presenter answers
 * through setData, which fills the labels, loads the head image and sets whether the bottom bar
 * shows. Tapping the head image opens a pager when a picture exists, or opens the photo picker
 * with request code 1001. onActivityResult then previews the chosen file and uploads it on a
 * worker thread. The upload updates the shared bean and posts to mHandler, so onShowBottomView
 * runs on the main thread. The last entered day count is kept in app user data between visits.
 */
package com.valvolia.rc.activity.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.ItemDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.MLImageView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.ItemDetailsPresenter;
import com.valvolia.rc.presenter.ItemDetailsPresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.PSGlideUtil;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ItemDetailsView;
import com.yuyh.library.imgsel.common.Constant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class ItemDetailsActivity extends BaseActivity implements ItemDetailsView {

    private MineTitleRightHaveImgView mQuarterText;  //季节
    private MineTitleRightHaveImgView mSaleMoneyText;   //吊牌价
    private TextView mDescribeText;
    private EditText mDayEdit;
    private MLImageView mHeadImg;
    private TextView mNameText;
    private TextView mTitleText;
    private MineTitleRightHaveImgView mYearText;    //波段
    private MineTitleRightHaveImgView mPublishDateText;     //上架日期
    private MineTitleRightHaveImgView mGoodsCollocationText;    //商品搭配
    private MineTitleRightHaveImgView mDisplaySheetText;    //陈列单
    private MineTitleRightHaveImgView mMnemonicCodeText;     //助记码
    private MineTitleRightHaveImgView mAddTheArgoPlanText;     //商品铺货
    private LinearLayout mBottomLL;

    private ItemDetailsPresenter presenter;
    /**
     * Paths returned by the picker under "result"; only the first entry is previewed and uploaded.
     */
    private ArrayList<String> backPics;
    /**
     * Extra picture paths from the presenter, added after the main image when the pager opens.
     */
    private ArrayList<String> picList;

    /**
     * Stays null until setData receives a non-null bean, so head-image taps do nothing before
     * then; the upload thread also writes to it.
     */
    private ItemDetailsBean bean = null;

    /**
     * Created while the activity is built on the main thread, so handleMessage runs there; the
     * upload thread posts here because views may only be changed on the main thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The message content is ignored; any message re-checks the bottom bar against the
            // bean as it is at that moment.
            onShowBottomView(bean);
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details_layout);

        mHeadImg = findViewById(R.id.mHeadImg);
        mNameText = findViewById(R.id.mNameText);
        mYearText = findViewById(R.id.mYearText);
        mQuarterText = findViewById(R.id.mQuarterText);
        mSaleMoneyText = findViewById(R.id.mSaleMoneyText);
        mPublishDateText = findViewById(R.id.mPublishDateText);
        mGoodsCollocationText = findViewById(R.id.mGoodsCollocationText);
        mDisplaySheetText = findViewById(R.id.mDisplaySheetText);
        mMnemonicCodeText = findViewById(R.id.mMnemonicCodeText);
        mBottomLL = findViewById(R.id.mBottomLL);
        mDescribeText = findViewById(R.id.mDescribeText);
        mDayEdit = findViewById(R.id.mDayEdit);
        mTitleText = findViewById(R.id.mTitleText);
        mAddTheArgoPlanText = findViewById(R.id.mAddTheArgoPlanText);

        presenter = new ItemDetailsPresenterImpl(this);
        // The title shows the item id, which a long press copies to the clipboard.
        mTitleText.setText(getIntent().getStringExtra("item_id"));

        // Restores the day count saved by onASinglePhoneSales; if none is saved, the field keeps
        // its layout value.
        if (!Utils.isNull(RCApplication.getUserData("ItemDetailsActivity_day")))
            mDayEdit.setText(RCApplication.getUserData("ItemDetailsActivity_day"));

        // The result comes back asynchronously through setData.
        onGetData(getIntent());
        /**
         * 商品铺货
         */
        mAddTheArgoPlanText.setOnMineViewClickListener(v -> {

            Intent intent = new Intent(ItemDetailsActivity.this, NewTheCargoPlanActivity.class);
            // Each shop extra falls back to an empty string when the incoming intent lacks it.
            intent.putExtra("in_shop_code", getIntent().hasExtra("in_shop_code") ? getIntent().getStringExtra("in_shop_code") : ""); //调入shop_code
            intent.putExtra("out_shop_code", getIntent().hasExtra("out_shop_code") ? getIntent().getStringExtra("out_shop_code") : ""); //调出shop_code
            intent.putExtra("in_shop_name", getIntent().hasExtra("in_shop_name") ? getIntent().getStringExtra("in_shop_name") : ""); //调入店名
            intent.putExtra("out_shop_name", getIntent().hasExtra("out_shop_name") ? getIntent().getStringExtra("out_shop_name") : ""); //调出店名
            intent.putExtra("item_id", getIntent().getStringExtra("item_id")); //货号
            intent.putExtra("color_id", Utils.isNull(getIntent().getStringExtra("color_id")) ? "" : getIntent().getStringExtra("color_id"));    //颜色ID
            intent.putExtra("color_desc", !Utils.isNull(getIntent().getStringExtra("color_desc")) ? getIntent().getStringExtra("color_desc") : "");    //颜色描述
            startActivity(intent);
        });

        /**
         * 商品搭配
         */
        mGoodsCollocationText.setOnMineViewClickListener(v -> {
            Intent intent = new Intent(ItemDetailsActivity.this, PartnersShareActivity.class);
            // Passes the fixed type "3" with the item id as its value.
            intent.putExtra("types", "3");
            intent.putExtra("type_value", getIntent().getStringExtra("item_id"));
            startActivity(intent);
        });

        mHeadImg.setOnClickListener(view -> {
            if (bean != null) {
                // "1" means the item already has a picture, so the pager opens instead of the
                // picker.
                if (bean.getIs_exist_pic().equals("1")) {
                    ArrayList<String> imageList = new ArrayList<>();
                    if (!Utils.isNull(bean.getItem_file()))
                        imageList.add(bean.getItem_file().contains("http") ? bean.getItem_file() : Common.Img_path + bean.getItem_file());

                    if (picList != null && picList.size() > 0) {
                        for (String s : picList)
                            imageList.add(s.contains("http") ? s : Common.Img_path + s);
                    }

                    // The pager opens at index 0, which is the main image when one is set.
                    ImagePagerActivity.startImagePagerActivity(ItemDetailsActivity.this, imageList, 0);
                } else if (!Utils.isNull(bean.getItem_year())) {
                    // Request code 1001 is the one onActivityResult checks.
                    AndPermissionUtils.setAndPermissionPhoto(ItemDetailsActivity.this, 1, 1001);
                }
            }
        });

        mBottomLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bottom bar opens the same picker; onShowBottomView decides whether it is
                // visible.
                AndPermissionUtils.setAndPermissionPhoto(ItemDetailsActivity.this, 1, 1001);
            }
        });

        mTitleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", mTitleText.getText().toString().trim()));
                ToastUtils.showTextToast(ItemDetailsActivity.this, "复制成功");
                return false;
            }
        });
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new item replaces the old one for the title, the upload and the screens opened here.
        setIntent(intent);
        mTitleText.setText(intent.getStringExtra("item_id"));

        // Reloads for the new item; setData then replaces bean and picList.
        onGetData(intent);
    }

    public void onASinglePhoneSales(View view) {
        // Saves the trimmed input even when it is empty.
        RCApplication.setUserData("ItemDetailsActivity_day", mDayEdit.getText().toString().trim());  //暂时记录上次输入天数

        Intent intent = new Intent(ItemDetailsActivity.this, RecordsOfConsumptionActivity.class);   //消费记录
        // An empty field sends "7" as the day count.
        intent.putExtra("top", Utils.isNull(mDayEdit.getText().toString().trim()) ? "7" : mDayEdit.getText().toString().trim()); //天数
        intent.putExtra("item_id", getIntent().getStringExtra("item_id"));
        intent.putExtra("from", "ItemDetailsActivity");
        startActivity(intent);
    }

    /**
     * Builds a request map holding only item_id, read from the given intent.
     */
    private void onGetData(Intent intent) {
        HashMap<String, String> map = new HashMap<>();
        map.put("item_id", intent.getStringExtra("item_id"));
        presenter.loadData(this, map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            backPics = data.getStringArrayListExtra("result");
            // Clears the picker's shared selection list so the next pick starts empty.
            Constant.imageList.clear();    //清空已选图片列表

            if (backPics != null && backPics.size() > 0) {
                // Shows the local file at once, before the upload finishes.
                PSGlideUtil.loadImage(ItemDetailsActivity.this, backPics.get(0), mHeadImg);

                // Network I/O must stay off the main thread on Android, so the upload runs on its
                // own thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Uploads the first picked file against the current intent's item_id.
                            String result = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, backPics.get(0), "18", getIntent().getStringExtra("item_id"));
                            // The first "#"-separated part becomes item_file, e.g. "x.jpg#meta"
                            // gives "x.jpg"; a result of only "#" splits to an empty array and is
                            // skipped.
                            String[] temp = result.split("#");
                            if (temp != null && temp.length > 0) {
                                if (bean != null) {
                                    bean.setItem_file(temp[0]);
                                    bean.setIs_exist_pic("1");
                                }

                                // Hands the refresh to the main thread; the value 1 is not read.
                                mHandler.sendEmptyMessage(1);   //刷新底部视图
                            }
                        } catch (IOException e) {
                            // On failure the error is only printed, bean stays unchanged and the
                            // local preview remains.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    }

    @Override
    public void setData(ItemDetailsBean bean, ArrayList<String> picList) {

        // picList is replaced even when bean is null.
        this.picList = picList;

        if (bean != null) {
            this.bean = bean;
            // Adding "" turns each value into text, so a null getter result shows as "null"; only
            // the season is mapped to an empty string instead.
            mNameText.setText("" + bean.getItem_desc());
            mYearText.setRightString("" + bean.getItem_year());    //波段
            mQuarterText.setRightString(Utils.isNull(bean.getSea_name()) ? "" : ("" + bean.getSea_name()));   //季节
            // The tag price is shown with a yuan sign in front.
            mSaleMoneyText.setRightString("￥" + bean.getSale_price());   //吊牌价
            mPublishDateText.setRightString("" + bean.getPub_date());    //上架日期
            mMnemonicCodeText.setRightString("" + bean.getItem_key());     //助记码
            mDescribeText.setText("" + bean.getItem_text());
            if (!Utils.isNull(bean.getItem_file())) {
                // Uses the same "http" and prefix rule as the head-image click.
                ImageUtils.setImageLoader(ItemDetailsActivity.this, mHeadImg, bean.getItem_file().contains("http") ? bean.getItem_file() : (Common.Img_path + bean.getItem_file()));
            }
            onShowBottomView(bean);
        }
    }

    /**
     * The bar is visible only when user_manage_type is "1" and the item has a picture; otherwise
     * it is GONE and takes no space.
     */
    private void onShowBottomView(ItemDetailsBean bean) {
        if (RCApplication.getUserData("user_manage_type").equals("1") && bean.getIs_exist_pic().equals("1"))
            mBottomLL.setVisibility(View.VISIBLE);
        else
            mBottomLL.setVisibility(View.GONE);
    }
}
