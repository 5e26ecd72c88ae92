/*
 * Shows the return reasons as a single-choice radio list. isClicks holds one checked flag per
 * reason; the constructor fills it with false. On the first bind, the flag at index type is set to
 * true. Tapping a row clears every flag, marks that row, redraws the whole list and then passes
 * the reason and its position to the listener.
 */
package com.ixvatro.video.shopping.module.salesReturn.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.splash.entity.BackResonResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * desc：售后申请服务理由
 */

public class RefundDescAdapter extends BaseQuickAdapter<BackResonResult.ListBean, BaseViewHolder> {
    /**
     * Overwritten on each convert call, so these point to the row bound last; the click handler
     * uses the helper's position instead.
     */
    private LinearLayout llSelectGoodsStatus;
    private RadioButton cbGoodsStatus;

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Sized from the data present at construction, one flag per reason.
     */
    private List<Boolean> isClicks;
    private Context mContext;
    private int type;

    /**
     * Guard so the preset selection is applied only on the first convert and does not override
     * later taps.
     */
    int count = 0;

    public interface OnItemClickLitener {
        void OnItemClick(BackResonResult.ListBean item, int postion);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public RefundDescAdapter(Activity context, int layoutResId, @Nullable List<BackResonResult.ListBean> data, int type) {
        super(layoutResId, data);
        this.mContext = context;
        this.type = type;
        isClicks = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {

            isClicks.add(false);

        }


    }

    @Override
    protected void convert(BaseViewHolder helper, BackResonResult.ListBean item) {
        llSelectGoodsStatus = helper.getView(R.id.ll_select_goods_status);
        cbGoodsStatus = helper.getView(R.id.cb_goods_status);
        helper.setText(R.id.tv_goods_status_name, item.getReason_desc());

        if(count == 0){
            // type must be a valid index into isClicks; for example type 0 preselects the first
            // reason.
            isClicks.set(type, true);
            count = 1;
        }

        //赋值
        if (isClicks.get(helper.getLayoutPosition())) {
            cbGoodsStatus.setChecked(true);
        } else {
            cbGoodsStatus.setChecked(false);

        }
        llSelectGoodsStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags first keeps at most one reason checked.
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }


                isClicks.set(helper.getLayoutPosition(), true);

                notifyDataSetChanged();
                // Called with no null check, so setOnItemClickLitener must be called before the
                // user taps a row.
                mOnItemClickLitener.OnItemClick(item, helper.getLayoutPosition());

            }
        });

    }
}
