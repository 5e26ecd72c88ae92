/*
 * Lists payers with a name, a masked ID card number and a selection icon. The constructor
 * registers the delete view as a child-click target, so the list's owner can react to deletions
 * through BaseQuickAdapter's child click listener.
 */
package com.ixvatro.video.shopping.manager.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.model.Kjdslist;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ZfrListAdapter extends BaseQuickAdapter<Kjdslist, BaseViewHolder> {


    private Context mContext;

    public ZfrListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
        addChildClickViewIds(R.id.tv_delete_zfz);
    }

    @Override
    protected void convert(BaseViewHolder holder, Kjdslist item) {
        holder.setText(R.id.tv_zfz_name, item.getPayUserName());
        holder.setText(R.id.tv_zfz_card, hideId(item.getPayUserIdCard()));
        holder.setImageResource(R.id.check_zfz, item.isSelect() ? R.mipmap.img_zfz_xz : R.mipmap.img_wxz);
    }

    // Masks the middle of an 18-character ID card number, including one ending in X
    public String hideId(String cardNo) {
        // Example: "123456789012345678" becomes "12345***********78". A string with no
        // 18-character match comes back unchanged, and a null cardNo throws NullPointerException.
        return cardNo.replaceAll("(\\d{5})\\d{11}(\\d[\\dXx])", "$1***********$2");
    }
}
