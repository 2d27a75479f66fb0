/*
 * Shows a guide text passed in by the caller, with the title taken from the title extra and the
 * body from srt_guide.
 */
package com.valvolia.rc.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;

/**
 * 函数说明：填写引导手册
 */
public class FillInTheGuideActivity extends BaseActivity {

    private MineTitleRightHaveImgView mTitleView;
    private TextView mContentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_the_guide_layout);

        mContentText = findViewById(R.id.mContentText);

        mTitleView = findViewById(R.id.mTitleView);
        // Title and body are set once from the launching intent; nothing here reloads or edits
        // them.
        mTitleView.setTitleString(getIntent().getStringExtra("title"));

        mTitleView = findViewById(R.id.mTitleView);
        mContentText.setText(getIntent().getStringExtra("srt_guide") + "");
    }

}
