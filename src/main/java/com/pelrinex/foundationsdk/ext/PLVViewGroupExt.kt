/*
 * Lists a view group's direct children in index order, or all of its descendants depth-first with
 * each group placed before its own subtree. The recursive list gives a whole view tree one
 * long-click listener, and passing null clears it everywhere.
 */
@file:JvmName("PLVViewGroupExt")

package com.pelrinex.foundationsdk.ext

import android.view.View
import android.view.ViewGroup

fun ViewGroup.children(): List<View> =
    mutableListOf<View>().also { list ->
        (0 until childCount).forEach {
            list += getChildAt(it)
        }
    }

fun ViewGroup.flatChildren(): List<View> =
    mutableListOf<View>().also { list ->
        children().forEach {
            list += it
            if (it is ViewGroup) {
                // Recursing here puts a nested group's whole subtree right after the group itself.
                list += it.flatChildren();
            }
        }
    }

fun ViewGroup.setOnLongClickListenerRecursively(onLongClickListener: View.OnLongClickListener?) {
    this.setOnLongClickListener(onLongClickListener)
    this.flatChildren().forEach {
        it.setOnLongClickListener(onLongClickListener)
    }
}
