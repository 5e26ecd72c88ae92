// Stand-in for WolfDownloader's com.lijunhuayc.downloader.downloader.DownloadProgressListener: download
// progress and outcome, on the main thread.
package com.lijunhuayc.downloader.downloader;

public interface DownloadProgressListener {
    /** size: bytes so far; percent: 0..100; speed: KB/s. */
    void updateDownloadProgress(int size, float percent, float speed);

    void onDownloadSuccess(String path);

    void onDownloadFailed();

    void onPauseDownload();

    void onStopDownload();

    void onDownloadTotalSize(int totalSize);
}
