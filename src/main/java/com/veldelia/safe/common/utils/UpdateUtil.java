package com.veldelia.safe.common.utils;

/**
 * 当前安装包的版本信息 (与 com.gartania.asbm.base.utils.UpdateUtil 同一实现)
 */
public class UpdateUtil extends com.gartania.asbm.base.utils.UpdateUtil {
}
