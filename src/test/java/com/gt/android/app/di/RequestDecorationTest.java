/*
 * Calls AppModule's two interceptor methods directly with a hand-made Interceptor.Chain, so no
 * request leaves the test. The chain keeps the URL of the request it is asked to proceed with in
 * sent and answers 200 with "{}", optionally with a sessionid header. The ordering test stores a
 * member session and calls initSessionStore before attaching, then checks the query parameters and
 * that the header's session id is written back to the stored session.
 */
package com.gt.android.app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gt.android.app.App;
import com.gt.android.app.AppTest;
import com.gt.android.app.data.store.MenuRepository;
import com.gt.android.app.data2.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.Connection;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * What the app's two API clients add to each request (AppModule's interceptors): client
 * parameters on both, the session on the ordering API, whose new session id is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestDecorationTest extends AppTest {
    /**
     * Overwritten by each proceed call, so assertions read only the latest decorated request.
     */
    HttpUrl sent;

    /** A chain that records the request it passes on and answers with the given sessionid header. */
    Interceptor.Chain chain(String url, String sessionHeader) {
        Request request = new Request.Builder().url(url).build();
        return new Interceptor.Chain() {
            @Override
            public Request request() {
                return request;
            }

            @Override
            public Response proceed(Request passed) throws IOException {
                sent = passed.url();
                Response.Builder answer = new Response.Builder().request(passed).protocol(Protocol.HTTP_1_1).code(200)
                        .body(ResponseBody.create(null, "{}"));
                // The header is added only when given, so null models a response that brings no
                // new session id.
                return (sessionHeader == null ? answer : answer.header("sessionid", sessionHeader)).build();
            }

            @Override
            public Connection connection() {
                return null;
            }
        };
    }

    @Test
    public void orderingRequestsCarryClientAndSessionAndANewSessionIdIsKept() throws IOException {
        UserSession member = new MenuRepository().getOrCreate();
        member.token = "T1";
        member.memberId = "10001";
        member.cartSession = "S1";
        new MenuRepository().createOrUpdate(member);
        AppModule module = new AppModule(App.getInstance());
        // The module gets its session store before any request is decorated.
        module.initSessionStore();

        module.attachSession(chain("http://ordering.test/phoo-api/order/getCartDetails", "S2"));

        // Client parameters: the package name as appID, lang "en", ver "1.0.0" and platform "a".
        assertEquals(App.getInstance().getPackageName(), sent.queryParameter("appID"));
        assertEquals("en", sent.queryParameter("lang"));
        assertEquals("1.0.0", sent.queryParameter("ver"));
        assertEquals("a", sent.queryParameter("platform"));
        assertEquals("S1", sent.queryParameter("sessionid"));
        assertEquals("T1", sent.queryParameter("stoken"));
        // The "S2" from the response header has replaced "S1" in the stored session.
        assertEquals("S2", new MenuRepository().getOrCreate().cartSession);

        // A submitClientInfo request whose response has no sessionid header.
        module.attachSession(chain("http://ordering.test/phoo-api/submitClientInfo", null));

        assertEquals("S2", sent.queryParameter("sessionid"));
        // This request carries the session id "S2" kept from the previous response but no stoken,
        // and the stored session stays "S2".
        assertNull(sent.queryParameter("stoken"));
        assertEquals("S2", new MenuRepository().getOrCreate().cartSession);
    }

    @Test
    public void storeRequestsCarryClientParametersAndTheMerchantId() throws IOException {
        new AppModule(App.getInstance()).attachStoreParams(chain("http://ordering.test/shop/api/merchant/{mhtId}/discount", null));

        // The {mhtId} placeholder in the path is replaced with 99.
        assertEquals("/shop/api/merchant/99/discount", sent.encodedPath());
        assertEquals(App.getInstance().getPackageName(), sent.queryParameter("appID"));
        assertEquals("en", sent.queryParameter("lang"));
        assertEquals("1.0.0", sent.queryParameter("ver"));
        // Store requests carry clientType "1" besides the common client parameters.
        assertEquals("1", sent.queryParameter("clientType"));
    }
}
