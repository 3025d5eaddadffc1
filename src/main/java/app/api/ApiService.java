/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable that carries
 * the decoded response. Methods with relative paths resolve against the base URL given to the
 * Retrofit instance. They send arguments as form fields, as a body serialized by the configured
 * converter, or as multipart parts. The 123 cloud disk methods and the public time and news
 * endpoints use absolute URLs instead, which replace the base URL. The interface holds no state,
 * so any ordering between calls comes from the caller feeding one response into the next request.
 */
package app.api;

import com.quarerel.wxautojiafujinderen.model.DelMxzUserJob;
import com.quarerel.wxautojiafujinderen.model.EditKamis;
import com.quarerel.wxautojiafujinderen.model.GetPayInfo;
import com.quarerel.wxautojiafujinderen.model.KamiBean;
import com.quarerel.wxautojiafujinderen.model.MxzComments;
import com.quarerel.wxautojiafujinderen.model.MxzJob;
import com.quarerel.wxautojiafujinderen.model.MxzMessagebean;
import com.quarerel.wxautojiafujinderen.model.MxzMyconfig;
import com.quarerel.wxautojiafujinderen.model.MxzMyfeedback;
import com.quarerel.wxautojiafujinderen.model.MxzUser;
import com.quarerel.wxautojiafujinderen.model.MxzUserJob;
import com.quarerel.wxautojiafujinderen.model.SysNotice;
import com.quarerel.wxautojiafujinderen.model.YpCreateDirReq;
import com.quarerel.wxautojiafujinderen.model.YpCreateFileReq;
import com.quarerel.wxautojiafujinderen.model.YpGetUrlReq;
import com.quarerel.wxautojiafujinderen.model.YpLinkEnableReq;
import com.quarerel.wxautojiafujinderen.model.YpPartsReq;
import com.quarerel.wxautojiafujinderen.model.YpTokenReq;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create builds the implementation at runtime; with the RxJava2 call adapter each
 * Observable is cold, so nothing is sent until subscription and each new subscription sends the
 * request again.
 */
public interface ApiService {

    // ==================== 用户相关接口 ====================

    @FormUrlEncoded
    @POST("getUser")
    Observable<Object> getUser(@Field("openId") String openId);

    @POST("editUser")
    Observable<Object> editUser(@Body MxzUser user);

    /**
     * Form-encoded fields go out as application/x-www-form-urlencoded, and a null argument drops
     * that key; getUserAndLevel("a", null) sends only openId=a.
     */
    @FormUrlEncoded
    @POST("getUserAndUlevel")
    Observable<Object> getUserAndLevel(@Field("openId") String openId, @Field("deviceid") String deviceid);

    /**
     * The server matches field names exactly, and this interface mixes openId and openid between
     * endpoints, so keep each endpoint's casing as written.
     */
    @FormUrlEncoded
    @POST("getUserAndUlevelByUniqueCode")
    Observable<Object> getUserAndLevelByUniqueCode(@Field("openId") String openId, @Field("uniqueCode") String uniqueCode);

    /**
     * Passing null for email or phone leaves that key out, so the server receives only the contact
     * that was supplied.
     */
    @FormUrlEncoded
    @POST("bindUserContact")
    Observable<Object> bindUserContact(
            @Field("openId") String openId,
            @Field("email") String email,
            @Field("phone") String phone);

    /**
     * Same body type as editUser; only the path tells the server to create rather than update.
     */
    @POST("addUser")
    Observable<Object> addUser(@Body MxzUser user);


    // ==================== 邮箱登录接口 ====================

    @FormUrlEncoded
    @POST("emailLogin")
    Observable<Object> loginByEmail(
            @Field("email") String email,
            @Field("code") String code,
            @Field("deviceid") String deviceid);

    /**
     * Sends the email alone, with no device id or code.
     */
    @FormUrlEncoded
    @POST("sendEmailLoginCode")
    Observable<Object> sendEmailLoginCode(@Field("email") String email);



    // ==================== 码相关接口 ====================

    @FormUrlEncoded
    @POST("bingCode")
    Observable<Object> bindCode(
            @Field("uuid") Long uuid,
            @Field("openId") String openId,
            @Field("deviceid") String deviceid,
            @Field("userDes") String userDes);

