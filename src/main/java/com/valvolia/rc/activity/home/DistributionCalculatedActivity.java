/*
 * Turns five numeric inputs into a chain of derived customer counts and targets, and returns one
 * of them, the "match" value, to the calling screen. The first two fields give a customer count.
 * The third, a percentage, splits that count into new and old customers. The fourth and fifth,
 * also percentages, give the targets for each group. Every derived value is rounded up with
 * Math.ceil. Each edit reruns onCommonCode or updates just the affected target. The old-customer
 * target is also shown in mMatchText, which onDo returns.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.utils.Utils;

public class DistributionCalculatedActivity extends BaseActivity {


    private EditText mOneEdit;
    private EditText mTwoEdit;
    private TextView mNumberOfCustomersText;
    private TextView mMatchText;
    private EditText mThreeEdit;
    private TextView mRateText;
    private TextView mNewNumText;
    private TextView mOldNumText;
    private EditText mFourEdit;
    private EditText mFiveEdit;
    private TextView mNewTargetText;
    private TextView mOldTargetText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_calculated_layout);

        mOneEdit = findViewById(R.id.mOneEdit);
        mTwoEdit = findViewById(R.id.mTwoEdit);
        mNumberOfCustomersText = findViewById(R.id.mNumberOfCustomersText);
        mMatchText = findViewById(R.id.mMatchText);
        mThreeEdit = findViewById(R.id.mThreeEdit);
        mRateText = findViewById(R.id.mRateText);
        mNewNumText = findViewById(R.id.mNewNumText);
        mOldNumText = findViewById(R.id.mOldNumText);
        mFourEdit = findViewById(R.id.mFourEdit);
        mFiveEdit = findViewById(R.id.mFiveEdit);
        mNewTargetText = findViewById(R.id.mNewTargetText);
        mOldTargetText = findViewById(R.id.mOldTargetText);

        // Runs once so any values already in the fields produce results before the first edit.
        onCommonCode();

        mOneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the first two inputs reruns the whole chain.
                onCommonCode();
            }
        });

        mTwoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onCommonCode();
            }
        });

        mThreeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The rate shown is the complement of the percentage, e.g. 40 shows 60. Input that
                // fails the Utils.isNullNumber check, such as a cleared field, leaves all previous
                // results on screen.
                if (!Utils.isNullNumber(mThreeEdit.getText().toString().trim())) {
                    int num = Integer.valueOf(mThreeEdit.getText().toString().trim());
                    mRateText.setText((100 - num) + "");
                    onCommonCode();
                }
            }
        });

        mFourEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes only the new-customer target, from the new count already on screen.
                // If that count is not a number the target shows 0. For example, 14 new customers
                // at 50 gives ceil(7.0) = 7.
                if (!Utils.isNullNumber(mFourEdit.getText().toString().trim())) {
                    if (!Utils.isNullNumber(mNewNumText.getText().toString())) {
                        double num1 = Double.valueOf(mNewNumText.getText().toString());
                        double num2 = Double.valueOf(mFourEdit.getText().toString().trim());
                        double result = Math.ceil(num2 * num1 / 100);
                        mNewTargetText.setText((int) result + "");
                    } else {
                        mNewTargetText.setText("0");
                    }
                }
            }
        });

        mFiveEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the fourth field but for old customers, and the result also goes to
                // mMatchText, which onDo returns.
                if (!Utils.isNullNumber(mFiveEdit.getText().toString().trim())) {
                    if (!Utils.isNullNumber(mOldNumText.getText().toString())) {
                        double num1 = Double.valueOf(mOldNumText.getText().toString());
                        double num2 = Double.valueOf(mFiveEdit.getText().toString().trim());
                        double result = Math.ceil(num2 * num1 / 100);
                        mOldTargetText.setText((int) result + "");
                        mMatchText.setText((int) result + "");
                    } else {
                        mOldTargetText.setText("0");
                        mMatchText.setText("0");
                    }
                }
            }
        });
    }

    /**
     * Each stage runs only when the inputs before it pass Utils.isNullNumber, so the chain stops
     * at the first empty or non-numeric field. Example: 1000 and 30 give ceil(33.33) = 34
     * customers. 40% gives ceil(13.6) = 14 new and 20 old. 50% of 14 gives 7, and 25% of 20 gives
     * a match of 5.
     */
    public void onCommonCode() {
        //客户数计算
        if (!Utils.isNullNumber(mOneEdit.getText().toString().trim())) {
            if (!Utils.isNullNumber(mTwoEdit.getText().toString().trim())) {
                double num1 = Double.valueOf(mOneEdit.getText().toString().trim());
                double num2 = Double.valueOf(mTwoEdit.getText().toString().trim());
                // If a divisor of 0 passes the check, the double division gives Infinity and the
                // int cast shows Integer.MAX_VALUE.
                double result = Math.ceil(num1 / num2);
                mNumberOfCustomersText.setText((int) result + "");

                if (!Utils.isNullNumber(mThreeEdit.getText().toString().trim())) {
                    double num3 = Double.valueOf(mThreeEdit.getText().toString().trim());
                    // New customers are rounded up and old customers take the remainder, so new
                    // plus old always equals the customer count.
                    double result1 = Math.ceil(num3 * result / 100);
                    mNewNumText.setText((int) result1 + "");
                    mOldNumText.setText((int) (result - result1) + "");

                    if (!Utils.isNullNumber(mFourEdit.getText().toString().trim())) {
                        double num4 = Double.valueOf(mFourEdit.getText().toString().trim());
                        double result2 = Math.ceil(num4 * result1 / 100);
                        mNewTargetText.setText((int) result2 + "");
                    }

                    if (!Utils.isNullNumber(mFiveEdit.getText().toString().trim())) {
                        double num5 = Double.valueOf(mFiveEdit.getText().toString().trim());
                        double result2 = Math.ceil(num5 * (result - result1) / 100);
                        mOldTargetText.setText((int) result2 + "");
                        mMatchText.setText((int) result2 + "");
                    }

                }
            }
        }
    }

    /**
     * Returns the displayed match value, trimmed, under "match" with RESULT_OK, and closes the
     * screen.
     */
    public void onDo(View view) {
        Intent intent = new Intent();
        intent.putExtra("match", mMatchText.getText().toString().trim());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
