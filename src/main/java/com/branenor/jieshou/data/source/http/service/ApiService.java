/*
 * Declares the Retrofit contract for the app's backend. Each method maps to one request: its
 * relative URL picks a server action through the s query parameter, and its arguments become query
 * strings, form fields or multipart parts. Retrofit builds the implementation at runtime, and
 * callers subscribe to the returned Observable to get the body parsed by the configured converter
 * into BaseResponse around the named entity type. Every call except the two demo ones repeats
 * channel_number, appkey, client and version, and calls made for a signed-in account also send
 * user_id and token. Several server actions are reached through more than one method, overloaded
 * or renamed, which differ only in the filter parameters they put in the query string.
 */
package com.branenor.jieshou.data.source.http.service;

import com.branenor.jieshou.entity.BatchDeletePlayEntity;
import com.branenor.jieshou.entity.BindMobileEntity;
import com.branenor.jieshou.entity.CloseAccountEntity;
import com.branenor.jieshou.entity.CommentaryGetActorListEntity;
import com.branenor.jieshou.entity.CommentaryGetComments;
import com.branenor.jieshou.entity.CommentaryVideoDetailEntity;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.DemoEntity;
import com.branenor.jieshou.entity.FeedBackEntity;
import com.branenor.jieshou.entity.FileUploadEntity;
import com.branenor.jieshou.entity.ForgotPwdEntity;
import com.branenor.jieshou.entity.GetActorListEntity;
import com.branenor.jieshou.entity.GetCommentEntity;
import com.branenor.jieshou.entity.GetCommentaryActorListEntity;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.GetGraphicDetailEntit;
import com.branenor.jieshou.entity.GetPlayListEntity;
import com.branenor.jieshou.entity.GetShortPlayListEntity;
import com.branenor.jieshou.entity.GetTopicDataListEntity;
import com.branenor.jieshou.entity.GetUserAttentionEntity;
import com.branenor.jieshou.entity.GetUserFansEntity;
import com.branenor.jieshou.entity.IfAttentionEntity;
import com.branenor.jieshou.entity.ImagesUploadEntity;
import com.branenor.jieshou.entity.InitAppEntity;
import com.branenor.jieshou.entity.IssueVideoEntity;
import com.branenor.jieshou.entity.LoginEntity;
import com.branenor.jieshou.entity.RegisterEntity;
import com.branenor.jieshou.entity.ResterPwdEntity;
import com.branenor.jieshou.entity.SetAttentionEntity;
import com.branenor.jieshou.entity.SetCollectEntity;
import com.branenor.jieshou.entity.SetCommentEntity;
import com.branenor.jieshou.entity.SetCommentPraiseEntity;
import com.branenor.jieshou.entity.SetPraiseEntity;
import com.branenor.jieshou.entity.ShortVideoEntity;
import com.branenor.jieshou.entity.SlideListEntity;
import com.branenor.jieshou.entity.SysPlayEntity;
import com.branenor.jieshou.entity.UpdateProfileEntity;
import com.branenor.jieshou.entity.UserEntity;
import com.branenor.jieshou.entity.VideoBatchDeletePlayEntity;
import com.branenor.jieshou.entity.VideoDetailEntity;
import com.branenor.jieshou.entity.VideoListEntity;
import com.branenor.jieshou.entity.VideoModuleEntity;
import com.branenor.jieshou.entity.VideoSysPlayEntity;
import com.branenor.jieshou.entity.VideoTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * =====================================================
 * 仅定义接口
 */

public interface ApiService {

    @FormUrlEncoded
    @POST("action/apiv2/banner")
    Observable<BaseResponse<DemoEntity>> demoPost(@Field("catalog") String catalog);

    /**
     * The catalog value is fixed inside the relative URL, so the method takes no arguments.
     * Because the path has no leading slash, Retrofit resolves it against the base URL's path
     * rather than the host root.
     */
    @GET("action/apiv2/banner?catalog=1")
    Observable<BaseResponse<DemoEntity>> demoGet();

