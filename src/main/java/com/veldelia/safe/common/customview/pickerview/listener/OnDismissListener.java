/*
 * Single-method callback that receives an arbitrary Object on dismissal.
 */
package com.veldelia.safe.common.customview.pickerview.listener;

public interface OnDismissListener {
	void onDismiss(Object o);
}
