/*
 * Builds WebServiceError from Retrofit responses made by hand and checks how its code and message
 * are read. The three cases are an error body with a nested error object, an HTTP success whose
 * body carries a status, and an error with an empty JSON body.
 */
package com.gt.android.app.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.gt.android.app.AppTest;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * How a failed call is read: the member API's error body, the ordering API's status, or only the
 * HTTP status.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceErrorTest extends AppTest {

    /**
     * The body is JSON text; only the text varies between cases.
     */
    private static ResponseBody json(String text) {
        return ResponseBody.create(MediaType.parse("application/json"), text);
    }

    @Test
    public void memberApiErrorBodyGivesCodeAndMessage() {
        WebServiceError error = new WebServiceError(Response.error(400,
                json("{\"timestamp\":1,\"error\":{\"msgCode\":111,\"message\":\"Already registered\"}}")));

        assertFalse(error.isSuccess());
        // msgCode is read as an Integer, and the nested message becomes getMessage.
        assertEquals(Integer.valueOf(111), error.getServiceCodeAsInt());
        assertEquals("Already registered", error.getMessage());
    }

    @Test
    public void orderingStatusInAnHttpSuccess() {
        BaseResponse.VoidResponse body = new BaseResponse.VoidResponse();
        body.status = "e013";
        WebServiceError error = new WebServiceError(Response.success(body));

        assertFalse(error.isSuccess());
        assertEquals("e013", error.getServiceCode());
        // A status with letters has no integer form, so getServiceCodeAsInt is null.
        assertNull(error.getServiceCodeAsInt());
        assertEquals("<Status: e013, HTTP Code: 200>", error.getServiceMessage());
    }

    @Test
    public void errorWithoutServiceFieldsFallsBackToTheHttpStatus() {
        WebServiceError error = new WebServiceError(Response.error(502, json("{}")));

        assertFalse(error.isSuccess());
        // With neither field, the code and message fall back to text built from the HTTP status,
        // with the status part shown as null.
        assertEquals("<HTTP Code: 502>", error.getServiceCode());
        assertEquals("<Status: null, HTTP Code: 502>", error.getMessage());
    }
}
