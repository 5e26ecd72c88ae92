/*
 * Shows a user's bean change records in a list, one row per BeansDetailList. The quick-adapter
 * base class calls convert for each row and passes it the item to put into the row's three text
 * views.
 */
package com.ixvatro.video.shopping.module.weavingbeans.adapter;

import android.content.Context;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.TimeUtils;
import com.ixvatro.video.shopping.module.weavingbeans.bean.BeansDetailList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BeansDatailAdapter extends BaseQuickAdapter<BeansDetailList, BaseViewHolder> {

        private Context mContext;

        public BeansDatailAdapter(Context context, int layoutResId) {
        super(layoutResId);
            this.mContext=context;
    }

        @Override
        protected void convert(BaseViewHolder helper, BeansDetailList item) {

            helper.setText(R.id.item_accout_tv_decs,item.getChangeDesc());
            // The stored change time is multiplied by 1000 before formatting; for example
            // 1700000000 becomes 1700000000000. The multiplication is done in long, so large
            // values do not wrap.
            helper.setText(R.id.item_accout_tv_time , TimeUtils.timeStamp2Date(item.getChangeTime()*1000,null));
            helper.setText(R.id.item_accout_tv_money,item.getUserBean());

        }
}
