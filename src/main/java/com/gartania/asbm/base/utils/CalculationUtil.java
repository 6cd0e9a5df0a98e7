package com.gartania.asbm.base.utils;

/**
 * 与 com.veldelia.safe.common.utils.CalculationUtil 相同（division2Percentage 等）
 */
public class CalculationUtil extends com.veldelia.safe.common.utils.CalculationUtil {
}
