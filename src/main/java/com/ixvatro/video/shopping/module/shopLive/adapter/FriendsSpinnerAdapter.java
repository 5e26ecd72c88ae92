/*
 * Lists the users in a Qiniu RTC room, showing each one's avatar and name. Each user's profile is
 * kept as a JSON string in the RTC user data, and every bind decodes it into ClientUserInfo. No
 * context is stored, so images are loaded with the application context.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.application.App;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.weight.CircleImageView;
import com.ixvatro.video.shopping.module.shopLive.entity.ClientUserInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qiniu.droid.rtc.QNRTCUser;

import java.util.List;

public class FriendsSpinnerAdapter extends BaseQuickAdapter<QNRTCUser, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it holds the profile of the most recently bound user.
     */
    private ClientUserInfo clientUserInfo;

    public FriendsSpinnerAdapter(int layoutResId, @Nullable List<QNRTCUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QNRTCUser item) {
        CircleImageView headImg = helper.getView(R.id.item_friends_img);
        // The JSON is parsed again on each bind; nothing is cached per user.
        clientUserInfo = GsonBuild.getInstance().buildGson().fromJson(item.getUserData(), ClientUserInfo.class);
        GlideUtils.loadSizeImage(App.getApplication(), clientUserInfo.getUserImg(), headImg);
        helper.setText(R.id.item_friends_tv, clientUserInfo.getUserName());

    }
}
