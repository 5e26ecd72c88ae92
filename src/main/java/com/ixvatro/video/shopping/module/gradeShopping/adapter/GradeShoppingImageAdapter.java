/*
 * Shows picked media as grid cells, with an extra add cell after the last item while fewer than
 * selectMax items are held. Cell count and view type both come from the list size, so the add cell
 * disappears once the limit is reached. Tapping the add cell calls the listener given to the
 * constructor; tapping a delete control removes that item, refreshes the following cells and
 * lowers the owning activity's maxSelectNum. Binding a picture cell picks the file path to display
 * and shows a duration badge for video or audio.
 */
package com.ixvatro.video.shopping.module.gradeShopping.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GlideUtils;
import com.ixvatro.video.shopping.module.afterSale.AfterSaleActivity;
import com.ixvatro.video.shopping.module.gradeShopping.GradeShoppingActivity;
import com.ixvatro.video.shopping.module.salesReturn.RefundSalesActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GradeShoppingImageAdapter extends RecyclerView.Adapter<GradeShoppingImageAdapter.ViewHolder> {

    private Context context;
    /**
     * setList replaces this reference and getData returns it directly, so the adapter and its
     * callers work on the same list object.
     */
    private List<LocalMedia> list = new ArrayList<>();

    /**
     * Default limit of four items; at this size no add cell is shown.
     */
    private int selectMax = 4;

    private onAddPicClickListener mOnAddPicClickListener;

    protected OnItemClickListener mItemClickListener;
    protected OnItemLongClickListener mItemLongClickListener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GradeShoppingImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * With selectMax 4, two items give three cells (two pictures plus the add cell), while four
     * items give exactly four picture cells.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    public static final int TYPE_CAMERA = 1; //Add-picture button item
    public static final int TYPE_PICTURE = 2; //Picture item

    /**
     * Both view types use the same layout; onBindViewHolder decides which parts of it are visible.
     */
    public GradeShoppingImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_picture, parent, false);
        return new ViewHolder(view);
    }

    //The add item is the one right after the last picture
    private boolean isShowAddItem(int position) {
        // Only the position equal to the list size is the add cell, so an empty list shows the add
        // cell at position 0; when the list is full getItemCount never reaches that position.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(GradeShoppingImageAdapter.ViewHolder viewHolder, final int position) {

        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.rlSelectAddPic.setVisibility(View.VISIBLE);
            // The add cell hides its delete control, so only picture cells can be removed.
            viewHolder.rlSelectAddPic.setOnClickListener(v -> {
                //方法监听
                mOnAddPicClickListener.onAddPicClick();
            });
            viewHolder.llDel.setVisibility(View.GONE);
        } else {
            viewHolder.llDel.setVisibility(View.VISIBLE);
            viewHolder.rlSelectAddPic.setVisibility(View.GONE);
            viewHolder.rlMainPic.setVisibility(View.GONE);

            viewHolder.llDel.setOnClickListener(view -> {
                // The position is read at click time because earlier removals shift items;
                // NO_POSITION means the holder is no longer attached to an adapter position.
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinding the cells from the removed index onward refreshes their positions
                    // and lets the add cell reappear once the list drops below the limit.
                    notifyItemRangeChanged(index, list.size());
                    // Recomputes how many more items may be picked: four in total for
                    // GradeShoppingActivity and RefundSalesActivity, five for AfterSaleActivity;
                    // for example, two remaining items in GradeShoppingActivity give 2.
                    if (context instanceof GradeShoppingActivity) {
                        ((GradeShoppingActivity) context).maxSelectNum = 4 - list.size();
                    } else if (context instanceof RefundSalesActivity) {
                        ((RefundSalesActivity) context).maxSelectNum = 4 - list.size();
                    } else if (context instanceof AfterSaleActivity) {
                        ((AfterSaleActivity) context).maxSelectNum = 5 - list.size();
                    }

                }
            });
            //Image
            LocalMedia media = list.get(position);
            int chooseModel = media.getChooseModel();
            String path = "";
            // A cut-only item shows its cut path, any compressed item shows its compressed path,
            // and otherwise the raw path is used, taken from the Android Q path on Q and newer.
            if (media.isCut() && !media.isCompressed()) {
                // Cropped picture
                path = media.getCutPath();
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // Compressed graphics
                path = media.getCompressPath();
            } else {
                // raw picture
                path = SdkVersionUtils.checkedAndroid_Q() ? media.getAndroidQToPath() : media.getPath();
            }
            if (media.isCompressed()){
                String compressPath = media.getCompressPath();
                File file = new File(compressPath);
                // Logs the compressed size in kilobytes using integer division, so 2,048,000 bytes
                // log as 2000k.
                Log.i("compress image result:", (file.length() / 1024) + "k");
                Log.i("\u538b\u7f29\u5730\u5740::", media.getCompressPath());
            }

            Log.i("\u539f\u56fe\u5730\u5740::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getMimeType());
            if (media.isCut()) {
                Log.i("\u88c1\u526a\u5730\u5740::", media.getCutPath());
            }
            long duration = media.getDuration();
            // 2 is the video type
            viewHolder.tvDuration.setVisibility(pictureType == PictureConfig.TYPE_VIDEO ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.tvDuration.setVisibility(View.VISIBLE);
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_audio, 0, 0, 0);
            } else {
                viewHolder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.video_icon, 0, 0, 0);
            }
            viewHolder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            // Audio items get a fixed placeholder image instead of loading a picture from the
            // path.
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.fiv.setImageResource(R.drawable.audio_placeholder);
            } else {
                GlideUtils.loadRoundShopPushCircleSltImage(context, path, viewHolder.fiv);
            }


            // The click listener is attached only if one was set before this bind; it reports the
            // holder's current position rather than the bound one.
            if (this.mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
        // Both cell types get this long-click listener, which reports the position captured at
        // bind time; returning false leaves the long press unconsumed.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mItemLongClickListener.onItemClick(position, viewHolder);
                return false;
            }
        });
    }

    /**
     * Receives the position and the holder of a long-pressed cell.
     */
    public interface OnItemLongClickListener {
        void onItemClick(int position, GradeShoppingImageAdapter.ViewHolder v);
    }

    /**
     * Receives the current position and the clicked item view of a picture cell.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }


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

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the inflated item view.
            ButterKnife.bind(this, view);
        }
    }


}