    /**
     * Submits feedback through a GET, so the free-text content travels in the query string.
     * Retrofit percent-encodes it, which means spaces, ampersands or Chinese characters arrive as
     * one value. user_id is an int and is always sent, as 0 when a caller passes zero.
     */
    @GET("?s=App.Apps.FeedBack")
    Observable<BaseResponse<List<FeedBackEntity>>> feedBack(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("mobile") String mobile,
            @Query("content") String content
    );

    /**
     * items_id is a primitive int, so it cannot be left out. A value of 0 is sent literally as
     * items_id=0.
     */
    @GET("?s=App.Apps.GetSlideList")
    Observable<BaseResponse<List<SlideListEntity>>> getSlideList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("items_id") int items_id
    );

    /**
     * Sends only the four common parameters, so the result does not depend on who is signed in.
     */
    @GET("?s=App.Videos_Video.GetVideoModule")
    Observable<BaseResponse<List<VideoModuleEntity>>> getVideoModule(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version
    );

    /**
     * This overload leaves page and rows out of the request entirely, while the one below adds
     * both. Retrofit tells the overloads apart by parameter list and parses each one
     * independently.
     */
    @GET("?s=App.Videos_Video.GetVideoType")
    Observable<BaseResponse<List<VideoTypeEntity>>> getVideoType(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version
    );

    /**
     * Paged form of the same GetVideoType action. For example, page 2 with rows 10 appends
     * page=2&rows=10 after the common parameters.
     */
    @GET("?s=App.Videos_Video.GetVideoType")
    Observable<BaseResponse<List<VideoTypeEntity>>> getVideoType(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * One of four methods that reach GetVideoList; this one filters by the pair type_id and
     * type_id_1. Both are ints and are always sent, so getVideoList(..., 3, 0, 1, 20) produces
     * type_id=3&type_id_1=0&page=1&rows=20. A caller cannot omit the second id here, only pass 0.
     */
    @GET("?s=App.Videos_Video.GetVideoList")
    Observable<BaseResponse<List<VideoListEntity>>> getVideoList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("type_id") int type_id,
            @Query("type_id_1") int type_id_1,
            @Query("page") int page,
            @Query("rows") int rows
    );

    @GET("?s=App.Videos_Video.GetVideoList")
    Observable<BaseResponse<List<VideoListEntity>>> getVideoList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("order") String order,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * This overload combines a type_id with a keyword. The keyword is percent-encoded by Retrofit,
     * and a null keyword is dropped, leaving a plain type listing.
     */
    @GET("?s=App.Videos_Video.GetVideoList")
    Observable<BaseResponse<List<VideoListEntity>>> getVideoList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("type_id") int type_id,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Paged recommendation list carrying the caller's user_id and token. It returns the same
     * VideoListEntity rows as GetVideoList, so the same list adapters can consume it.
     */
    @GET("?s=App.Videos_Video.GetRecommendVideoList")
    Observable<BaseResponse<List<VideoListEntity>>> getRecommendVideoList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Same parameters and result type as the recommendation call, but it goes to the
     * GetRandVideoList action.
     */
    @GET("?s=App.Videos_Video.GetRandVideoList")
    Observable<BaseResponse<List<VideoListEntity>>> getRandVideoList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Fetches one long video by id. user_id and token come after id here, unlike most calls, so
     * callers must pass the arguments in this declared order; swapping the two ints compiles
     * without error.
     */
    @GET("?s=App.Videos_Video.GetVideoDetail")
    Observable<BaseResponse<VideoDetailEntity>> getVideoDetail(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("id") int id,
            @Query("user_id") int user_id,
            @Query("token") String token
    );

    /**
     * Short-video feed with paging. getMyVideo further down calls the same GetVideo action but
     * also sends belong_id.
     */
    @GET("?s=App.Videos_ShortVideo.GetVideo")
    Observable<BaseResponse<List<ShortVideoEntity>>> getVideo(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    @POST("?s=App.Apps.ImagesUpload")
    @Multipart
    Observable<BaseResponse<ImagesUploadEntity>> imagesUpload(
            @Part("client") RequestBody client,
            @Part("version") RequestBody version,
            @Part("channel_number") RequestBody channel_number,
            @Part("appkey") RequestBody appkey,
            @Part MultipartBody.Part file
    );

    /**
     * Same multipart shape as imagesUpload, including the rule that the file part names itself,
     * but it posts to FileUpload and parses the result as FileUploadEntity.
     */
    @POST("?s=App.Apps.FileUpload")
    @Multipart
    Observable<BaseResponse<FileUploadEntity>> fileUpload(
            @Part("client") RequestBody client,
            @Part("version") RequestBody version,
            @Part("channel_number") RequestBody channel_number,
            @Part("appkey") RequestBody appkey,
            @Part MultipartBody.Part file
    );

    /**
     * Publishes a short video from three strings, title, thumb and play_url, all sent as query
     * parameters. The result is declared as a list, so the converter reads the response's result
     * field as an array.
     */
    @GET("?s=App.Videos_ShortVideo.IssueVideo")
    Observable<BaseResponse<List<IssueVideoEntity>>> issueVideo(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("title") String title,
            @Query("thumb") String thumb,
            @Query("play_url") String play_url
    );

    /**
     * All four ids, to_user_id, id, comment_id and parent_id, are ints and are always sent, so a
     * top-level comment has to pass 0 for the ones it lacks. The content is percent-encoded into
     * the query string.
     */
    @GET("?s=App.Videos_ShortVideo.SetComment")
    Observable<BaseResponse<List<SetCommentEntity>>> setComment(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("to_user_id") int to_user_id,
            @Query("id") int id,
            @Query("comment_id") int comment_id,
            @Query("parent_id") int parent_id,
            @Query("content") String content
    );

    /**
     * Likes a short video identified by short_video_id. It also sends the owner's to_user_id so
     * the server receives both sides of the action.
     */
    @GET("?s=App.Videos_ShortVideo.SetPraise")
    Observable<BaseResponse<SetPraiseEntity>> setPraise(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("to_user_id") int to_user_id,
            @Query("short_video_id") int short_video_id
    );

    /**
     * Comment-level counterpart of setPraise: same account fields and to_user_id, but the target
     * is comment_id.
     */
    @GET("?s=App.Videos_ShortVideo.SetCommentPraise")
    Observable<BaseResponse<SetCommentPraiseEntity>> setCommentPraise(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("to_user_id") int to_user_id,
            @Query("comment_id") int comment_id
    );

    /**
     * Pages comments for one short video. The result is a single GetCommentEntity rather than a
     * list, so any paging data sits inside that object.
     */
    @GET("?s=App.Videos_ShortVideo.GetComments")
    Observable<BaseResponse<GetCommentEntity>> getComments(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("short_video_id") int short_video_id,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Toggles or sets collection of a short video by id. Its signature matches videoSetCollect and
     * commentarySetCollect, and only the action in the URL decides which kind of content is
     * affected.
     */
    @GET("?s=App.Videos_ShortVideo.SetCollect")
    Observable<BaseResponse<SetCollectEntity>> setCollect(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("id") int id
    );

    /**
     * Paged list of the user's collected short videos. It shares GetShortPlayListEntity with
     * getShortPlayList, so one row layout serves both screens.
     */
    @GET("?s=App.Videos_ShortVideo.GetCollectList")
    Observable<BaseResponse<List<GetShortPlayListEntity>>> getShortCollectList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Removes several short-video collections in one request. The ids arrive as one string that
     * the caller has already joined, and Retrofit sends it as a single encoded value without
     * splitting it.
     */
    @GET("?s=App.Videos_ShortVideo.BatchCancelCollect")
    Observable<BaseResponse<List<BatchDeletePlayEntity>>> batchCancelCollect(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("ids") String ids
    );

    /**
     * Same single ids string as batchCancelCollect, but it targets the short-video play history
     * action.
     */
    @GET("?s=App.Videos_ShortVideo.BatchDeletePlay")
    Observable<BaseResponse<List<BatchDeletePlayEntity>>> batchDeletePlay(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("ids") String ids
    );

    /**
     * Reports a play of one short video by id and returns a single SysPlayEntity.
     */
    @GET("?s=App.Videos_ShortVideo.SysPlay")
    Observable<BaseResponse<SysPlayEntity>> sysPlay(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("id") int id
    );

    /**
     * Paged short-video play history, parsed into the same entity as the short collect list.
     */
    @GET("?s=App.Videos_ShortVideo.GetPlayList")
    Observable<BaseResponse<List<GetShortPlayListEntity>>> getShortPlayList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Fetches app configuration with only the common parameters, so it can run before any login.
     */
    @GET("?s=App.Apps.GetConfig")
    Observable<BaseResponse<ConfigEntity>> getConfig(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version
    );


    /**
     * Registration sends the mobile number, both password entries, the device uniqueid, mac and
     * the smsCode as query values. The two passwords are passed as given; any matching check is
     * not made by this method.
     */
    @GET("?s=App.User_Users.Register")
    Observable<BaseResponse<RegisterEntity>> register(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("mobile") String mobile,
            @Query("password") String password,
            @Query("password2") String password2,
            @Query("uniqueid") String uniqueid,
            @Query("mac") String mac,
            @Query("smsCode") String smsCode
    );

    /**
     * Requests an SMS code for a mobile number. type is a free string chosen by the caller, and
     * the response reuses RegisterEntity.
     */
    @GET("?s=App.User_Users.GetSmsCode")
    Observable<BaseResponse<RegisterEntity>> getSMSCode(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("mobile") String mobile,
            @Query("type") String type
    );

    /**
     * Logs in with mobile and password plus the device uniqueid and mac. It returns a LoginEntity,
     * which callers use to obtain the user_id and token that later calls require.
     */
    @GET("?s=App.User_Users.Login")
    Observable<BaseResponse<LoginEntity>> login(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("mobile") String mobile,
            @Query("password") String password,
            @Query("uniqueid") String uniqueid,
            @Query("mac") String mac
    );

    /**
     * Loads the signed-in user's profile. deleteUser below also returns UserEntity.
     */
    @GET("?s=App.User_Users.Profile")
    Observable<BaseResponse<UserEntity>> profile(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token
    );

    /**
     * Profile edits go in one fields string. Retrofit encodes the whole string as a single value,
     * so any structure inside it must be built by the caller.
     */
    @GET("?s=App.User_Users.UpdateProfile")
    Observable<BaseResponse<List<UpdateProfileEntity>>> updateProfile(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("fields") String fields
    );

    /**
     * Account-closing request identified only by user_id and token; the result is a list of
     * CloseAccountEntity.
     */
    @GET("?s=App.User_Users.CloseAccount")
    Observable<BaseResponse<List<CloseAccountEntity>>> closeAccount(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token
    );

    /**
     * Password change for a signed-in user: it needs user_id and token together with both password
     * entries and an SMS code.
     */
    @GET("?s=App.User_Users.ResetPwd")
    Observable<BaseResponse<List<ResterPwdEntity>>> resetPwd(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("password") String password,
            @Query("password2") String password2,
            @Query("smsCode") String smsCode
    );

    /**
     * Forgotten-password reset identified by mobile instead of user_id and token, so it can be
     * called without a session.
     */
    @GET("?s=App.User_Users.ForgotPwd")
    Observable<BaseResponse<List<ForgotPwdEntity>>> forgotPwd(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("mobile") String mobile,
            @Query("password") String password,
            @Query("password2") String password2,
            @Query("smsCode") String smsCode
    );

    /**
     * Binds a mobile number to the signed-in account and returns a list of BindMobileEntity.
     */
    @GET("?s=App.User_Users.BindMobile")
    Observable<BaseResponse<List<BindMobileEntity>>> bindMobile(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("mobile") String mobile
    );

    /**
     * Long-video collection list. It uses GetPlayListEntity, the same type as getPlayList, rather
     * than the short-video entity.
     */
    @GET("?s=App.Videos_Video.GetCollectList")
    Observable<BaseResponse<List<GetPlayListEntity>>> getCollectList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Long-video version of the batch cancel. The ids are still one caller-joined string, but rows
     * parse as VideoBatchDeletePlayEntity.
     */
    @GET("?s=App.Videos_Video.BatchCancelCollect")
    Observable<BaseResponse<List<VideoBatchDeletePlayEntity>>> videoBatchCancelCollect(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("ids") String ids
    );

    /**
     * Long-video play-history batch delete with the same single-string ids convention.
     */
    @GET("?s=App.Videos_Video.BatchDeletePlay")
    Observable<BaseResponse<List<VideoBatchDeletePlayEntity>>> videoBatchDeletePlay(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("ids") String ids
    );

    /**
     * Reports a long-video play and returns VideoSysPlayEntity, a type also reused by
     * commentarySysPlay.
     */
    @GET("?s=App.Videos_Video.SysPlay")
    Observable<BaseResponse<VideoSysPlayEntity>> videoSysPlay(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("id") int id
    );

    /**
     * Paged long-video play history.
     */
    @GET("?s=App.Videos_Video.GetPlayList")
    Observable<BaseResponse<List<GetPlayListEntity>>> getPlayList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Long-video comments send both id and video_id as ints, so a caller passes 0 for whichever
     * one it does not use. The result type is shared with the short-video getComments.
     */
    @GET("?s=App.Videos_Video.GetComments")
    Observable<BaseResponse<GetCommentEntity>> videoGetComments(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("id") int id,
            @Query("video_id") int video_id,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Long-video comment post. It has the same fields as setComment plus video_id, and every int
     * is sent even when 0.
     */
    @GET("?s=App.Videos_Video.SetComment")
    Observable<BaseResponse<List<SetCommentEntity>>> videoSetComment(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("to_user_id") int to_user_id,
            @Query("id") int id,
            @Query("video_id") int video_id,
            @Query("comment_id") int comment_id,
            @Query("parent_id") int parent_id,
            @Query("content") String content
    );

    /**
     * Long-video collect toggle. Its parameters are identical to setCollect, and only the URL
     * action differs.
     */
    @GET("?s=App.Videos_Video.SetCollect")
    Observable<BaseResponse<SetCollectEntity>> videoSetCollect(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("id") int id
    );

    /**
     * Paged actor list for long videos, sent with account fields.
     */
    @GET("?s=App.Videos_Video.GetActorList")
    Observable<BaseResponse<List<GetActorListEntity>>> getActorList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Commentary detail without account fields. It is useful when no user is signed in; the
     * overload below adds user_id and token to the same action.
     */
    @GET("?s=App.Commentary_Commentary.GetVideoDetail")
    Observable<BaseResponse<CommentaryVideoDetailEntity>> getCommentaryVideoDetail(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("id") int id
    );

    /**
     * Signed-in form of getCommentaryVideoDetail. It follows the same id, user_id, token order as
     * getVideoDetail.
     */
    @GET("?s=App.Commentary_Commentary.GetVideoDetail")
    Observable<BaseResponse<CommentaryVideoDetailEntity>> getCommentaryVideoDetail(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("id") int id,
            @Query("user_id") int user_id,
            @Query("token") String token
    );

    /**
     * Pages comments for one commentary item by id, parsed into CommentaryGetComments rather than
     * GetCommentEntity.
     */
    @GET("?s=App.Commentary_Commentary.GetComments")
    Observable<BaseResponse<CommentaryGetComments>> commentaryGetComments(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("id") int id,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Commentary play report that reuses the long-video VideoSysPlayEntity result.
     */
    @GET("?s=App.Commentary_Commentary.SysPlay")
    Observable<BaseResponse<VideoSysPlayEntity>> commentarySysPlay(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("id") int id
    );

    /**
     * Commentary like. Unlike the short-video setPraise, it sends only the item id with no
     * to_user_id.
     */
    @GET("?s=App.Commentary_Commentary.SetPraise")
    Observable<BaseResponse<SetPraiseEntity>> commentarySetPraise(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("id") int id
    );

    /**
     * Commentary collect toggle, with the same shape as the other two collect calls.
     */
    @GET("?s=App.Commentary_Commentary.SetCollect")
    Observable<BaseResponse<SetCollectEntity>> commentarySetCollect(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("id") int id
    );

    /**
     * Commentary comment post: only the item id and content, with no reply or parent ids.
     */
    @GET("?s=App.Commentary_Commentary.SetComment")
    Observable<BaseResponse<List<SetCommentEntity>>> commentarySetComment(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("id") int id,
            @Query("content") String content
    );

    /**
     * Commentary actor list with only the common parameters and no paging, so the server returns a
     * single unpaged response.
     */
    @GET("?s=App.Commentary_Commentary.GetActorList")
    Observable<BaseResponse<List<CommentaryGetActorListEntity>>> commentaryGetActorList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version
    );

    /**
     * Commentary collection batch cancel. Its rows are declared as BatchDeletePlayEntity, while
     * commentaryBatchDeletePlay below uses VideoBatchDeletePlayEntity.
     */
    @GET("?s=App.Commentary_Commentary.BatchCancelCollect")
    Observable<BaseResponse<List<BatchDeletePlayEntity>>> commentaryBatchCancelCollect(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("ids") String ids
    );

    /**
     * Commentary play-history batch delete. The ids string is passed through unchanged.
     */
    @GET("?s=App.Commentary_Commentary.BatchDeletePlay")
    Observable<BaseResponse<List<VideoBatchDeletePlayEntity>>> commentaryBatchDeletePlay(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("ids") String ids
    );

    /**
     * Paged commentary collection, parsed into GetDataListEntity like all the commentary list
     * calls.
     */
    @GET("?s=App.Commentary_Commentary.GetCollectList")
    Observable<BaseResponse<List<GetDataListEntity>>> commentaryGetCollectList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Plain paged form of GetDataList. Six methods in this interface reach that action, and each
     * overload sends only its own filter set, so omitted filters never appear in the URL.
     */
    @GET("?s=App.Commentary_Commentary.GetDataList")
    Observable<BaseResponse<List<GetDataListEntity>>> getDataList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Paged list of accounts the user follows.
     */
    @GET("?s=App.User_Users.GetUserAttention")
    Observable<BaseResponse<List<GetUserAttentionEntity>>> getUserAttention(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Paged follower list. The Java name and the action keep the spelling Fens, while the entity
     * type is GetUserFansEntity.
     */
    @GET("?s=App.User_Users.GetUserFens")
    Observable<BaseResponse<List<GetUserFansEntity>>> getUserFens(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Asks whether the signed-in user follows to_user_id, and returns a single IfAttentionEntity.
     */
    @GET("?s=App.User_Users.IfAttention")
    Observable<BaseResponse<IfAttentionEntity>> ifAttention(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("to_user_id") int to_user_id
    );

    /**
     * Changes the follow state toward to_user_id, with the same parameters as ifAttention.
     */
    @GET("?s=App.User_Users.SetAttention")
    Observable<BaseResponse<SetAttentionEntity>> setAttention(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("to_user_id") int to_user_id
    );

    /**
     * Account deletion call that returns UserEntity, identified by user_id and token only.
     */
    @GET("?s=App.User_Users.DelUser")
    Observable<BaseResponse<UserEntity>> deleteUser(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token
    );

    /**
     * Paged commentary play history.
     */
    @GET("?s=App.Commentary_Commentary.GetPlayList")
    Observable<BaseResponse<List<GetDataListEntity>>> getCommentaryPlayList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * The Java name says ActorList, but the request goes to the GetAnchorList action and parses
     * GetCommentaryActorListEntity rows.
     */
    @GET("?s=App.Commentary_Commentary.GetAnchorList")
    Observable<BaseResponse<List<GetCommentaryActorListEntity>>> getCommentaryActorList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Random commentary list with paging.
     */
    @GET("?s=App.Commentary_Commentary.GetRandDataList")
    Observable<BaseResponse<List<GetDataListEntity>>> getRandDataList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Paged commentary history list, with the same parameters as getRandDataList and the same
     * result type.
     */
    @GET("?s=Commentary_Commentary.GetHistoryDataList")
    Observable<BaseResponse<List<GetDataListEntity>>> getHistoryDataList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * GetDataList filtered by actor_id and the type pair. All three are ints and are always sent,
     * so getDataList(..., 5, 0, 0, 1, 20) sends actor_id=5&type_id=0&type_id_1=0&page=1&rows=20.
     */
    @GET("?s=App.Commentary_Commentary.GetDataList")
    Observable<BaseResponse<List<GetDataListEntity>>> getDataList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("actor_id") int actor_id,
            @Query("type_id") int type_id,
            @Query("type_id_1") int type_id_1,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Same action filtered only by the type pair. Its arity differs from the actor overload by one
     * int, so a missing argument picks a different overload or fails to compile.
     */
    @GET("?s=App.Commentary_Commentary.GetDataList")
    Observable<BaseResponse<List<GetDataListEntity>>> getDataList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("type_id") int type_id,
            @Query("type_id_1") int type_id_1,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * GetDataList sorted by an order string. A null order is dropped from the query.
     */
    @GET("?s=App.Commentary_Commentary.GetDataList")
    Observable<BaseResponse<List<GetDataListEntity>>> getDataList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("order") String order,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Keyword search over GetDataList under its own name, separate from the getDataList overloads.
     * Its parameter types match the order overload, so the two could not share one name.
     */
    @GET("?s=App.Commentary_Commentary.GetDataList")
    Observable<BaseResponse<List<GetDataListEntity>>> serachDataList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * GetDataList filtered by anchor_id. Its parameter types match the keyword overload's shape
     * apart from int versus String, and a separate name keeps call sites unambiguous.
     */
    @GET("?s=App.Commentary_Commentary.GetDataList")
    Observable<BaseResponse<List<GetDataListEntity>>> getAnchorDataList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("anchor_id") int anchor_id,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Keyword search on GetVideoList. It differs from the type-and-keyword getVideoList overload
     * by leaving type_id out of the query entirely.
     */
    @GET("?s=App.Videos_Video.GetVideoList")
    Observable<BaseResponse<List<VideoListEntity>>> serachVideoList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("keyword") String keyword,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Paged topic list with no account fields.
     */
    @GET("?s=App.Commentary_Commentary.GetTopicDataList")
    Observable<BaseResponse<List<GetTopicDataListEntity>>> getTopicDataList(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Fetches a graphic detail item by id and returns a single GetGraphicDetailEntit.
     */
    @GET("?s=App.Commentary_Commentary.GetGraphicDetail")
    Observable<BaseResponse<GetGraphicDetailEntit>> getGraphicDetail(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("id") int id
    );

    /**
     * Same GetVideo action as getVideo but adds belong_id. It is always sent as an int, so 0 goes
     * out literally when a caller passes zero.
     */
    @GET("?s=App.Videos_ShortVideo.GetVideo")
    Observable<BaseResponse<List<ShortVideoEntity>>> getMyVideo(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("user_id") int user_id,
            @Query("token") String token,
            @Query("belong_id") int belong_id,
            @Query("page") int page,
            @Query("rows") int rows
    );

    /**
     * Start-up call that reports device and network details as query strings. Any null argument is
     * omitted by Retrofit rather than sent empty, and the Java parameter app_package maps to the
     * query name package.
     */
    @GET("?s=App.Apps.InitApp")
    Observable<BaseResponse<InitAppEntity>> initApp(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("uniqueid") String uniqueid,
            @Query("mobile_model") String mobile_model,
            @Query("os_version") String os_version,
            @Query("net_mode") String net_mode,
            @Query("package") String app_package,
            @Query("appname") String appname,
            @Query("imsi") String imsi,
            @Query("screen") String screen,
            @Query("iccid") String iccid,
            @Query("mip") String mip,
            @Query("ua") String ua,
            @Query("net") String net,
            @Query("mobile_apn") String mobile_apn,
            @Query("os") String os,
            @Query("android_id") String android_id,
            @Query("mobile_brand") String mobile_brand
    );

    /**
     * Same InitApp request with user_id appended as the final parameter. The extra int is always
     * sent, and it is the only difference that selects this overload.
     */
    @GET("?s=App.Apps.InitApp")
    Observable<BaseResponse<InitAppEntity>> initApp(
            @Query("channel_number") String channel_number,
            @Query("appkey") String appkey,
            @Query("client") String client,
            @Query("version") String version,
            @Query("uniqueid") String uniqueid,
            @Query("mobile_model") String mobile_model,
            @Query("os_version") String os_version,
            @Query("net_mode") String net_mode,
            @Query("package") String app_package,
            @Query("appname") String appname,
            @Query("imsi") String imsi,
            @Query("screen") String screen,
            @Query("iccid") String iccid,
            @Query("mip") String mip,
            @Query("ua") String ua,
            @Query("net") String net,
            @Query("mobile_apn") String mobile_apn,
            @Query("os") String os,
            @Query("android_id") String android_id,
            @Query("mobile_brand") String mobile_brand,
            @Query("user_id") int user_id
    );
}
