// Stand-in for the unserved yzq zxing scanner library: the scanner's settings (sound, vibration, colours, code types).
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private boolean playBeep = true;
    private boolean shake = true;
    private boolean decodeBarCode = true;
    private int frameLineColor;
    private boolean allCode = true;
    private String onlyBarcode;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isDecodeBarCode() {
        return decodeBarCode;
    }

    /** false: QR codes only. */
    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    /** A colour resource id, for the frame's corners. */
    public void setReactColor(int reactColor) {
    }

    public int getFrameLineColor() {
        return frameLineColor;
    }

    /** A colour resource id, for the frame's border. */
    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
    }

    public void setFullScreenScan(boolean fullScreenScan) {
    }

    public void setShowAlbum(boolean showAlbum) {
    }

    public void setFullScreen(boolean fullScreen) {
    }

    public boolean isAllCode() {
        return allCode;
    }

    /** true: every code type the decoder knows. */
    public void setAllCode(boolean allCode) {
        this.allCode = allCode;
    }

    public String getOnlyBarcode() {
        return onlyBarcode;
    }

    /** When not all codes: the zxing format names to decode, comma-separated (e.g. "CODE_128"). */
    public void setOnlyBarcode(String onlyBarcode) {
        this.onlyBarcode = onlyBarcode;
    }
}
