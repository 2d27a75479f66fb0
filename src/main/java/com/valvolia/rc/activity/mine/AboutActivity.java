/*
 * Shows a fixed app label followed by two spaces and the version string from Utils.getVersion.
 */
package com.valvolia.rc.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.utils.Utils;

public class AboutActivity extends BaseActivity {

    private TextView mVisionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_layout);

        this.mVisionText = (TextView)findViewById(R.id.mVisionText);
        this.mVisionText.setText("三云零售链  "+ Utils.getVersion(this));
    }
}
