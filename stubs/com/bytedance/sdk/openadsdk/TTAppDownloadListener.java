package com.bytedance.sdk.openadsdk;

/** Stand-in in stubs/ for the ad SDK's app download listener; no stand-in ad downloads, so it is never called. */
public interface TTAppDownloadListener {

    void onIdle();

    void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
