/*
 * Builds a Retrofit API through PLVRetrofitHelper and calls a signed video-list endpoint on the
 * local test server. A network interceptor records each URL actually sent, so the test can
 * recompute the expected MD5 signature by hand and compare it. The interceptor sees the query
 * parameters the signing step added. A second call to a closed port shows that a failure comes
 * back as a Result body, not as an exception.
 */
package com.veldelia.safe.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.pelrinex.foundationsdk.net.PLVRetrofitHelper;
import com.pelrinex.foundationsdk.net.security.RequestSignature;
import com.pelrinex.foundationsdk.net.security.RequestSignatureHandler;
import com.veldelia.safe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Tag;

/** The foundation SDK signs an annotated request (sorted params + key, MD5) and answers every call as a Result. */
@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {

    /** The form of the SDK's signed video-list call. */
    interface VideoListApi {
        @RequestSignature
        @GET("v2/video/{userId}/list")
        Call<Result<JsonObject>> list(@Tag RequestSignatureHandler handler, @Path("userId") String userId, @Query("userid") String userid, @Query("ptime") long ptime);
    }

    @Test
    public void requestIsSignedAndAnswersComeAsResults() throws Exception {
        int port = TestSupport.useStandIn();
        System.clearProperty("torlevo.server");   // the addresses below as written
        List<HttpUrl> sent = new ArrayList<>();
        OkHttpClient client = PLVRetrofitHelper.userAgentOkHttpClient().newBuilder()
                .addNetworkInterceptor(chain -> {
                    sent.add(chain.request().url());
                    return chain.proceed(chain.request());
                }).build();

        VideoListApi api = PLVRetrofitHelper.createApi(VideoListApi.class, "http://127.0.0.1:" + port + "/", client);
        // execute() runs synchronously. The kotlin Result is checked only through its toString
        // prefix.
        Result<JsonObject> ok = api.list(RequestSignatureHandler.signVod("secret"), "u1", "u1", 5).execute().body();
        assertTrue(ok.toString(), ok.toString().startsWith("Success("));
        assertEquals("MD5", sent.get(0).queryParameter("signatureMethod"));
        // The expected sign sorts the query parameters by name (ptime, signatureMethod, userid;
        // the path's userId is left out) and joins them as name=value with &. The key is appended
        // with no separator, the string is digested with MD5, and the digest is printed as 32
        // uppercase hex digits, with %032X keeping leading zeros.
        String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest("ptime=5&signatureMethod=MD5&userid=u1secret".getBytes(StandardCharsets.UTF_8))));
        assertEquals(md5, sent.get(0).queryParameter("sign"));

        // a server that can't be reached is a failed Result, not an exception
        VideoListApi down = PLVRetrofitHelper.createApi(VideoListApi.class, "http://127.0.0.1:1/", client);
        Result<JsonObject> failed = down.list(RequestSignatureHandler.signVod("secret"), "u1", "u1", 5).execute().body();
        assertTrue(failed.toString(), failed.toString().startsWith("Failure("));
    }
}
