/*
 * A two-option sort popup. The first label reports mark "1" with the according_to_the_goods
 * string, the second reports mark "2" with the according_to_the_sales string, and each click then
 * dismisses. The constructor highlights the option named by choosedType, so the window opens
 * showing the current choice. The window is non-focusable and ignores outside touches.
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

public class DrugRightTopPopupWindow extends PopupWindow {

    private TextView mMinePublishText;
    private TextView mMineExchangeText;
    onChooseStateItemClickListener mOnChooseStateItemClickListener;
    Activity context;
    public DrugRightTopPopupWindow(Activity context, String  choosedType, final onChooseStateItemClickListener mOnChooseStateItemClickListener){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_drug_right_top_layout,
                null);
        mMinePublishText = view.findViewById(R.id.mMinePublishText);
        mMineExchangeText = view.findViewById(R.id.mMineExchangeText);

        setContentView(view);
        this.mOnChooseStateItemClickListener = mOnChooseStateItemClickListener;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        setBackgroundDrawable(dw);

        // choosedType must be non-null because equals is called on it. Any value other than the
        // goods string, including unrelated text, highlights the second label, so exactly one
        // label is always colored.
        if(choosedType.equals(context.getString(R.string.according_to_the_goods))){
            mMinePublishText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
        }else {
            mMineExchangeText.setTextColor(context.getResources().getColor(R.color.orange_D9A145));
        }

      mMinePublishText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // The text sent back is read from resources at click time. For example, if the
              // second label is clicked, ("2", sales text) is returned. If that text is passed
              // back as choosedType, the equals test is false and the second label is highlighted
              // again.
              mOnChooseStateItemClickListener.onChooseItemClickListener("1",context.getString(R.string.according_to_the_goods));
              dismiss();
          }
      });

      mMineExchangeText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              mOnChooseStateItemClickListener.onChooseItemClickListener("2",context.getString(R.string.according_to_the_sales));
              dismiss();
          }
      });
    }

    public interface onChooseStateItemClickListener {

        void onChooseItemClickListener(String markId,String  text);
    }
}
