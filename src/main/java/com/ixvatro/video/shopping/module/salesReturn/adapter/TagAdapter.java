/*
 * Adapter for a strip of picked images that ends in an "add picture" cell. While fewer than four
 * items are held, getCount reports one more cell than items, and that trailing position shows the
 * add icon with no delete area. getView inflates a new view for every call. For LocalMedia items
 * it loads the compressed path or the original path through Glide and shows the delete area. Every
 * image tap goes to OnItemClickLitener with the delete layout, the view and the position, so the
 * caller tells the add cell from an image by its position. The held list is replaced through
 * onlyAddAll or clearAndAddAll.
 */
package com.ixvatro.video.shopping.module.salesReturn.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.weight.StringUtils;
import com.ixvatro.video.shopping.manager.weight.flowtaglayout.OnInitSelectedPosition;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final List<T> mDataList;
    private final Context mContext;
    private OnItemClickLitener mOnItemClickLitener;


    public TagAdapter(Context context) {
        this.mContext = context;
        this.mDataList = new ArrayList<T>();
    }

    @Override
    public int getCount() {

        // Example: 2 images give a count of 3 with the add cell at position 2, while 4 images give
        // a count of 4 and no add cell.
        if (mDataList.size() < 4) {
            return mDataList.size() + 1;
        } else {
            return mDataList.size();
        }

    }

    public interface OnItemClickLitener {
        void OnItemClick(LinearLayout delLayout, View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for positions below mDataList.size(); the add cell's position has no backing
        // item.
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Shared across calls and rewritten for each bound image; it is read only within the same
     * getView call.
     */
    String path;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 实例化选项卡标签
        final LinearLayout ll_del;
        View retrunView = LayoutInflater.from(mContext).inflate(R.layout.tag_item2, null);
        ImageView imageView = (ImageView) retrunView.findViewById(R.id.iv_comment_image);
        ll_del = (LinearLayout) retrunView.findViewById(R.id.ll_del);

        // 最后一项为添加图片按钮
        if (mDataList.size() > 0 && position != mDataList.size()) {
            T t = mDataList.get(position);
            if (t instanceof LocalMedia) {    //图片模块
                LocalMedia media = (LocalMedia) t;
                // A LocalMedia whose compress path normalises to an empty string is drawn as the
                // add icon, with no delete area.
                if (StringUtils.NullToStr(media.getCompressPath()).equals("")) {
                    ll_del.setVisibility(View.GONE);
                    imageView.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_add_pic));
                } else {

                    ll_del.setVisibility(View.VISIBLE);
                    // Example: a compressed .jpg uses the compress path, while a compressed .gif
                    // that was not cut falls to the original path.
                    if ((media.isCompressed() && !media.getPath().endsWith(".gif")) || (media.isCut() && media.isCompressed())) {
                        // 裁剪过,压缩了,就取压缩路径
                        path = media.getCompressPath();
                    } else {
                        // 原图
                        path = media.getPath();
                    }

                    RequestOptions options = new RequestOptions();
                    // centerCrop fills the square cell, and DiskCacheStrategy.ALL caches both the
                    // source and the transformed image on disk.
                    options.centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);//配置缓存结果


                    Glide.with(mContext)
                            .load(path)
                            .apply(options)
                            .into(imageView);

                }

            }
        } else {
            ll_del.setVisibility(View.GONE);
            imageView.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_add_pic));
        }


        // Every cell gets this listener, the add cell included, and it is called with no null
        // check, so a listener must be set first.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.OnItemClick(ll_del, v, position);
            }
        });

        return retrunView;
    }

    /**
     * 用给定数据替换当前数据
     *
     * @param data
     */
    public void onlyAddAll(List<T> data) {
        // data must be non-null; the adapter's own list is cleared and refilled, so later changes
        // to the caller's list are not seen.
        mDataList.clear();
        mDataList.addAll(data);
        this.notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> data) {
        mDataList.clear();
        // onlyAddAll clears again, so this has the same effect as calling onlyAddAll directly.
        onlyAddAll(data);

    }


    @Override
    public boolean isSelectedPosition(int position) {
        // Reports even positions such as 0, 2 and 4 as initially selected and odd positions as not
        // selected.
        return position % 2 == 0;
    }

    public void setOnStatusClickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    private OnclickListener onclickListener;

    public interface OnclickListener {
        //点击事件
        void onSetClickListener(int pos);

        //点击状态
        void onSetClickStatusListener(int pos);

        //点击删除
        void onDeleteClickListener(int pos);
    }

}
