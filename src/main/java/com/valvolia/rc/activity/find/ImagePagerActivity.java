/*
 * Callers start it through startImagePagerActivity, which packs the url list and the start index
 * into the intent. onCreate builds one ImageView page per url and hands them to MinePagerAdapter.
 * A page listener keeps mIndicatorText in step with the pager.
 */
package com.valvolia.rc.activity.find;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.adapter.MinePagerAdapter;
import com.valvolia.rc.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through pictures: the "imgurls" extra holds their urls, "position" the one shown first.
 * A tap on a picture closes the screen.
 */
public class ImagePagerActivity extends BaseActivity {

    private TextView mIndicatorText;

    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // Copied into a new ArrayList because the extra needs that type; the caller's list is not
        // kept.
        intent.putStringArrayListExtra("imgurls", new ArrayList<>(imgUrls));
        intent.putExtra("position", position);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager_layout);
        ViewPager mViewPager = findViewById(R.id.mViewPager);
        mIndicatorText = findViewById(R.id.mIndicatorText);

        ArrayList<String> extra = getIntent().getStringArrayListExtra("imgurls");
        // A missing extra gives an empty pager rather than a null list.
        final List<String> urls = extra != null ? extra : new ArrayList<String>();
        List<View> pages = new ArrayList<>();
        for (String url : urls) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(view -> finish());
            ImageUtils.setImageLoader(this, imageView, url);
            pages.add(imageView);
        }
        mViewPager.setAdapter(new MinePagerAdapter(pages));
        // Updates the indicator on every page change; urls is final so the listener can read its
        // size.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndicator(position, urls.size());
            }
        });
        // An out-of-range position is clamped by the pager; the indicator follows the pager.
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        // The listener reports page changes, so a start on page 0 needs this call to set the first
        // text; e.g. position 9 with 3 pictures is clamped to index 2 and shows "3/3".
        setIndicator(mViewPager.getCurrentItem(), urls.size());
    }

    // Shows "n/total", e.g. "2/5" on the second of five pictures; nothing when there are none.
    private void setIndicator(int position, int total) {
        mIndicatorText.setText(total > 0 ? (position + 1) + "/" + total : "");
    }
}
