/*
 * Fills a list row with a member level name and a checked or unchecked icon. For each row,
 * AdapterBase calls setItemData, which binds this adapter's two view fields to that row's views
 * through ButterKnife and then sets them from the item.
 */
package com.ixvatro.video.shopping.manager.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.model.memberLeaveList;
import com.ixvatro.video.shopping.module.historyvideo.adapter.AdapterBase;

public class MemberLeaveAdapter extends AdapterBase<memberLeaveList> {
    @BindView(R.id.img_check_member)
    ImageView img_check_member;
    @BindView(R.id.tv_member_leave)
    TextView tv_member_leave;

    public MemberLeaveAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void setItemData(View view, memberLeaveList item, int position) {
        // Binding must come first, since the fields otherwise hold null or the views of the
        // previously bound row.
        ButterKnife.bind(this, view);
        img_check_member.setImageResource(item.isCheck() ? R.mipmap.img_member_xz : R.mipmap.img_member_wxz);
        tv_member_leave.setText(item.getMemberLevel());
    }
}
