package com.khdz.khnfcsdk;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import java.util.Locale;

/**
 * Stand-in for the khdz NFC SDK (an NFC device SDK: plain stand-in), with only the members this
 * app calls. startRead puts Android's NfcAdapter in reader mode and reports each tapped card's id
 * as upper-case hex (on the reader thread); without NFC hardware, or with NFC switched off, it
 * reports onReadFailed.
 */
public class KhNfcSdk {

    private final Activity activity;
    private boolean reading;

    public KhNfcSdk(Activity activity) {
        this.activity = activity;
    }

    /** The second argument is taken as given; the stand-in reads card ids either way. */
    public void startRead(final INfcReader reader, boolean keepReading) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null) {
            reader.onReadFailed(new Exception("NFC is not available on this device"));
            return;
        }
        if (!adapter.isEnabled()) {
            reader.onReadFailed(new Exception("NFC is switched off"));
            return;
        }
        int flags = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
                | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V;
        adapter.enableReaderMode(activity, (Tag tag) -> {
            byte[] id = tag.getId();
            if (id == null || id.length == 0) {
                reader.onReadFailed(new Exception("card has no id"));
                return;
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : id) {
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            reader.onReadSuccess(hex.toString());
        }, flags, null);
        reading = true;
    }

    public void stopRead() {
        if (!reading) {
            return;
        }
        reading = false;
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter != null && !activity.isDestroyed()) {
            adapter.disableReaderMode(activity);
        }
    }
}
