/*
 * Gives each card in a staggered list a random height that is fixed when the adapter is built, so
 * a card keeps its height when it scrolls away and is bound again. The height list is filled once
 * from the initial data, and convert reads it by layout position.
 */
package com.ixvatro.video.shopping.module.classify.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvatro.video.shopping.R;
import com.bigman.wmzx.customcardview.library.CardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ClassifyFirltrateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private List<Integer> heightList;

    public ClassifyFirltrateAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        mContext=context;

        heightList = new ArrayList<Integer>();
        for (int i=0;i<getData().size();i++){
            // nextInt(200) yields 0 to 199, so heights run from 300 to 499 pixels; a draw of 57,
            // for example, gives 357.
            int height = new Random().nextInt(200)+300;
            heightList.add(height);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        CardView cardView = helper.getView(R.id.cv_item_hotshow);
        ViewGroup.LayoutParams linearParams = cardView.getLayoutParams();
        linearParams.height = heightList.get(helper.getLayoutPosition());
        cardView.setLayoutParams(linearParams);

    }
}
