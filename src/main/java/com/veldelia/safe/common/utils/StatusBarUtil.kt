/*
 * Applies ImmersionBar status-bar and navigation-bar settings to an activity, dialog or fragment.
 * Each method starts a fresh builder, chains its options and ends with init(), which applies them;
 * chained options have no effect without it.
 */
package com.veldelia.safe.common.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.veldelia.safe.R

/**
 *@Package:com.veldelia.safe.common.utils
 */
object StatusBarUtil {

    /**
     * Reserves space for the system bars so content starts below them, while the library adjusts
     * the bar font to suit the given color.
     */
    fun setCustom(context: Activity,color:Int) {
        ImmersionBar.with(context).statusBarColor(color)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .navigationBarAlpha(1.0f)
            .init()
    }

    fun setImmersive(context: Activity,isDark:Boolean = false) {
        // Without a title bar, content may draw under the status bar, so the caller must leave
        // room for it.
        ImmersionBar.with(context).statusBarDarkFont(isDark)   //状态栏字体是深色，不写默认为亮色
            .navigationBarAlpha(1.0f)
            .init()
    }

    fun setWhite(context: Activity){
        ImmersionBar.with(context)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(false)
            .navigationBarAlpha(1.0f)
            .init()
    }

     /**
      * Passing the view to titleBar offsets it by the status bar height, so it is not covered by
      * the bar.
      */
     fun setImmersive(context: Activity,titleBar:View?,isDark: Boolean = false) {
        ImmersionBar.with(context).titleBar(titleBar,true)
            .statusBarDarkFont(isDark)   //状态栏字体是深色，不写默认为亮色
            .navigationBarAlpha(1.0f)
            .init()
    }

     fun setImmersive(context: Activity,dialog: Dialog) {
        // Binding to the dialog styles the dialog's own window, not the activity behind it.
        ImmersionBar.with(context,dialog)
            .navigationBarAlpha(1.0f)
            .init()
    }
     fun setImmersive(fragment: Fragment) {
        // Unlike the activity variants, this one leaves the navigation bar alpha at the library
        // default.
        ImmersionBar.with(fragment, false)
            .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
            .init()
    }
}
