/*
 * Declares the Retrofit endpoints for sign-in, registration, account recovery, user checks and
 * merchant data. Each call returns a Promise of a TimestampedResponse subtype, so the Retrofit
 * instance that builds it needs a call adapter that produces Promise. Simple forms go as
 * form-urlencoded fields, registration goes as multipart so a photo can travel with it, and
 * lookups send query parameters. Retrofit leaves out any @Field or @Query whose value is null, so
 * a caller can pass null for credentials it lacks.
 */
package com.gt.android.app.api;

import com.gt.android.app.response.TimestampedResponse;
import com.gt.android.promise.Promise;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AuthApi {
    @FormUrlEncoded
    @POST("user/login")
    Promise<TimestampedResponse.MemberResponse> login(@Field("token") String token, @Field("fbToken") String fbToken, @Field("email") String email, @Field("password") String password, @Field("udId") String udId, @Field("pushToken") String pushToken, @Field("checkMigrate") boolean checkMigrate);

    /**
     * The photo argument is a prebuilt MultipartBody.Part, so the caller sets its part name, file
     * name and media type; every other part is named here.
     */
    @Multipart
    @POST("user/register")
    Promise<TimestampedResponse.MemberResponse> register(@Part("fbToken") String fbToken, @Part("name") String name, @Part("gender") String gender, @Part("birthday") String birthday, @Part("email") String email, @Part("password") String password, @Part("phone") String phone, @Part("code") String code, @Part("udId") String udId, @Part("pushToken") String pushToken, @Part("receiveNews") boolean receiveNews, @Part("brandDisableReceiveNews") boolean brandDisableReceiveNews, @Part MultipartBody.Part photo, @Part("isUpdate") boolean isUpdate, @Part("memberId") String memberId);

    @FormUrlEncoded
    @POST("user/forgetPassword")
    Promise<TimestampedResponse.MessageResponse> forgetPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("user/forgetEmail")
    Promise<TimestampedResponse.MessageResponse> forgetEmail(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/registerRequest")
    Promise<TimestampedResponse.CodeResponse> registerRequest(@Field("phone") String phone, @Field("isUpdate") boolean isUpdate);

    /**
     * verifyUser and verifyEmail hit the same path with different query sets; each sends only the
     * parameters of the method that was called.
     */
    @GET("user/verify")
    Promise<TimestampedResponse.Result> verifyUser(@Query("name") String name, @Query("email") String email, @Query("phone") String phone, @Query("isUpdate") boolean isUpdate, @Query("memberId") String memberId);

    @GET("user/verify")
    Promise<TimestampedResponse.Result> verifyEmail(@Query("email") String email, @Query("checkMigrate") boolean checkMigrate);

    @GET("merchant/{mhtId}")
    Promise<TimestampedResponse.AccountResponse> getMerchant(@Query("token") String token, @Query("fields") String fields);

    @GET("merchant/{mhtId}/discount")
    Promise<TimestampedResponse.VoucherResponse> getDiscounts(@Query("token") String token);
}