    /**
     * The path string, not the method name, reaches the server, so the method can be renamed but
     * the path must stay spelled as it is.
     */
    @FormUrlEncoded
    @POST("unbingCode")
    Observable<Object> unbindCode(
            @Field("uuid") Long uuid,
            @Field("openId") String openId);

    /**
     * All three values are plain strings, so passing oldCode and newCode in the wrong order is not
     * caught at compile time.
     */
    @FormUrlEncoded
    @POST("confirmUniqueCode")
    Observable<Object> confirmUniqueCode(
            @Field("openId") String openId,
            @Field("oldCode") String oldCode,
            @Field("newCode") String newCode);

    /**
     * getMyCodes("u1", 20, 1) sends openId=u1&pageSize=20&pageNum=1; because the paging values are
     * boxed Integers, a null drops that key.
     */
    @FormUrlEncoded
    @POST("getMyCode")
    Observable<Object> getMyCodes(
            @Field("openId") String openId,
            @Field("pageSize") Integer pageSize,
            @Field("pageNum") Integer pageNum);

    /**
     * Same uuid plus openId pair as unbindCode, sent to a different path.
     */
    @FormUrlEncoded
    @POST("delCode")
    Observable<Object> deleteCode(
            @Field("uuid") Long uuid,
            @Field("openId") String openId);

    /**
     * shareConfig is sent as an already-built string, and form encoding percent-escapes any
     * reserved characters in it.
     */
    @FormUrlEncoded
    @POST("getShareCode")
    Observable<Object> getShareCode(
            @Field("openId") String openId,
            @Field("deviceid") String deviceid,
            @Field("uuid") Long uuid,
            @Field("shareConfig") String shareConfig);


    // ==================== SQ码接口 ====================

    @FormUrlEncoded
    @POST("getUserSQCode")
    Observable<Object> getUserSqCode(@Field("openId") String openId);

    /**
     * Unlike getUserSqCode, this call identifies the caller by device id, not openId.
     */
    @FormUrlEncoded
    @POST("checkUserSQCode")
    Observable<Object> checkUserSqCode(
            @Field("code") String code,
            @Field("deviceid") String deviceid);

    // ==================== 助力签到接口 ====================

    @FormUrlEncoded
    @POST("helpSignInVerify")
    Observable<Object> verifyHelpSignIn(@Field("token") String token);

    /**
     * This endpoint spells the key openid in lower case, unlike the user endpoints.
     */
    @FormUrlEncoded
    @POST("helpSignInComplete")
    Observable<Object> completeHelpSignIn(
            @Field("token") String token,
            @Field("openid") String openid,
            @Field("deviceid") String deviceid);


    // ==================== 流量广告接口 ====================

    @FormUrlEncoded
    @POST("getFlowAvailable")
    Observable<Object> getFlowAvailable(@Field("openid") String openid);

    /**
     * Takes the same openid and deviceid pair as getFlowAdStatus; only the path differs.
     */
    @FormUrlEncoded
    @POST("receiveFlowAd")
    Observable<Object> receiveFlowAd(
            @Field("openid") String openid,
            @Field("deviceid") String deviceid);

    /**
     * Both keys use lower-case names here.
     */
    @FormUrlEncoded
    @POST("getFlowAdStatus")
    Observable<Object> getFlowAdStatus(
            @Field("openid") String openid,
            @Field("deviceid") String deviceid);

    // ==================== 云盘操作接口（123云盘） ====================

    @FormUrlEncoded
    @POST("getYpToken")
    Observable<Object> getYpToken(@Field("openid") String openid);

    @Headers("Platform: open_platform")
    @POST("https://open-api.123pan.com/api/v1/access_token")
    Observable<Object> requestAccessToken(@Body YpTokenReq req);

    /**
     * listFiles(0, 100, null, 0, false, token) sends
     * parentFileId=0&limit=100&searchMode=0&trashed=false, since null searchData is omitted; a
     * null token leaves out the Authorization header.
     */
    @Headers("Platform: open_platform")
    @GET("https://open-api.123pan.com/api/v2/file/list")
    Observable<Object> listFiles(
            @Query("parentFileId") int parentFileId,
            @Query("limit") int limit,
            @Query("searchData") String searchData,
            @Query("searchMode") int searchMode,
            @Query("trashed") boolean trashed,
            @Header("Authorization") String authorization);

