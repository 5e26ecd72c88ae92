/*
 * RecyclerView adapter for a grid of chosen media (LocalMedia) with one extra "add" cell at the
 * end while fewer than selectMax items are held. Both cell kinds inflate the same layout, and
 * onBindViewHolder switches parts of it on or off by view type. Tapping the add cell calls
 * onAddPicClickListener. Tapping delete shows a confirmation dialog; on "yes" it removes the item
 * from the shared list and writes the remaining count (and, for a video, isVideoSelect) back into
 * the hosting activity when the context is ShoppingPushesActivity or FindPushPictureActivity.
 * Media cells pick the image path from the cut/compressed state and, unless isVisSize is set,
 * overlay a label that depends on the cell's position.
 */
package com.ixvatro.video.shopping.module.shoppingPush.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.findPush.FindPushPictureActivity;
import com.ixvatro.video.shopping.module.shoppingPush.ShoppingPushesActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择适配器
 */

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * When true, onBindViewHolder skips setJB/setVideoJB, so no position labels are drawn.
     */
    private boolean isVisSize = false;
    /**
     * Cap on shown items. Once list.size() reaches it, getItemCount drops the add cell. The delete
     * handler computes remaining slots from a fixed 9, not from this field.
     */
    private int selectMax = 9;

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Handed out by getData and replaced by setList. The delete handler removes from whatever list
     * is current, so the caller sees those removals.
     */
    List<LocalMedia> list = new ArrayList<>();
    Context context;
    /**
     * Created on the first delete tap and reused for later ones, with its message and buttons set
     * again each time.
     */
    IosAlertDialog iosAlertDialog;
    private onAddPicClickListener mOnAddPicClickListener;

    protected OnItemClickListener mItemClickListener;
    protected OnItemLongClickListener mItemLongClickListener;


    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, boolean isVisSize) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.isVisSize = isVisSize;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    /**
     * Only swaps the reference; no notify call is made here, so the caller must refresh the
     * adapter itself.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }


    @Override
    public int getItemCount() {
        // Adds one slot for the add cell while under the cap. Example: selectMax 9 with 3 items
        // gives 4 cells, the add cell at index 3; with 9 items it gives 9 and there is no add
        // cell.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to list.size() is the add cell, and it exists only while the
        // count includes it.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both view types; the binding step shows or hides its parts.
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_picture, parent, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // Both branches give list.size(), so the add cell is the first index after the last item.
        // Example: 2 items puts the add cell at position 2.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(@NonNull final GridImageAdapter.ViewHolder viewHolder, int position) {
        // Hidden for every cell, whatever its type.
        viewHolder.view_right.setVisibility(View.GONE);
        //未达到上限时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.rlSelectAddPic.setVisibility(View.VISIBLE);
            viewHolder.rlSelectAddPic.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            // The add cell never offers delete.
            viewHolder.llDel.setVisibility(View.GONE);
        } else {
            viewHolder.llDel.setVisibility(View.VISIBLE);
            viewHolder.rlSelectAddPic.setVisibility(View.GONE);
            // Reset before the label methods run, because their default branches leave rlMainPic
            // untouched. Without this reset, a recycled holder could keep a label from an earlier
            // position.
            viewHolder.rlMainPic.setVisibility(View.GONE);

            if (!isVisSize) {
                if (context instanceof ShoppingPushesActivity) {
                    // While the activity flags a selected video, labels come from setVideoJB,
                    // which shifts them one position later. Otherwise setJB is used.
                    if (((ShoppingPushesActivity) context).isVideoSelect) {
                        setVideoJB(viewHolder, position);
                    } else {
                        setJB(viewHolder, position);
                    }
                } else {
                    setJB(viewHolder, position);
                }
            }

            viewHolder.llDel.setOnClickListener(view -> {
                // The position is read when the click happens, not when the cell was bound, since
                // earlier removals shift indexes. NO_POSITION means the holder is no longer laid
                // out, so the tap is ignored.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    if (iosAlertDialog == null) {
                        iosAlertDialog = new IosAlertDialog(context).builder();
                    }
                    iosAlertDialog
                            .setGone()
                            .setMsg(list.get(adapterPosition).isVideo() ? "是否删除视频?" : "是否删除图片?")
                            .setNegativeButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    iosAlertDialog.dismiss();
                                }
                            })
                            .setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removing a video clears the activity's isVideoSelect, so
                                    // cells bound afterwards use setJB's labels.
                                    if (list.get(adapterPosition).isVideo()) {
                                        if (context instanceof ShoppingPushesActivity) {
                                            ((ShoppingPushesActivity) context).isVideoSelect = false;
                                        }
                                    }
                                    // notifyItemRangeChanged runs after the removal so the
                                    // following cells rebind with their new positions and labels.
                                    // Example: removing index 1 of 4 leaves 3 items and rebinds
                                    // from index 1 with count 3.
                                    list.remove(adapterPosition);
                                    notifyItemRemoved(adapterPosition);
                                    notifyItemRangeChanged(adapterPosition, list.size());

                                    // Remaining slots shown to the host. Example: 4 items left
                                    // sets maxSelectNum to 5.
                                    if (context instanceof ShoppingPushesActivity) {
                                        ((ShoppingPushesActivity) context).maxSelectNum = (9 - list.size());
                                    }
                                    if (context instanceof FindPushPictureActivity) {
                                        ((FindPushPictureActivity) context).maxSelectNum = (9 - list.size());
                                    }
                                }
                            }).show();
                }
            });

            // The bg_view_guige overlay is shown only for items whose isHeGui() is false.
            if (list.get(position).isHeGui()) {
                viewHolder.bg_view_guige.setVisibility(View.GONE);
            } else {
                viewHolder.bg_view_guige.setVisibility(View.VISIBLE);
            }
            LocalMedia media = list.get(position);
            int chooseModel = media.getChooseModel();
            String path;
            // Path priority: cut and not compressed gives cutPath; any compressed item gives
            // compressPath; otherwise the original path, taken from getAndroidQToPath on Android Q
            // and later. The cut-and-compressed case is already covered by isCompressed() alone.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = (SdkVersionUtils.checkedAndroid_Q() ?
                        media.getAndroidQToPath() : media.getPath());
            }
            if (media.isCompressed()) {
                // Integer division, so the logged size is rounded down to whole kilobytes.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            // The duration label starts visible only for video mime types. The audio branch below
            // then forces it visible and swaps the icon.
            int pictureType = PictureMimeType.isPictureType(media.getMimeType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            viewHolder.tvDuration.setVisibility(pictureType == PictureConfig.TYPE_VIDEO
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.picture_audio, 0, 0, 0);
            } else {
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.video_icon, 0, 0, 0);
            }
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            // Audio items show a fixed placeholder. Every other item loads the path chosen above
            // through GlideUtils.
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.fiv.setImageResource(R.drawable.audio_placeholder);
            } else {
                GlideUtils.loadRoundShopPushCircleSltImage(context, path, viewHolder.fiv);
            }

            // The click listener is attached only if a listener is registered when the cell is
            // bound. The index passed is read when the click happens.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
        // Attached to every cell, the add cell included. It passes the position captured at bind
        // time. Returning false reports the long press as not consumed.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mItemLongClickListener != null) {
                    mItemLongClickListener.onItemClick(position, viewHolder);
                }
                return false;
            }
        });

    }

    /**
     * Positions 0 to 4 get their own label image. Only 0 to 2 also get caption text; 3 and 4 hide
     * it. Higher positions only hide the caption and keep rlMainPic as onBindViewHolder left it,
     * hidden. Example: position 3 shows the fourth image with no caption.
     */
    private void setJB(@NonNull ViewHolder viewHolder, int position) {
        switch (position) {
            case 0:
                viewHolder.rlMainPic.setVisibility(View.VISIBLE);
                viewHolder.ivMainPic.setImageResource(R.mipmap.icon_select_pic_main_pic);
                viewHolder.size.setVisibility(View.VISIBLE);
                viewHolder.size.setText("尺寸800*800");
                break;
            case 1:
                viewHolder.rlMainPic.setVisibility(View.VISIBLE);
                viewHolder.ivMainPic.setImageResource(R.mipmap.icon_select_pic_second_pic);
                viewHolder.size.setVisibility(View.VISIBLE);
                viewHolder.size.setText("彰显细节");
                break;
            case 2:
                viewHolder.rlMainPic.setVisibility(View.VISIBLE);
                viewHolder.ivMainPic.setImageResource(R.mipmap.icon_select_pic_third_pic);
                viewHolder.size.setVisibility(View.VISIBLE);
                viewHolder.size.setText("场景展示");
                break;
            case 3:
                viewHolder.rlMainPic.setVisibility(View.VISIBLE);
                viewHolder.ivMainPic.setImageResource(R.mipmap.icon_select_pic_four_pic);
                viewHolder.size.setVisibility(View.GONE);
                viewHolder.size.setText("");
                break;
            case 4:
                viewHolder.rlMainPic.setVisibility(View.VISIBLE);
                viewHolder.ivMainPic.setImageResource(R.mipmap.icon_select_pic_five_pic);
                viewHolder.size.setVisibility(View.GONE);
                viewHolder.size.setText("");
                break;
            default:
                viewHolder.size.setVisibility(View.GONE);
                viewHolder.size.setText("");
                break;
        }
    }

    /**
     * Same label images as setJB, one position later: 1 to 5 get the five images and position 0
     * falls to the default branch. Here only positions 1 and 2 get captions, so position 3 has the
     * third image without setJB's third caption.
     */
    private void setVideoJB(@NonNull ViewHolder viewHolder, int position) {
        switch (position) {
            case 1:
                viewHolder.rlMainPic.setVisibility(View.VISIBLE);
                viewHolder.ivMainPic.setImageResource(R.mipmap.icon_select_pic_main_pic);
                viewHolder.size.setVisibility(View.VISIBLE);
                viewHolder.size.setText("尺寸800*800");
                break;
            case 2:
                viewHolder.rlMainPic.setVisibility(View.VISIBLE);
                viewHolder.ivMainPic.setImageResource(R.mipmap.icon_select_pic_second_pic);
                viewHolder.size.setVisibility(View.VISIBLE);
                viewHolder.size.setText("彰显细节");
                break;
            case 3:
                viewHolder.rlMainPic.setVisibility(View.VISIBLE);
                viewHolder.ivMainPic.setImageResource(R.mipmap.icon_select_pic_third_pic);
                viewHolder.size.setVisibility(View.GONE);
                viewHolder.size.setText("");
                break;
            case 4:
                viewHolder.rlMainPic.setVisibility(View.VISIBLE);
                viewHolder.ivMainPic.setImageResource(R.mipmap.icon_select_pic_four_pic);
                viewHolder.size.setVisibility(View.GONE);
                viewHolder.size.setText("");
                break;
            case 5:
                viewHolder.rlMainPic.setVisibility(View.VISIBLE);
                viewHolder.ivMainPic.setImageResource(R.mipmap.icon_select_pic_five_pic);
                viewHolder.size.setVisibility(View.GONE);
                viewHolder.size.setText("");
                break;
            default:
                viewHolder.size.setVisibility(View.GONE);
                viewHolder.size.setText("");
                break;
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through
     * GridImageAdapter$ViewHolder_ViewBinding. They stay null if binding is skipped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fiv)
        ImageView fiv;
        @BindView(R.id.iv_add_picture)
        ImageView ivAddPicture;
        @BindView(R.id.rl_select_add_pic)
        RelativeLayout rlSelectAddPic;
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.ll_del)
        LinearLayout llDel;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.selectPicture)
        RelativeLayout selectPicture;
        @BindView(R.id.size)
        TextView size;
        @BindView(R.id.iv_main_pic)
        ImageView ivMainPic;
        @BindView(R.id.rl_main_pic)
        RelativeLayout rlMainPic;
        @BindView(R.id.bg_view_guige)
        View bg_view_guige;
        @BindView(R.id.view_right)
        View view_right;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called from the add cell's click with no arguments. The receiver is expected to open its own
     * picker.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Despite the method name, this is the long-click callback. It receives the bind-time position
     * and the holder.
     */
    public interface OnItemLongClickListener {
        void onItemClick(int position, ViewHolder vh);
    }
}
