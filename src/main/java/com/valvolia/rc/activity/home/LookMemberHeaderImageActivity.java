/*
 * Runs from a right-title click, which asks AndPermissionUtils for a picture with request code
 * 1001. onActivityResult then uploads the first picked file on a background thread.
 * loadUpHeaderImageData saves the returned path for the vip_no member, and onUpHeaderSuccess shows
 * the server message and swaps in the local file. localPic carries the picked file from the upload
 * step to that callback.
 */
package com.valvolia.rc.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.mineView.mine.MineTitleRightHaveImgView;
import com.valvolia.rc.presenter.LookMemberHeaderImagePresenter;
import com.valvolia.rc.presenter.LookMemberHeaderImagePresenterImpl;
import com.valvolia.rc.utils.AndPermissionUtils;
import com.valvolia.rc.utils.ImageUtils;
import com.valvolia.rc.utils.ToastUtils;
import com.valvolia.rc.view.LookMemberHeaderImageView;
import com.yuyh.library.imgsel.common.Constant;

import java.util.ArrayList;

/**
 * Shows a member's head image large; the title's right text picks a new picture, uploads it and
 * saves it as the member's head image.
 */
public class LookMemberHeaderImageActivity extends BaseActivity implements LookMemberHeaderImageView {

    private ImageView mHeadImg;
    private LookMemberHeaderImagePresenter presenter;
    // The picked picture's file, shown once the server has saved it.
    private String localPic;

    /**
     * Starter that passes the member number and the current image url as extras; onCreate shows
     * the url, and the save uses vip_no.
     */
    public static void LookMemberHeaderImageActivity(Activity activity, String vip_no, String url) {
        Intent intent = new Intent(activity, LookMemberHeaderImageActivity.class);
        intent.putExtra("vip_no", vip_no);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_member_header_image_layout);
        MineTitleRightHaveImgView mTitleView = findViewById(R.id.mTitleView);
        mHeadImg = findViewById(R.id.mHeadImg);
        // Shows the image from the url extra until a new one is saved.
        ImageUtils.setHeadImageLoader(this, mHeadImg, getIntent().getStringExtra("url"));

        presenter = new LookMemberHeaderImagePresenterImpl(this);
        // The request code 1001 must match the check in onActivityResult, or the picked picture is
        // ignored.
        mTitleView.setmOnRightClickListener(() -> AndPermissionUtils.setAndPermissionPhoto(this, 1, 1001));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores a cancelled picker, other request codes and results without data.
        if (resultCode != Activity.RESULT_OK || requestCode != 1001 || data == null) {
            return;
        }
        final ArrayList<String> pics = data.getStringArrayListExtra("result");
        // Constant.imageList is cleared on every accepted result, even an empty one, before pics
        // is checked.
        Constant.imageList.clear();
        if (pics == null || pics.isEmpty()) {
            return;
        }
        // The upload blocks, so it runs off the main thread; the saving request goes from the main
        // thread with the part of the answer before "#" (the uploaded picture's path).
        new Thread(() -> {
            try {
                // Only the first picked file is sent; e.g. an answer "a/b.jpg#x" gives "a/b.jpg",
                // and an answer without "#" is used whole. Any exception, from the upload or from
                // splitting a null answer, ends in the failure toast and no save request.
                final String pic = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, pics.get(0), "23", "").split("#")[0];
                runOnUiThread(() -> {
                    // localPic is set on the main thread, where onUpHeaderSuccess later reads it.
                    localPic = pics.get(0);
                    presenter.loadUpHeaderImageData(this, getIntent().getStringExtra("vip_no"), pic);
                });
            } catch (Exception e) {
                runOnUiThread(() -> ToastUtils.showTextToast(this, getString(R.string.head_image_upload_failed)));
            }
        }).start();
    }

    @Override
    public void onUpHeaderSuccess(String message) {
        ToastUtils.showTextToast(this, message);
        // Shows the local file that was uploaded rather than a server url.
        ImageUtils.setHeadImageLoader(this, mHeadImg, localPic);
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter release this activity, which was passed to it as its view.
        presenter.onDestroy();
        super.onDestroy();
    }
}
