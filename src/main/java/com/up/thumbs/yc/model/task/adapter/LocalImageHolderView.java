/*
 * Banner page holder that finds its image view once in initView and, on each updateUI, loads the
 * banner's image URL into it through GlideImageLoader. The default banner drawable is passed as
 * the placeholder for that load.
 */
package com.up.thumbs.yc.model.task.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.up.thumbs.app.utils.GlideImageLoader;
import com.up.thumbs.yc.entity.BannerBean;

import earning.elliance.money.lock.down.R;

public class LocalImageHolderView extends Holder<BannerBean> {
  private ImageView imageView;

  public LocalImageHolderView(View itemView) {
    super(itemView);
  }

  @Override
  protected void initView(View view) {
    imageView = view.findViewById(R.id.iv);
  }

  @Override
  public void updateUI(BannerBean banner) {
    GlideImageLoader.loadWithPlaceholder(imageView.getContext(),
        banner.getImgUrl(), imageView, R.drawable.banner_default);
  }
}
