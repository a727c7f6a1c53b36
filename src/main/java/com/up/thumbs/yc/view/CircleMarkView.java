/*
 * Draws a ring: a full background circle, a foreground arc starting at twelve o'clock whose sweep
 * follows a value out of 100, and the value as centred text, optionally with a unit line beneath
 * it. init reads colors, sizes, stroke width and the unit flag from XML attributes. onSizeChanged
 * derives the radius and arc bounds. setContent sets the text and sweep and then requests a
 * redraw. onDraw relies on rect, which exists only after onSizeChanged has run.
 */
package com.up.thumbs.yc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jess.arms.utils.ArmsUtils;

import earning.elliance.money.lock.down.R;

/**
 * 圆形进度控件
 */
public class CircleMarkView extends View {

    private Paint bgPaint, circlePaint, numberPaint, unitPaint;
    private int width, height;
    private int mPaintWidth, radius, mSweepAngle;
    private int fontHeight, numFontHeight;
    private RectF rect;
    private String unitStr, num;

    private boolean mIsNeedUnit;// 是否需要单位数值
    private int dp18;

    public CircleMarkView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleMarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleMarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, com.up.thumbs.R.styleable.CircleMarkView);
        // Colors are read as resource ids and resolved later with ContextCompat, so an attribute
        // given as a raw color value rather than a reference is not handled here.
        int bottomCircleColor = ta.getResourceId(com.up.thumbs.R.styleable.CircleMarkView_bottomCircleColor, R.color.color_268237d5);
        int topCircleColor = ta.getResourceId(com.up.thumbs.R.styleable.CircleMarkView_circleColor, R.color.colorAccent);
        int numColor = ta.getResourceId(com.up.thumbs.R.styleable.CircleMarkView_numColor, R.color.colorAccent);
        int numTextSize = (int) ta.getDimension(com.up.thumbs.R.styleable.CircleMarkView_numTextSize, ArmsUtils.sp2px(context, 18));
        // The stroke width defaults to the same 18sp as the number text.
        mPaintWidth = (int) ta.getDimension(com.up.thumbs.R.styleable.CircleMarkView_paintWidth, ArmsUtils.sp2px(context, 18));
        int unitTextSize = (int) ta.getDimension(com.up.thumbs.R.styleable.CircleMarkView_numUnitTextSize, ArmsUtils.sp2px(context, 14));
        mIsNeedUnit = ta.getBoolean(com.up.thumbs.R.styleable.CircleMarkView_needUnit, true); // 默认需要单位
        ta.recycle();

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        numberPaint.setTextSize(numTextSize);
        // unitPaint exists only when a unit is wanted, and onDraw reads it only in that same
        // branch.
        if (mIsNeedUnit) {
            unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            unitPaint.setColor(ContextCompat.getColor(context, numColor));
            unitPaint.setTextSize(unitTextSize);
            Paint.FontMetrics fontMetrics = unitPaint.getFontMetrics();
            // The height measures from the font top to the descent plus 2 pixels. For example, top
            // -20 and descent 5 give 27, which is used as the unit's baseline offset below the
            // centre.
            fontHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.top) + 2;
        } else {
            Paint.FontMetrics fontMetrics = numberPaint.getFontMetrics();
            // Without a unit, the number's baseline is pushed down by its own height instead of
            // sitting on the centre line.
            numFontHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.top) + 2;
        }
        circlePaint.setStrokeCap(Paint.Cap.ROUND);

        bgPaint.setColor(ContextCompat.getColor(context, bottomCircleColor));
        circlePaint.setColor(ContextCompat.getColor(context, topCircleColor));
        numberPaint.setColor(ContextCompat.getColor(context, numColor));
        bgPaint.setStrokeWidth(mPaintWidth);
        bgPaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(mPaintWidth);
        circlePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Moving the origin to the centre lets the circle, text and arc use centre-relative
        // coordinates, and restore undoes both this translate and the later rotate.
        canvas.translate(width / 2, height / 2);
        canvas.drawCircle(0, 0, radius, bgPaint);
        if (mIsNeedUnit) { // 需要单位
            if (num != null) {
                // Subtracting half the measured width centres the text horizontally. A baseline of
                // 0 puts the number just above the centre and the unit below it.
                canvas.drawText(num, -numberPaint.measureText(num) / 2, 0, numberPaint);
            }
            if (unitStr != null) {
                canvas.drawText(unitStr, -unitPaint.measureText(unitStr) / 2, fontHeight, unitPaint);
            }
        } else { // 不需要单位
            if (num != null) {
                canvas.drawText(num, -numberPaint.measureText(num) / 2, numFontHeight, numberPaint);
            }
        }
        // 这里通过rotate旋转角度让其从12点钟方向开始绘制
        canvas.rotate(-90f);
        // After the rotation, angle 0 points up. Passing false draws only the stroke of the arc,
        // not a pie wedge.
        canvas.drawArc(rect, 0, mSweepAngle, false, circlePaint);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();

        // Half the stroke is subtracted so the stroke stays inside the view. For example, 200x160
        // with a 20px stroke gives a radius of 80-10=70.
        radius = Math.min(width, height) / 2 - mPaintWidth / 2;
        rect = new RectF(-radius, -radius, radius, radius);
    }

    public void setContent( int number, String unitStr) {
        this.num = String.valueOf(number);
        // Values strictly between 60 and 100 lose 5 before the sweep is computed. For example, 80
        // becomes 75, which gives 270 degrees; 100 gives 360 and 60 gives 216. The int cast
        // truncates, so 33 gives 118.
        int tempNum = 60 < number && number < 100 ? (number - 5) : number;
        mSweepAngle = (int) ((tempNum * 360d) / 100);
        this.unitStr = unitStr;

        // 请求重绘
        postInvalidate();
    }
}
