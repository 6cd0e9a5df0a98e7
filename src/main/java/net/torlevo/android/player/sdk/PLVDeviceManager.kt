package net.torlevo.android.player.sdk

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.annotation.IntRange
import androidx.annotation.Px

import com.pelrinex.foundationsdk.utils.PLVControlUtils
import com.pelrinex.foundationsdk.utils.PLVScreenUtils
import com.pelrinex.thirdpart.blankj.utilcode.util.BarUtils

/**
 * 设备管理类
 * 提供设备相关的工具方法，包括：屏幕亮度管理、系统音量管理、状态栏控制、系统UI配置等
 */
object PLVDeviceManager {

    /**
     * 获取当前屏幕亮度值 (范围：0-100)
     * @param activity 需要获取亮度的Activity
     * @return 当前亮度值 (0-100)
     */
    @JvmStatic
    @IntRange(from = 0, to = 100)
    fun getBrightness(activity: Activity): Int = PLVControlUtils.getBrightness(activity)

    /**
     * 获取底部导航栏高度
     * @return 导航栏高度（像素单位）
     */
    @Px
    @JvmStatic
    fun getNavigationBarHeight(): Int = BarUtils.getNavBarHeight()

    /**
     * 获取状态栏高度
     * @return 状态栏高度（像素单位）
     */
    @Px
    @JvmStatic
    fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()

    /**
     * 获取当前系统音量值
     * @param context 上下文
     * @return 当前音量值 (0-100)
     */
    @JvmStatic
    @IntRange(from = 0, to = 100)
    fun getVolume(context: Context): Int = PLVControlUtils.getVolume(context)

    /**
     * 隐藏状态栏
     * @param activity 需要操作的Activity
     */
    @JvmStatic
    fun hideStatusBar(activity: Activity) = PLVScreenUtils.hideStatusBar(activity)

    /**
     * 系统是否启用了根据重力传感器的自适应旋转
     * @param context 上下文
     * @return true 为开启自适应旋转，false 为关闭
     */
    @JvmStatic
    fun isAutoRotateEnable(context: Context): Boolean = Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

    /**
     * 设置屏幕亮度 (范围：0-100)
     * @param activity 需要设置亮度的Activity
     * @param brightness 亮度值 (0-100)
     */
    @JvmStatic
    fun setBrightness(activity: Activity, @IntRange(from = 0, to = 100) brightness: Int) = PLVControlUtils.setBrightness(activity, brightness)

    /**
     * 设置透明状态栏（全沉浸模式）
     * 根据SDK版本自动适配不同的实现方式：
     * - Android 5.0+ 使用系统原生API设置透明
     * - Android 4.4~4.4W 使用半透明状态栏标志
     * - 低于Android 4.4的版本不做处理
     * @param window 需要操作的Window实例
     */
    @JvmStatic
    fun setTransparentStatusBar(window: Window) {
        // Branches are checked newest first; below KITKAT neither matches and the window is left
        // unchanged.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the status bar;
                // DRAWS_SYSTEM_BAR_BACKGROUNDS is required for statusBarColor to take effect, so
                // the color is set after the flag.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                // The attributes are reassigned to the window because only setting the flags on
                // the copy does not reach the window.
                window.attributes = window.attributes.apply {
                    flags = flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                }
            }
        }
    }

    /**
     * 设置系统音量
     * @param context 上下文
     * @param volume 目标音量值 (0-100)
     */
    @JvmStatic
    fun setVolume(context: Context, @IntRange(from = 0, to = 100) volume: Int) = PLVControlUtils.setVolume(context, volume)

    /**
     * 恢复状态栏显示
     * @param activity 需要操作的Activity
     */
    @JvmStatic
    fun showStatusBar(activity: Activity) = PLVScreenUtils.showStatusBar(activity)
}
