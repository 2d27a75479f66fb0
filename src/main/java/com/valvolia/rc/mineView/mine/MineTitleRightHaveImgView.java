/*
 * Draws a title bar directly on the canvas. From left to right it holds a back image and left
 * text, a white title centred across the full width, and optionally a right image with right text
 * ending at the image's left edge. Every item is vertically centred. The two attribute
 * constructors read XML values once. The single-argument constructor does not, so its text sizes
 * and colours stay zero until setters change them. onTouchEvent hit-tests against the bitmaps and
 * paint left behind by the last onDraw. On release, a touch in the back zone posts an event to
 * finish the screen. Otherwise the right listener may fire, and then the general listener receives
 * the left text.
 */
package com.valvolia.rc.mineView.mine;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valvolia.rc.R;
import com.valvolia.rc.event.FinishActivityEvent;
import com.valvolia.rc.utils.Utils;

import de.greenrobot.event.EventBus;

/**
 * 自定义控件
 */

public class MineTitleRightHaveImgView extends View {
    private String TAG = "MineTitleRightHaveImgView";

    private String title_String = "", right_String = "", left_String = "";
    private int right_size, left_size, title_size, right_img = 0, left_img = 0, right_color, left_color;
    private Paint paint;
    private int width, height;
    private Bitmap leftBitmap, rightBitmap;
    private boolean isCanBack = false, isCanRight = false;
    private onRightClickListener mOnRightClickListener;
    private onMineViewClickListener mOnMineViewClickListener;

    public interface onRightClickListener {
        void onRightClickListener();
    }
    public interface onMineViewClickListener {
        void onMineViewClickListener(String content);
    }

    public void setmOnRightClickListener(onRightClickListener mOnRightClickListener) {
        this.mOnRightClickListener = mOnRightClickListener;
    }

    public void setOnMineViewClickListener(onMineViewClickListener clickListener) {

        mOnMineViewClickListener = clickListener;
    }

    public MineTitleRightHaveImgView(Context context) {
        super(context);
    }

