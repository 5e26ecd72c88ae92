/*
 * Lists UserListResult entries by client name, masking names that ZhengzeUtils.isMobile accepts
 * and showing an icon only for winners.
 */
package com.ixvatro.video.shopping.module.live.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.ZhengzeUtils;
import com.ixvatro.video.shopping.module.live.entity.UserListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TaskRvAdapter extends BaseQuickAdapter<UserListResult, BaseViewHolder> {
    private Context mContext;

    public TaskRvAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListResult item) {
        String mobile = item.getClient_name();
        // Characters at indexes 3 to 6 become '*', so "12345678901" shows as "123****8901"; this
        // needs at least seven characters, which the isMobile check is relied on to ensure.
        if (ZhengzeUtils.isMobile(mobile)) {
            StringBuffer sb = new StringBuffer(item.getClient_name());
            sb.setCharAt(3, '*');
            sb.setCharAt(4, '*');
            sb.setCharAt(5, '*');
            sb.setCharAt(6, '*');
            helper.setText(R.id.tv_live_zj, sb + "");
        } else {
            helper.setText(R.id.tv_live_zj, item.getClient_name());
        }
        // The win icon is removed from layout (GONE) when isWin() is false.
        helper.setGone(R.id.img_live_zj, !item.isWin());
    }
}
