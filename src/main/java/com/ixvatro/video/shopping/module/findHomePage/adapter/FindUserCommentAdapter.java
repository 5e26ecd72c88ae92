/*
 * Binds each discovery post into a list row: the author's name and round avatar, the description,
 * the like and comment counts, product and coupon markers, and a grid of photos. convert hands
 * each row to findShopNine, which runs on every bind and builds a new coupon popup and a new photo
 * grid adapter for that row. Tapping a photo does three things in order. It copies the value from
 * setStatus onto the post. It asks a BaseActivity context to open the preview. It passes the photo
 * index to the listener from setFindPreResultHomeClickListenter. The context must be an Activity,
 * because it is cast to one for the popup.
 */
package com.ixvatro.video.shopping.module.findHomePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.activity.BaseActivity;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.manager.utils.LinearLayoutManagerUtils;
import com.ixvatro.video.shopping.manager.weight.FolderTextView;
import com.ixvatro.video.shopping.module.find.adapter.NewNineGridViewAdapter;
import com.ixvatro.video.shopping.module.find.entity.FindDiscoevryListBean;
import com.ixvatro.video.shopping.module.find.entity.PhotoDetailResult;
import com.ixvatro.video.shopping.module.find.interfaces.OnFindPreResultHomeClickListenter;
import com.ixvatro.video.shopping.module.findHomePage.popupwindow.DiscountCouponPopupwindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FindUserCommentAdapter extends BaseQuickAdapter<FindDiscoevryListBean, BaseViewHolder> {

    /**
     * Used for colors, Glide loading, the Activity cast for the popup and the BaseActivity preview
     * call.
     */
    private Context mContext;
    /**
     * Each bind overwrites this, so it holds the photo grid of the row bound most recently.
     */
    private RecyclerView nineGridView;
    private NewNineGridViewAdapter newNineGridViewAdapter;
    private OnFindPreResultHomeClickListenter onFindPreResultHomeClickListenter = null;
    /**
     * Replaced on every bind; each row's claim button captures this field, not a per-row popup.
     */
    private DiscountCouponPopupwindow discountCouponPopupwindow;
    /**
     * Read only when a photo is tapped, so a later setStatus call affects rows that are already
     * shown.
     */
    private int status;
    public void setStatus(int status) {
        this.status = status;
    }

    public FindUserCommentAdapter(Context context, int layoutResId, @Nullable List<FindDiscoevryListBean> list){
        super(layoutResId, list);
        this.mContext = context;
        // Registering these ids lets BaseQuickAdapter's child click listener receive taps on the
        // like, comment, share and product-info views.
        addChildClickViewIds(R.id.rl_find_like,R.id.rl_find_comment, R.id.tv_find_share,R.id.tv_find_shopping_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindDiscoevryListBean item) {
        findShopNine(helper,item);
    }

    public void setFindPreResultHomeClickListenter(OnFindPreResultHomeClickListenter onFindPreResultHomeClickListenter){
        this.onFindPreResultHomeClickListenter = onFindPreResultHomeClickListenter;
    }

    private void findShopNine(BaseViewHolder helper,FindDiscoevryListBean item) {
        // Passing false keeps the comment block visible.
        helper.setGone(R.id.ll_user_comment,false);
        nineGridView = helper.getView(R.id.rv_find_ninegrid);//用于展示多张图片
        nineGridView.setNestedScrollingEnabled(false);
        //设置内容
        FolderTextView tv = helper.getView(R.id.tv_find_content);
        // The cast throws ClassCastException when the adapter was built with a context that is not
        // an Activity.
        discountCouponPopupwindow = new DiscountCouponPopupwindow(((Activity)mContext));
        discountCouponPopupwindow.initPopupWindowDiscountCoupon();
        // Passing true hides the hot badge on every row.
        helper.setGone(R.id.iv_hot_blog,true);
        tv.setText(item.getDescription());

        //设置用户名
        helper.setText(R.id.tv_find_comment_title, item.getUserName());

        //设置用户头像
        ImageView imageView1 = helper.getView(R.id.item_find_comment_img);
        GlideUtils.loadCircleImage(mContext, item.getHeadimg(), imageView1);

        //设置点赞数量
        if(item.isDiscoveryPraise()){
            helper.setText(R.id.tv_find_like_count, item.getPraise_num());
            helper.setTextColor(R.id.tv_find_like_count,mContext.getResources().getColor(R.color.btn_submit_order));
            ImageView view = (ImageView) helper.getView(R.id.img_item_find_follow);
            GlideUtils.loadImage(mContext,R.mipmap.icon_store_baby_liked,view);
        }else {
            helper.setText(R.id.tv_find_like_count, item.getPraise_num());
            helper.setTextColor(R.id.tv_find_like_count,mContext.getResources().getColor(R.color.home_more_color));
            ImageView view = (ImageView) helper.getView(R.id.img_item_find_follow);
            GlideUtils.loadImage(mContext,R.mipmap.icon_find_unlike,view);
        }
        // This runs after the branch above and overrides it. An empty or "0" count always shows
        // the placeholder label with the unliked color and icon. For example, a liked post with
        // count "0" still looks unliked.
        if ( TextUtils.isEmpty(item.getPraise_num()) || item.getPraise_num().equals("0")){
            helper.setText(R.id.tv_find_like_count, "点赞");
            helper.setTextColor(R.id.tv_find_like_count,mContext.getResources().getColor(R.color.home_more_color));
            ImageView view = (ImageView) helper.getView(R.id.img_item_find_follow);
            GlideUtils.loadImage(mContext,R.mipmap.icon_find_unlike,view);
        }

        // Uses the same rule as likes: an empty or "0" comment count shows the label "评论" instead
        // of the number.
        helper.setText(R.id.tv_find_like_comment, (TextUtils.isEmpty(item.getCommentNum()) || item.getCommentNum().equals("0") )? "评论": item.getCommentNum());
        //判断是否有商品，没有商品原链隐藏
        helper.setGone(R.id.tv_find_shopping_info, TextUtils.isEmpty(item.getGoodsId()));
        // The coupon row is hidden when the coupon text is empty, but its text is still set.
        helper.setGone(R.id.ll_discount, TextUtils.isEmpty(item.getCoupon()));
        helper.setText(R.id.tv_youhuijuan,item.getCoupon());
        helper.getView(R.id.ll_linqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the coupon popup anchored at the tapped view, with the post's shop id and
                // the source tag "find".
                discountCouponPopupwindow.discountCouponDia(v, item.getShopInfo().getShopId(), "find");
            }
        });
        // The grid is hidden both when the photo list is null and when it is empty.
        if (item.getPhotoDetail() != null){
            if (item.getPhotoDetail().size() > 0) {
                nineGridView.setVisibility(View.VISIBLE);
                //图片数为1时单列，2、3、4时为2列，5到9时为3列
                switch (item.getPhotoDetail().size()) {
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
                        default:
                            break;
                }
                List<PhotoDetailResult> list = new ArrayList<>();
                // This replaces the new ArrayList with the post's own list. The loop below
                // therefore rewrites the ids of the post's photos to their positions 0 to n-1.
                list = item.getPhotoDetail();
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setId(j);
                }
                newNineGridViewAdapter = new NewNineGridViewAdapter(mContext, R.layout.item_find_nine_grid, list);
                newNineGridViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Stored as a string, so a status of 2 becomes "2".
                        item.setStatus(status+"");
                        if(mContext instanceof BaseActivity){
                            ((BaseActivity)mContext).setIntentPreViewAnimationClass(item,position);
                        }
                        // Called after the preview request with the index of the tapped photo.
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
