/*
 * Uploads image files to the server as multipart requests and hands the server's reply to a
 * listener. Callers set the listener, then call uploadHeadImgFile for one image or uploadMultiFile
 * for several. Both paths pass the response through parseResult, which yields null for an
 * unsuccessful request or unparseable JSON. A null result shows a failure toast. Otherwise the
 * result's data, converted to a string, is passed to the listener.
 */
package com.ixvatro.video.shopping.manager.utils;

import android.app.Activity;
import android.util.Log;

import com.ixvatro.video.shopping.manager.http.RequestConstant;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.ixvatro.video.shopping.module.salesReturn.interfaces.OnUploadFileStatusListenter;
import com.ixvatro.video.shopping.module.updateUser.entity.UpFileResult;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.ProgressCallback;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * 上传文件
 */
public class UploadFile {
    /**
     * The act query parameter selects the server action: head-image upload here, multiple-image
     * upload in multiUrl.
     */
    public final String urlHead = RequestConstant.ZWGX_TEST + RequestConstant.UPLOADFILES + "?act=headimageupload";
    public final String multiUrl = RequestConstant.ZWGX_TEST + RequestConstant.UPLOADFILES + "?act=imagesupload";
    private OnUploadFileStatusListenter uploadFileStatusListenter = null;

    //设置监听

    public void setOnUploadFileStatusListenter(OnUploadFileStatusListenter uploadFileStatusListenter) {

        // The listener is called without a null check in both response callbacks, so it must be
        // set before a successful upload response arrives.
        this.uploadFileStatusListenter = uploadFileStatusListenter;
    }


    /**
     * 单文件上传
     *
     * @param activity
     * @param path
     */
    public void uploadHeadImgFile(Activity activity, String path) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder().setUrl(urlHead);
        // The single file is sent under the form field name "image".
        httpInfoBuilder.addUploadFile("image", path);
        HttpInfo info = httpInfoBuilder.build();
        OkHttpUtil.getDefault(activity).doUploadFileAsync(info, new ProgressCallback() {
            @Override
            public void onProgressMain(int percent, long total, long currentLen, boolean done) {
                Log.e("sample:", "上传进度1：" + percent);
            }

            @Override
            public void onResponseMain(String filePath, HttpInfo info) {
                UpFileResult upFileResult = parseResult(info);
                // A failed upload is reported and the listener is not called.
                if (upFileResult == null) {
                    ToastUtils.showToast(activity, "图片上传失败");
                    return;
                }
                // Concatenating with "" turns the data into a string, so a null data value reaches
                // the listener as the text "null".
                uploadFileStatusListenter.onUploadFileStatusListenter(upFileResult.getData() + "");
            }
        });
    }


    /**
     * 多文件上传
     *
     * @param activity
     * @param path
     */
    public void uploadMultiFile(Activity activity, List<String> path) {
        HttpInfo.Builder httpInfoBuilder = HttpInfo.Builder().setUrl(multiUrl);
        // Form field names are numbered from 1, so three paths are sent as images1, images2 and
        // images3; an empty list builds a request with no files.
        for (int b = 0; b < path.size(); b++) {
            httpInfoBuilder.addUploadFile("images" + (b + 1), path.get(b));
        }
        HttpInfo info = httpInfoBuilder.build();
        OkHttpUtil.getDefault(activity).doUploadFileAsync(info, new ProgressCallback() {
            @Override
            public void onProgressMain(int percent, long total, long currentLen, boolean done) {
                Log.e("sample:", "上传进度1：" + percent);
            }

            @Override
            public void onResponseMain(String filePath, HttpInfo info) {
                // Logs the raw response body and return code before parsing, which helps when the
                // server rejects the batch.
                Log.e("onResponseMain", "onResponseMain: "+info.getRetDetail()+info.getRetCode() );

                UpFileResult upFileResult = parseResult(info);
                if (upFileResult == null) {
                    ToastUtils.showToast(activity, "图片上传失败");
                    return;
                }

                uploadFileStatusListenter.onUploadFileStatusListenter(upFileResult.getData() + "");
            }
        });

    }

    /**
     * Returns null in two cases: the request did not succeed, or the body is not valid JSON for
     * UpFileResult; both callers treat null as an upload failure.
     */
    private static UpFileResult parseResult(HttpInfo info) {
        if (!info.isSuccessful()) {
            return null;
        }
        try {
            return GsonBuild.getInstance().buildGson().fromJson(info.getRetDetail(), UpFileResult.class);
        } catch (JsonParseException e) {
            Log.e("UploadFile", "parse upload result failed", e);
            return null;
        }
    }

}
