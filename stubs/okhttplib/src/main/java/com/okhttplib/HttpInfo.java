// Stand-in for okhttplib's com.okhttplib.HttpInfo: one request (url, headers, params, files to upload or
// download) and, once done, its result: getRetCode (SUCCESS or a failure code) and getRetDetail (the
// response body, the saved file's path for a download, or the error).
package com.okhttplib;

import com.okhttplib.callback.ProgressCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpInfo {
    /**
     * Only three result codes exist here, while okhttplib reports finer ones, such as a bad URL or
     * no network, each with its own code.
     */
    public static final int SUCCESS = 1;
    public static final int CONNECTION_FAILED = 2;
    public static final int SERVER_ERROR = 3;

    private final String url;
    private final Map<String, String> heads;
    private final Map<String, String> params;
    private final List<String[]> uploadFiles;
    private final List<DownloadFile> downloadFiles;
    private int retCode;
    private int netCode;
    private String retDetail;

    private HttpInfo(Builder builder) {
        url = builder.url;
        heads = Collections.unmodifiableMap(new LinkedHashMap<>(builder.heads));
        params = Collections.unmodifiableMap(new LinkedHashMap<>(builder.params));
        uploadFiles = Collections.unmodifiableList(new ArrayList<>(builder.uploadFiles));
        downloadFiles = Collections.unmodifiableList(new ArrayList<>(builder.downloadFiles));
    }

    public static Builder Builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeads() {
        return heads;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /** Pairs of (form field name, file path). */
    public List<String[]> getUploadFiles() {
        return uploadFiles;
    }

    public List<DownloadFile> getDownloadFiles() {
        return downloadFiles;
    }

    public int getRetCode() {
        return retCode;
    }

    /** The HTTP status of the response (0 when none came). */
    public int getNetCode() {
        return netCode;
    }

    public String getRetDetail() {
        return retDetail;
    }

    public boolean isSuccessful() {
        return retCode == SUCCESS;
    }

    void setResult(int retCode, int netCode, String retDetail) {
        this.retCode = retCode;
        this.netCode = netCode;
        this.retDetail = retDetail;
    }

    public static final class DownloadFile {
        final String url;
        final String saveFileName;
        final ProgressCallback callback;

        DownloadFile(String url, String saveFileName, ProgressCallback callback) {
            this.url = url;
            this.saveFileName = saveFileName;
            this.callback = callback;
        }
    }

    public static final class Builder {
        private String url;
        private final Map<String, String> heads = new LinkedHashMap<>();
        private final Map<String, String> params = new LinkedHashMap<>();
        private final List<String[]> uploadFiles = new ArrayList<>();
        private final List<DownloadFile> downloadFiles = new ArrayList<>();

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder addHead(String name, String value) {
            heads.put(name, value);
            return this;
        }

        public Builder addParam(String name, String value) {
            params.put(name, value);
            return this;
        }

        public Builder addParams(Map<String, String> values) {
            params.putAll(values);
            return this;
        }

        public Builder addUploadFile(String fieldName, String filePath) {
            uploadFiles.add(new String[]{fieldName, filePath});
            return this;
        }

        public Builder addDownloadFile(String url, String saveFileName, ProgressCallback callback) {
            downloadFiles.add(new DownloadFile(url, saveFileName, callback));
            return this;
        }

        public HttpInfo build() {
            return new HttpInfo(this);
        }
    }
}
