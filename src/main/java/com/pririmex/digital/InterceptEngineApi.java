/*
 * Declares the HTTP endpoints the SDK reaches through Retrofit, all relative paths sitting under
 * WRSiteInterceptEngine/. Most methods append the same four client query values (type, version,
 * device OS, device type) so each request identifies the sending client. Methods marked
 * FormUrlEncoded send their Field values in the request body while Query values go on the URL.
 * Each method only builds a Call; nothing is sent until the caller executes or enqueues it, and
 * responses are turned into the declared types by the converter configured on the Retrofit
 * instance.
 */
package com.pririmex.digital;

import com.google.gson.JsonObject;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface for the network calls needed by the SDK.
 *
 */
interface InterceptEngineApi {

    /**
     * Records a page view for the intercept named by the Q_SIID, Q_CID and Q_ASID values; pageView
     * becomes the Q_PageView query value, while brand and zone travel as form fields in the body.
     */
    @FormUrlEncoded
    @retrofit2.http.POST("WRSiteInterceptEngine/")
    Call<Void> recordPageView(@Query("Q_PageView") int pageView,
                                    @Query("Q_SIID") String siid,
                                    @Query("Q_CID") String cid,
                                    @Query("Q_ASID") String asid,
                                    @Query("Q_LOC") String loc,
                                    @Query("r") String r,
                                    @Query("Q_CLIENTTYPE") String clientType,
                                    @Query("Q_CLIENTVERSION") String clientVersion,
                                    @Query("Q_DEVICEOS") String deviceOs,
                                    @Query("Q_DEVICETYPE") String deviceType,
                                    @Field("BrandID") String brandId,
                                    @Field("ZoneID")String zoneId);

    /**
     * Zone-level page view: the zone is sent twice, as the Q_ZID query value and again as the
     * ZoneID form field, and no SIID, CID or ASID values are sent.
     */
    @FormUrlEncoded
    @POST("WRSiteInterceptEngine/")
    Call<Void> recordPageViewWithZone(@Query("Q_PageView") int pageView,
                                            @Query("Q_ZID") String zoneId,
                                            @Query("Q_LOC") String loc,
                                            @Query("r") String r,
                                            @Query("Q_CLIENTTYPE") String clientType,
                                            @Query("Q_CLIENTVERSION") String clientVersion,
                                            @Query("Q_DEVICEOS") String deviceOs,
                                            @Query("Q_DEVICETYPE") String deviceType,
                                            @Field("BrandID") String brandId,
                                            @Field("ZoneID")String fieldZoneId);


    /**
     * Same query set as recordPageView but flags Q_Click; the form fields are declared zone first,
     * then brand, the reverse of recordPageView, and since both are Strings a swapped call
     * compiles and silently sends the wrong values.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("WRSiteInterceptEngine/")
    Call<Void> recordClick(@Query("Q_Click") int click,
                                 @Query("Q_SIID") String siid,
                                 @Query("Q_CID") String cid,
                                 @Query("Q_ASID") String asid,
                                 @Query("Q_LOC") String loc,
                                 @Query("r") String r,
                                 @Query("Q_CLIENTTYPE") String clientType,
                                 @Query("Q_CLIENTVERSION") String clientVersion,
                                 @Query("Q_DEVICEOS") String deviceOs,
                                 @Query("Q_DEVICETYPE") String deviceType,
                                 @Field("ZoneID")String zoneId,
                                 @Field("BrandID") String brandId);

    /**
     * The int parameter, although named click, fills Q_Impress. Besides brand and zone it posts
     * BrandDC, ExtRef, DistributionID, ContactID, DirectoryID and SurveyID as form fields;
     * Retrofit leaves any field whose argument is null out of the body.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("WRSiteInterceptEngine/")
    Call<Void> recordImpression(@Query("Q_Impress") int click,
                                      @Query("Q_SIID") String siid,
                                      @Query("Q_CID") String cid,
                                      @Query("Q_ASID") String asid,
                                      @Query("Q_LOC") String loc,
                                      @Query("r") String r,
                                      @Query("Q_CLIENTTYPE") String clientType,
                                      @Query("Q_CLIENTVERSION") String clientVersion,
                                      @Query("Q_DEVICEOS") String deviceOs,
                                      @Query("Q_DEVICETYPE") String deviceType,
                                      @Field("BrandDC") String brandDc,
                                      @Field("ExtRef") String extRef,
                                      @Field("DistributionID") String distributionId,
                                      @Field("ContactID") String contactId,
                                      @Field("DirectoryID") String directoryId,
                                      @Field("SurveyID") String surveyId,
                                      @Field("ZoneID")String zoneId,
                                      @Field("BrandID") String brandId);

    /**
     * interceptIds is sent whole as one Q_InterceptID value, and the response body is converted
     * into ProjectAssetVersions.
     */
    @GET("WRSiteInterceptEngine/AssetVersions.php")
    Call<ProjectAssetVersions> getAssetVersions(@Query("Q_InterceptID") String interceptIds,
                                                      @Query("Q_CLIENTTYPE") String clientType,
                                                      @Query("Q_CLIENTVERSION") String clientVersion,
                                                      @Query("Q_DEVICEOS") String deviceOs,
                                                      @Query("Q_DEVICETYPE") String deviceType);

