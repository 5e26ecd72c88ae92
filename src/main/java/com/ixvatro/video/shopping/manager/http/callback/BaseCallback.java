/*
 * Turns an HTTP response body into a Result<T>. Text that parses as a JSON object is deserialized
 * directly with the stored type token. Any other text goes through CommonUtil.decompressData first
 * and is then deserialized. Every failure is logged and leaves the default Result, whose code is
 * -1 and whose data is null.
 */
package com.ixvatro.video.shopping.manager.http.callback;

import android.util.Log;

import com.ixvatro.video.shopping.manager.http.callresult.Result;
import com.ixvatro.video.shopping.manager.http.utils.CommonUtil;
import com.ixvatro.video.shopping.manager.http.utils.ResponseUtil;
import com.ixvatro.video.shopping.manager.utils.GsonAdapter.GsonBuild;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据回调转换抽象基类,用于转换具体数据的回调基类
 */
public abstract class BaseCallback<T> extends Callback<Result<T>> {

    /**
     * Holds the full generic type Result<T>, which erasure hides at runtime, so Gson can rebuild T
     * inside the result.
     */
    private TypeToken<Result<T>> mToken;

    public BaseCallback(TypeToken<Result<T>> token) {
        this.mToken = token;
    }

    @Override
    public Result<T> parseNetworkResponse(Response response) throws IOException {
        String result = response.body().string();
        Result<T> respResult = new Result<>();
        // A JSON array such as "[1]" is not a JSON object, so it takes the decompression branch.
        if (isJson(result)) {
            try {
                // If this check throws, the catch keeps respResult as the empty default.
                ResponseUtil.checkResponse(result);
                Log.e("RequestManager", "返回数据1---------------" + result);
                respResult = GsonBuild.getInstance().buildGson().fromJson(result, this.mToken.getType());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("RequestManager", "解析异常:" + e.getMessage());
            }
        } else {
            String resultStr = CommonUtil.decompressData(result);
            Log.e("RequestManager", "返回数据2---------------" + resultStr);
            // A null from decompression returns the default Result without parsing.
            if (resultStr == null) {
                return respResult;
            }
            try {
                ResponseUtil.checkResponse(resultStr);
                respResult = GsonBuild.getInstance().buildGson().fromJson(resultStr, this.mToken.getType());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("RequestManager", "解析异常2:" + e.getMessage());
            }
        }
        return respResult;
    }

    /**
     * Returns true only when the whole string parses as a JSON object.
     */
    public static boolean isJson(String value) {
        try {
            new JSONObject(value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
