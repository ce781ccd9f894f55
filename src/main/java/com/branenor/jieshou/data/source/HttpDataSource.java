/*
 * Declares the contract for the app's remote calls, each returning an RxJava Observable that a
 * caller subscribes to for one response. Nearly every method wraps its entity or entity list in a
 * BaseResponse; the no-argument login and loadMore are the exceptions. Most calls take an int id
 * and a String token together and a BaseViewModel as the last argument, so a caller usually has
 * the session values at hand before calling. Paged lists are requested with page_index and
 * page_size. Several names are overloaded, and Java selects among them only by the count and types
 * of the arguments passed.
 */
package com.branenor.jieshou.data.source;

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

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implementations must supply every method here, including each overload, because an interface has
 * no default bodies.
 */
public interface HttpDataSource {

    /**
     * Returns a bare Observable<Object> with no BaseResponse wrapper, so a subscriber must cast or
     * inspect the emitted value itself. It is told apart from the five-argument login below only
     * by its empty parameter list.
     */
    Observable<Object> login();

    /**
     * The type string is passed through as given alongside the mobile number. The result is typed
     * with RegisterEntity, the same entity register returns.
     */
    Observable<BaseResponse<RegisterEntity>> getSMSCode(String mobile, String type ,BaseViewModel baseViewModel);

    Observable<BaseResponse<RegisterEntity>> register(String area , String code, String mobile, String password, String province , String city ,BaseViewModel baseViewModel);

    /**
     * All four credentials, including time, are passed as strings. Any formatting of time is the
     * caller's duty before this call.
     */
    Observable<BaseResponse<LoginEntity>> login(String code , String mobile, String password, String time ,BaseViewModel baseViewModel);

    /**
     * setAttention and ifAttention share one signature and differ only in their result entity.
     */
    Observable<BaseResponse<SetAttentionEntity>> setAttention(int id , String token, int target_id ,BaseViewModel baseViewModel);

    Observable<BaseResponse<IfAttentionEntity>> ifAttention(int id , String token, int target_id ,BaseViewModel baseViewModel);

    /**
     * Returns one page of fans for the given id, selected by page_index and page_size.
     * getUserAttention below takes the same arguments.
     */
    Observable<BaseResponse<List<GetUserFansEntity>>> getUserFens(int id , String token, int page_index ,int page_size ,BaseViewModel baseViewModel);

    Observable<BaseResponse<List<GetUserAttentionEntity>>> getUserAttention(int id , String token, int page_index ,int page_size ,BaseViewModel baseViewModel);

    Observable<BaseResponse<List<VideoModuleEntity>>> getVideoModule(BaseViewModel baseViewModel);

    /**
     * The two-argument form takes id and channel. The overload below takes only the view model, so
     * a caller with no id or channel uses that one instead.
     */
    Observable<BaseResponse<List<VideoTypeEntity>>> getVideoType(int id , int channel ,BaseViewModel baseViewModel);

    Observable<BaseResponse<List<VideoTypeEntity>>> getVideoType(BaseViewModel baseViewModel);

    /**
     * appversion is a String here, while type and the paging values are ints.
     */
    Observable<BaseResponse<List<ShortVideoEntity>>> getVideo(int type , String appversion , int page_index, int page_size ,BaseViewModel baseViewModel);

    /**
     * is_release is an extra int filter on top of paging. Its accepted values are not fixed by
     * this contract.
     */
    Observable<BaseResponse<List<ShortVideoEntity>>> getMyVideo(int id , String token, int page_index ,int page_size ,int is_release ,BaseViewModel baseViewModel);

    /**
     * password and password_confirmation are sent as separate strings. Any check that they match
     * is not made by this interface.
     */
    Observable<BaseResponse<List<ForgotPwdEntity>>> forgotPwd(String mobile, String code, String password, String password_confirmation ,BaseViewModel baseViewModel);

    Observable<BaseResponse<List<ResterPwdEntity>>> resetPwd(int id, String token , String password_old, String password ,String password_confirmation ,BaseViewModel baseViewModel);

    Observable<BaseResponse<UserEntity>> deleteUser(int id, String token ,BaseViewModel baseViewModel);

    Observable<BaseResponse<List<BindMobileEntity>>> bindMobile(int id, String token , String mobile ,BaseViewModel baseViewModel);

