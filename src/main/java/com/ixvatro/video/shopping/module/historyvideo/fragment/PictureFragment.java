/*
 * Lists the files of one folder in a grid and keeps the grid in step with the disk. loadFiles
 * rebuilds the rows from the folder every time it runs, from both lazyLoad and refreshLoad. A tap
 * turns all rows into a PhotoGalleryData and opens PhotoGalleryActivity at the tapped index. A
 * long press shows a confirmation dialog whose delete button removes the file and reloads. The
 * adapter's rows are the only state, so row positions always match the order loadFiles produced.
 */
package com.ixvatro.video.shopping.module.historyvideo.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.base.fragment.BaseFragment;
import com.ixvatro.video.shopping.manager.dialog.IosAlertDialog;
import com.ixvatro.video.shopping.manager.utils.BitmapUtils;
import com.ixvatro.video.shopping.module.historyvideo.PhotoGalleryActivity;
import com.ixvatro.video.shopping.module.historyvideo.adapter.HistoryAdapter;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoBean;
import com.ixvatro.video.shopping.module.historyvideo.entity.PhotoGalleryData;
import com.ixvatro.video.shopping.module.shopLive.entity.HistoryPhotoData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The "截图" page of the history: the pictures captured from live video (the folder
 * BitmapUtils.getPicturePath writes to), newest first. A tap opens the picture full screen, a long
 * press asks whether to delete it.
 */
public class PictureFragment extends BaseFragment {

    @BindView(R.id.gv_history_video)
    GridView gvHistoryVideo;
    @BindView(R.id.tv_history_empty)
    TextView tvHistoryEmpty;

    private HistoryAdapter historyAdapter;
    private IosAlertDialog myDialog;

    @Override
    protected int getContentView() {
        return R.layout.fragment_history_video;
    }

    @Override
    protected void initView(View view) {
        // One dialog is built up front and reused for every long press; each press sets its
        // message and buttons again.
        myDialog = new IosAlertDialog(getContext()).builder();
        historyAdapter = new HistoryAdapter(getContext(), R.layout.item_history);
        gvHistoryVideo.setAdapter(historyAdapter);
        gvHistoryVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openFile(position);
            }
        });
        gvHistoryVideo.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                myDialog.setGone().setMsg("是否删除该文件？").setNegativeButton("取消", null)
                        .setPositiveButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Uses the position captured at press time; deleteFile checks it
                                // again before using it.
                                deleteFile(position);
                            }
                        }).setCancelable(true).show();
                // Returning true consumes the long press, so the same touch does not also open the
                // picture.
                return true;
            }
        });
    }

    @Override
    protected void lazyLoad() {
        loadFiles();
    }

    @Override
    protected void refreshLoad() {
        loadFiles();
    }

    @Override
    protected boolean isTitle() {
        return false;
    }

    @Override
    protected View setToolBarHeight() {
        return null;
    }

    /**
     * The folder this page lists.
     */
    protected File folder() {
        // getPicturePath gives a file path, and its parent folder is the one listed. A path with
        // no parent gives null, which loadFiles treats as an empty folder.
        return new File(BitmapUtils.getPicturePath()).getParentFile();
    }

    /**
     * Opens the file at position.
     */
    protected void openFile(int position) {
        List<PhotoBean> photos = new ArrayList<>();
        for (HistoryPhotoData data : historyAdapter.getData()) {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setUrl("file://" + data.getFilePath());
            photos.add(photoBean);
        }
        // The whole list is passed so the viewer can swipe between pictures. position indexes it
        // in the same order as the grid.
        startActivity(new Intent(getContext(), PhotoGalleryActivity.class).putExtra("PhotoData", new PhotoGalleryData(position, photos)));
    }

    protected String filePath(int position) {
        // Throws for a position outside the list, because getItem reads the list directly.
        return historyAdapter.getItem(position).getFilePath();
    }

    protected void loadFiles() {
        List<HistoryPhotoData> list = new ArrayList<>();
        File dir = folder();
        // listFiles also returns null when the folder does not exist or cannot be read; both cases
        // end as an empty page.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Sorts newest first: a file changed at 2000 ms comes before one changed at
                    // 1000 ms, since Long.compare(1000, 2000) is negative.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            // The date is shown to the minute. A new formatter is made on each load, since
            // SimpleDateFormat keeps state while it formats.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            for (File file : files) {
                // Skips subfolders and zero-byte files, so neither becomes a row.
                if (file.isFile() && file.length() > 0) {
                    HistoryPhotoData data = new HistoryPhotoData();
                    data.setFilePath(file.getAbsolutePath());
                    data.setDate(format.format(new Date(file.lastModified())));
                    list.add(data);
                }
            }
        }
        historyAdapter.setData(list);
        // The empty text and the grid are shown in turn, so exactly one of them is visible.
        tvHistoryEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        gvHistoryVideo.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void deleteFile(int position) {
        // Guards against a position that is no longer in the list when the delete button fires.
        if (position < 0 || position >= historyAdapter.getCount()) {
            return;
        }
        File file = new File(historyAdapter.getItem(position).getFilePath());
        // Reloads when the file is gone, whether this call deleted it or it was already missing.
        // If deletion fails and the file remains, the list is left unchanged.
        if (file.delete() || !file.exists()) {
            loadFiles();
        }
    }
}
