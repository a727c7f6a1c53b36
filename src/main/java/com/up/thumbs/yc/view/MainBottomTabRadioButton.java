/*
 * A bottom-navigation tab that inflates a layout holding a text label and a tip image into itself,
 * then configures them from XML attributes once inflation finishes. The tip image starts hidden
 * and is toggled by showTip and hideTip; selection is forwarded to the label.
 */
package com.up.thumbs.yc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import earning.elliance.money.lock.down.R;

public class MainBottomTabRadioButton extends FrameLayout {

    TextView radioButton;
    ImageView tipImgView;

    Drawable topDrawable;
    CharSequence text;
    Drawable tipImg;

    public MainBottomTabRadioButton(Context context) {
        super(context);
    }

    public MainBottomTabRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor inflates the children and reads the attributes that
        // onFinishInflate applies; onFinishInflate looks up the children this inflation adds.
        LayoutInflater.from(context).inflate(R.layout.radio_button_layout, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.up.thumbs.R.styleable.MainBottomTabRadioButton);
        topDrawable = typedArray.getDrawable(com.up.thumbs.R.styleable.MainBottomTabRadioButton_drawableTop);
        text = typedArray.getText(com.up.thumbs.R.styleable.MainBottomTabRadioButton_tabText);
        tipImg = typedArray.getDrawable(com.up.thumbs.R.styleable.MainBottomTabRadioButton_tipDrawable);
        typedArray.recycle();
    }

    public MainBottomTabRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Returns the inner label view, not the text read from the attributes.
     */
    public TextView getText() {
        return radioButton;
    }

    public void hideTip() {
        tipImgView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        radioButton = findViewById(R.id.tab_radio_btn);
        tipImgView = findViewById(R.id.tip_img);
        tipImgView.setVisibility(GONE);
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
        radioButton.setCompoundDrawablePadding(ArmsUtils.dip2px(getContext(), 3.0F));
        radioButton.setText(text);
        tipImgView.setImageDrawable(tipImg);
    }

    @Override
    public void setSelected(boolean selected) {
        radioButton.setSelected(selected);
    }

    public void showTip(){
        tipImgView.setVisibility(VISIBLE);
    }
}
