/*
 * Backend stand-in (stubs/server): the calls of the video SDK's vendor servers whose answer is no
 * plain record. GET ppt/{vid}.js answers the PPT kept in collection "ppt" (records-video.json, one
 * record per "vid": {"vid", "pages": [{"img", "thumb"}]}) as the script the SDK reads the PPT
 * from. GET videojson/{vid}.json answers the video information kept in collection
 * "videojson" (records-video.json, one record per "vid", in the fields of the SDK's video json) in
 * the envelope the SDK reads: {"code": 200, "status": "success", "body": hex} where body is the
 * record's JSON as Base64 text, AES/CBC/PKCS5-encrypted with the first 16 (key) and last 16 (iv)
 * characters of the lower-case MD5 of the vid. The SDK's other vendor calls (ppt zip address, logs,
 * QoS, play position) are plain records and paths of the generic store; the PPT zips are files in
 * data/files. The SDK is pointed here by its setting "torlevo.server".
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class VideoService {
    private static final Pattern VIDEO_JSON = Pattern.compile("videojson/([^/]+)\\.json");
    private static final Pattern PPT_JS = Pattern.compile("ppt/([^/]+)\\.js");

    private VideoService() {
    }

    /** The PPT script of a video (empty when the video has no PPT), or null when the request is another one. */
    static byte[] pptJs(Req r) {
        Matcher m = PPT_JS.matcher(r.path);
        if (!m.matches()) return null;
        synchronized (StubServer.class) {
            for (JsonObject rec : Store.collection("ppt")) {
                if (m.group(1).equals(Store.str(rec.get("vid")))) return ("var pptJson = " + rec + ";").getBytes(StandardCharsets.UTF_8);
            }
        }
        return new byte[0];
    }

    /** The answer to a video json request, or null when the request is another one. */
    static JsonObject handle(Req r) throws Exception {
        Matcher m = VIDEO_JSON.matcher(r.path);
        if (!m.matches()) return null;
        String vid = m.group(1);
        JsonObject answer = new JsonObject();
        for (JsonObject rec : Store.collection("videojson")) {
            if (!vid.equals(Store.str(rec.get("vid")))) continue;
            answer.addProperty("code", 200);
            answer.addProperty("status", "success");
            answer.addProperty("body", encrypt(vid, rec.toString()));
            return answer;
        }
        answer.addProperty("code", 404);
        answer.addProperty("status", "error");
        answer.addProperty("message", "no video " + vid);
        return answer;
    }

    private static String encrypt(String vid, String json) throws Exception {
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(vid.getBytes(StandardCharsets.UTF_8))));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(md5.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(md5.substring(16, 32).getBytes(StandardCharsets.UTF_8)));
        byte[] data = cipher.doFinal(Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : data) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