    /**
     * The int and boolean parameters are primitives and are always sent; only orderBy,
     * orderDirection and searchData can be left out by passing null.
     */
    @Headers("Platform: open_platform")
    @GET("https://open-api.123pan.com/api/v1/file/list")
    Observable<Object> listFilesPaged(
            @Query("parentFileId") int parentFileId,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("orderBy") String orderBy,
            @Query("orderDirection") String orderDirection,
            @Query("searchData") String searchData,
            @Query("searchMode") int searchMode,
            @Query("trashed") boolean trashed,
            @Header("Authorization") String authorization);

    /**
     * The file id travels as a query value while the token goes in a header supplied on each call.
     */
    @Headers("Platform: open_platform")
    @GET("https://open-api.123pan.com/api/v1/direct-link/url")
    Observable<Object> getDirectLinkUrl(
            @Query("fileID") Double fileID,
            @Header("Authorization") String authorization);

    /**
     * Body and Authorization are both supplied by the caller; the Platform header comes from the
     * annotation.
     */
    @Headers("Platform: open_platform")
    @POST("https://open-api.123pan.com/api/v1/direct-link/enable")
    Observable<Object> enableDirectLink(
            @Body YpLinkEnableReq req,
            @Header("Authorization") String authorization);

    @Headers("Platform: open_platform")
    @POST("https://open-api.123pan.com/upload/v1/file/create")
    Observable<Object> createFile(
            @Body YpCreateFileReq req,
            @Header("Authorization") String authorization);

    /**
     * Same shape as createFile, with a different request model and path.
     */
    @Headers("Platform: open_platform")
    @POST("https://open-api.123pan.com/upload/v1/file/mkdir")
    Observable<Object> createDirectory(
            @Body YpCreateDirReq req,
            @Header("Authorization") String authorization);

    /**
     * Uses the same header pair as the other cloud disk calls.
     */
    @Headers("Platform: open_platform")
    @POST("https://open-api.123pan.com/upload/v1/file/get_upload_url")
    Observable<Object> getUploadUrl(
            @Body YpGetUrlReq req,
            @Header("Authorization") String authorization);

    /**
     * listUploadParts, completeUpload and queryUploadResult all take a YpPartsReq body and differ
     * only by path.
     */
    @Headers("Platform: open_platform")
    @POST("https://open-api.123pan.com/upload/v1/file/list_upload_parts")
    Observable<Object> listUploadParts(
            @Body YpPartsReq req,
            @Header("Authorization") String authorization);

    /**
     * Same body type as listUploadParts.
     */
    @Headers("Platform: open_platform")
    @POST("https://open-api.123pan.com/upload/v1/file/upload_complete")
    Observable<Object> completeUpload(
            @Body YpPartsReq req,
            @Header("Authorization") String authorization);

    /**
     * Same body type as listUploadParts and completeUpload.
     */
    @Headers("Platform: open_platform")
    @POST("https://open-api.123pan.com/upload/v1/file/upload_async_result")
    Observable<Object> queryUploadResult(
            @Body YpPartsReq req,
            @Header("Authorization") String authorization);

    @PUT
    Observable<ResponseBody> putFile(
            @retrofit2.http.Url String url,
            @Body RequestBody body);

    // ==================== 文件上传下载接口 ====================

    @FormUrlEncoded
    @POST("getDownloadUrl")
    Observable<Object> getDownloadUrl(
            @Field("filetype") String filetype,
            @Field("uuid") Long uuid,
            @Field("openid") String openid,
            @Field("deviceid") String deviceid,
            @Field("recordUuid") Long recordUuid);

    /**
     * Same identifying fields as getDownloadUrl, without deviceid and recordUuid.
     */
    @FormUrlEncoded
    @POST("getDownloadList")
    Observable<Object> getDownloadList(
            @Field("filetype") String filetype,
            @Field("uuid") Long uuid,
            @Field("openid") String openid);

