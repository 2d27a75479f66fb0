/*
 * Loads one gift's details by the gift_id extra and lets the user exchange a typed quantity after
 * a confirmation dialog. onCreate sends gift_id to the presenter, which answers through setData to
 * fill the fields. onExchangeNow checks the quantity and shows ExchangeDialogFragment. The
 * dialog's callback sends gift_id and quantity to loadExchangeGiftData, and the resulting message
 * comes back through setExchangeGift as a toast.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.bean.GiftDetailsBean;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.ExchangeDialogFragment;
import com.valvolia.rc.presenter.GiftDetailsPresenter;
import com.valvolia.rc.presenter.GiftDetailsPresenterImpl;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.utils.Utils;
import com.valvolia.rc.view.GiftDetailsView;

import java.util.HashMap;

public class GiftDetailsActivity extends BaseActivity implements GiftDetailsView {

    private ImageView mGiftImg;
    private TextView mGiftNameText, mExchangeMoneyText, mPublishPersonNameText, mHaveGiftOrNotText, mTheInventoryText, mExchangeedNumberText, mEffectTimeText, mContentText;
    private EditText mExchangeNumberEdit;
    private GiftDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_details_layout);

        mGiftImg = findViewById(R.id.mGiftImg);
        mGiftNameText = findViewById(R.id.mGiftNameText);
        mExchangeMoneyText = findViewById(R.id.mExchangeMoneyText);

        mPublishPersonNameText = findViewById(R.id.mPublishPersonNameText);
        mHaveGiftOrNotText = findViewById(R.id.mHaveGiftOrNotText);
        mTheInventoryText = findViewById(R.id.mTheInventoryText);
        mExchangeedNumberText = findViewById(R.id.mExchangeedNumberText);
        mEffectTimeText = findViewById(R.id.mEffectTimeText);
        mContentText = findViewById(R.id.mContentText);
        mExchangeNumberEdit = findViewById(R.id.mExchangeNumberEdit);
        presenter = new GiftDetailsPresenterImpl(this);

        HashMap<String, String> param = new HashMap<>();
        param.put("gift_id", getIntent().getStringExtra("gift_id"));
        // The presenter delivers this request's result to setData.
        presenter.loadData(this, param);
    }

    /**
     * 兑换按钮
     */
    public void onExchangeNow(View view) {
        // When Utils.isNull reports the trimmed quantity, only a toast is shown and no dialog
        // opens.
        if (Utils.isNull(mExchangeNumberEdit.getText().toString().trim())) {
            ToastUtils.showTextToast(this, "兑换数量不能为空");
        } else {
            ExchangeDialogFragment fragment = new ExchangeDialogFragment();
            // The dialog receives the quantity, gift name and price text as currently displayed,
            // with the price still carrying its L币 suffix, plus the balance extra from
            // ExchangeActivity.
            fragment.setContentText(new ExchangeDialogFragment.onDialogListenerCallback() {
                @Override
                public void onDialogListenerCallback(String content) {
                    HashMap<String, String> param = new HashMap<>();

                    param.put("gift_id", getIntent().getStringExtra("gift_id"));//礼品编号
                    // The quantity is read again when the dialog confirms, so it is the field's
                    // value at that moment.
                    param.put("quantity", mExchangeNumberEdit.getText().toString().trim());//兑换数量
                    presenter.loadExchangeGiftData(GiftDetailsActivity.this, param);

                }
            }, mExchangeNumberEdit.getText().toString().trim(),
                    mGiftNameText.getText().toString().trim(), mExchangeMoneyText.getText().toString().trim(), getIntent().getStringExtra("money"));
            fragment.show(getSupportFragmentManager(), "GiftDetailsActivity");
            // Executing the pending transaction creates the fragment now. Without it, getDialog on
            // the next line would run before the dialog exists.
            getSupportFragmentManager().executePendingTransactions();
            fragment.getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void setData(GiftDetailsBean bean) {
        mGiftNameText.setText(bean.getGift_name());
        mPublishPersonNameText.setText("发布者:" + bean.getUser_name());
        mExchangeMoneyText.setText(bean.getGift_price() + "L币");
        // The two counts are compared as text. For example, "5" exchanged of "5" total shows 无货,
        // and any difference shows 有货.
        mHaveGiftOrNotText.setText(TextUtils.equals(bean.getGift_exchange_quantity(), bean.getGift_total_quantity()) ? "无货" : "有货");
        mExchangeedNumberText.setText("已兑换数:" + bean.getGift_exchange_quantity());
        mEffectTimeText.setText(bean.getGift_start_date() + "-" + bean.getGift_end_date());
        mContentText.setText(bean.getGift_info());

        // When either count is missing, the total is shown as is. Otherwise remaining stock is
        // total minus exchanged, e.g. 10 and 3 give "(7)个". Non-numeric text makes Integer.valueOf
        // throw NumberFormatException.
        if (Utils.isNull(bean.getGift_exchange_quantity()) || Utils.isNull(bean.getGift_total_quantity())) {
            mTheInventoryText.setText("(" + bean.getGift_total_quantity() + ")个");
        } else {
            int eq = Integer.valueOf(bean.getGift_exchange_quantity());
            int tq = Integer.valueOf(bean.getGift_total_quantity());
            mTheInventoryText.setText("(" + (tq - eq) + ")个");
        }
        if (!Utils.isNull(bean.getGift_pic())) {
            // A path containing "http" is used as is. Any other path is prefixed with
            // Common.Img_path.
            ImageUtils.setImageLoader(GiftDetailsActivity.this, mGiftImg, bean.getGift_pic().contains("http") ? bean.getGift_pic() : Common.Img_path + bean.getGift_pic());
        }
    }

    @Override
    public void setExchangeGift(String message) {
        // The message here is the result of the exchange request sent from the dialog callback.
        ToastUtils.showTextToast(this, message);
    }
}
