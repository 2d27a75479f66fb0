/*
 * Captures a handwritten signature in landscape and uploads it as an image. The resulting
 * reference is returned to the caller. The save and clear buttons are turned on and off by the
 * pad's signed and cleared events. Saving puts the stroke over a solid background, compresses it
 * to a file, and uploads it on a worker thread. The part of the server reply before the first '#'
 * is sent back as the sign extra.
 */
package com.valvolia.rc.activity.more;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.valvolia.rc.R;
import com.valvolia.rc.activity.BaseActivity;
import com.valvolia.rc.exchange.Common;
import com.valvolia.rc.utils.BitmapUtils;
import com.valvolia.rc.utils.ImageUtils;

import java.io.IOException;

import org.json.JSONException;

public class SignatureActivity extends BaseActivity {

    private TextView mSaveBtn, mClearBtn;

    private SignaturePad mSignaturePad;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_layout);
        mClearBtn = findViewById(R.id.mClearBtn);
        mSaveBtn = findViewById(R.id.mSaveBtn);
        mSignaturePad = findViewById(R.id.mSignaturePad);
        // The pen is white, so the strokes rely on the dark background painted in when saving.
        mSignaturePad.setPenColor(getResources().getColor(R.color.white));
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                mSaveBtn.setEnabled(true);
                mClearBtn.setEnabled(true);
            }

            @Override
            public void onClear() {
                mSaveBtn.setEnabled(false);
                mClearBtn.setEnabled(false);
            }
        });
        mClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSignaturePad.clear();
            }
        });

        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pad gives a transparent bitmap, so a new opaque ARGB_8888 bitmap of the same
                // size is made and drawn on. This keeps white strokes visible in the saved file.
                Bitmap signatureBitmap = mSignaturePad.getTransparentSignatureBitmap();
                Bitmap newBitmap = Bitmap.createBitmap(signatureBitmap.getWidth(), signatureBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(newBitmap);
                // 绘制背景颜色，可以选择自己需要的背景色
                canvas.drawColor(getResources().getColor(R.color.purple_272936));
                // 如果你想要改变位置，可以调整下面的 (0, 0) 坐标
                canvas.drawBitmap(signatureBitmap, 0, 0, null);
                // The compression runs on the UI thread before the upload thread starts; the
                // thread uses only the returned path.
                String filePath = BitmapUtils.compressImage(newBitmap, 50, 80);


                // The network upload runs off the main thread, where Android does not allow
                // network calls.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String backMsg = ImageUtils.uploadImage(Common.HTTP_ATTACHMENT_LSLAUPLOAD, filePath, "19", "");
                            // Only the text before the first '#' is returned. Example: a reply
                            // "a.png#x" gives a sign extra of "a.png".
                            String[] imgArr = backMsg.split("#");
                            if (imgArr != null && imgArr.length > 0) {
                                Intent intent = new Intent();
                                intent.putExtra("sign", imgArr[0]);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }

    @Override
    protected void onResume() {
        // Landscape is requested on every resume, not only once, so coming back to the screen
        // keeps it in landscape. The check skips the call when it is already set.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }
}
