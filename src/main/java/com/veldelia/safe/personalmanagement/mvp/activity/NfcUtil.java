/*
 * Turns an NFC dispatch intent into NDEF messages or a hex tag id; both methods are static and
 * only read the intent's extras.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Parcelable;

/**
 * 读取系统分发的 NFC 标签 intent
 */
public class NfcUtil {

    /**
     * 标签的 NDEF 消息; 标签没有 NDEF 数据时返回一条只带标签 id 的消息; 不是 NFC 标签的 intent 返回 null
     */
    public static NdefMessage[] getNdefMsg(Intent intent) {
        String action = intent.getAction();
        // Any other action yields null, so callers can pass every incoming intent through here.
        if (!NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action) && !NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                && !NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
            return null;
        }
        Parcelable[] rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (rawMessages != null) {
            // The extra arrives as Parcelable[], which cannot be cast to NdefMessage[] as a whole,
            // so each element is cast into a typed copy.
            NdefMessage[] messages = new NdefMessage[rawMessages.length];
            for (int i = 0; i < rawMessages.length; i++) {
                messages[i] = (NdefMessage) rawMessages[i];
            }
            return messages;
        }
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return null;
        }
        byte[] empty = new byte[0];
        // An unknown-type record with empty type and payload, whose id field carries the raw tag
        // id.
        NdefRecord record = new NdefRecord(NdefRecord.TNF_UNKNOWN, empty, tag.getId(), empty);
        return new NdefMessage[]{new NdefMessage(new NdefRecord[]{record})};
    }

    /**
     * 标签 id 的十六进制大写字符串, 没有标签时为 null
     */
    public static String readNFCId(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null || tag.getId() == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : tag.getId()) {
            // Formatting a byte with %02X gives its unsigned value, so id bytes 0x04, 0xA2 give
            // "04A2"; an empty id yields "" rather than null.
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }
}
