/*
 * Runs a stock-transfer form: the user picks a sending shop and a receiving shop, an item number
 * and a color, and the adapter then shows per-size rows that are submitted together with a note.
 * Item details come back through setData from ItemDetailsPresenter. Color lists, size rows and the
 * submit result come back from NewTheCargoPlanPresenter through onColorListSuccess,
 * onSizeListDataSuccess and onAddDataSuccess. Shop picks and scan results return through
 * onActivityResult and are passed to the handler, which either reloads sizes or looks up the
 * scanned code. Either shop can be locked: the lock is kept in application user data under the
 * current user's name plus "out" or "in", and onCreate reads it back.
 */
package com.valvolia.rc.activity.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.RCApplication;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.NewTheCargoPlanAdapter;
import com.valvolia.rc.bean.ColorBean;
import com.valvolia.rc.bean.ItemDetailsBean;
import com.valvolia.rc.bean.NewTheCargoPlanBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.InputItemNumberDialogFragment;
import com.valvolia.rc.mineView.popupWindow.ChooseColorPopupWindow;
import com.valvolia.rc.presenter.ItemDetailsPresenter;
import com.valvolia.rc.presenter.ItemDetailsPresenterImpl;
import com.valvolia.rc.presenter.NewTheCargoPlanPresenter;
import com.valvolia.rc.presenter.NewTheCargoPlanPresenterImpl;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.ItemDetailsView;
import com.valvolia.rc.view.NewTheCargoPlanView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//新的调度
public class NewTheCargoPlanActivity extends BaseActivity implements View.OnClickListener, NewTheCargoPlanView, ItemDetailsView{

    private ImageView mOutImg, mItemImg, mInImg;
    private TextView mOutStoreCodeText, mItemNumberText, mColorText, mMoneyText,
             mInStoreCodeText, mItemOrCodeTip;

    private EditText mNoteEdit;

    private RecyclerView mRecyclerView;

    private LinearLayoutManager manager;
    private NewTheCargoPlanAdapter adapter;

    private NewTheCargoPlanPresenter presenter;

    /**
     * Chosen color id, empty until it comes from the intent, the popup or a scan; getSizeListData
     * loads nothing while it is empty.
     */
    private String colorId = "";

    private ItemDetailsPresenter itemDetailsPresenter;

    /**
     * Last scanned code, sent to the type "2" color lookup in place of an item number; cleared
     * when the color picker is opened by a tap.
     */
    private String codeContent = "";

    private ChooseColorPopupWindow popupWindow;

    private String colorDes = "";

    /**
     * Flipped by each tap on mOutImg (and twoClose by each tap on mInImg); each flip either stores
     * the shown shop as the lock or clears the stored lock.
     */
    private boolean oneClose = false; //发货店
    private boolean twoClose = false; //收货店

