/*
 * Renders feed entries as rows showing the author, avatar, folding description, like and comment
 * counts, an unread marker, a shopping entry and a nested photo grid. Only entries whose discovery
 * type is 3 are bound, through findShopNine. Each bind builds a new NewNineGridViewAdapter over
 * the entry's photos and numbers them by index. A photo tap stamps the entry with the value last
 * given to setStatus, passes the entry and position to the host activity matched by class, then
 * notifies the listener set through setFindPreResultHomeClickListenter.
 */
package com.ixvatro.video.shopping.module.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.weight.FolderTextView;
import com.ixvatro.video.shopping.module.RootActivity;
import com.ixvatro.video.shopping.module.find.SyntheseFindActivity;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.find.interfaces.OnFindPreResultHomeClickListenter;
import com.ixvatro.video.shopping.module.findHomePage.FindShopHomePageActivity;
import com.ixvatro.video.shopping.module.shopbrief.ShopBriefActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeFindUserCommentAdapter extends BaseMultiItemQuickAdapter<FindDiscoevryListBean, BaseViewHolder> {
    private Context mContext;
    private RecyclerView nineGridView;
    private NewNineGridViewAdapter newNineGridViewAdapter;
    private OnFindPreResultHomeClickListenter onFindPreResultHomeClickListenter = null;
    /**
     * Read when a photo is tapped, not when the row is bound, so a later setStatus call still
     * affects taps on rows already shown; stored on the entry as a string, e.g. 2 becomes "2".
     */
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public HomeFindUserCommentAdapter(Context context) {
        this.mContext = context;
        // Type 3 is the only case convert handles, so this one layout serves every bound row.
        addItemType(3, R.layout.item_find);
        // Taps on these views go to the base adapter's child click listener rather than the item
        // click listener; the shopping view is among them but is hidden when the entry has no
        // goods id.
        addChildClickViewIds(R.id.rl_find_like, R.id.rl_find_comment, R.id.tv_find_share, R.id.tv_shop_location
                , R.id.tv_find_shopping_info
        );
    }

    @Override
    protected void convert(BaseViewHolder helper, FindDiscoevryListBean item) {
        // Any other discovery type leaves the inflated row unbound.
        switch (item.getDiscoveryType()) {
            case 3:
                findShopNine(helper, item);
                break;
        }

    }

    public void setFindPreResultHomeClickListenter(OnFindPreResultHomeClickListenter onFindPreResultHomeClickListenter) {
        this.onFindPreResultHomeClickListenter = onFindPreResultHomeClickListenter;
    }

    private void findShopNine(BaseViewHolder holder, final FindDiscoevryListBean item) {
        // setGone with false shows the view and with true hides it, so the user block is shown and
        // the hot marker is hidden.
        holder.setGone(R.id.ll_user_comment, false);
        nineGridView = holder.getView(R.id.rv_find_ninegrid);
        // Keeps the inner grid from scrolling on its own inside the outer list.
        nineGridView.setNestedScrollingEnabled(false);
        FolderTextView textView = holder.getView(R.id.tv_find_content);
        holder.setGone(R.id.iv_hot_blog, true);
        textView.setText(item.getDescription());
        holder.setText(R.id.tv_find_comment_title, item.getUserName());
        GlideUtils.loadCircleImage(mContext, item.getHeadimg(), (ImageView) holder.getView(R.id.item_find_comment_img));
        // Both branches set the count text; the liked branch uses the highlight color and liked
        // icon, the other the neutral color and unliked icon.
        if (item.isDiscoveryPraise()) {
            holder.setText(R.id.tv_find_like_count, item.getPraise_num());
            holder.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.btn_submit_order));
            GlideUtils.loadImage(mContext, R.mipmap.icon_store_baby_liked, (ImageView) holder.getView(R.id.img_item_find_follow));
        } else {
            holder.setText(R.id.tv_find_like_count, item.getPraise_num());
            holder.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, (ImageView) holder.getView(R.id.img_item_find_follow));
        }
        // Runs after the liked check and overrides it: an empty or "0" count shows a fixed label
        // in the neutral color with the unliked icon, even when isDiscoveryPraise is true.
        if (TextUtils.isEmpty(item.getPraise_num()) || item.getPraise_num().equals("0")) {
            holder.setText(R.id.tv_find_like_count, "点赞");
            holder.setTextColor(R.id.tv_find_like_count, mContext.getResources().getColor(R.color.home_more_color));
            GlideUtils.loadImage(mContext, R.mipmap.icon_find_unlike, (ImageView) holder.getView(R.id.img_item_find_follow));
        }
        // Same rule for comments: an empty or "0" count shows a fixed label, while "12" shows 12.
        if (TextUtils.isEmpty(item.getCommentNum()) || item.getCommentNum().equals("0")) {
            holder.setText(R.id.tv_find_like_comment, "评论");
        } else {
            holder.setText(R.id.tv_find_like_comment, item.getCommentNum());
        }
        // Under ShopBriefActivity the unread marker is not touched, so it keeps whatever
        // visibility the view already has.
        if (!(mContext instanceof ShopBriefActivity)) {
            if (item.getUnreadCommentNum() > 0) {
                holder.setGone(R.id.view_unreadNum, false);
            } else {
                holder.setGone(R.id.view_unreadNum, true);
            }
        }
        //是否隐藏购物车
        if (!TextUtils.isEmpty(item.getGoodsId())) {
            holder.setGone(R.id.tv_find_shopping_info, false);
        } else {
            holder.setGone(R.id.tv_find_shopping_info, true);
        }

        // A null photo list hides the grid.
        if (item.getPhotoDetail() != null) {
            if (item.getPhotoDetail().size() > 0) {
                // Set explicitly because a recycled row may have had the grid hidden by an earlier
                // entry without photos.
                nineGridView.setVisibility(View.VISIBLE);
                // 按图片数量选择布局
                switch (item.getPhotoDetail().size()) {
                    // One photo gives a single vertical column, two to four a two-column grid
                    // (four makes 2×2), five to nine three columns (five makes a row of three and
                    // a row of two); counts above nine match no case and leave the current layout
                    // manager in place.
                    case 1:
                        nineGridView.setLayoutManager(new LinearLayoutManagerUtils(mContext, LinearLayoutManager.VERTICAL, false));
                        break;
                    case 2:
                    case 3:
                    case 4:
                        nineGridView.setLayoutManager(new GridLayoutManager(mContext, 2));
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        nineGridView.setLayoutManager(new GridLayoutManager(mContext, 3));
                        break;
                }

                List<PhotoDetailResult> list = new ArrayList<>();
                list = item.getPhotoDetail();
                // Gives each photo its index as id, e.g. the third photo gets 2, so ids line up
                // with grid positions.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setId(i);
                }
                // A new adapter is made on every bind; the field keeps only the most recently
                // created one.
                newNineGridViewAdapter = new NewNineGridViewAdapter(mContext, R.layout.item_find_nine_grid, list);
                newNineGridViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        item.setStatus(status + "");
                        // The host is matched by its concrete class; any other context skips
                        // straight to the listener.
                        if (mContext instanceof RootActivity) {
                            ((RootActivity) mContext).setIntentPreViewAnimationClass(item, position);
                        } else if (mContext instanceof FindShopHomePageActivity) {
                            ((FindShopHomePageActivity) mContext).setIntentPreViewAnimationClass(item, position);
                        } else if (mContext instanceof ShopBriefActivity) {
                            ((ShopBriefActivity) mContext).setIntentPreViewAnimationClass(item, position);
                        } else if (mContext instanceof SyntheseFindActivity) {
                            ((SyntheseFindActivity) mContext).setIntentPreViewAnimationClass(item, position);
                        }
                        // Called after the host has handled the entry, and receives only the
                        // tapped position.
                        onFindPreResultHomeClickListenter.onFindPreHomeClick(position);
                    }
                });
                nineGridView.setAdapter(newNineGridViewAdapter);
            } else {
                nineGridView.setVisibility(View.GONE);
            }
        } else {
            nineGridView.setVisibility(View.GONE);
        }
    }

}
