/*
 * Wraps the pictureTag frame so its tag listener uses the nfcp ITagBean type: setTagLayoutCallBack
 * builds a base-type adapter that forwards clicks, moves and stops to the caller's listener,
 * casting each clicked tag.
 */
package com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvatro.video.shopping.module.nfcp.pictureTagNfcp.bean.ITagBean;

/**
 * The traceability picture of an NFC product page with its feature tags laid over it: the
 * pictureTag frame, reporting taps as the nfcp tag beans it was given.
 */
public class PictureTagFrameLayout extends com.ixvatro.video.shopping.module.pictureTag.view.PictureTagFrameLayout {

    public PictureTagFrameLayout(Context context) {
        super(context);
    }

    public PictureTagFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An overload, not an override, since the parameter is this class's own callback type.
     */
    public void setTagLayoutCallBack(final ITagLayoutCallBack tagLayoutCallBack) {
        if (tagLayoutCallBack == null) {
            // Null goes straight to the superclass, so no adapter is built to forward to a missing
            // listener.
            super.setTagLayoutCallBack(null);
            return;
        }
        super.setTagLayoutCallBack(new com.ixvatro.video.shopping.module.pictureTag.view.PictureTagFrameLayout.ITagLayoutCallBack() {
            @Override
            public void onTagClick(com.ixvatro.video.shopping.module.pictureTag.bean.ITagBean tagBean) {
                // Every tag the frame reports must implement the nfcp ITagBean, such as the nfcp
                // TagBean, or this cast throws ClassCastException.
                tagLayoutCallBack.onTagClick((ITagBean) tagBean);
            }

            @Override
            public void onTagViewMoving() {
                tagLayoutCallBack.onTagViewMoving();
            }

            @Override
            public void onTagViewStopMoving() {
                tagLayoutCallBack.onTagViewStopMoving();
            }
        });
    }

    public interface ITagLayoutCallBack {
        void onTagClick(ITagBean tagBean);

        void onTagViewMoving();

        void onTagViewStopMoving();
    }
}
