/*
 * Connects PhotoGalleryActivity to its layout: three view fields, plus the back area, which both
 * fills a field and forwards taps to onViewClicked. The one-argument constructor searches from the
 * window's decor view. unbind drops the fields and the back area's listener, and it throws if
 * called a second time.
 */
package com.ixvatro.video.shopping.module.historyvideo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.pictureTag.view.MyViewPager;

/**
 * Binds the pager, the index and name texts and the back area of PhotoGalleryActivity; back goes to onViewClicked.
 */
public class PhotoGalleryActivity_ViewBinding implements Unbinder {
  private PhotoGalleryActivity target;

  /**
   * Kept only so that unbind can remove the back area's click listener.
   */
  private View view7f0f0008;

  @UiThread
  public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoGalleryActivity_ViewBinding(final PhotoGalleryActivity target, View source) {
    this.target = target;

    View view;
    target.vpPhotoGallery = Utils.findRequiredViewAsType(source, R.id.vp_photo_gallery, "field 'vpPhotoGallery'", MyViewPager.class);
    target.tvPhotoGalleryIndex = Utils.findRequiredViewAsType(source, R.id.tv_photo_gallery_index, "field 'tvPhotoGalleryIndex'", TextView.class);
    target.tvPhotoGalleryName = Utils.findRequiredViewAsType(source, R.id.tv_photo_gallery_name, "field 'tvPhotoGalleryName'", TextView.class);
    // Found as a plain View first because the same view serves both the field and the click
    // binding. castView then checks its type.
    view = Utils.findRequiredView(source, R.id.rl_photo_gallery_back, "field 'rlPhotoGalleryBack' and method 'onViewClicked'");
    target.rlPhotoGalleryBack = Utils.castView(view, R.id.rl_photo_gallery_back, "field 'rlPhotoGalleryBack'", RelativeLayout.class);
    view7f0f0008 = view;
    // DebouncingOnClickListener ignores taps that arrive while a previous one is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPhotoGallery = null;
    target.tvPhotoGalleryIndex = null;
    target.tvPhotoGalleryName = null;
    target.rlPhotoGalleryBack = null;

    // Removing the listener means the view no longer refers to the activity through the anonymous
    // listener.
    view7f0f0008.setOnClickListener(null);
    view7f0f0008 = null;
  }
}
