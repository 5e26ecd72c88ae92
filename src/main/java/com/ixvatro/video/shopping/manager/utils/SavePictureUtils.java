/*
 * Downloads the image behind a WebView hit-test result, writes it as a JPEG into a folder on
 * external storage, and then registers it with the system gallery. Callers get the shared
 * instance, call initClass with the hit-test result and an Activity context, and then call
 * showBottomDialog. Tapping the save option copies the URL into picUrl and starts a worker thread.
 * On that thread, urlToBitMap decodes the stream and passes the bitmap to saveToAlbum, which also
 * reads picUrl to build the file name. onSaveSuccess then posts the gallery registration and the
 * toast back to the UI thread.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixvatro.video.shopping.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * 用于下载图片到sd卡
 */
public class SavePictureUtils {

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 这是保存SDcard的某个路径
     */
    private File appDir;
    /**
     * Same object as mContext, cast once in initClass, and used to post work to the UI thread from
     * the download thread.
     */
    private Activity activity;

    /**
     * Kept in fields rather than locals, so each download on the shared instance overwrites them.
     */
    private InputStream inputStream;
    private BufferedInputStream bufferedInputStream;
    private FileOutputStream fos;

    /**
     * 目标路径
     */
    private WebView.HitTestResult hitTestResult;
    /**
     * Set on the UI thread when save is tapped, and read on the worker thread by saveToAlbum to
     * name the file.
     */
    private String picUrl;

    /**
     * 写入本地相册所需的权限
     */
    private String[] permissions;

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private volatile static SavePictureUtils instance;

    public static SavePictureUtils getInstance() {
        if (instance == null) {
            synchronized (SavePictureUtils.class) {
                if (instance == null) {
                    instance = new SavePictureUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before showBottomDialog, because the save action reads hitTestResult and later
     * steps treat mContext as an Activity. A context that is not an Activity throws
     * ClassCastException here. Returns this so the call can be chained after getInstance.
     */
    public SavePictureUtils initClass(WebView.HitTestResult hitTestResult, Context mContext) {
        this.hitTestResult = hitTestResult;
        this.mContext = mContext;
        activity = (Activity) mContext;

        return this;
    }

    /**
     * 弹出底部选项框
     */
    public void showBottomDialog() {
        final Dialog dialog = new Dialog(mContext);
        View view = View.inflate(mContext, R.layout.dialog_custom_layout, null);
        dialog.setContentView(view);
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        //设置窗口宽度为充满全屏，高度为包裹内容
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Dismisses first and then downloads off the main thread, because Android throws
        // NetworkOnMainThreadException for network I/O on the UI thread.
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {//点击保存图片
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //拿到图片的url然后去下载到手机，现实中这里可能涉及到存储权限问题，需要考虑一下做申请
                picUrl = hitTestResult.getExtra();

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        urlToBitMap(picUrl);
                    }
                }).start();
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {//点击取消按钮
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 通过网络图片的url地址，下载图片并保存到本地
     *
     * @param imageUrl
     */
    private void urlToBitMap(final String imageUrl) {
        final Activity mContext = (Activity) this.mContext;
        try {
            // A malformed URL, a connection that fails the HttpURLConnection cast, or an I/O error
            // all land in the catch below and are logged.
            URL url = new URL(imageUrl);
            // 根据URL建立HTTP连接
            URLConnection urlConn = url.openConnection();
            // 获取网页的数据大小
            int fileSize = ((HttpURLConnection) urlConn).getContentLength();
            // getContentLength is -1 when the server sends no length, so the buffer below falls
            // back to the default size. A known length, say 204800 bytes, becomes the buffer size
            // instead.
            urlConn.connect();
            // 获取网页返回的inputStream
            inputStream = urlConn.getInputStream();
            // 数据大小未知时使用默认缓冲区大小
            bufferedInputStream = fileSize > 0
                    ? new BufferedInputStream(inputStream, fileSize)
                    : new BufferedInputStream(inputStream);
            // 从这个inputStream中解析成bitmap
            Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            //关闭input
            bufferedInputStream.close();
            inputStream.close();
            //保存到相册
            if (null != bitmap) {
                // A null bitmap means the bytes could not be decoded as an image, so nothing is
                // saved and no message is shown.
                saveToAlbum(bitmap);
            }
        } catch (final Exception e) {
            Log.e("保存失败:", e.toString());
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            e.printStackTrace();
        }
    }


    /**
     * 保存图片到本地相册
     *
     * @param bitmap
     */
    private void saveToAlbum(final Bitmap bitmap) {
        //兼容6.0以上版本
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When permission is not yet granted, the request is sent and this call carries on with
        // whatever appDir the shared instance already holds. On the first save that is null, so
        // the final else reports the failure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext,
                    permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        111);
            } else {
                appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "kuaizai");
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
            }
        } else {
            appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "kuaizai");
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
        }


        //获取url最后的jpg文件名
        String fileName = picUrl.split("/")[picUrl.split("/").length - 1];
        //存在的话就创建文件
        if (null != appDir) {
            // The name is the last '/'-separated piece of picUrl, so .../img/a.jpg gives a.jpg,
            // and a query such as a.jpg?w=2 stays in the name. An existing file with the same name
            // is overwritten.
            File file = new File(appDir, fileName);
            try {
                fos = new FileOutputStream(file);
                //Android 7.0 以上放开 StrictMode 的 VM 策略
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Replaces the VM policy with an empty one, so no StrictMode VM checks stay
                    // active in the process from here on.
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                }
                //通过io流的方式来压缩保存图片
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // Reached only after the JPEG is fully written and closed, so the gallery steps
                // see a complete file.
                onSaveSuccess(file);
            } catch (final IOException e) {
                // Runs for failures opening, writing or closing the file. The toast is posted to
                // the UI thread because this code runs on the download thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.getInstanc(mContext).showToast("保存失败" + e.toString());
                        Log.e("保存失败:", e.toString());
                    }
                });
                e.printStackTrace();
            }
        } else {
            ToastUtils.getInstanc(mContext).showToast("授权失败");
        }
    }

    /**
     * 回调已经存成功了
     *
     * @param file
     */
    private void onSaveSuccess(final File file) {

        // Registers the file in three steps on the UI thread: insertImage copies it into the media
        // store, the insert adds a row pointing at the file path, and the broadcast asks the media
        // scanner to index it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 其次把文件插入到系统图库
                try {
                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                            file.getAbsolutePath(), file.getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // 最后通知图库更新(地址要改，不要直接写死)
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                ToastUtils.getInstanc(mContext).showToast("保存成功");
            }
        });
    }
}
