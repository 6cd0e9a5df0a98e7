/*
 * Callback interface whose single method receives one untyped Object argument.
 */
package com.gartania.asbm.base.customview.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