    /**
     * The uuid and openid text parts are named by their annotations. The file part has no name
     * there, so it must be built with its own form-data name, for example through
     * MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("uploadDiyUiZip")
    Observable<Object> uploadDiyUiZip(
            @Part("uuid") RequestBody uuid,
            @Part("openid") RequestBody openid,
            @Part MultipartBody.Part file);

    /**
     * Sends only the file part, with no uuid or openid.
     */
    @Multipart
    @POST("uploadDiyUiZipPre")
    Observable<Object> uploadDiyUiZipPre(@Part MultipartBody.Part file);

    /**
     * The description is sent as a RequestBody part, not as a form field.
     */
    @Multipart
    @POST("myfile/common/upload")
    Observable<Object> uploadCommonFile(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file);

    @Multipart
    @POST("alzooeedbb")
    Observable<Object> uploadFeedbackFile(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> params);

    /**
     * Same parameter shape as uploadFeedbackFile; only the path differs.
     */
    @Multipart
    @POST("alzooeedcc")
    Observable<Object> uploadAttachment(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> params);

    /**
     * Same parameter shape as uploadFeedbackFile; only the path differs.
     */
    @Multipart
    @POST("dulizhixingqi")
    Observable<Object> uploadExtraFile(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> params);


    /**
     * The Long and String fields are all nullable objects, so any null value drops its key from
     * the form.
     */
    @FormUrlEncoded
    @POST("addDownloadUrl")
    Observable<Object> addDownloadUrl(
            @Field("filetype") String filetype,
            @Field("url") String url,
            @Field("mode") String mode,
            @Field("filename") String filename,
            @Field("filesize") Long filesize,
            @Field("maxcount") Long maxcount,
            @Field("expireseconds") Long expireseconds,
            @Field("uuid") Long uuid,
            @Field("openid") String openid,
            @Field("deviceid") String deviceid);

    /**
     * Posts to the same path as addDownloadUrl and adds only the ownertype field.
     */
    @FormUrlEncoded
    @POST("addDownloadUrl")
    Observable<Object> addDownloadUrlWithOwner(
            @Field("filetype") String filetype,
            @Field("url") String url,
            @Field("mode") String mode,
            @Field("filename") String filename,
            @Field("filesize") Long filesize,
            @Field("maxcount") Long maxcount,
            @Field("expireseconds") Long expireseconds,
            @Field("uuid") Long uuid,
            @Field("openid") String openid,
            @Field("deviceid") String deviceid,
            @Field("ownertype") String ownertype);


    /**
     * Every field is a boxed type, so a null status, size, duration or hash is left out of the
     * request.
     */
    @FormUrlEncoded
    @POST("updateDownloadStatus")
    Observable<Object> updateDownloadStatus(
            @Field("recordId") Long recordId,
            @Field("openid") String openid,
            @Field("status") Integer status,
            @Field("localpath") String localpath,
            @Field("realsize") Long realsize,
            @Field("costms") Long costms,
            @Field("filemd5") String filemd5
    );

    // ==================== 任务相关接口 ====================

    @FormUrlEncoded
    @POST("jobNew")
    Observable<Object> listJobs(
            @Field("name") String name,
            @Field("pageSize") Integer pageSize,
            @Field("pageNum") Integer pageNum);

    /**
     * Sends the same fields as listJobs plus the caller's openId.
     */
    @FormUrlEncoded
    @POST("jobNewTwo")
    Observable<Object> searchJobsTwo(
            @Field("openId") String openId,
            @Field("name") String name,
            @Field("pageSize") Integer pageSize,
            @Field("pageNum") Integer pageNum);

    /**
     * Paged listing keyed only by openId.
     */
    @FormUrlEncoded
    @POST("userjobNew")
    Observable<Object> listUserJobs(
            @Field("openId") String openId,
            @Field("pageSize") Integer pageSize,
            @Field("pageNum") Integer pageNum);

    /**
     * Adds a name filter to the fields of listUserJobs.
     */
    @FormUrlEncoded
    @POST("userjobNoContent")
    Observable<Object> listUserJobsNoContent(
            @Field("openId") String openId,
            @Field("name") String name,
            @Field("pageSize") Integer pageSize,
            @Field("pageNum") Integer pageNum);

