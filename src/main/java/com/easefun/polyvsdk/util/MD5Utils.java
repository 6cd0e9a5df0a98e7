/*
 * Hashes text or a file's contents with MD5 and renders the 16-byte digest as a 32-character
 * uppercase hex string through the shared toHexString. The two hashing methods report failure
 * differently: doMd5 returns an empty string, while md5sum returns null.
 */
package com.easefun.polyvsdk.util;

import android.text.TextUtils;

import com.easefun.polyvsdk.log.TorlevoCommonLog;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class MD5Utils {
	
	/**
	 * 十六进制下数字到字符的映射数组
	 */
	private static final char[] hexDigits = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	/**
	 * 对输入的字符串进行md5加密
	 * @param input 需要加密的字符串
	 * @return 加密后的字符串
	 */
	public static String doMd5(String input) {
		// Null and empty input both give an empty string, the same value a hashing failure
		// returns.
		if (TextUtils.isEmpty(input)) {
			return "";
		}
		
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the hash matches other tools only
			// when they encode the text the same way.
			md5.update(input.getBytes());
			return toHexString(md5.digest());
		} catch (Exception e) {
			TorlevoCommonLog.e("MD5Utils", "exception: " + e);
		}
		
		return "";
	}
	
	/**
	 * 对文件内容进行MD5加密
	 * @param fileUrl 要加密的文件路径
	 * @return 加密后的字符串
	 */
	public static String md5sum(String fileUrl) {
		MessageDigest md5;
		BufferedInputStream is = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
		
			is = new BufferedInputStream(new FileInputStream(fileUrl));
			byte i[] = new byte[4096];
			int j;
			// Reads through a 4096-byte buffer so the file never sits whole in memory; read gives
			// -1 at the end, which stops the loop.
			while ((j = is.read(i)) > 0) {
				md5.update(i, 0, j);
			}
			is.close();
			
			return toHexString(md5.digest());
		} catch (Exception e) {
			TorlevoCommonLog.exception(e);
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
				TorlevoCommonLog.exception(e);
			}
		}
		
		return null;
	}
	
    /**
     * 将参数二进制字节数组转为十六进制字符串
     * @param b 字节数组
     * @return 大写十六进制字符串
     */
    public static String toHexString(byte[] b) {
    	// 字节数组中每一个字节实际上是byte型的整数，值域为-128～127；
    	// 每一个字节生成2个16进制数字，所以，mark的长度为 2 * b.length
    	StringBuilder marks = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
        	int val = b[i];
        	// 注：对于java中的byte型整数，最高位是符号位（最高位为1时表示负数，最高位为0时表示正数）；
        	//     对于char型整数，没有符号位；
        	// 这里，先将val转为char型，再无符号右移4位，使原字节的高4位成为val_ch的低4位
    		char val_ch = (char)val;
    		// For byte 0xFF, val is -1, the cast gives 0xFFFF and the shift gives 0x0FFF, so both
    		// nibbles mask to F and the output is FF; byte 0x3A gives 3A.
    		val_ch = (char) (val_ch >>> 4);
    		// 取val_ch的低4位，即原字节的高4位，作为第一个16进制数字
    		marks.append(hexDigits[val_ch & 0xF]);
    		// 取原来b[i]的低4位作为第二个16进制数字
    		marks.append(hexDigits[val & 0xF]);
        }
        return marks.toString();
    }
	
}
