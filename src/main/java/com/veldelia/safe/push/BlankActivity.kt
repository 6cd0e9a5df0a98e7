/*
 * Routes a message tap to the right screen. onCreate reads a serializable "extraMap" from the
 * launching intent and takes its "OpenType" and "pagePath" entries, then jumpActivity chooses
 * where to go. If AppManager's activity stack is non-empty, a false login flag sends the map to
 * LoginActivity, and otherwise WebSchemeRedirect opens the page path. With an empty stack, the
 * app's launch intent carries the map instead.
 */
package com.veldelia.safe.push

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import com.veldelia.safe.common.AppManager
import com.veldelia.safe.common.utils.SpUtils
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity

import java.io.Serializable

/**
 * 打开消息接收的空白Activity，用来分发不同的跳转事件
 *
 */
class BlankActivity : Activity() {
    /**
     * Extras of the launching intent, passed unchanged to WebSchemeRedirect when the user is
     * logged in.
     */
    var bundle: Bundle? = null
    var uri: Uri? = null
    var isPush = false
    var extraMap: Map<String, String>? = null
    var openType = APPLICATION //默认的打开方式为打开应用

    companion object {
        val TAG: String = "BlankActivity"
        val APPLICATION: String = "APPLICATION"  //打开应用
        val ACTIVITY: String = "ACTIVITY"
        val URL: String = "URL"
        val NONE: String = "NONE"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("TAG:Main", "阿里自身通道接受参数 extraMap=:" + extraMap)
        bundle = intent?.extras
        if (bundle?.getSerializable("extraMap") != null) {
            // Only the Map type is checked at runtime; the String key and value types are assumed.
            extraMap = bundle?.getSerializable("extraMap") as Map<String, String>
        }
        if (extraMap != null) {
            // A missing OpenType key gives the text "null", since toString runs on the nullable
            // lookup.
            openType = extraMap!!["OpenType"].toString()
            if (extraMap!!["pagePath"] != null) {
                // uri stays null when the map has no pagePath.
                uri = Uri.parse(extraMap!!["pagePath"].toString())
            }
        }
        jumpActivity()
    }

    private fun jumpActivity(){
        if (AppManager.getInstance() != null && AppManager.getActivityStack() != null &&
                AppManager.getActivityStack().size > 0
        ) {//应用已启动
            // The default of false means an unset login flag is treated as logged out.
            if (!SpUtils.getBoolean(this,"login_status",false)) { //需要登录
                Log.d("TAG:Main", "应用已启动，需要登录 extraMap=:" + extraMap)

                // setIntent swaps this activity's intent, so intent below refers to the new
                // LoginActivity one.
                setIntent(Intent(this, LoginActivity::class.java))
                val bundle = Bundle()
                if (extraMap != null){
                    bundle.putSerializable("extraMap", extraMap as Serializable)
                }
                intent!!.putExtras(bundle)
                startActivity(intent)
            } else {
                Log.d("TAG:Main", "应用已启动，无需登录 直接跳转：extraMap=:" + extraMap)
                WebSchemeRedirect.handleWebClickOne(this, uri.toString(), "", bundle)
            }

        } else {//应用未启动，那先启动应用
            Log.d("TAG:Main", "应用未启动 extraMap=:" + extraMap)
            // When the app is not running, the map rides on this package's launch intent instead
            // of a direct page jump.
            val intent: Intent? = packageManager.getLaunchIntentForPackage(application.packageName)
            var bundle = Bundle()
            if (null != extraMap) {
                bundle.putSerializable("extraMap", extraMap as Serializable)
            }
            intent!!.putExtras(bundle)
            startActivity(intent)
        }
        isPush = true
        // Every branch ends here, so this blank screen closes once the target is started.
        finish()
    }


}
