/*
 * Shows a ranking list of TimesScoreList entries, each with a user name, a score, an optional gift
 * icon and a rank marker. Ranks 1 to 3 use medal images; any other rank hides the image and writes
 * the number as text.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.entity.TimesScoreList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SingleTimeAdapter extends BaseQuickAdapter<TimesScoreList, BaseViewHolder> {

    private Context mContext;

    public SingleTimeAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TimesScoreList item) {
        holder.setText(R.id.tv_pm_name, item.getUser_name());
        holder.setText(R.id.tv_pm_defen, item.getScores());
        // The rank image is made visible first, so a recycled row that last showed a text rank
        // gets its medal back for ranks 1 to 3.
        holder.setGone(R.id.img_pm_number, false);
        // The gift icon is hidden only when showGift is exactly "0"; any other value shows it.
        holder.setGone(R.id.img_pm_showgit,(item.getShowGift().equals("0") ? true : false));
        switch (item.getNum()) {
            case 1:
                holder.setImageResource(R.id.img_pm_number, R.mipmap.img_pm_one);
                break;
            case 2:
                holder.setImageResource(R.id.img_pm_number, R.mipmap.img_pm_two);
                break;
            case 3:
                holder.setImageResource(R.id.img_pm_number, R.mipmap.img_pm_three);
                break;
            default:
                holder.setGone(R.id.img_pm_number, true);
                // Text rank: for example, 7 becomes "7". For ranks 1 to 3 this text view is not
                // written.
                holder.setText(R.id.tv_pm_number, "" + item.getNum());
                break;
        }
    }

}
