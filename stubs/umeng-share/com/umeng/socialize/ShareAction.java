/*
 * open() shows a plain AlertDialog of the platforms' names, where UMeng's SDK shows its own share
 * board with icons.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the UMeng share SDK's ShareAction (a share service: plain stand-in), with only the
 * members this app calls. share() hands the web page's title, description and link to the
 * platform's app with an ACTION_SEND intent and reports onResult; when that app is not installed
 * it reports onError. open() shows the display list in a dialog: picking one shares to it,
 * dismissing it reports onCancel.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms != null ? platforms : new SHARE_MEDIA[0];
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        if (listener != null) {
            listener.onStart(target);
        }
        if (target == null) {
            if (listener != null) {
                listener.onError(null, new IllegalStateException("no platform set"));
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(target.getPackageName());
        if (web != null) {
            if (!TextUtils.isEmpty(web.getTitle())) {
                intent.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            }
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(web.getDescription())) {
                text.append(web.getDescription()).append('\n');
            }
            text.append(web.toUrl());
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        }
        try {
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                throw new ActivityNotFoundException(target.getShowWord() + " is not installed");
            }
            activity.startActivity(intent);
            if (listener != null) {
                // onResult comes as soon as the platform's app is started, before the user has
                // sent anything, unlike UMeng's SDK, which reports it once the platform answers.
                listener.onResult(target);
            }
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(target, e);
            }
        }
    }

    public void open() {
        final SHARE_MEDIA[] platforms = displayList;
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platforms[i].getShowWord();
        }
        final boolean[] picked = new boolean[1];
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    picked[0] = true;
                    setPlatform(platforms[which]);
                    share();
                })
                .setOnDismissListener(dialog -> {
                    if (!picked[0] && listener != null) {
                        listener.onCancel(platform);
                    }
                })
                .show();
    }
}