    /**
     * True only while a lookup started from the item-number dialog is pending, so setData knows
     * the item changed and must drop the old color and rows.
     */
    private boolean isClickGetItemDetails = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_the_cargo_plan_layout);

        mOutImg = findViewById(R.id.mOutImg);
        mOutStoreCodeText = findViewById(R.id.mOutStoreCodeText);

        mItemImg = findViewById(R.id.mItemImg);
        mItemNumberText = findViewById(R.id.mItemNumberText);
        mColorText = findViewById(R.id.mColorText);
        mMoneyText = findViewById(R.id.mMoneyText);

        mRecyclerView = findViewById(R.id.mRecyclerView);
        mNoteEdit = findViewById(R.id.mNoteEdit);

        mInImg = findViewById(R.id.mInImg);
        mItemOrCodeTip = findViewById(R.id.mItemOrCodeTip);
        mInStoreCodeText = findViewById(R.id.mInStoreCodeText);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setFocusable(false);
        adapter = new NewTheCargoPlanAdapter(this);
        mRecyclerView.setAdapter(adapter);

        mItemNumberText.setOnClickListener(this);
        mOutImg.setOnClickListener(this);
        mColorText.setOnClickListener(this);
        mOutStoreCodeText.setOnClickListener(this);
        mInImg.setOnClickListener(this);
        mInStoreCodeText.setOnClickListener(this);

        itemDetailsPresenter = new ItemDetailsPresenterImpl(this);
                // A stored lock for the current user takes priority over the shop passed in the
                // intent; otherwise the intent's code and name are shown as "code-name", the same
                // shape the shop picker result uses.
                if(!Utils.isNull(RCApplication.getUserData(RCApplication.getUserData("user") + "out"))){
                    mOutStoreCodeText.setText(RCApplication.getUserData(RCApplication.getUserData("user") + "out"));
                    mOutImg.setImageResource(R.mipmap.orange_in_img);
                }
                else{
                    if(!Utils.isNull(getIntent().getStringExtra("out_shop_code"))){
                        mOutStoreCodeText.setText(getIntent().getStringExtra("out_shop_code") + "-" + getIntent().getStringExtra("out_shop_name"));
                    }
                }
                if(!Utils.isNull(RCApplication.getUserData(RCApplication.getUserData("user") + "in"))){
                    mInStoreCodeText.setText(RCApplication.getUserData(RCApplication.getUserData("user") + "in"));
                    mInImg.setImageResource(R.mipmap.orange_in_img);
                }
                else{
                    if(!Utils.isNull(getIntent().getStringExtra("in_shop_code"))) {
                        mInStoreCodeText.setText(getIntent().getStringExtra("in_shop_code") + "-"
                                + getIntent().getStringExtra("in_shop_name"));
                    }
                }


        // Color id and description from the intent are shown as "desc/id", e.g. "Red" and "05"
        // give "Red/05".
        if(getIntent().hasExtra("color_id")){
            colorId = getIntent().getStringExtra("color_id");
        }
        if(getIntent().hasExtra("color_desc")){
            colorDes =  getIntent().getStringExtra("color_desc") ;
            mColorText.setText(colorDes + "/" +colorId);
        }

        // The presenter must exist before the item lookup below, because setData calls
        // getSizeListData, which uses it.
        presenter = new NewTheCargoPlanPresenterImpl(this);
        if(getIntent().hasExtra("item_id")){
            // Cleared so that setData keeps the color taken from the extras above instead of
            // resetting it.
            isClickGetItemDetails = false;
            mItemNumberText.setText(getIntent().getStringExtra("item_id"));
            HashMap<String, String> map = new HashMap<>();
            map.put("item_id", mItemNumberText.getText().toString().trim());
            itemDetailsPresenter.loadData(this, map);
        }
    }

    //调转
    public void onChangeClick(View v){
        // Swapping is refused if either side is locked, since a locked shop would otherwise move
        // to the other side.
        if(!Utils.isNull(RCApplication.getUserData(RCApplication.getUserData("user") + "in")) ||
                !Utils.isNull(RCApplication.getUserData(RCApplication.getUserData("user") + "out"))){
            ToastUtils.showTextToast(this, "已锁定，不能调换");
            return;
        }
        String shop = mOutStoreCodeText.getText().toString().trim();
        String shop2 = mInStoreCodeText.getText().toString().trim();
        mOutStoreCodeText.setText(shop2);
        mInStoreCodeText.setText(shop);
        // Rows are reloaded because loadSizeListData takes both shop texts, which have just
        // changed places.
        getSizeListData();
    }

    //扫描
    public void onScanningClick(View v){
        // The scanner opens only once the camera permission is granted; a denial shows a toast
        // instead.
        AndPermission.with(this)
                .requestCode(100)
                .permission(Manifest.permission.CAMERA)
                .rationale((requestCode, rationale) -> AndPermission.rationaleDialog(NewTheCargoPlanActivity.this, rationale).show())
                .callback(new PermissionListener() {

                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermission) {
                        Intent intent = new Intent(NewTheCargoPlanActivity.this, CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setPlayBeep(true);//是否播放扫描声音
                        config.setShake(true);//是否震动
                        config.setDecodeBarCode(true);//是否扫描条形码
                        config.setReactColor(R.color.blue_07fefe);//设置扫描框四个角的颜色
                        config.setFrameLineColor(R.color.blue_07fefe);//设置扫描框边框颜色
                        config.setScanLineColor(R.color.blue_07fefe);//设置扫描线的颜色
                        config.setFullScreenScan(true);//是否全屏扫描
                        config.setShowAlbum(false);
                        config.setFullScreen(false);
                        // Both scan options come from the "code" user data value; the exact value
                        // "ALL" turns on setAllCode.
                        config.setAllCode(RCApplication.getUserData("code").equals("ALL"));
                        config.setOnlyBarcode(RCApplication.getUserData("code"));
                        intent.putExtra("zxingConfig", config);
                        // Request code 3 is handled in onActivityResult, which keeps the decoded
                        // text in codeContent.
                        startActivityForResult(intent, 3);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        ToastUtils.showTextToast(NewTheCargoPlanActivity.this, "您拒绝授予相机权限，因此不能使用此功能");
                    }
                }).start();
    }

    //确认调货
    public void onAddClick(View v){
        // Sends the texts as currently shown together with the adapter's rows; success is reported
        // through onAddDataSuccess.
        presenter.loadAddData(this, mItemNumberText.getText().toString().trim(), colorId, colorDes, mOutStoreCodeText.getText().toString().trim(),
                mInStoreCodeText.getText().toString().trim(), mNoteEdit.getText().toString().trim(), (ArrayList<NewTheCargoPlanBean>) adapter.getDataList());

    }

    //看款式信息 item_id
    public void onLookStoreDetailsClick(View v){
        // An empty text or the placeholder "请输入" both count as no item number.
        if(Utils.isNull(mItemNumberText.getText().toString().trim()) || mItemNumberText.getText().toString().trim().equals("请输入")){
            ToastUtils.showTextToast(this, "请先输入货号");
            return;
        }
        Intent intent = new Intent(NewTheCargoPlanActivity.this, ItemDetailsActivity.class );
        intent.putExtra("item_id", mItemNumberText.getText().toString().trim());
        intent.putExtra("color_desc", colorDes);
        intent.putExtra("color_id", colorId);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mItemNumberText:
                InputItemNumberDialogFragment isDialog = new InputItemNumberDialogFragment();
                isDialog.setContentText(new InputItemNumberDialogFragment.onDialogListenerCallback() {
                    @Override
                    public void onDialogListenerCallback(String str) {
                        if(!Utils.isNull(str)){
                            mItemNumberText.setText(str);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("item_id", str);
                            // Marks this lookup as a new item so that setData clears the color and
                            // rows from the previous item.
                            isClickGetItemDetails = true;
                            itemDetailsPresenter.loadData(NewTheCargoPlanActivity.this, map);
                        }
                    }
                }, "");
                isDialog.show(getSupportFragmentManager(), "NewTheCargoPlanActivity");
                // Running the pending transaction makes the dialog exist at once, so getDialog()
                // below is not null when it is configured.
                getSupportFragmentManager().executePendingTransactions();
                isDialog.getDialog().setCanceledOnTouchOutside(false);
                break;
            case R.id.mColorText:
                if(Utils.isNull(mItemNumberText.getText().toString().trim()) || mItemNumberText.getText().toString().trim().equals("请输入")){
                    ToastUtils.showTextToast(this, "请先输入货号");
                    return;
                }
                // The old scan is dropped, and type "1" makes onColorListSuccess show the picker
                // popup instead of loading sizes directly.
                codeContent = "";
                presenter.loadColorListData(this, "1", mItemNumberText.getText().toString().trim());
                break;
            case R.id.mOutStoreCodeText:
                // The shop picker opens only when this side has no stored lock; its result comes
                // back with request code 1 (code 2 for the receiving side).
                if(Utils.isNull(RCApplication.getUserData(RCApplication.getUserData("user") + "out"))){
                    Intent intent = new Intent(NewTheCargoPlanActivity.this, RadioShopActivity.class );
                    startActivityForResult(intent, 1);
                }
                else{
                    ToastUtils.showTextToast(this, "已锁定，不能变化店铺");
                    return;
                }
                break;
            case R.id.mInStoreCodeText:
                if(Utils.isNull(RCApplication.getUserData(RCApplication.getUserData("user") + "in"))){
                    Intent intent = new Intent(NewTheCargoPlanActivity.this, RadioShopActivity.class );
                    startActivityForResult(intent, 2);
                }
                else{
                    ToastUtils.showTextToast(this, "已锁定，不能变化店铺");
                    return;
                }
                break;
            case R.id.mOutImg:
                if(oneClose){
                    mOutImg.setImageResource(R.mipmap.orange_out_img);
                    oneClose = false;
                    // Unlocking stores the text "null" under the user's "out" key.
                    RCApplication.setUserData(RCApplication.getUserData("user") + "out", "null");
                }
                else{
                    mOutImg.setImageResource(R.mipmap.orange_in_img);
                    oneClose = true;
                    // Locking stores the shop text shown now, which onCreate shows again on the
                    // next opening.
                    RCApplication.setUserData(RCApplication.getUserData("user") + "out", mOutStoreCodeText.getText().toString().trim());
                }
                break;
            case R.id.mInImg:
                if(twoClose){
                    mInImg.setImageResource(R.mipmap.orange_out_img);
                    twoClose = false;
                    RCApplication.setUserData(RCApplication.getUserData("user") + "in", "null");
                }
                else{
                    mInImg.setImageResource(R.mipmap.orange_in_img);
                    twoClose = true;
                    RCApplication.setUserData(RCApplication.getUserData("user") + "in", mInStoreCodeText.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Defers work from onActivityResult to a posted message: 1 reloads size rows after a shop
     * change, 2 looks up colors for the scanned code.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    getSizeListData();
                    break;
                case 2:
                    presenter.loadColorListData(NewTheCargoPlanActivity.this, "2", codeContent);
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and scans, or results without data, change nothing.
        if(resultCode == RESULT_OK && data!=null){
            switch (requestCode){
                case 1:
                    // Shown as "code-name", e.g. shop "A01" with name "North" gives "A01-North".
                    mOutStoreCodeText.setText(data.getStringExtra("shop") + "-" + data.getStringExtra("shop_name"));
                    handler.sendEmptyMessage(1);
                    break;
                case 2:
                    mInStoreCodeText.setText(data.getStringExtra("shop") + "-" + data.getStringExtra("shop_name"));
                    handler.sendEmptyMessage(1);
                    break;
                case 3:
                    codeContent = data.getStringExtra("codedContent");
                    // An empty scan result is ignored, so no lookup is sent.
                    if(Utils.isNull(codeContent)){
                        return;
                    }
                    handler.sendEmptyMessage(2);
                    break;
            }
        }
    }

    @Override
    public void setData(ItemDetailsBean bean, ArrayList<String> mListImg) {
        // For a newly typed item the color resets to the placeholder, the ids are emptied and the
        // rows cleared; the flag is reset so later calls keep the color.
        if(isClickGetItemDetails){
            isClickGetItemDetails = false;
            mColorText.setText("请输入");
            colorId = "";
            colorDes = "";
            adapter.fillList(new ArrayList<NewTheCargoPlanBean>());
        }
        if(bean != null){
            // The item number shown is replaced with the one the server returned.
            mItemNumberText.setText("" + bean.getItem_id());
            mMoneyText.setText("￥" + bean.getSale_price());
            if(!Utils.isNull(bean.getItem_file())){
                ImageUtils.setImageLoader(this, mItemImg,
                        bean.getItem_file().contains("http") ?
                                bean.getItem_file():
                                Common.Img_path + bean.getItem_file() );
            }
            // Does nothing until a color is chosen, because getSizeListData returns early while
            // colorId is empty.
            getSizeListData();
        }
    }

    @Override
    public void onColorListSuccess(ArrayList<ColorBean> mList, String type, String itemNumber, String itemImage, String price, String colorId, String colorDes) {
        // Header fields are overwritten with the values returned with the color list, which for a
        // scan may be a different item.
        mItemNumberText.setText("" + itemNumber);
        mMoneyText.setText("￥" + price);
        mColorText.setText(colorDes + "/" +colorId);
        if(!Utils.isNull(itemImage)){
            ImageUtils.setImageLoader(this,
                    mItemImg,
                    itemImage.contains("http") ?  itemImage : Common.Img_path + itemImage);
        }
        // A scan (type "2") takes the returned color right away and loads sizes without asking the
        // user.
        if(type.equals("2")){
            this.colorId = colorId;
            this.colorDes = colorDes;
            presenter.loadSizeListData(this, mOutStoreCodeText.getText().toString().trim(),
                    mInStoreCodeText.getText().toString().trim(), mItemNumberText.getText().toString().trim(), colorId);
        }
        else{
            // The popup is built with this list unless one is already showing. It is nulled after a
            // choice, so the next opening builds it with the current list.
            if(popupWindow == null || !popupWindow.isShowing()){
                popupWindow = new ChooseColorPopupWindow(this, "", mList, new ChooseColorPopupWindow.onChooseReturnListener() {
                    @Override
                    public void onChooseReturnListener(String colorDesc, String color_id) {
                        // The chosen color replaces the stored one and sizes are reloaded for it;
                        // the popup is nulled so the next tap builds it with a fresh list.
                        NewTheCargoPlanActivity.this.colorId = color_id;
                        NewTheCargoPlanActivity.this.colorDes = colorDesc;
                        mColorText.setText(colorDesc + "/" + NewTheCargoPlanActivity.this.colorId);
                        popupWindow = null;
                        presenter.loadSizeListData(NewTheCargoPlanActivity.this, mOutStoreCodeText.getText().toString().trim(),
                                mInStoreCodeText.getText().toString().trim(), mItemNumberText.getText().toString().trim(), color_id);
                    }
                });
            }
            // Shows either the popup just built or the one already open.
            popupWindow.showAtLocation(mColorText, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onSizeListDataSuccess(ArrayList<NewTheCargoPlanBean> mList, String coverImg, String price) {
        mMoneyText.setText("￥" + price);
        if(!Utils.isNull(coverImg)){
            ImageUtils.setImageLoader(this,
                    mItemImg,
                    coverImg.contains("http") ?coverImg : Common.Img_path + coverImg);
        }
        // Replaces all rows with the new list rather than appending to them.
        adapter.fillList(mList);
    }

    @Override
    public void onAddDataSuccess(String msg) {
        ToastUtils.showTextToast(this, msg);
        // The screen closes after a successful submit.
        finish();
    }

    /**
     * Sends a size request only when both an item number (not empty and not the placeholder) and a
     * color are set, using the shops as currently shown.
     */
    private void getSizeListData(){
        if(Utils.isNull(mItemNumberText.getText().toString().trim()) || mItemNumberText.getText().toString().trim().equals("请输入")){
            return;
        }
        if(Utils.isNull(colorId)){
            return;
        }
        presenter.loadSizeListData(this, mOutStoreCodeText.getText().toString().trim(),
                mInStoreCodeText.getText().toString().trim(), mItemNumberText.getText().toString().trim(), colorId);
    }
}
