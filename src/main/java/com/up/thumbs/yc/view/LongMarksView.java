/*
 * Draws a horizontal progress bar as two round-capped lines whose stroke width equals the view
 * height: a grey track and a fill line whose length is num/totalNum of the track.
 * setContentAndDraw stores the inputs. If the view has no width yet, it marks the value as pending
 * and onSizeChanged computes the fill once the size is known. The fill colour comes from the
 * fillColor attribute and defaults to colorAccent.
 */
package com.up.thumbs.yc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;


import earning.elliance.money.lock.down.R;

public class LongMarksView extends View {

    private int num = 0;
    private int totalNum = 0;
    private int width = 0;
    private int height = 0;
    private Paint bgPaint;
    private Paint colorPaint;
    private int currentWidth = 0;
    private boolean needToValidate = false;

    public LongMarksView(Context context) {
        super(context);
        init(context,null);
    }

    public LongMarksView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public LongMarksView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * Builds both paints with round caps and the attribute-chosen fill colour; stroke widths are
     * set later in onSizeChanged because they depend on the height.
     */
    private void init(Context context, AttributeSet attrs) {
        //初始化
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.up.thumbs.R.styleable.LongMarksView);
        int colorId = typedArray.getResourceId(com.up.thumbs.R.styleable.LongMarksView_fillColor, R.color.colorAccent);
        typedArray.getInt(com.up.thumbs.R.styleable.LongMarksView_totalNum,0);
        typedArray.recycle();
        bgPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(ContextCompat.getColor(context,R.color.color_e3e3e6));
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        colorPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        colorPaint.setColor(ContextCompat.getColor(context,colorId));
        colorPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //整个长条形状的
        canvas.drawLine(height / 2f, height / 2f, width - height / 2f, height / 2f, bgPaint);
        canvas.drawLine(height / 2f, height / 2f, height / 2f + currentWidth, height / 2f, colorPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width=getWidth();
        this.height=getHeight();
        bgPaint.setStrokeWidth(height);
        colorPaint.setStrokeWidth(height);
        // Only a pending value is computed here; a fill length set earlier is not rescaled on
        // later size changes.
        if (needToValidate){
            needToValidate=false;
            // Filled length comes from the ratio of the track, which is shorter than the view by its
            // height. With num 3, totalNum 4, width 200 and height 20, it is 135.
            currentWidth=(int)((num*1.0f/totalNum)*(width-height));
            postInvalidate();
        }
    }

    public void setContentAndDraw(int num,int totalNum){
        if (colorPaint==null)
            return;
        this.num=num;
        this.totalNum=totalNum;
        // Before layout the width is 0, which would make the fill length 0, so the calculation is
        // deferred to onSizeChanged.
        if (width==0)
            needToValidate=true;
        else
            currentWidth=(int)((num*1.0f/totalNum)*(width-height));
        postInvalidate();
    }
}
