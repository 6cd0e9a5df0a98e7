/*
 * Produces hexadecimal MD5 digests of strings, writing two hex digits per byte with leading zeros
 * kept, so each result is 32 characters. encryption hashes the default-charset bytes and returns
 * lowercase. getMD5UpperCase hashes the UTF-8 bytes and returns uppercase, and getMD5LowerCase and
 * getMD5Sign are built on it. signitureWithMD5 feeds the body and then the key into one digest and
 * returns lowercase.
 */
package com.veldelia.safe.common.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    /**
     * Starts from an empty string, which is what comes back if the MD5 algorithm is unavailable.
     */
    public static String encryption(String str) {
        String dest = new String();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte b[] = md.digest();

            int i;

            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                // Bytes are signed, so negative values are moved into 0 to 255 by adding 256, and
                // values below 16 get a leading zero; for example byte -1 becomes 255, written ff,
                // and 10 becomes 0a.
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }


            dest = buf.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return dest;
    }
    //小写
    public static String getMD5LowerCase(String pwd) {
        // Lowercasing the uppercase hex changes only the letters a to f, so this equals a direct
        // lowercase encoding of the UTF-8 digest; it matches encryption only when the default
        // charset encodes the input the same way.
        return getMD5UpperCase(pwd).toLowerCase();
    }
    public static String getMD5Sign(String pwd) {
        return getMD5UpperCase(pwd);
    }
    public static String getMD5UpperCase(String password) {
        MessageDigest sig = null;
        try {
            sig = MessageDigest.getInstance("MD5");
            sig.reset();
            sig.update(password.getBytes("UTF-8"));

        } catch (NoSuchAlgorithmException e) {
            System.out.println("NoSuchAlgorithmException caught!");
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] signed = sig.digest();

        StringBuffer result_sb = new StringBuffer();

        for (int i = 0; i < signed.length; i++)

        {
            // 0xFF masks the sign-extended byte to 0 to 255 before formatting; a one-digit result
            // gets a leading zero so each byte adds exactly two characters.
            if (Integer.toHexString(0xFF & signed[i]).length() == 1) {
                result_sb.append("0").append(Integer.toHexString(0xFF & signed[i]));
            } else {
                result_sb.append(Integer.toHexString(0xFF & signed[i]));
            }
        }

        return result_sb.toString().toUpperCase();
    }

    public static void main(String[] args) {
        System.out.println(getMD5LowerCase("admin"));
    }
    /**
     * The digest covers bodyBytes followed by key, because digest with an argument adds those
     * bytes before finishing.
     */
    public static String signitureWithMD5( String key, String bodyBytes ) {
        MessageDigest sig = null;

        try {
            sig = MessageDigest.getInstance("MD5");
            sig.reset();
            sig.update(bodyBytes.getBytes());

        } catch (NoSuchAlgorithmException e) {}

        byte[] signed;
        if (bodyBytes == null)
            signed = sig.digest();
        else
            signed = sig.digest(key.getBytes());

        StringBuffer result_sb = new StringBuffer();

        for (int i=0; i<signed.length; i++)
        {

            if(Integer.toHexString(0xFF & signed[i]).length()==1){
                result_sb = result_sb.append("0").append(Integer.toHexString(0xFF & signed[i]));
            }
            else{
                result_sb = result_sb.append(Integer.toHexString(0xFF & signed[i]));
            }
        }

        return result_sb.toString();
    }
}