    /**
     * Takes a Long id, which is written out as plain digits in the form.
     */
    @FormUrlEncoded
    @POST("getJobById")
    Observable<Object> getJobById(@Field("id") Long id);

    /**
     * Same single-id shape as getJobById, sent to a different path.
     */
    @FormUrlEncoded
    @POST("getUserJobById")
    Observable<Object> getUserJobById(@Field("id") Long id);

    /**
     * Same single-id shape, sent to a different path.
     */
    @FormUrlEncoded
    @POST("getUserJobByIdNew")
    Observable<Object> getUserJobByIdNew(@Field("id") Long id);

    /**
     * The server path is getUserJobByIdNew2; supportBuffer is an extra Integer field that is
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("getUserJobByIdNew2")
    Observable<Object> getUserJobByIdWithBuffer(
            @Field("id") Long id,
            @Field("supportBuffer") Integer supportBuffer);

    /**
     * Sends the same fields as getUserJobByShareCodeV2, to a different path.
     */
    @FormUrlEncoded
    @POST("getUserJobByShareCode")
    Observable<Object> getUserJobByShareCode(
            @Field("openId") String openId,
            @Field("shareCode") String shareCode);

    /**
     * Sends the same fields as getUserJobByShareCode, to a different path.
     */
    @FormUrlEncoded
    @POST("getUserJobByShareCode2")
    Observable<Object> getUserJobByShareCodeV2(
            @Field("openId") String openId,
            @Field("shareCode") String shareCode);

    /**
     * Removes by a single id, while removeJobByUuid sends a uuid together with openId.
     */
    @FormUrlEncoded
    @POST("removeJob")
    Observable<Object> removeJob(@Field("id") Long id);

    /**
     * Takes a uuid plus openId pair, unlike removeJob.
     */
    @FormUrlEncoded
    @POST("removeJobTwo")
    Observable<Object> removeJobByUuid(
            @Field("uuid") Long uuid,
            @Field("openId") String openId);

    /**
     * Removes by a single id.
     */
    @FormUrlEncoded
    @POST("removeUserJobNew")
    Observable<Object> removeUserJobNew(@Field("id") Long id);

    /**
     * Takes a uuid plus openId pair, unlike removeUserJobNew.
     */
    @FormUrlEncoded
    @POST("removeUserJobTwo")
    Observable<Object> removeUserJobByUuid(
            @Field("uuid") Long uuid,
            @Field("openId") String openId);

    /**
     * addJob and approveJob send the same MxzJob body type; only the path differs.
     */
    @POST("addjobNew")
    Observable<Object> addJob(@Body MxzJob job);

    /**
     * Same body type as addJob.
     */
    @POST("approve")
    Observable<Object> approveJob(@Body MxzJob job);

    /**
     * addUserJob and editUserJob share MxzUserJob and differ only by path.
     */
    @POST("addUserJobNew")
    Observable<Object> addUserJob(@Body MxzUserJob job);

    /**
     * Same body type as addUserJob.
     */
    @POST("editUserJob")
    Observable<Object> editUserJob(@Body MxzUserJob job);

    /**
     * Takes its own request type rather than MxzUserJob.
     */
    @POST("removesUserJobTwo")
    Observable<Object> removeUserJobs(@Body DelMxzUserJob job);

    /**
     * Four form keys, all with lower-case spelling.
     */
    @FormUrlEncoded
    @POST("getJobFallbackRecord")
    Observable<Object> getJobFallbackRecord(
            @Field("uuid") Long uuid,
            @Field("openid") String openid,
            @Field("source") String source,
            @Field("deviceid") String deviceid);

    // ==================== 卡密相关接口 ====================

    @FormUrlEncoded
    @POST("insertMxzApkkeyinit")
    Observable<Object> insertApkKeyInit(
            @Field("apkid") Long apkid,
            @Field("openId") String openId,
            @Field("initday") Long initday);

    /**
     * Each filter is omitted when null, so the server receives only the filters the caller set.
     */
    @FormUrlEncoded
    @POST("listapkkey")
    Observable<Object> listApkKeys(
            @Field("openId") String openId,
            @Field("apkid") Long apkid,
            @Field("des") String des,
            @Field("uid") String uid,
            @Field("pageSize") Integer pageSize,
            @Field("pageNum") Integer pageNum);

