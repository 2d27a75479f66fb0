/*
 * Shows an outfit's photos in a multi-image grid. Tapping a photo opens the full-screen pager at
 * that photo, and tapping the latest-comments title opens the review records screen. The photo
 * list is built locally in onCreate. The click handler reads that list to build the pager's URL
 * list.
 */
package com.valvolia.rc.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.activity.find.ImagePagerActivity;
import com.valvolia.rc.bean.PhotoInfo;
import com.valvolia.rc.mineView.MultiImageView;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;

import java.util.ArrayList;

//搭配详情
public class CollocationDetailsActivity extends BaseActivity {
    private MultiImageView mMultiImageView;
    private EditText mCommentEdit;
    private MineTitleRightHaveImgView mLatestCommentsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collocation_details_layout);
        mMultiImageView = (MultiImageView) findViewById(R.id.mMultiImageView);
        mCommentEdit = (EditText) findViewById(R.id.mCommentEdit);
        mLatestCommentsText = (MineTitleRightHaveImgView) findViewById(R.id.mLatestCommentsText);

        // The text argument is ignored; every click opens the same screen.
        mLatestCommentsText.setOnMineViewClickListener(new MineTitleRightHaveImgView.onMineViewClickListener() {
            @Override
            public void onMineViewClickListener(String text) {
                Intent intent = new Intent(getApplicationContext(), ReviewRecordsActivity.class);
                startActivity(intent);
            }
        });
        // Marked final so the click listener can read it. It holds nine entries that all carry the
        // same url.
        final ArrayList<PhotoInfo> infos = new ArrayList<>();
        for (int a = 0; a < 9; a++) {
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.url = "http://img.ivsky.com/img/tupian/pre/201804/01/aurora-001.jpg";
            infos.add(photoInfo);
        }
        mMultiImageView.setList(infos);
        mMultiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // URLs are copied in grid order, so the tapped position indexes the same photo in
                // the pager.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < infos.size(); i++) {
                    list.add(infos.get(i).url);
                }
                Intent intent = new Intent(getApplicationContext(), ImagePagerActivity.class);
                intent.putStringArrayListExtra("imgurls", new ArrayList<String>(list));
                // The pager uses this index to decide which image to show first among the
                // "imgurls" values.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    public void onSend(View view) {

    }
}
