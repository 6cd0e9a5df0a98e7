package com.videogo.errorlayer;

/**
 * Stand-in for the camera cloud device SDK (a device service: plain stand-in): builds the
 * ErrorInfo for a module and code.
 */
public class ErrorLayer {

    /**
     * The description is built text and the solution is empty, not the SDK's per-code messages.
     */
    public static ErrorInfo getErrorLayer(int module, int code) {
        ErrorInfo info = new ErrorInfo();
        info.errorCode = code;
        info.moduleCode = String.valueOf(module);
        info.description = "error " + module + "-" + code;
        info.sulution = "";
        return info;
    }
}
