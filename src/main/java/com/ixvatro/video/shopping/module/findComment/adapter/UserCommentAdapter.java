/*
 * Turns FindCommentData items into list rows of three kinds. Type 1 is a header showing the
 * comment count. Type 2 is one user comment with text, name, time and a round avatar. Type 0 is an
 * empty-state layout that convert leaves unbound.
 */
package com.ixvatro.video.shopping.module.findComment.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.weight.FolderTextView;
import com.ixvatro.video.shopping.module.findComment.entity.FindCommentData;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserCommentAdapter extends BaseMultiItemQuickAdapter<FindCommentData, BaseViewHolder> {

    private Context mContext;
    public UserCommentAdapter(Context context, @Nullable List<FindCommentData> data) {
        super(data);
        mContext = context;
        // BaseMultiItemQuickAdapter reads each item's type from the item itself and inflates the
        // layout registered for that type.
        addItemType(1, R.layout.item_find_comment_top);
        addItemType(2, R.layout.item_user_comment);
        addItemType(0, R.layout.include_hm_null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCommentData item) {
        switch (helper.getItemViewType()) {
            case 1:
                initTopInfo(helper, item);
                break;
            case 2:
                initCommentList(helper, item);
                break;
        }
    }

    private void initTopInfo(BaseViewHolder helper, FindCommentData item) {
            // A size of 12 shows 评论（12）.
            helper.setText(R.id.tv_comment_count, "评论（" + item.getSize() + "）");
    }

    private void initCommentList(BaseViewHolder helper, FindCommentData item) {
        ((FolderTextView)helper.getView(R.id.tv_find_content)).setText(item.getCommentFindListBean().getTitle());
        helper.setText(R.id.tv_user_comment_name, item.getCommentFindListBean().getUser_name());
        helper.setText(R.id.tv_user_comment_time, item.getCommentFindListBean().getAdd_time());
        // The avatar URL from the comment bean is loaded as a circular image into the row's image
        // view.
        GlideUtils.loadCircleImage(mContext, item.getCommentFindListBean().getHeadimg(), (ImageView) helper.getView(R.id.item_user_comment_comment_img));
    }
}
