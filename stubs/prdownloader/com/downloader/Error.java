package com.downloader;

/**
 * Stand-in for PRDownloader's Error (com.downloader): why a download failed, either the server's
 * answer or the exception that stopped it.
 */
public class Error {

    /**
     * Only a message and a cause are kept here; PRDownloader's Error reports server and connection
     * failures apart, through isServerError() and isConnectionError().
     */
    private final String message;
    private final Exception cause;

    Error(String message, Exception cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Error{" + message + (cause != null ? ", " + cause : "") + '}';
    }
}
