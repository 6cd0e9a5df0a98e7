/*
 * Turns a link string or Uri into the launch of an in-app screen. Each UriDefine entry is
 * registered once in a shared UriMatcher under its authority and its path minus the leading slash,
 * with the entry's ordinal as the match code. handleWebClickOne filters out empty and ".apk"
 * strings, parses the rest and passes the Uri to handleWebClickTwo. handleWebClickTwo turns the
 * match code back into an entry and builds an Intent for it. Most targets read their arguments
 * from a map stored under "extraMap" in the passed Bundle, and show a toast and stop when a
 * required key is absent.
 */
package com.veldelia.safe.push

import android.app.Activity
import android.content.Intent
import android.content.UriMatcher
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.luck.picture.lib.utils.ToastUtils
import com.veldelia.safe.common.AppManager
import com.veldelia.safe.common.utils.ComAppUtil
import com.veldelia.safe.common.utils.SpUtils
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity
import com.gartania.asbm.personmanage.mvp.activity.MainNavigationActivity
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptActivity
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormCheckActivity
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity
import java.io.Serializable
import java.util.regex.Pattern

/**
 * The private constructor means no instance is ever made; all entry points live in the companion
 * object and share its single matcher.
 */
class WebSchemeRedirect private constructor() {
    /**
     * The ordinal of each entry doubles as its UriMatcher code, so reordering, inserting or
     * removing entries changes the codes. That is harmless only because the codes are produced and
     * read back within this class. Every entry here uses the default authority.
     */
    enum class UriDefine(internal val path: String, internal val authority: String = AUTHORITY) {
        MAIN("/main"),
        SafetyMeasureConfirmation("/SafetyMeasureConfirmation"),
        TszyVerification("/TszyVerification"),
        TszyCheck("/TszyCheck"),
        PeriodDistribution("/PeriodDistribution"),
        CheckCardDistribution("/CheckCardDistribution"),
        SspDistribution("/SspDistribution"),
        ZjpcDistribution("/ZjpcDistribution"),
        AqwlDistribution("/AqwlDistribution"),
        PeriodRectification("/PeriodRectification"),
        CheckCardRectification("/CheckCardRectification"),
        SspRectification("/SspRectification"),
        ZjpcRectification("/ZjpcRectification"),
        AqwlRectification("/AqwlRectification"),
        PeriodAcceptance("/PeriodAcceptance"),
        CheckCardAcceptance("/CheckCardAcceptance"),
        SspAcceptance("/SspAcceptance"),
        ZjpcAcceptance("/ZjpcAcceptance"),
        AqwlAcceptance("/AqwlAcceptance"),
        /**
         * This entry's path is compared against the incoming Uri like the others. Its branch picks
         * between a direct activity start and a full app launch depending on whether the process
         * is alive.
         */
        MainNavigationActivity("/MainNavigationActivity"),
    }

