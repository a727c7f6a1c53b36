/*
 * Full-screen pager over image paths passed in the launching intent. It opens at a given position
 * and shows a counter such as 3/5. Each page is a zoomable image view built up front, but an image
 * is loaded only when its page is selected, or at start for position 0. Tapping an image, tapping
 * ivBack, or a touch reaching the activity while no view has focus closes the screen.
 */
package com.up.thumbs.yc.model.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.model.mine.adapter.PhotoDetailPagerAdapter;

import earning.elliance.money.lock.down.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.panpf.sketch.SketchImageView;
import me.panpf.sketch.zoom.ImageZoomer;

/**
 * @Desc 照片详情
 */

public class PhotoDetailActivity extends AppBaseActivity {


    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @BindView(R.id.tvNum)
    TextView tvNum;

    private ArrayList<String> imagePaths;
    private int currentPosition;

    private PhotoDetailPagerAdapter pagerAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        currentPosition = getIntent().getIntExtra("position", 0);
        imagePaths = getIntent().getStringArrayListExtra("list");
        updatePageNumber();
        setupViewPager();

        viewPager.setCurrentItem(currentPosition);

        // setCurrentItem fires onPageSelected only when the item actually changes. At position 0
        // it does not change, so the first image is loaded here, and any other start position is
        // loaded by the listener.
        if(currentPosition==0) {
            loadImage(currentPosition);
        }
    }

    private void updatePageNumber() {
        // Example: currentPosition 2 with 5 paths shows 3/5.
        tvNum.setText(String.format(Locale.getDefault(), "%d/%d", currentPosition + 1, imagePaths.size()));
    }

    private void setupViewPager() {
        List<View> imageViews = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            SketchImageView imageView = new SketchImageView(this);
            imageViews.add(imageView);
            imageView.setZoomEnabled(true);

            imageView.getZoomer().setOnViewTapListener(new ImageZoomer.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
        }
        pagerAdapter = new PhotoDetailPagerAdapter(imageViews);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive, so none of the views created up front are destroyed while
        // swiping.
        viewPager.setOffscreenPageLimit(imageViews.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page updates the counter and loads that page's image. Coming back to
                // a page loads it again.
                currentPosition = position;
                updatePageNumber();
                loadImage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    private void loadImage(int position) {
        // Views in the adapter match imagePaths one-to-one, because the same loop over imagePaths
        // built them.
        View view = pagerAdapter.getViews().get(position);
        ((SketchImageView) view).displayImage(imagePaths.get(position));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() == null) {
            finish();
        }
        return super.onTouchEvent(event);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Callers pass the zero-based start position and the image paths under the keys that initData
     * reads.
     */
    public static void start(Context context, int position, ArrayList<String> list) {
        Intent intent = new Intent(context, PhotoDetailActivity.class);
        intent.putStringArrayListExtra("list", list);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
