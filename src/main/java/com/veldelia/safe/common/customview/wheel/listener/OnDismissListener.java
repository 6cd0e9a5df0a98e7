/*
 * A callback interface that receives one untyped object when a wheel picker is dismissed.
 */
package com.veldelia.safe.common.customview.wheel.listener;

public interface OnDismissListener {
	public void onDismiss(Object o);
}
