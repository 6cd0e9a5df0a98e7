package com.videogo.errorlayer;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): the error a player
 * reports with its failure messages.
 */
public class ErrorInfo {
    public int errorCode;
    public String moduleCode;
    public String description;
    public String sulution;
}
