/*
 * Shows a list of strings in the servicelog AlertDialog and adds nothing to it; the constructor
 * passes context and items straight through.
 */
package com.veldelia.safe.safecollege.view;

import android.content.Context;

import com.veldelia.safe.safecollege.servicelog.dialog.AlertDialog;

import java.util.List;

/**
 * 课程标签弹窗：展示课程的全部标签，即服务记录的标签弹窗
 */
public class AlertDialogTagSafeType extends AlertDialog {

    public AlertDialogTagSafeType(Context context, List<String> items) {
        super(context, items);
    }
}
