/*
 * Binds game ranking rows: player name, score, a gift icon, and either a medal image for the top
 * three or the plain rank number.
 */
package com.ixvatro.video.shopping.module.shopLive.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.shopLive.entity.DayTotalList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 游戏榜
 *
 */
public class RankGameAdapter extends BaseQuickAdapter<DayTotalList, BaseViewHolder> {
    private Context mContext;

    public RankGameAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DayTotalList item) {
        helper.setText(R.id.tv_pm_name,item.getUser_name());
        helper.setText(R.id.tv_pm_defen,item.getScores());
        helper.setGone(R.id.img_pm_number,false);
        // getShowGift must not be null; "0" hides the gift icon and any other value shows it.
        if(item.getShowGift().equals("0")){
            helper.setGone(R.id.img_pm_showgit,true);
        }else {
            helper.setGone(R.id.img_pm_showgit,false);
        }
        // Ranks 1, 2 and 3 show their medal image, while any other rank hides the image and writes
        // the number as text, so rank 5 shows "5". Making the image visible first lets a recycled
        // row that showed rank 7 show a medal again.
        switch (item.getNum()){
            case 1:
                helper.setImageResource(R.id.img_pm_number,R.mipmap.img_pm_one);
                break;
            case 2:
                helper.setImageResource(R.id.img_pm_number,R.mipmap.img_pm_two);
                break;
            case 3:
                helper.setImageResource(R.id.img_pm_number,R.mipmap.img_pm_three);
                break;
                default:
                    helper.setGone(R.id.img_pm_number,true);
                    helper.setText(R.id.tv_pm_number,""+item.getNum());
                break;
        }
    }

}
