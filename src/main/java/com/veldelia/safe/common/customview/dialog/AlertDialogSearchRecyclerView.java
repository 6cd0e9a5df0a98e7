/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.veldelia.safe.common.customview.dialog;

public class AlertDialogSearchRecyclerView {
}