    /**
     * Posts a survey response to the given URL.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST
    Call<ResponseBody> postResponse(@Url String url, @Query("SurveyId") String surveyId,
                                    @Query("InterceptId") String interceptId,
                                    @Field("Q_PostResponse") String postResponse,
                                    @Field("ED") String ed);

    /**
     * Fetches one project's asset at the given version; the boolean is written as the text true or
     * false in Q_FULL_DEFINITION, and the body is converted into an Intercept.
     */
    @GET("WRSiteInterceptEngine/Asset.php")
    Call<Intercept> getAssetDefinition(@Query("Module") String project,
                                       @Query("Version") int version,
                                       @Query("Q_FULL_DEFINITION") boolean q_FULL_DEFINITION,
                                       @Query("Q_CLIENTTYPE") String clientType,
                                       @Query("Q_CLIENTVERSION") String clientVersion,
                                       @Query("Q_DEVICEOS") String deviceOs,
                                       @Query("Q_DEVICETYPE") String deviceType);

    /**
     * Uses Q_InterceptID instead of the full-definition flag and returns the body as JsonObject.
     */
    @GET("WRSiteInterceptEngine/Asset.php")
    Call<JsonObject> getAsset(@Query("Module") String module,
                                @Query("Version") int version,
                                @Query("Q_InterceptID") String interceptID,
                                @Query("Q_CLIENTTYPE") String clientType,
                                @Query("Q_CLIENTVERSION") String clientVersion,
                                @Query("Q_DEVICEOS") String deviceOs,
                                @Query("Q_DEVICETYPE") String deviceType);

    //    Sends a log message from the SDK.
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("WRSiteInterceptEngine/Ajax.php")
    Call<Void> sendLogMessage(@Field("LevelName") String levelName,
                                    @Field("Message") String message,
                                    @Query("action") String action,
                                    @Query("Q_CLIENTTYPE") String clientType,
                                    @Query("Q_CLIENTVERSION") String clientVersion,
                                    @Query("Q_DEVICEOS") String deviceOs,
                                    @Query("Q_DEVICETYPE") String deviceType);

    /**
     * Asks for the targeting result for a zone; extRef appears twice, once as a body field and
     * once as a query value, so callers supply it in both places, and the reply is converted into
     * TargetingResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("WRSiteInterceptEngine/MobileTargeting")
    Call<TargetingResponse> getMobileTargeting(@Query("Q_ZoneID") String zoneId,
                                                     @Field("extRef") String fieldExtRef,
                                                     @Query("extRef") String extRef,
                                                     @Query("Q_CLIENTTYPE") String clientType,
                                                     @Query("Q_CLIENTVERSION") String clientVersion,
                                                     @Query("Q_DEVICEOS") String deviceOs,
                                                     @Query("Q_DEVICETYPE") String deviceType);

    /**
     * Contact-frequency debug evaluation for a zone: extRef and the debug intercept list go in the
     * form body, the zone and client details on the URL, and the reply becomes a
     * ContactFrequencyResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("WRSiteInterceptEngine/MobileXmdDcfEval")
    Call<ContactFrequencyResponse> getContactFrequencyDebug(
            @Query("Q_ZoneID") String zoneId,
            @Field("extRef") String fieldExtRef,
            @Field("ContactFrequencyDebugIntercepts") String contactFrequencyDebugIntercepts,
            @Query("Q_CLIENTTYPE") String clientType,
            @Query("Q_CLIENTVERSION") String clientVersion,
            @Query("Q_DEVICEOS") String deviceOs,
            @Query("Q_DEVICETYPE") String deviceType);

    @Headers("Content-Type: application/json")
    @POST
    Call<ResponseBody> postJsonToUrl(@Url String url, @Body JsonObject jsonObject);

    /**
     * Like postJsonToUrl but without the explicit header, so the content type comes from the body
     * converter, and the reply is converted into a JsonObject instead of a raw body.
     */
    @POST
    Call<JsonObject> postToUrl(@Url String url, @Body JsonObject jsonObject);
}