    companion object {
        val TAG = "WebSchemeRedirect"
        /**
         * This value already includes the "://" separator, so it is joined to the authority with
         * no extra characters.
         */
        val scheme = "safe://"

        val AUTHORITY = "com.veldelia.safe"
        val OPENURL = scheme + AUTHORITY
        /**
         * Starts empty with NO_MATCH (-1) as the root code, so any Uri that no registered pattern
         * matches yields -1.
         */
        private var uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

        /**
         * Companion initializers run in textual order, so AUTHORITY is already assigned when this
         * block loads the enum entries that use it as their default authority.
         */
        init {
            uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
            // Registers every entry, so each of the enum's entries gets one pattern and the match
            // code equals its position in values().
            for (define in UriDefine.values()) {
                addUri(define.authority, define.path, define.ordinal)
            }
        }

        /**
         * UriMatcher splits both the registered path and the incoming path into segments. The
         * leading slash is removed so "/main" is stored as "main" and lines up with the Uri's
         * segment list.
         */
        private fun addUri(authority: String?, path: String?, id: Int) {
            var myPath = path
            // Only a single leading slash is stripped. A null path is passed through to addURI
            // unchanged.
            if (myPath != null && myPath[0] == '/') {
                myPath = myPath.substring(1)
            }
            Log.d(TAG, "authority=$authority" + "-myPath=" + myPath + "-id=" + id)
            uriMatcher.addURI(authority, myPath, id)
        }

        /**
         * Matches a slash followed by one or more digits anywhere in a path, with no end anchor.
         */
        private val ID_PATTERN = Pattern.compile("/(\\d+)")

        /**
         * Returns the digits of the first "/digits" run in the Uri's path. For example,
         * "/task/a/12b" gives "12" and "/main" gives null. A path segment that merely contains
         * digits after other characters, such as "/a12", does not count.
         */
        private fun extractId(uri: Uri): String? {
            val matcher = ID_PATTERN.matcher(uri.path)
            return if (matcher.find()) {
                matcher.group(1)
            } else null
        }

        /**
         * Entry point for raw link strings. It returns false only for a null or empty string. A
         * string ending in ".apk" returns true without opening anything, and every other string is
         * forwarded, taking whatever handleWebClickTwo returns.
         */
        fun handleWebClickOne(
            context: Activity,
            schemeStr: String?,
            title: String = "",
            bundle: Bundle? = null
        ): Boolean {
            if (TextUtils.isEmpty(schemeStr)) {
                return false
            }
            // The non-null assertion is reached only after the emptiness check has excluded null.
            if (schemeStr!!.endsWith(".apk")) {
                return true
            }
            // Uri.parse does not validate the string. A malformed value simply fails to match any
            // pattern in handleWebClickTwo.
            val uri = Uri.parse(schemeStr)
            val result: Boolean = handleWebClickTwo(context, uri, title, bundle)
            return result
        }

        /**
         * JvmOverloads gives Java callers versions of this method without the trailing defaulted
         * title and params arguments.
         */
        @JvmOverloads
        fun handleWebClickTwo(
            context: Activity,
            uri: Uri,
            title: String = "",
            params: Bundle? = null
        ): Boolean {
            // A missing Bundle is replaced by an empty one. The "extraMap" lookup and putExtras
            // below then work on a real Bundle, and targets that require map keys fall into their
            // missing-id toast.
            var bundle: Bundle? = params
            if (bundle == null) {
                bundle = Bundle()
            }
            Log.i(TAG, "bundle = $params-uri=$uri")
            // UriMatcher compares only the authority and path segments, so the scheme of the
            // incoming Uri is not checked here.
            val code = uriMatcher.match(uri)
            Log.d("WebSchemeRedirect", "code=$code")
            // NO_MATCH (-1) and any other code outside the entry range become null, which selects
            // the empty branch at the end of the when.
            val define: UriDefine? = if (code in 0 until UriDefine.values().size
            ) UriDefine.values()[code] else null
            Log.i(TAG, "hhh---,uri=$uri--handleWebClick = $define")
            // The extras map is expected under the key "extraMap". When it is absent the cast
            // yields null, and every branch that reads map keys stops at its id check. Values read
            // from the map with "as String" must really be Strings, or the cast throws.
            val map = bundle["extraMap"] as MutableMap<String?, Any?>?
            when (define) {
                // Forwards all Bundle extras, including "extraMap", to MainActivity unchanged.
                UriDefine.MAIN -> {
                    val intent = Intent()
                    intent.setClass(context, MainActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }

                //安措确认
                UriDefine.SafetyMeasureConfirmation -> {
                    uri.getQueryParameter("name")
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    val intent = Intent(context, ReportFormCheckActivity::class.java)
                    intent.putExtra("ID", map!!["id"] as String)
                    // The whole map is passed on as a Serializable extra, so the map object
                    // supplied by the caller must be Serializable at runtime for this cast to
                    // succeed.
                    intent.putExtra("extraMap", map as Serializable)
                    context.startActivity(intent)
                }

                //天摄之眼
                UriDefine.TszyVerification -> {
                    uri.getQueryParameter("param")
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    var type_id: String? = null
                    // The non-null assertion cannot fail here, because a null map already returned
                    // at the id check above.
                    type_id = map!!["type_id"] as String?
                    if (type_id == null) {
                        ToastUtils.showToast(context, "type_id不能为空！")
                        return true
                    }
                    var second_type: String? = null
                    second_type = map["second_type"] as String?
                    if (second_type == null) {
                        ToastUtils.showToast(context, "second_type不能为空！")
                        return true
                    }
                    val intent = Intent(context, StartUpCardReviewCheckActivity::class.java)
                    intent.putExtra("ID", map["id"] as String)
                    intent.putExtra("type_id", map["type_id"] as String)
                    intent.putExtra("second_type", map["second_type"] as String)
                    // company_id comes from stored preferences, not from the map, and falls back
                    // to an empty string when none is saved.
                    intent.putExtra("company_id", SpUtils.getString(context, "company_id", ""))
                    intent.putExtra("extraMap", map as Serializable)
                    context.startActivity(intent)
                }

                //天摄之眼审核
                UriDefine.TszyCheck -> {
                    uri.getQueryParameter("param")
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    var status: String? = null
                    status = map!!["status"] as String?
                    if (status == null) {
                        ToastUtils.showToast(context, "status不能为空！")
                        return true
                    }
                    val intent = Intent(context, CheckAndAcceptActivity::class.java)
                    intent.putExtra("ID", map["id"] as String)
                    intent.putExtra("status", map["status"] as String)
                    intent.putExtra("extraMap", map as Serializable)
                    context.startActivity(intent)
                }

                // The fifteen hazard branches all open DangerHandleDistributionActivity. "type"
                // follows the name prefix (Period 0, CheckCard 1, Ssp 2, Zjpc 3, Aqwl 4),
                // "layout_type" follows the suffix, and "status" is "4", "1" or "2" for
                // Distribution, Rectification and Acceptance.
                UriDefine.PeriodDistribution -> {
                    uri.getQueryParameter("param")
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    var check_id: String? = null
                    check_id = map!!["check_id"] as String?
                    if (check_id == null) {
                        ToastUtils.showToast(context, "check_id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    // For example, PeriodDistribution sends type 0, layout_type 0 and status "4"
                    // together with both id and check_id.
                    intent.putExtra("type", 0)
                    intent.putExtra("layout_type", 0)//隐患处理: 0--->隐患派发 1--->隐患整改2--->隐患验收
                    intent.putExtra("status", "4")
                    intent.putExtra("id", map["id"] as String)
                    intent.putExtra("check_id", map["check_id"] as String)
                    context.startActivity(intent)
                }

                // Apart from the Period variant, the Distribution branches need only "id" and send
                // no check_id or threat_id.
                UriDefine.CheckCardDistribution -> {
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("layout_type", 0)
                    intent.putExtra("status", "4")
                    intent.putExtra("id", map!!["id"] as String)
                    context.startActivity(intent)
                }

                UriDefine.SspDistribution -> {
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 2)
                    intent.putExtra("layout_type", 0)
                    intent.putExtra("status", "4")
                    intent.putExtra("id", map!!["id"] as String)
                    context.startActivity(intent)
                }

                UriDefine.ZjpcDistribution -> {
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 3)
                    intent.putExtra("layout_type", 0)
                    intent.putExtra("status", "4")
                    intent.putExtra("id", map!!["id"] as String)
                    context.startActivity(intent)
                }

                UriDefine.AqwlDistribution -> {
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 4)
                    intent.putExtra("layout_type", 0)
                    intent.putExtra("status", "4")
                    intent.putExtra("id", map!!["id"] as String)
                    context.startActivity(intent)
                }

                // Period is the only prefix whose Rectification and Acceptance require all three
                // of "id", "threat_id" and "check_id", checked in that order.
                UriDefine.PeriodRectification -> {
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    var threat_id: String? = null
                    threat_id = map!!["threat_id"] as String?
                    if (threat_id == null) {
                        ToastUtils.showToast(context, "threat_id不能为空！")
                        return true
                    }
                    var check_id: String? = null
                    check_id = map["check_id"] as String?
                    if (check_id == null) {
                        ToastUtils.showToast(context, "check_id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("layout_type", 1)//隐患处理: 0--->隐患派发 1--->隐患整改2--->隐患验收
                    intent.putExtra("status", "1")
                    intent.putExtra("id", map["id"] as String)
                    intent.putExtra("threat_id", map["threat_id"] as String)
                    intent.putExtra("check_id", map["check_id"] as String)
                    context.startActivity(intent)
                }

                // Requires "id" and "threat_id". For example, this route sends type 1, layout_type
                // 1 and status "1".
                UriDefine.CheckCardRectification -> {
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    var threat_id: String? = null
                    threat_id = map!!["threat_id"] as String?
                    if (threat_id == null) {
                        ToastUtils.showToast(context, "threat_id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("layout_type", 1)
                    intent.putExtra("status", "1")
                    intent.putExtra("id", map["id"] as String)
                    intent.putExtra("threat_id", map["threat_id"] as String)
                    intent.putExtra("check_id", map["id"] as String)
                    context.startActivity(intent)
                }

                // Ssp, Zjpc and Aqwl Rectification need only "id", differing from each other only
                // in the "type" value 2, 3 or 4.
                UriDefine.SspRectification -> {
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 2)
                    intent.putExtra("layout_type", 1)
                    intent.putExtra("status", "1")
                    intent.putExtra("id", map!!["id"] as String)
                    context.startActivity(intent)
                }

                UriDefine.ZjpcRectification -> {
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 3)
                    intent.putExtra("layout_type", 1)
                    intent.putExtra("status", "1")
                    intent.putExtra("id", map!!["id"] as String)
                    context.startActivity(intent)
                }

                UriDefine.AqwlRectification -> {
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 4)
                    intent.putExtra("layout_type", 1)
                    intent.putExtra("status", "1")
                    intent.putExtra("id", map!!["id"] as String)
                    context.startActivity(intent)
                }

                // Same three required keys as PeriodRectification, but with layout_type 2 and
                // status "2".
                UriDefine.PeriodAcceptance -> {
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    var threat_id: String? = null
                    threat_id = map!!["threat_id"] as String?
                    if (threat_id == null) {
                        ToastUtils.showToast(context, "threat_id不能为空！")
                        return true
                    }
                    var check_id: String? = null
                    check_id = map["check_id"] as String?
                    if (check_id == null) {
                        ToastUtils.showToast(context, "check_id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 0)
                    intent.putExtra("layout_type", 2)//隐患处理: 0--->隐患派发 1--->隐患整改2--->隐患验收
                    intent.putExtra("status", "2")
                    intent.putExtra("id", map["id"] as String)
                    intent.putExtra("threat_id", map["threat_id"] as String)
                    intent.putExtra("check_id", map["check_id"] as String)
                    context.startActivity(intent)
                }

                // Requires "id" and "threat_id" like CheckCardRectification, with layout_type 2
                // and status "2".
                UriDefine.CheckCardAcceptance -> {
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    var threat_id: String? = null
                    threat_id = map!!["threat_id"] as String?
                    if (threat_id == null) {
                        ToastUtils.showToast(context, "threat_id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("layout_type", 2)
                    intent.putExtra("status", "2")
                    intent.putExtra("id", map["id"] as String)
                    intent.putExtra("threat_id", map["threat_id"] as String)
                    intent.putExtra("check_id", map["id"] as String)
                    context.startActivity(intent)
                }

                UriDefine.SspAcceptance -> {
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 2)
                    intent.putExtra("layout_type", 2)
                    intent.putExtra("status", "2")
                    intent.putExtra("id", map!!["id"] as String)
                    context.startActivity(intent)
                }

                // Zjpc and Aqwl Acceptance need only "id" and send type 3 or 4 with layout_type 2
                // and status "2".
                UriDefine.ZjpcAcceptance -> {
                    uri.getQueryParameter("param")
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 3)
                    intent.putExtra("layout_type", 2)
                    intent.putExtra("status", "2")
                    intent.putExtra("id", map!!["id"] as String)
                    context.startActivity(intent)
                }

                UriDefine.AqwlAcceptance -> {
                    uri.getQueryParameter("param")
                    var id: String? = null
                    id = map?.get("id") as String?
                    if (id == null) {
                        ToastUtils.showToast(context, "id不能为空！")
                        return true
                    }
                    val intent = Intent(context, DangerHandleDistributionActivity::class.java)
                    intent.putExtra("type", 4)
                    intent.putExtra("layout_type", 2)
                    intent.putExtra("status", "2")
                    intent.putExtra("id", map!!["id"] as String)
                    context.startActivity(intent)
                }

                // When the process is alive, the target activity is started directly with the
                // Bundle extras. Otherwise the package's launcher intent is started, so the app
                // goes through its normal startup with the same extras.
                UriDefine.MainNavigationActivity -> if (ComAppUtil.isAppAlive()) {
                    Log.i("NotificationReceiver", "the app process is alive")
                    val intent = Intent(context, MainNavigationActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } else {
                    Log.i("NotificationReceiver", "the app process is dead")
                    val launchIntent = context.packageManager.getLaunchIntentForPackage(
                        AppManager.getInstance().packageName
                    )
                    // Assigning flags replaces any flags the launcher intent already carried with
                    // FLAG_ACTIVITY_NEW_TASK alone.
                    launchIntent!!.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    launchIntent.putExtras(bundle)
                    context.startActivity(launchIntent)
                }

                // An unmatched Uri starts nothing, yet the method still returns true.
                null -> {}
            }
            // Every path through this method, including unmatched links and missing-key toasts,
            // ends with true, so callers cannot tell a successful launch from a rejected one by
            // the result.
            return true
        }
    }
}
