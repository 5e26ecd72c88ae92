// Stand-in for WolfDownloader's com.lijunhuayc.downloader.downloader.HistoryCallback: what an earlier,
// unfinished download of the same file left.
package com.lijunhuayc.downloader.downloader;

public interface HistoryCallback {
    void onReadHistory(int totalSize, int downloadedSize);
}