    /**
     * Paged like the other list calls, with content and version as optional filters.
     */
    @FormUrlEncoded
    @POST("commentsnew")
    Observable<Object> listComments(
            @Field("openId") String openId,
            @Field("content") String content,
            @Field("version") String version,
            @Field("pageSize") Integer pageSize,
            @Field("pageNum") Integer pageNum);

    /**
     * toid comes before formid and both are Long, so swapping the arguments at a call site
     * compiles and silently swaps the two ids.
     */
    @FormUrlEncoded
    @POST("qianyikami")
    Observable<Object> transferKami(
            @Field("openId") String openId,
            @Field("toid") Long toid,
            @Field("formid") Long formid);

    /**
     * removeApkKey and addApkKey send the same KamiBean body to different paths.
     */
    @POST("removeapkkey")
    Observable<Object> removeApkKey(@Body KamiBean kami);

    /**
     * Same body type as removeApkKey.
     */
    @POST("addapkkey")
    Observable<Object> addApkKey(@Body KamiBean kami);

    /**
     * Takes a separate model type for the bulk edit.
     */
    @POST("editapkkeys")
    Observable<Object> editApkKeys(@Body EditKamis kamis);

    // ==================== 系统相关接口 ====================

    @FormUrlEncoded
    @POST("nativeVerify")
    Observable<Object> verifyNative(
            @Field("openId") String openId,
            @Field("deviceid") String deviceid);

    /**
     * Sends a SysNotice model as the body.
     */
    @POST("getVersioninfo")
    Observable<Object> getVersionInfo(@Body SysNotice notice);

    /**
     * Sends the message model as the body.
     */
    @POST("message")
    Observable<Object> sendMessage(@Body MxzMessagebean message);

    /**
     * Sends the feedback model as the body.
     */
    @POST("feedback")
    Observable<Object> submitFeedback(@Body MxzMyfeedback feedback);

    /**
     * The four update endpoints here all take an MxzComments body and differ only by path.
     */
    @POST("updatecomments")
    Observable<Object> updateComments(@Body MxzComments comments);

    /**
     * Same body type as updateComments.
     */
    @POST("updateapkcomments")
    Observable<Object> updateApkComments(@Body MxzComments comments);

    /**
     * Same body type as updateComments.
     */
    @POST("updateapkfilecomments")
    Observable<Object> updateApkFileComments(@Body MxzComments comments);

    /**
     * Same body type as updateComments.
     */
    @POST("updateapkkamicomments")
    Observable<Object> updateKamiComments(@Body MxzComments comments);

    /**
     * Sends the config model as the body.
     */
    @POST("config")
    Observable<Object> postConfig(@Body MxzMyconfig config);

    // ==================== 工具相关接口 ====================

    @POST("wepayget")
    Observable<Object> getPayInfo(@Body GetPayInfo info);

    /**
     * Absolute URLs replace the base URL entirely, so this and the following GETs reach public
     * hosts whatever base URL is configured.
     */
    @GET("https://www.baidu.com/")
    Observable<Object> pingBaidu();

    /**
     * A fixed public URL with no parameters.
     */
    @GET("https://quan.suning.com/getSysTime.do")
    Observable<Object> getSuningTime();

    /**
     * The query string is part of the annotation, so every call sends it unchanged.
     */
    @GET("http://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp")
    Observable<Object> getTimestamp();

    /**
     * A fixed public URL with no parameters.
     */
    @GET("http://news-at.zhihu.com/api/4/news/latest")
    Observable<Object> getLatestNews();

    /**
     * Passing a full URL replaces the base URL; a relative string is resolved against it.
     */
    @GET
    Observable<Object> fetchUrl2(@retrofit2.http.Url String url);

    /**
     * The path literal, including the asterisk, is sent as written because it contains no
     * placeholders.
     */
    @GET("http://news-at.zhihu.com/api/4/start-image/1080*1920")
    Observable<Object> getStartImage();

    @GET("http://news-at.zhihu.com/api/4/news/before/{time}")
    Observable<Object> getNewsBefore(@Path("time") String time);

    @GET("http://news-at.zhihu.com/api/4/news/{id}")
    Observable<Object> getNewsById(@Path("id") String id);
}
