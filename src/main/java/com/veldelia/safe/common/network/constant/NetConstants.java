/*
 * Works out the base address for each service key under the environment chosen on the environment
 * screen. getBaseUrl reads the isSelectBaseUrl flag and the saved environment from SpUtils, maps
 * the key to a service name through SERVICES, and builds the host from the service and the
 * environment. The diy modes send every key to one saved host instead. setSAFEBaseUrl saves a
 * choice, and init refreshes BASE_ADDRESS from the saved state at startup.
 */
package com.veldelia.safe.common.network.constant;

import android.content.Context;

import com.gartania.asbm.base.constant.Constants;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口地址
 * 每个 presenter 用一个 base-URL key 选择服务; 地址由当前环境决定。
 * 环境由"手动环境切换"页 (SelectNetworkEnvironmentActivity) 选择并保存, 该页同时写入 isSelectBaseUrl;
 * 未选择 (或已重置) 时为正式环境 release。"diy" / "host_diy" 把所有 key 指向用户输入的
 * Constants.SWITCH_HOST (ip:端口 或 域名)。
 */
public class NetConstants {

    public static final String RELEASE = "release";

    /**
     * 正式环境的主地址 (分享页等直接拼接)
     */
    public static String BASE_ADDRESS = "http://api.example/";

    /**
     * Keys in the SpUtils config store for the chosen environment and for the host typed in the
     * diy modes.
     */
    private static final String SP_ENVIRONMENT = "safe_base_url_environment";
    private static final String SP_SWITCH_HOST = "safe_base_url_switch_host";

    /**
     * base-URL key -> 服务名
     */
    private static final Map<String, String> SERVICES = new HashMap<>();

    static {
        // Several keys share one service name and so resolve to the same host; keys not in the map
        // fall back to api.
        SERVICES.put("URL_BASE_ADDRESS", "api");
        SERVICES.put("BASE_ADDRESS_VELDELIA", "api");
        SERVICES.put("user_baseurl", "user");
        SERVICES.put("user_baseAddress", "user");
        SERVICES.put("user_baserbysgs", "user");
        SERVICES.put("user_basepriv", "user");
        SERVICES.put("URL_BASE_ADDRESS_AQSC", "safety-api");
        SERVICES.put("aqsc", "safety-api");
        SERVICES.put("URL_BFF", "bff");
        SERVICES.put("URL_ACCESS_CONTROL", "access");
        SERVICES.put("URL_LOW_CODE", "lowcode");
        SERVICES.put("URL_BASE_MESSAGE_ADDRESS", "message");
        SERVICES.put("URL_BOARD", "board");
        SERVICES.put("URL_BASE_STARTUP_CARD", "startup");
        SERVICES.put("BASE_ADDRESS_PLOT_MANAGEMENT", "plot");
        SERVICES.put("SKY_EYE_CHECK_ADDRESS", "skyeye");
        SERVICES.put("ENTER_PRISE_FILES", "files");
        SERVICES.put("MICRO_ENTERPRISE", "micro");
        SERVICES.put("BASE_ADDRESS_BIG_DATA", "bigdata");
        SERVICES.put("BASE_ADDRESS_TEXT_VERSION", "text");
        SERVICES.put("BASE_ADDRESS_GS", "gs-api");
    }

    /**
     * 记录选择的环境 (release、testdatapro、check ... 、diy、host_diy), 重启应用后生效
     */
    public static void setSAFEBaseUrl(String environment) {
        Context context = AppManager.getInstance();
        SpUtils.putString(context, SP_ENVIRONMENT, environment);
        if ("diy".equals(environment) || "host_diy".equals(environment)) {
            // The host is copied from Constants.SWITCH_HOST at this moment, and getBaseUrl reads
            // only the saved copy, so later changes to that field have no effect until this method
            // runs again.
            SpUtils.putString(context, SP_SWITCH_HOST, Constants.SWITCH_HOST);
        }
        // A null key gives the main api host. The saved environment counts in getBaseUrl only
        // while isSelectBaseUrl is true, and this method does not write that flag.
        BASE_ADDRESS = getBaseUrl(context, null);
    }

    /**
     * 启动时按保存的环境设置 BASE_ADDRESS
     */
    public static void init(Context context) {
        BASE_ADDRESS = getBaseUrl(context, null);
    }

    /**
     * 当前环境下 baseUrlKey 的地址 (以 / 结尾); 未知或为空的 key 用主地址
     */
    public static String getBaseUrl(Context context, String baseUrlKey) {
        String environment = RELEASE;
        // Without the flag, release is used even if an environment is stored.
        if (SpUtils.getBoolean(context, "isSelectBaseUrl", false)) {
            environment = SpUtils.getString(context, SP_ENVIRONMENT, RELEASE);
        }
        if ("diy".equals(environment) || "host_diy".equals(environment)) {
            String host = SpUtils.getString(context, SP_SWITCH_HOST, "");
            // A non-empty saved host, either ip:port or a domain, becomes the address for every
            // key, ahead of any service mapping. An empty one falls through to release.
            if (!host.isEmpty()) {
                return "http://" + host + "/";
            }
            // 没有输入地址时按正式环境
            environment = RELEASE;
        }
        // Null keys and unknown keys both end up with the api service.
        String service = baseUrlKey == null ? null : SERVICES.get(baseUrlKey);
        if (service == null) {
            service = "api";
        }
        if (RELEASE.equals(environment)) {
            return "http://" + service + ".example/";
        }
        // Other environments put their name between the service and the fixed suffix, with
        // underscores changed to hyphens. For example, key aqsc under check gives a host starting
        // safety-api.check.
        return "http://" + service + "." + environment.replace('_', '-') + ".example/";
    }
}
