/*
 * Shows a confirmation dialog for an exchange, filled with a title, a count, a per-item cost and a
 * remaining balance that setContentText stores before the view is built. onCreateView derives the
 * total cost when the cost carries the L币 suffix. Confirm notifies the callback with an empty
 * string and dismisses, and cancel only dismisses.
 */
package com.valvolia.rc.mineView;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.utils.Utils;

public class ExchangeDialogFragment extends DialogFragment {
    private onDialogListenerCallback mOnDialogListenerCallback;
    private TextView mTitleNameText, mExchangeNumberText, mReductionText, mRemainingText;
    private String number = "";
    private String title = "";
    private String reduction = "";
    private String remaining = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_exchange_layout, container);

        mTitleNameText = view.findViewById(R.id.mTitleNameText);
        mExchangeNumberText = view.findViewById(R.id.mExchangeNumberText);
        mRemainingText = view.findViewById(R.id.mRemainingText);
        mReductionText = view.findViewById(R.id.mReductionText);
        mTitleNameText.setText(title);
        mExchangeNumberText.setText(number);

        // The total is computed only when number passes Utils.isNull and reduction ends in the
        // suffix. For example, number "3" with reduction "20L币" gives 3 * 20 = 60, shown as
        // "60L币". Any other reduction is shown unchanged.
        if (!Utils.isNull(number) && reduction.contains("L币")) {
            // Integer.valueOf throws NumberFormatException if either part is not a plain integer,
            // and the product is an int, so results beyond its range wrap around.
            int c = Integer.valueOf(number) * Integer.valueOf(reduction.replace("L币", ""));
            mReductionText.setText(c + "L币");
        } else {
            mReductionText.setText(reduction);
        }

        // The remaining value is shown as given with the L币 suffix appended; no arithmetic is done
        // on it.
        mRemainingText.setText(remaining + "L币");

        view.findViewById(R.id.mCancelText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.mSureText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogListenerCallback != null
                ) {
                    // The callback carries no data; it only signals that the user confirmed.
                    mOnDialogListenerCallback.onDialogListenerCallback("");
                    dismiss();
                }
            }
        });
        return view;
    }

    //接口回调
    public void setContentText(onDialogListenerCallback mOnDialogListenerCallback, String number, String title, String reduction, String remaining) {
        // The values are only stored here; they reach the views in onCreateView, so call this
        // before the dialog is shown.
        this.number = number;
        this.title = title;
        this.reduction = reduction;
        this.remaining = remaining;
        this.mOnDialogListenerCallback = mOnDialogListenerCallback;
    }

    //回调接口
    public interface onDialogListenerCallback {
        void onDialogListenerCallback(String review);
    }
}