    public MineTitleRightHaveImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypedArray(context, attrs);
    }

    public MineTitleRightHaveImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypedArray(context, attrs);
    }

    private void initTypedArray(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineTitleAndImgTextGoView);

        title_String = typedArray.getString(R.styleable.MineTitleAndImgTextGoView_titleText);
        right_String = typedArray.getString(R.styleable.MineTitleAndImgTextGoView_rightText);
        left_String = typedArray.getString(R.styleable.MineTitleAndImgTextGoView_leftText);

        right_color = typedArray.getColor(R.styleable.MineTitleAndImgTextGoView_rightTextColor, getResources().getColor(R.color.white));
        left_color = typedArray.getColor(R.styleable.MineTitleAndImgTextGoView_leftTextColor, getResources().getColor(R.color.black_333333));
        // These fallback sizes are raw pixel counts, not dp, so their visual size varies with
        // screen density.
        title_size = typedArray.getDimensionPixelSize(R.styleable.MineTitleAndImgTextGoView_titleTextSize, 38);
        right_size = typedArray.getDimensionPixelSize(R.styleable.MineTitleAndImgTextGoView_rightTextSize, 25);
        left_size = typedArray.getDimensionPixelSize(R.styleable.MineTitleAndImgTextGoView_leftTextSize, 25);

        // A resource id of 0 means no image, and onDraw tests for exactly that value.
        right_img = typedArray.getResourceId(R.styleable.MineTitleAndImgTextGoView_rightImg, 0);
        left_img = typedArray.getResourceId(R.styleable.MineTitleAndImgTextGoView_leftImg, 0);

        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Stores the measured size, which onDraw uses to centre and right-align items. Setting the
        // measured dimension again keeps the superclass result unchanged.
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();
        paint.setAntiAlias(true);

        // left_img only switches the back image on. The bitmap drawn is the fixed top_white_back
        // resource, placed 40 px from the left edge.
        if (left_img != 0) {
            //left img
            leftBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.top_white_back);
            // Centred vertically: a 120 px tall bar with a 48 px bitmap gives y = 36.
            canvas.drawBitmap(leftBitmap, 40, (height - leftBitmap.getHeight()) / 2, paint);
        }

        if (left_String != null) {
            //left text
            paint.setTextSize(left_size);
            paint.setColor(left_color);

            // The baseline is half the height plus half of (|ascent| - descent), which centres the
            // glyphs. Height 100 with ascent -30 and descent 8 gives 50 + 11 = 61.
            Paint.FontMetrics fm = paint.getFontMetrics();
            //文字基准线的y坐标
            float baseLineY = this.getHeight() / 2 + (Math.abs(fm.ascent) - fm.descent) / 2;
            canvas.drawText(left_String, Utils.dpToPx(12, getResources()), baseLineY, paint);
        }

        if (title_String != null) {
            //title text
            paint.setTextSize(title_size);
            paint.setColor(getResources().getColor(R.color.white));
            Paint.FontMetrics fm = paint.getFontMetrics();
            //文字基准线的y坐标
            float baseLineY = this.getHeight() / 2 + (Math.abs(fm.ascent) - fm.descent) / 2;

            float textLength = paint.measureText(title_String);
            // Centring uses the full view width and ignores the side items, so a long title can
            // overlap them.
            canvas.drawText(title_String, (width - textLength) / 2, baseLineY, paint);
        }

        if (right_img != 0) {
            //right img
            rightBitmap = BitmapFactory.decodeResource(getResources(), right_img);
            // The right edge of the image sits 12dp in from the right edge of the view.
            canvas.drawBitmap(rightBitmap, width - rightBitmap.getWidth() - Utils.dpToPx(12, getResources()), (height - rightBitmap.getHeight()) / 2, paint);
        }

        if (right_String != null) {
            //right text
            paint.setTextSize(right_size);
            paint.setColor(right_color);
            Paint.FontMetrics fm = paint.getFontMetrics();
            //文字基准线的y坐标
            float baseLineY = this.getHeight() / 2 + (Math.abs(fm.ascent) - fm.descent) / 2;

            // With an image, the text's right end lands exactly on the image's left edge. Without
            // one, the text ends 12dp from the view's right edge.
            if (right_img != 0) {
                float textLength = paint.measureText(right_String);
                canvas.drawText(right_String, width - textLength - rightBitmap.getWidth() - Utils.dpToPx(12, getResources()), baseLineY, paint);
            } else {
                float textLength = paint.measureText(right_String);
                canvas.drawText(right_String, width - textLength - Utils.dpToPx(12, getResources()), baseLineY, paint);
            }

        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // DOWN and MOVE both recompute the flags from the current x, so the release acts on the
        // last position reported before the finger lifted.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                if (leftBitmap != null) {
                    // The back zone spans ten bitmap widths from the left: a 48 px bitmap gives x
                    // from 0 to 480. The flag changes only after a draw has decoded the left
                    // bitmap.
                    if (x > 0 && x < leftBitmap.getWidth() * 10) {
                        isCanBack = true;
                    } else {
                        isCanBack = false;
                    }
                }

                if (rightBitmap != null || !Utils.isNull(right_String)) {

                    // The right zone starts at the width, minus the image width (or, with no
                    // image, the right text width), minus 20dp. With width 1080, a 60 px image and
                    // 60 px for 20dp, touches past x = 960 count.
                    float right_text_width = width - (rightBitmap != null ? rightBitmap.getWidth() : paint.measureText(right_String))
                            - Utils.dpToPx(20, getResources());

                    if (x > right_text_width) {
                        isCanRight = true;
                    } else {
                        isCanRight = false;
                    }
                }

                break;
            // The back action takes precedence. Only when it is not taken can the right listener
            // fire, and then the general listener is also called with the left text whenever one
            // is set.
            case MotionEvent.ACTION_UP:
                if (isCanBack) {
                    EventBus.getDefault().post(new FinishActivityEvent.FinishNowActivityEvent(getRootView()));
                } else {
                    if (isCanRight) {
                        if (mOnRightClickListener != null)
                            mOnRightClickListener.onRightClickListener();
                    }
                    if (mOnMineViewClickListener != null)
                        mOnMineViewClickListener.onMineViewClickListener(left_String);
                }

                break;
            default:
                // Other actions go to default handling. The handled ones return true so the view
                // keeps receiving the rest of the gesture.
                return super.onTouchEvent(event);
        }

        return true;
    }

    /**
     * Each setter stores its value and calls invalidate, so onDraw repaints the bar with the new
     * value on the next frame.
     */
    public void setTitleString(String title_String) {
        this.title_String = title_String;
        invalidate();
    }

    public void setRightImg(int img) {
        this.right_img = img;
        invalidate();
    }

    public void setRightString(String content) {
        this.right_String = content;
        invalidate();
    }

    public void setLeftString(String content) {
        this.left_String = content;
        invalidate();
    }
    public String getRightString() {
       return this.right_String;
    }
}
