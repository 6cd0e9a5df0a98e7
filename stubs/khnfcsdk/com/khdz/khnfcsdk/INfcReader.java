package com.khdz.khnfcsdk;

/**
 * Stand-in for the khdz NFC SDK's INfcReader: the outcome of reading a card.
 */
public interface INfcReader {

    void onReadFailed(Exception e);

    /** The card's unique id. */
    void onReadSuccess(String id);
}
