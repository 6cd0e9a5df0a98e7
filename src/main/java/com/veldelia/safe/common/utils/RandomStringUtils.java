/*
 * Builds random strings of lowercase ASCII letters and digits using SecureRandom, with the length
 * drawn uniformly from an inclusive range. The no-argument form uses 12 to 32, and generateFixed
 * sets both ends to the same value.
 */
package com.veldelia.safe.common.utils;

import java.security.SecureRandom;

public class RandomStringUtils {
    private static final String ALPHANUMERIC_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final int DEFAULT_MIN_LENGTH = 12;
    private static final int DEFAULT_MAX_LENGTH = 32;

    // 使用默认长度范围
    public static String generate() {
        return generate(DEFAULT_MIN_LENGTH, DEFAULT_MAX_LENGTH);
    }

    // 使用固定长度
    public static String generateFixed(int length) {
        return generate(length, length);
    }

    // 使用指定的最小和最大长度
    public static String generate(int minLength, int maxLength) {
        // 确保最小长度不大于最大长度
        if (minLength > maxLength) {
            // Swapping makes generate(20, 10) behave like generate(10, 20).
            int temp = minLength;
            minLength = maxLength;
            maxLength = temp;
        }

        // 确保长度至少为1
        minLength = Math.max(1, minLength);
        // Both bounds are raised to at least 1, so zero or negative arguments give one character;
        // for example generate(-3, 0) returns a single character.
        maxLength = Math.max(1, maxLength);

        // One instance picks the length as minLength plus nextInt(maxLength - minLength + 1),
        // which includes both ends: with 12 and 32 that is 12 plus 0 to 20.
        SecureRandom random = new SecureRandom();

        // 在指定范围内随机生成长度
        int length = minLength + random.nextInt(maxLength - minLength + 1);

        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each of the 36 characters is equally likely at every position.
            int randomIndex = random.nextInt(ALPHANUMERIC_CHARS.length());
            char randomChar = ALPHANUMERIC_CHARS.charAt(randomIndex);
            sb.append(randomChar);
        }
        return sb.toString();
    }
}
