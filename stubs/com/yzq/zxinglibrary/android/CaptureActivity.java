// Stand-in for the unserved yzq zxing scanner library: the camera is a device, so "opening the camera" picks an image (or takes the intent's data uri) and decodes it with zxing; the screen returns the text under Constant.CODED_CONTENT.
package com.yzq.zxinglibrary.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;
import com.yzq.zxinglibrary.view.ViewfinderView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, View.OnClickListener {
    private static final int REQUEST_PICK_IMAGE = 0x5CA;
    private static final int MAX_SIDE = 1600;

    protected ZxingConfig config;
    protected SurfaceView previewView;
    protected ViewfinderView viewfinderView;
    protected LinearLayoutCompat flashLightLayout;
    protected SurfaceHolder surfaceHolder;
    protected boolean hasSurface;
    protected CaptureActivityHandler handler;
    protected BeepManager beepManager;
    protected InactivityTimer inactivityTimer;
    protected CameraManager cameraManager;
    private boolean flashOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        if (config == null) {
            config = new ZxingConfig();
        }
        beepManager = new BeepManager();
        inactivityTimer = new InactivityTimer();
        cameraManager = new CameraManager();
        // The scanner screen itself (not a screen built on it) starts scanning at once.
        if (getClass() == CaptureActivity.class && savedInstanceState == null) {
            handler = new CaptureActivityHandler();
            if (getIntent().getData() != null) {
                decode(getIntent().getData());
            } else {
                handler.restartPreviewAndDecode();
            }
        }
    }

    /** Starts scanning: asks for an image to decode. */
    protected void initCamera(SurfaceHolder surfaceHolder) {
        handler = new CaptureActivityHandler();
        handler.restartPreviewAndDecode();
    }

    /** The scanner screen returns the text; screens built on it override this. */
    public void handleDecode(Result rawResult) {
        beepManager.playBeepSoundAndVibrate();
        setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, rawResult.getText()));
        finish();
    }

    /** Told View.GONE when the light went on, View.VISIBLE when it went off. */
    public void switchFlashImg(int flashState) {
    }

    @Override
    public void onClick(View v) {
        if (v == flashLightLayout) {
            flashOn = setTorch(!flashOn) ? !flashOn : flashOn;
            switchFlashImg(flashOn ? View.GONE : View.VISIBLE);
        } else if (v == previewView && handler != null) {
            handler.restartPreviewAndDecode();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null && handler != null) {
            decode(data.getData());
        } else if (getClass() == CaptureActivity.class) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void decode(Uri uri) {
        Result result = null;
        try {
            result = decodeImage(uri);
        } catch (IOException | ReaderException e) {
            e.printStackTrace();
        }
        if (result != null) {
            inactivityTimer.onActivity();
            handleDecode(result);
        } else {
            Toast.makeText(this, "未识别到二维码/条码", Toast.LENGTH_SHORT).show();
            handler.restartPreviewAndDecode();
        }
    }

    private Result decodeImage(Uri uri) throws IOException, ReaderException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        List<BarcodeFormat> formats = formats();
        if (!formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
    }

    /** The formats the config allows; empty for all. */
    private List<BarcodeFormat> formats() {
        List<BarcodeFormat> formats = new ArrayList<>();
        if (!config.isDecodeBarCode()) {
            formats.add(BarcodeFormat.QR_CODE);
        } else if (!config.isAllCode() && config.getOnlyBarcode() != null) {
            for (String name : config.getOnlyBarcode().split(",")) {
                try {
                    formats.add(BarcodeFormat.valueOf(name.trim().toUpperCase()));
                } catch (IllegalArgumentException e) {
                    // not a format name: ignored
                }
            }
        }
        return formats;
    }

    /** Turns the back camera's light on or off; false when there is none. */
    private boolean setTorch(boolean on) {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        android.hardware.camera2.CameraManager manager = (android.hardware.camera2.CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    manager.setTorchMode(id, on);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    protected void onDestroy() {
        beepManager.close();
        super.onDestroy();
    }

    /** Drives the scanning: each restart asks for the next image, until it quits. */
    public class CaptureActivityHandler {
        private boolean running = true;

        public void restartPreviewAndDecode() {
            if (!running) {
                return;
            }
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(pick, REQUEST_PICK_IMAGE);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(CaptureActivity.this, "没有可选择图片的应用", Toast.LENGTH_SHORT).show();
            }
        }

        public void quitSynchronously() {
            running = false;
        }
    }

    /** The beep and vibration after a scan, as the config asks. */
    public class BeepManager {
        private ToneGenerator tone;

        public void updatePrefs() {
            close();
        }

        public void playBeepSoundAndVibrate() {
            if (config.isPlayBeep()) {
                try {
                    if (tone == null) {
                        tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
                    }
                    tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            if (config.isShake() && checkCallingOrSelfPermission(android.Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(200L);
                }
            }
        }

        public void close() {
            if (tone != null) {
                tone.release();
                tone = null;
            }
        }
    }

    /** Would close an idle camera; there is no camera to spare. */
    public class InactivityTimer {
        public void onActivity() {
        }

        public void onPause() {
        }
    }

    /** Would own the camera; the images come from the picker instead. */
    public class CameraManager {
        public void closeDriver() {
        }
    }
}
