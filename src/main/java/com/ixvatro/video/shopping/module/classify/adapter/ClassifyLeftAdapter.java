/*
 * Renders the top-level category column and tracks which single entry is selected. A parallel list
 * of flags, one per initial item, holds the selection. convert styles each row from its flag. A
 * row click clears every flag, marks the clicked position, redraws the whole list and then reports
 * the click to the registered listener. Clicks are wired only for rows bound after the listener is
 * set.
 */
package com.ixvatro.video.shopping.module.classify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.module.classify.entity.ClassifySubResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassifyLeftAdapter extends BaseQuickAdapter<ClassifySubResult, BaseViewHolder> {

    private Context mContext;
    private List<Boolean> isClicks;

    public ClassifyLeftAdapter(Context context, int layoutResId, @Nullable List<ClassifySubResult> data) {
        super(layoutResId, data);
        mContext=context;

        isClicks = new ArrayList<Boolean>();

        for (int i=0;i<getData().size();i++){
            isClicks.add(false);
        }
        // The first category starts selected. This needs at least one item, because setting index
        // 0 on an empty list throws.
        isClicks.set(0,true);
    }

    /**
     * 设置item点击事件监听器
     * @param mOnItemClickLitener
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnItemClickLitener mOnItemClickLitener;


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ClassifySubResult item) {
        TextView textView=helper.getView(R.id.tv_classify_left_name);
        textView.setText(item.getTopLevel().getCat_name());

        // Selected rows get the gradient background with white text. Other rows go back to
        // transparent with the title color, which has to be set explicitly because row views are
        // recycled.
        if (isClicks.get(helper.getLayoutPosition())){
            textView.setBackgroundResource(R.drawable.gradient_classfiy);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            textView.setTextColor(mContext.getResources().getColor(R.color.text_title_color));
        }


        if (mOnItemClickLitener != null)
        {
            textView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    for (int i=0;i<isClicks.size();i++){
                        isClicks.set(i,false);
                    }
                    isClicks.set(helper.getLayoutPosition(),true);
                    // Every row is redrawn because the row that was highlighted before may be
                    // anywhere in the list.
                    notifyDataSetChanged();
                    mOnItemClickLitener.OnItemClick(v, helper.getLayoutPosition(),item);
                }
            });
        }
    }




    public interface OnItemClickLitener {
        void OnItemClick(View view, int position, ClassifySubResult item);
    }

}
