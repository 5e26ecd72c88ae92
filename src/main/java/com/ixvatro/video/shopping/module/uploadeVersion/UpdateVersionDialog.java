/*
 * Shows an app-update prompt, then downloads the new installer package and launches it. A caller
 * passes the update JSON to update(), which stores it, hides the floating back-stage window and
 * shows the dialog; the first show runs onCreate, which inflates the layout, binds views and
 * parses that JSON, so update() must come before display. Tapping the update button checks storage
 * permissions, swaps the button for a progress bar and starts a multi-threaded download whose
 * callbacks drive the bar, hand the finished file to the installer, or restore a retry button.
 * Dismissing restores the floating window to its saved visibility.
 */
package com.ixvatro.video.shopping.module.uploadeVersion;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvatro.video.shopping.R;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.manager.utils.SharedPreferencesUtil;
import com.ixvatro.video.shopping.manager.weight.SeckillDetailsProgressBar;
import com.ixvatro.video.shopping.manager.window.FloatWindowController;
import com.ixvatro.video.shopping.module.uploadeVersion.entity.UpdateInfo;
import com.lijunhuayc.downloader.downloader.DownloadProgressListener;
import com.lijunhuayc.downloader.downloader.DownloaderConfig;
import com.lijunhuayc.downloader.downloader.HistoryCallback;
import com.lijunhuayc.downloader.downloader.WolfDownloader;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.ProgressCallback;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class UpdateVersionDialog extends Dialog implements EasyPermissions.PermissionCallbacks {
    public static String TAG = "UpdateVersionDialog";
    @BindView(R.id.tv_update_version_number)
    TextView tvUpdateVersionNumber;
    @BindView(R.id.tv_update_version_cache)
    TextView tvUpdateVersionCache;
    @BindView(R.id.rv_update_details)
    RecyclerView rvUpdateDetails;
    @BindView(R.id.tv_go_update)
    TextView tvGoUpdate;
    @BindView(R.id.tv_update_details)
    TextView tvUpdateDetails;
    @BindView(R.id.progressBar)
    SeckillDetailsProgressBar progressBar;

    private Activity context;
    private UpdateVersionDialog updateVersionDialog;
    private View rootview;
    /**
     * Raw update JSON stored by update() and parsed in initView(), so it must be set before the
     * first show.
     */
    private String extend_info;
    private final String requestTag = "download-tag-1001";
    private UpdateInfo updateInfo;

    public UpdateVersionDialog(Activity context) {
        super(context, R.style.LoginDialogCentre);
        this.context = context;
        this.updateVersionDialog = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootview = getLayoutInflater().inflate(R.layout.layout_update_version, null);
        ButterKnife.bind(this, rootview);
        // The dialog is 70% of the screen width, e.g. 756 px on a 1080 px wide display; its height
        // wraps the content.
        double widthPixels = context.getWindowManager().getDefaultDisplay().getWidth();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (0.7 * widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(rootview, layoutParams);
        initView();
    }

    //设置界面
    private void initView() {
        // The force flag, version, size, description and download URL used from here on all come
        // from this one parse.
        updateInfo = GsonBuild.getInstance().buildGson().fromJson(extend_info, UpdateInfo.class);
        // A forced update makes the dialog non-cancelable, so back presses and outside taps cannot
        // close it.
        if (updateInfo.isIsForce()) {
            //强制更新，需要去下载
            updateVersionDialog.setCancelable(false);
        } else {
            updateVersionDialog.setCancelable(true);
        }
        tvUpdateVersionNumber.setText("版本号：V" + updateInfo.getDicVersion());
        tvUpdateVersionCache.setText("最新版本大小：" + updateInfo.getSize() + "M");
        tvUpdateDetails.setText(updateInfo.getUpdateDesc());

        updateVersionDialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // On any dismissal the floating window's visibility is restored from the saved
                // isFloatShowing flag, and it stays hidden when the flag was never stored;
                // update() hid it before showing.
                boolean isShowing = (boolean) SharedPreferencesUtil.getData("isFloatShowing", false);
                if (isShowing) {
                    FloatWindowController.getInstance().setWindowVis();
                } else {
                    FloatWindowController.getInstance().setWindowGone();
                }
            }
        });
    }

    @OnClick(R.id.tv_go_update)
    public void onViewClicked() {
        initLocationPermission();
    }

    //下载安装包
    private void initLocationPermission() {
        String[] perms = new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        // With both storage permissions already held, the download starts at once; otherwise they
        // are requested with request code 0, and onPermissionsGranted runs the same start sequence
        // once the user agrees.
        if (EasyPermissions.hasPermissions(context, perms)) {
            // Have permission, do the thing!
            tvGoUpdate.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            newDownLoad(updateInfo.getDownloadUrl());
        } else {
            // Ask for the storage permissions
            EasyPermissions.requestPermissions(context, "为便于您上传下载图片,进行app升级，我们会申请获取你的设备存储权限", 0, perms);
        }
    }

    /**
     * 更新数据，显示dialog
     */
    public UpdateVersionDialog update(String extend_info) {
        // An already showing dialog is dismissed first, which also fires the dismiss listener,
        // before the new JSON is stored and the dialog is shown again.
        if (updateVersionDialog.isShowing()) {
            updateVersionDialog.dismiss();
        }
        this.extend_info = extend_info;
        FloatWindowController.getInstance().setbackStageGone();
        updateVersionDialog.show();
        return updateVersionDialog;
    }

    /**
     * 下载
     *
     * @param downLoadUrl
     */
    private void downloadFile(String downLoadUrl) {
        // Saves the file as zwgx.apk; progress callbacks move the bar by percent, and the response
        // callback treats the result detail as the file path to install, then dismisses the
        // dialog.
        HttpInfo info = HttpInfo.Builder().addDownloadFile(downLoadUrl, "zwgx.apk", new ProgressCallback() {
            @Override
            public void onProgressMain(int percent, long bytes, long total, boolean done) {
                Log.d(TAG, "下载进度：" + percent);
                progressBar.setProgress(percent);
            }

            @Override
            public void onResponseMain(String filePath, HttpInfo info) {
                openAPK(info.getRetDetail());
                updateVersionDialog.dismiss();
                Log.d(TAG, "下载结果：" + info.getRetDetail());
            }
        }).build();
        OkHttpUtil.Builder()
                .setReadTimeout(120)
                .build(requestTag)
                .doDownloadFileAsync(info);
    }

    private void openAPK(String filePath) {
        // The string is parsed as a Uri first, so both a plain path and a file: Uri reduce to a
        // filesystem path.
        Uri uri = Uri.parse(filePath);
        File file = new File(uri.getPath());
        String path = file.getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri mackage_uri;
        // From Android 7.0 on, file: Uris cannot be handed to other apps, so the file is exposed
        // through the FileProvider authority with a read grant; earlier versions pass the file Uri
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mackage_uri = FileProvider.getUriForFile(context, "com.ixvatro.video.shopping.fileprovider",
                    new File(path));
            //7.0 访问data需要授权
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mackage_uri = Uri.fromFile(file);
        }
        // The package-archive MIME type routes the intent to the system package installer, and the
        // dialog closes once the installer is launched.
        intent.setDataAndType(mackage_uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
        dismiss();
    }

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }
    };

    private String savePath = "";
    WolfDownloader wolfDownloader;

    private void newDownLoad(String downloadUrl) {
        // Downloads go to a ZWGXDownLoad folder at the root of external storage, created with any
        // missing parents on first use.
        File downloadDir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath(), "ZWGXDownLoad");
        //判断文件是否存在，不存在创建一个文件夹
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        savePath = downloadDir.getAbsolutePath();

        // Three threads share the download. The listener callbacks update the bar, pass the saved
        // path to openAPK on success, and on failure bring back the button as a retry whose tap
        // re-enters the permission check.
        wolfDownloader = new DownloaderConfig()
                .setThreadNum(3)
                .setDownloadUrl(downloadUrl)
                .setSaveDir(downloadDir)
                .setDownloadListener(new DownloadProgressListener() {

                    @Override
                    public void updateDownloadProgress(final int size, final float percent, final float speed) {
                        // Each update resets the max to 100 so the float percentage, truncated to
                        // an int, maps straight onto the bar, e.g. 42.7 shows as 42.
                        progressBar.setMax(100);
                        progressBar.setProgress((int) percent);
                    }

                    @Override
                    public void onDownloadSuccess(final String path) {
                        openAPK(path);
                    }

                    @Override
                    public void onDownloadFailed() {
                        tvGoUpdate.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        tvGoUpdate.setText("更新失败，重试");
                    }

                    @Override
                    public void onPauseDownload() {
                        //暂停下载
                    }

                    @Override
                    public void onStopDownload() {
                        //停止下载
                    }

                    @Override
                    public void onDownloadTotalSize(int totalSize) {
                        // Sets the max to the reported total size; the next progress update sets
                        // it back to 100.
                        progressBar.setMax(totalSize);
                    }
                }).buildWolf(context);
        //读取下载记录
        wolfDownloader.readHistory(new HistoryCallback() {
            @Override
            public void onReadHistory(int totalSize, int downloadedSize) {

            }
        });
        //开始下载
        wolfDownloader.startDownload();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        tvGoUpdate.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        newDownLoad(updateInfo.getDownloadUrl());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
    }

    /**
     * Forwards the system result to EasyPermissions, which calls back onPermissionsGranted or
     * onPermissionsDenied on this dialog; a denial leaves the button showing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
