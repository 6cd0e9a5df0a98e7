package com.ez.stream;

/**
 * Stand-in for the camera cloud device SDK (com.ez, a device service: plain stand-in): what a LAN
 * stream is opened with.
 */
public class InitParam {
    public int iNetSDKUserId;
    public int iNetSDKChannelNumber;
    public int iStreamType;
    public int iStreamTimeOut;
}