    /**
     * Every form field is a prebuilt RequestBody and the payload is a MultipartBody.Part. The
     * caller must build both with OkHttp before calling. imageUpload below has the identical
     * parameter list and differs only in returning ImagesUploadEntity.
     */
    Observable<BaseResponse<FileUploadEntity>> fileUpload(RequestBody client, RequestBody version , RequestBody channel_number, RequestBody appkey , MultipartBody.Part file ,BaseViewModel baseViewModel);

    Observable<BaseResponse<ImagesUploadEntity>> imageUpload(RequestBody client, RequestBody version , RequestBody channel_number, RequestBody appkey , MultipartBody.Part file ,BaseViewModel baseViewModel);

    Observable<BaseResponse<List<CloseAccountEntity>>> closeAccount(int id, String token ,BaseViewModel baseViewModel);

    Observable<BaseResponse<List<FeedBackEntity>>> feedBack(int id, String token,String content,String contact ,BaseViewModel baseViewModel);

    Observable<BaseResponse<ConfigEntity>> getConfig(BaseViewModel baseViewModel);

    /**
     * The demo methods take no BaseViewModel, unlike the calls around them.
     */
    Observable<BaseResponse<DemoEntity>> demoGet();

    Observable<BaseResponse<DemoEntity>> demoPost(String id);

    /**
     * Emits a DemoEntity directly, with no BaseResponse wrapper.
     */
    Observable<DemoEntity> loadMore();

    Observable<BaseResponse<UserEntity>> profile(int id , String token ,BaseViewModel baseViewModel);

    Observable<BaseResponse<List<UpdateProfileEntity>>> updateProfile(int id , String token,String nickname ,BaseViewModel baseViewModel);

    Observable<BaseResponse<VideoDetailEntity>> getVideoDetail(int id, int user_id , String token,BaseViewModel baseViewModel);

    /**
     * with_topic and topic_id are both plain ints. This contract sets no sentinel value for
     * absence.
     */
    Observable<BaseResponse<List<GetDataListEntity>>> getRandDataList(int id, String token, int topic_id , int with_topic,BaseViewModel baseViewModel);

    /**
     * getDataList has four overloads. This seven-argument form takes int fromtype and int
     * topic_id. For example, a call shaped (int, String, int, int, int, int, vm) resolves here,
     * not to the eight-argument form below.
     */
    Observable<BaseResponse<List<GetDataListEntity>>> getDataList(int id, String token, int fromtype, int topic_id,int page_index,int page_size,BaseViewModel baseViewModel);

    Observable<BaseResponse<GetGraphicDetailEntit>> getGraphicDetail(int id, String token, int data_id ,BaseViewModel baseViewModel);

    Observable<BaseResponse<List<GetDataListEntity>>> getAnchorDataList(int id, String token, int target_id , int page_index , int page_size ,BaseViewModel baseViewModel);

    /**
     * getVideoList is overloaded three times. This form takes type as a String and has no user_id.
     * The form with int type further down has the same argument count, so the argument types alone
     * pick between them.
     */
    Observable<BaseResponse<List<VideoListEntity>>> getVideoList(int id, String token, String type , int page_index , int page_size ,BaseViewModel baseViewModel);

    /**
     * Here user_id sits between tag and a String type. That gives seven arguments, where the
     * preceding overload has six.
     */
    Observable<BaseResponse<List<VideoListEntity>>> getVideoList(int id, String tag, int user_id , String type , int page_index , int page_size ,BaseViewModel baseViewModel);

    /**
     * The eight-argument getDataList overload carries two int type filters, type_id and type_id_1,
     * plus user_id.
     */
    Observable<BaseResponse<List<GetDataListEntity>>> getDataList(int id, String tag, int user_id , int type_id , int type_id_1 , int page_index , int page_size ,BaseViewModel baseViewModel);

    /**
     * Differs from the String-type overload by taking an int user_id and an int type. Passing an
     * int literal for type therefore binds here.
     */
    Observable<BaseResponse<List<VideoListEntity>>> getVideoList(int id, String token, int user_id, int type , int page_index , int page_size ,BaseViewModel baseViewModel);

    /**
     * rand is passed as an int, and there are no paging parameters.
     */
    Observable<BaseResponse<List<VideoListEntity>>> getRandVideoList(int id, String type, int user_id , int rand ,BaseViewModel baseViewModel);

