/*
 * A three-option popup whose labels report type 1, 2 or 3 to the listener. The label texts come
 * from the layout as inflated. No handler calls dismiss, so after a click the window stays shown
 * until something else dismisses it. It is non-focusable and ignores outside touches.
 */
package com.valvolia.rc.mineView.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valvolia.rc.R;

public class ExchangeRightTopPopupWindow extends PopupWindow {


    private TextView mMinePublishText;
    private TextView mMineExchangeText;
    private TextView mMineAcceptText;
    onChooseStateItemClickListener mOnChooseStateItemClickListener;
    Activity context;

    /**
     * The listener must be non-null because every handler calls it without a check. The context
     * field is stored, but the constructor works from the parameter.
     */
    public ExchangeRightTopPopupWindow(Activity context, final onChooseStateItemClickListener mOnChooseStateItemClickListener){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_exchange_right_top_layout,
                null);
        mMinePublishText = view.findViewById(R.id.mMinePublishText);
        mMineExchangeText = view.findViewById(R.id.mMineExchangeText);
        mMineAcceptText = view.findViewById(R.id.mMineAcceptText);

        setContentView(view);
        this.mOnChooseStateItemClickListener = mOnChooseStateItemClickListener;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        setBackgroundDrawable(dw);

      mMinePublishText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // The type numbers are fixed per view and do not depend on the label text. 1 belongs
              // to mMinePublishText, 2 to mMineExchangeText and 3 to mMineAcceptText.
              mOnChooseStateItemClickListener.onChooseItemClickListener(1);
          }
      });

      mMineExchangeText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              mOnChooseStateItemClickListener.onChooseItemClickListener(2);
          }
      });

      mMineAcceptText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              mOnChooseStateItemClickListener.onChooseItemClickListener(3);
          }
      });
    }

    public interface onChooseStateItemClickListener {

        void onChooseItemClickListener(int  type);
    }
}
