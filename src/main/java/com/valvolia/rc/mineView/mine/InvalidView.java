/*
 * A text view that draws a red ring with a 10 px stroke over its normal text.
 */
package com.valvolia.rc.mineView.mine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.valvolia.rc.R;

/**
 * 失效圆形布局
 */
public class InvalidView extends AppCompatTextView {

    private Paint mPaint;
    public InvalidView(Context context) {
        super(context);
        init();
    }

    public InvalidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InvalidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //初始化画笔
    public void init(){
        mPaint =  new Paint();
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect =  new RectF();
        // Colour, style and width are set on every draw. The paint created in init carries no
        // settings of its own.
        mPaint.setColor(getResources().getColor(R.color.red_FB2818));//给画笔设置颜色
        mPaint.setStyle(Paint.Style.STROKE);//设置画笔为空心笔
        mPaint.setStrokeWidth(10);//设置画笔宽度
        // The bounding square uses the larger measured side. In a 200x100 view, padding aside, the
        // box is 200x200, so the ring extends beyond the shorter side.
        int size;
        if(getMeasuredWidth()>getMeasuredHeight()){
            size = getMeasuredWidth();
        }else{
            size = getMeasuredHeight();
        }
        rect.set(getPaddingLeft(), getPaddingTop(), size-getPaddingRight(), size-getPaddingBottom());

        // A full 360-degree sweep without the centre draws a closed oval. The stroke is centred on
        // its outline, so half the width falls outside the rect.
        canvas.drawArc(rect,0,360,false,mPaint);//绘制圆形
    }

}
