/*
 * Renders friend slots where an empty slot shows a tappable invite placeholder and a filled slot
 * shows avatar, name and an optional status badge. Items flagged for animation also play the
 * scale-and-shake effect built by startShakeByViewAnim.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.shopLive.entity.FriendsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NowFriendOnlineAdapter extends BaseQuickAdapter<FriendsModel, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so it only ever refers to the slot view of the row bound
     * most recently.
     */
    private RelativeLayout rl_friends_inviate_have;

    public NowFriendOnlineAdapter(int layoutResId, @Nullable List<FriendsModel> data) {
        super(layoutResId, data);
        // Without this registration, taps on the empty-slot placeholder would not reach the
        // adapter's child-click listener.
        addChildClickViewIds(R.id.rl_friends_inviate_no);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsModel item) {
        rl_friends_inviate_have = helper.getView(R.id.rl_friends_inviate_have);
        // A null item or a null user id counts as an empty slot; setGone(id, true) hides a view
        // and false shows it.
        if (item == null || item.getUserId() == null) {
            helper.setGone(R.id.rl_friends_inviate_no, false);
            helper.setGone(R.id.rl_friends_inviate_have, true);
        } else {
            if (item.isAnimation()) {
                startShakeByViewAnim(rl_friends_inviate_have, 0.7f, 1f, 7, 700);
            }
            // isInto drives the status badge and its label together: true shows both, false hides
            // both.
            if (item.isInto()) {
                helper.setGone(R.id.iv_friend_status, false);
                helper.setGone(R.id.tv_status, false);
            } else {
                helper.setGone(R.id.iv_friend_status, true);
                helper.setGone(R.id.tv_status, true);
            }
            helper.setGone(R.id.rl_friends_inviate_have, false);
            helper.setGone(R.id.rl_friends_inviate_no, true);
            GlideUtils.loadCircleImage(App.getApplication(), item.getHeadImg(), (ImageView) helper.getView(R.id.iv_civ_head));
            GlideUtils.loadLocalCircleImage(App.getApplication(), R.mipmap.icon_circle_friends_status, (ImageView) helper.getView(R.id.iv_friend_status));
            helper.setText(R.id.tv_friend_name, item.getUserName());
        }
    }

    /**
     * Scale grows from scaleSmall to scaleLarge over the whole duration, pivoting at the top-left
     * by default, while rotation swings between -shakeDegrees and +shakeDegrees about the view's
     * center. With 700 ms, each swing takes 70 ms and repeats 10 more times, reversing each time,
     * so the shaking lasts 11 × 70 = 770 ms.
     */
    private void startShakeByViewAnim(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
        if (view == null) {
            return;
        }
        Animation scale = new ScaleAnimation(scaleSmall, scaleLarge, scaleSmall, scaleLarge);
        Animation rotate = new RotateAnimation(-shakeDegrees, shakeDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(duration);
        rotate.setDuration(duration / 10);
        rotate.setRepeatMode(Animation.REVERSE);
        rotate.setRepeatCount(10);
        final AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scale);
        animationSet.addAnimation(rotate);
        view.startAnimation(animationSet);
    }

}
