/*
 * Receives the parsed video information loaded for the download.
 */
package com.easefun.polyvsdk.download.listener;

import com.easefun.polyvsdk.vo.PolyvVideoVO;

/**
 * The information of the video being downloaded was loaded.
 */
public interface IPolyvDownloaderVideoInfoListener {

    void onVideoInfo(PolyvVideoVO videoVO);
}