    /**
     * Takes page_index but no page_size, so any page size is decided outside this contract.
     */
    Observable<BaseResponse<List<VideoListEntity>>> getRecommendVideoList(int id, String type, int user_id, int page_index, BaseViewModel baseViewModel);

    /**
     * This form takes type as a String, with no user_id or topic.
     */
    Observable<BaseResponse<List<GetDataListEntity>>> getDataList(int id, String tag, String type , int page_index , int page_size ,BaseViewModel baseViewModel);

    /**
     * The search calls take keywords as a String and page the same way as the list calls.
     * serachVideoList below returns video entities instead of data entities.
     */
    Observable<BaseResponse<List<GetDataListEntity>>> serachDataList(int id, String token, String keywords , int page_index , int page_size, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<VideoListEntity>>> serachVideoList(int id, String token, String keywords , int page_index , int page_size, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<GetPlayListEntity>>> getCollectList(int id, String token, int page_index , int page_size, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<GetShortPlayListEntity>>> getShortCollectList(int id, String token, int page_index , int page_size, BaseViewModel baseViewModel);

    /**
     * The int type decides what is collected. It is the only argument besides the session pair.
     */
    Observable<BaseResponse<SetCollectEntity>> setCollect(int id, String token, int type, BaseViewModel baseViewModel);

    /**
     * getPlayList and getShortPlayList share one signature and differ only in their element
     * entity.
     */
    Observable<BaseResponse<List<GetPlayListEntity>>> getPlayList(int id, String token, int page_index , int page_size, int type, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<GetShortPlayListEntity>>> getShortPlayList(int id, String token, int page_index , int page_size, int type, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<GetDataListEntity>>> getHistoryDataList(int id, String token, int page_index , int page_size, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<IssueVideoEntity>>> issueVideo(int id, String token, String video_url, String video_cover, String video_desc, BaseViewModel baseViewModel);

    /**
     * ids is a single String carrying several identifiers. The caller must encode them in whatever
     * format the server expects. batchCancelCollect below has the same shape.
     */
    Observable<BaseResponse<List<BatchDeletePlayEntity>>> batchDeletePlay(int id, String token, String ids, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<BatchDeletePlayEntity>>> batchCancelCollect(int id, String token, String ids, BaseViewModel baseViewModel);

    Observable<BaseResponse<SysPlayEntity>> sysPlay(int id, String token, int file_id, BaseViewModel baseViewModel);

    /**
     * father_comment_id links a reply to its parent comment. id_b and id_from are passed through
     * as ints.
     */
    Observable<BaseResponse<List<SetCommentEntity>>> setComment(int id, String token, int file_id, int father_comment_id, int id_b ,int id_from, String content,BaseViewModel baseViewModel);

    /**
     * The second parameter is named filetoken rather than token. id_from is the last int before
     * the view model.
     */
    Observable<BaseResponse<GetCommentEntity>> getComments(int id, String filetoken, int page_index, int page_size,int id_from,BaseViewModel baseViewModel);

    /**
     * setPraise and setCommentPraise share one signature and differ only in their result entity.
     */
    Observable<BaseResponse<SetPraiseEntity>> setPraise(int id, String token, int comment_id, int id_b,BaseViewModel baseViewModel);

    Observable<BaseResponse<SetCommentPraiseEntity>> setCommentPraise(int id, String token, int comment_id, int id_b ,BaseViewModel baseViewModel);

    Observable<BaseResponse<List<GetActorListEntity>>> getActorList(int id, String token, int page_index, int page_size, BaseViewModel baseViewModel);


    /**
     * Needs no session id or token, only paging.
     */
    Observable<BaseResponse<List<GetTopicDataListEntity>>> getTopicDataList(int page_index , int page_size,BaseViewModel baseViewModel);

    /**
     * The five-argument getDataList overload takes only the session pair and paging.
     */
    Observable<BaseResponse<List<GetDataListEntity>>> getDataList(int id ,String token, int page_index , int page_size, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<SlideListEntity>>> getSlideList(int id , BaseViewModel baseViewModel);

    /**
     * All device, location and version values are strings, including height, width, longitude and
     * latitude. The caller must convert them first. This overload adds a trailing int warrant.
     */
    Observable<BaseResponse<InitAppEntity>> initApp(String device_id , String device_type , String device_model , String uuid , String height , String width
            , String language , String device_symbol, String channel , String app_version , String system_version , String client_version , String longitude, String latitude , String bundle_id, String network,int warrant, BaseViewModel baseViewModel) ;

    /**
     * Identical to the overload above except that it has no warrant argument.
     */
    Observable<BaseResponse<InitAppEntity>> initApp(String device_id , String device_type , String device_model , String uuid , String height , String width
            , String language , String device_symbol, String channel , String app_version , String system_version , String client_version , String longitude, String latitude , String bundle_id, String network, BaseViewModel baseViewModel);

    /**
     * The video-prefixed calls mirror the earlier batch, play, collect and comment calls but
     * return Video-specific entities where one exists.
     */
    Observable<BaseResponse<List<VideoBatchDeletePlayEntity>>> videoBatchDeletePlay(int id, String token, String ids, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<VideoBatchDeletePlayEntity>>> videoBatchCancelCollect(int id, String token, String ids, BaseViewModel baseViewModel);

    Observable<BaseResponse<VideoSysPlayEntity>> videoSysPlay(int id, String token, int file_id, BaseViewModel baseViewModel);

    /**
     * Unlike getComments, this takes token and file_id separately and has no id_from.
     */
    Observable<BaseResponse<GetCommentEntity>> videoGetComments(int id, String token, int file_id, int page_index, int page_size, BaseViewModel baseViewModel);

    /**
     * Collects by data_id rather than by a type code as setCollect does.
     */
    Observable<BaseResponse<SetCollectEntity>> videoSetCollect(int id, String token, int data_id, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<SetCommentEntity>>> videoSetComment(int id, String token, int file_id, int father_comment_id, int id_b, int id_from, String content, BaseViewModel baseViewModel);

    // 漫评================
    Observable<BaseResponse<CommentaryVideoDetailEntity>> getCommentaryVideoDetail(int id, int user_id , String token,BaseViewModel baseViewModel);
    /**
     * The two-argument form needs no user_id or token.
     */
    Observable<BaseResponse<CommentaryVideoDetailEntity>> getCommentaryVideoDetail(int id ,BaseViewModel baseViewModel);

    Observable<BaseResponse<List<CommentaryGetActorListEntity>>> commentaryGetActorList(BaseViewModel baseViewModel);

    /**
     * Returns a single CommentaryGetComments object, not a list, paged by page_index and
     * page_size.
     */
    Observable<BaseResponse<CommentaryGetComments>> commentaryGetComments(int id, String token, int data_id, int page_index, int page_size, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<GetCommentaryActorListEntity>>> getCommentaryActorList(int id, String token,int page_index, int page_size, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<GetDataListEntity>>> getCommentaryPlayList(int id, String token, int user_id,int page_index,int page_size, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<GetDataListEntity>>> commentaryGetCollectList(int id, String token, int page_index,int page_size, BaseViewModel baseViewModel);

    Observable<BaseResponse<SetCollectEntity>> commentarySetCollect(int id, String token, int data_id, BaseViewModel baseViewModel);

    /**
     * Reuses VideoSysPlayEntity, the same result type as videoSysPlay.
     */
    Observable<BaseResponse<VideoSysPlayEntity>> commentarySysPlay(int id, String token, int file_id, BaseViewModel baseViewModel);

    /**
     * Takes only file_id and content. It has none of the reply fields that setComment carries.
     */
    Observable<BaseResponse<List<SetCommentEntity>>> commentarySetComment(int id, String token, int file_id, String content, BaseViewModel baseViewModel);

    /**
     * Unlike setPraise, there is no id_b argument.
     */
    Observable<BaseResponse<SetPraiseEntity>> commentarySetPraise(int id, String token, int comment_id, BaseViewModel baseViewModel);

    /**
     * Reuses BatchDeletePlayEntity, while the delete call below reuses VideoBatchDeletePlayEntity.
     */
    Observable<BaseResponse<List<BatchDeletePlayEntity>>> commentaryBatchCancelCollect(int id, String token, String ids, BaseViewModel baseViewModel);

    Observable<BaseResponse<List<VideoBatchDeletePlayEntity>>> commentaryBatchDeletePlay(int id, String token, String ids, BaseViewModel baseViewModel);



}
