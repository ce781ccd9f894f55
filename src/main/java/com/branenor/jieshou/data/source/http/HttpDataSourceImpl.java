/*
 * Turns the app's data requests into RxJava Observables, mostly by forwarding each call to one
 * shared ApiService held in a lazily created singleton. Apart from six methods, every request
 * method first passes the same four values: app metadata read from VersionUtil under the key
 * "JZEV", a fixed secret string, the platform name "android" and the app version from VersionUtil.
 * The caller's own arguments follow in their declared order. The two upload methods send
 * caller-built multipart parts as they are, and the two demo methods send only what they were
 * given. The no-argument login and loadMore never reach the service and emit locally built values
 * after three seconds. getInstance fixes which service all later calls use, until destroyInstance
 * clears the cached instance.
 */
package com.branenor.jieshou.data.source.http;

import com.branenor.jieshou.data.source.HttpDataSource;
import com.branenor.jieshou.data.source.http.service.ApiService;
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
import com.branenor.jieshou.utils.VersionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no per-request state: each method only builds and returns an Observable, and the only
 * field besides the singleton slot is the service reference set at construction.
 */
public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Must stay volatile for the double-checked locking in getInstance to work. Without it, under
     * the Java memory model another thread could see a non-null reference to an object whose
     * apiService field is not yet visible.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;
    /**
     * Every forwarding method delegates to this field; it is assigned once in the constructor and
     * never changed afterwards.
     */
    private ApiService apiService;

    /**
     * The apiService argument only counts on the first call, or on the first call after
     * destroyInstance. For example, getInstance(a) followed by getInstance(b) returns the same
     * object both times, still bound to a, and b is ignored.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService){
        // This first check runs without the lock, so once the instance exists later calls return
        // it without taking the class monitor.
        if(INSTANCE==null){
            synchronized (HttpDataSourceImpl.class){
                // A second thread may have built the instance between the first check and taking
                // the lock, so the check is repeated inside it; skipping it could create two
                // instances, and the one stored last would win.
                if(INSTANCE==null){
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only clears the cached reference, without locking: objects already handed out keep working
     * with their old service, and the next getInstance call builds a fresh one with whatever
     * service it is given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private so that instances are only made through getInstance.
     */
    private HttpDataSourceImpl(ApiService apiService){
        this.apiService = apiService;
    }


    /**
     * Sends no request: new Object() is created at call time, and subscribers get it after three
     * seconds. RxJava's delay(long, TimeUnit) emits on the computation scheduler, so an observer
     * that updates the UI has to switch threads itself.
     */
    @Override
    public Observable<Object> login() {
        return Observable.just(new Object()).delay(3, TimeUnit.SECONDS);
    }

    @Override
    public Observable<DemoEntity> loadMore() {
        // The cast pins the lambda to ObservableOnSubscribe<DemoEntity> so that create infers the
        // element type. The body runs again on each subscription, so every subscriber gets a newly
        // built DemoEntity.
        return Observable.create((ObservableOnSubscribe<DemoEntity>) emitter -> {
            DemoEntity demoEntity = new DemoEntity();
            List<DemoEntity.ItemsEntity> itemsEntities = new ArrayList<>();
            // Makes exactly ten entries, for i = 0 through 9.
            for (int i = 0; i < 10; i++) {
                DemoEntity.ItemsEntity itemsEntity = new DemoEntity.ItemsEntity();
                // Every entry gets id -1 and the same name, so entries from one call cannot be
                // told apart by their fields.
                itemsEntity.setId(-1);
                itemsEntity.setName("模拟条目");
                itemsEntities.add(itemsEntity);
            }
            demoEntity.setItems(itemsEntities);
            // Emits the single filled entity; delay then holds it for three seconds before
            // observers receive it.
            emitter.onNext(demoEntity);
        }).delay(3, TimeUnit.SECONDS);
    }

    /**
     * Forwards with no arguments, without the four values the later request methods prepend.
     */
    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet(){
        return this.apiService.demoGet();
    }

    /**
     * Only the token is forwarded; the common prefix is not added here either.
     */
    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String token){
        return this.apiService.demoPost(token);

    }

    /**
     * First of the prefixed calls. The four leading values are computed from VersionUtil each time
     * the method runs, not when the Observable is subscribed, so a version change is picked up on
     * the next call.
     */
    @Override
    public Observable<BaseResponse<List<VideoModuleEntity>>> getVideoModule(BaseViewModel baseVM) {
        // Positional order for every prefixed call: metadata value, secret, platform, version. The
        // ApiService methods take these in the same slots.
        return this.apiService.getVideoModule(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion());
    };

    @Override
    public Observable<BaseResponse<ConfigEntity>> getConfig(BaseViewModel baseVM){
        return this.apiService.getConfig(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion());
    };

    /**
     * Four same-typed strings follow the prefix by position (account, password, loginType, uuid),
     * so the compiler would not catch two of them being swapped.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> login(String account, String password, String loginType, String uuid, BaseViewModel baseVM) {
        return this.apiService.login(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),account,password,loginType,uuid);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> profile(int userId, String token, BaseViewModel baseVM) {
        // userId and token come right after the prefix, the same pair most of the user-bound
        // methods below send.
        return this.apiService.profile(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token);
    }

    /**
     * Sends the same userId and token pair as profile but reaches a different service method,
     * returning a UserEntity.
     */
    @Override
    public Observable<BaseResponse<UserEntity>> deleteUser(int userId, String token, BaseViewModel baseVM) {
        return this.apiService.deleteUser(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token);
    }



    /**
     * mobile goes before type; both are strings, so the order here alone decides which value the
     * service receives as which.
     */
    @Override
    public Observable<BaseResponse<RegisterEntity>> getSMSCode(String mobile,String type, BaseViewModel baseVM) {
        return this.apiService.getSMSCode(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),mobile,type);
    }

    /**
     * Six caller strings go through positionally after the prefix: account, password,
     * confirm_password, nick_name, activation_code, scene. Nothing here compares password with
     * confirm_password; that is left to the server or the caller.
     */
    @Override
    public Observable<BaseResponse<RegisterEntity>> register(String account, String password, String confirm_password, String nick_name, String activation_code,String scene, BaseViewModel baseVM) {
        return this.apiService.register(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),account,password,confirm_password,nick_name,activation_code,scene);
    }

    /**
     * page and limit are passed through without checks, so zero or negative values reach the
     * service as they are.
     */
    @Override
    public Observable<BaseResponse<List<VideoListEntity>>> getRecommendVideoList(int userId, String token, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.getRecommendVideoList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,page,limit);
    }

    /**
     * No-argument overload: after the prefix nothing else is sent, unlike the overload below that
     * adds user and module.
     */
    @Override
    public Observable<BaseResponse<List<VideoTypeEntity>>> getVideoType(BaseViewModel baseVM) {
        return this.apiService.getVideoType(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion());
    }

    /**
     * Chosen over the overload above whenever two ints come before baseVM; userId is sent before
     * moduleId.
     */
    @Override
    public Observable<BaseResponse<List<VideoTypeEntity>>> getVideoType(int userId, int moduleId, BaseViewModel baseVM) {
        return this.apiService.getVideoType(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,moduleId);
    }

    @Override
    public Observable<BaseResponse< List<SlideListEntity>>> getSlideList(int userId, BaseViewModel baseVM){
        // Only userId follows the prefix; no token is sent for the slide list.
        return  this.apiService.getSlideList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId) ;
    }

    @Override
    public Observable<BaseResponse<VideoDetailEntity>> getVideoDetail(int userId, int videoId, String token, BaseViewModel baseVM) {
        // The argument order differs from the parameter order in one respect: userId, then
        // videoId, then token, all after the prefix.
        return this.apiService.getVideoDetail(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,videoId,token);
    }

    @Override
    public Observable<BaseResponse<CommentaryVideoDetailEntity>> getCommentaryVideoDetail(int userId, int videoId, String token, BaseViewModel baseVM) {
        return this.apiService.getCommentaryVideoDetail(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,videoId,token);
    }

    /**
     * This overload sends only graphicId after the prefix, with no user id or token, unlike the
     * three-int form above.
     */
    @Override
    public Observable<BaseResponse<CommentaryVideoDetailEntity>> getCommentaryVideoDetail(int graphicId, BaseViewModel baseVM) {
        return this.apiService.getCommentaryVideoDetail(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),graphicId);
    }

    @Override
    public Observable<BaseResponse<List<VideoListEntity>>> getRandVideoList(int userId, String token, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.getRandVideoList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,page,limit);
    }

    /**
     * Same paging arguments as getRandVideoList but a different service method, returning
     * GetDataListEntity items instead of VideoListEntity.
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getRandDataList(int userId, String token, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.getRandDataList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,page,limit);
    }

    /**
     * Three getVideoList overloads are told apart by their parameter types: this one takes a
     * String tagId between moduleId and page.
     */
    @Override
    public Observable<BaseResponse<List<VideoListEntity>>> getVideoList(int userId, String token, int moduleId, String tagId, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.getVideoList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,moduleId,tagId,page,limit);
    }

    /**
     * Picked when moduleId, page, limit and isRecommend are all ints; isRecommend goes last in the
     * forwarded call.
     */
    @Override
    public Observable<BaseResponse<List<VideoListEntity>>> getVideoList(int userId, String token, int moduleId, int page, int limit, int isRecommend, BaseViewModel baseVM) {
        return this.apiService.getVideoList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,moduleId, page, limit,isRecommend);
    }

    /**
     * Takes a String modelIds in place of the int moduleId and has no tag, giving five arguments
     * before baseVM where the tag overload has six.
     */
    @Override
    public Observable<BaseResponse<List<VideoListEntity>>> getVideoList(int userId, String token, String modelIds, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.getVideoList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,modelIds,page,limit);
    }

    /**
     * title is sent exactly as given, after user id and token and before the paging pair.
     */
    @Override
    public Observable<BaseResponse<List<VideoListEntity>>> serachVideoList(int userId, String token, String title, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.serachVideoList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,title,page,limit);
    }

    /**
     * First of four getDataList overloads: this one filters by a String modelIds; the others take
     * int module and type ids, an isRecommend flag, or paging alone.
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getDataList(int userId, String token, String modelIds, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.getDataList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,modelIds,page,limit);
    }

    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getHistoryDataList(int userId, String token, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.getHistoryDataList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,page,limit);
    }

    /**
     * typeId and typeId1 both sit between moduleId and page, and the service gets them in that
     * order.
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getDataList(int userId, String token, int moduleId, int typeId, int typeId1, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.getDataList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,moduleId,typeId,typeId1,page,limit);
    }

    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getAnchorDataList(int userId, String token, int moduleId, int page, int limit, BaseViewModel baseVM) {
        // Sends the user pair, moduleId, then the paging pair, the same layout as the moduleId
        // list requests above.
        return this.apiService.getAnchorDataList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,moduleId,page,limit);
    }

    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getDataList(int userId, String token, int moduleId, int page, int limit, int isRecommend, BaseViewModel baseVM) {
        // Differs from the moduleId/typeId overload above by having one fewer int before the
        // paging pair and isRecommend after it, which is how Java picks between them.
        return this.apiService.getDataList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,moduleId,page,limit,isRecommend);
    }

    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> serachDataList(int userId, String token, String title, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.serachDataList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,title,page,limit);
    }

    @Override
    public Observable<BaseResponse<List<GetActorListEntity>>> getActorList(int userId, String token, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.getActorList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,page,limit);
    }

    @Override
    public Observable<BaseResponse<List<GetCommentaryActorListEntity>>> getCommentaryActorList(int userId, String token, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.getCommentaryActorList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,page,limit);
    }

    @Override
    public Observable<BaseResponse<List<CommentaryGetActorListEntity>>> commentaryGetActorList(BaseViewModel baseVM) {
        // No user data at all: only the four prefix values are sent.
        return this.apiService.commentaryGetActorList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion());

    }

    @Override
    public Observable<BaseResponse<List<ShortVideoEntity>>> getVideo(int userId, String token, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.getVideo(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,page,limit);
    }

    @Override
    public Observable<BaseResponse<List<ShortVideoEntity>>> getMyVideo(int userId, String token, int page, int limit, int status, BaseViewModel baseVM) {
        // status follows the paging pair and is the only extra filter on the user's own videos.
        return this.apiService.getMyVideo(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token,page, limit, status);
    }

    @Override
    public Observable<BaseResponse<List<GetPlayListEntity>>> getPlayList(int userId, String token, int page, int limit, int moduleId, BaseViewModel baseVM) {
        return this.apiService.getPlayList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token,limit, moduleId);
    }

    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getCommentaryPlayList(int userId, String token, int page, int limit, int moduleId, BaseViewModel baseVM) {
        // Same argument shape as getPlayList but a different service method, whose items are
        // GetDataListEntity.
        return this.apiService.getCommentaryPlayList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token,limit, moduleId);
    }

    @Override
    public Observable<BaseResponse<List<GetShortPlayListEntity>>> getShortPlayList(int userId, String token, int page, int limit, int moduleId, BaseViewModel baseVM) {
        // Third play-list variant with the same arguments; only the service method and the item
        // type GetShortPlayListEntity differ.
        return this.apiService.getShortPlayList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token,limit, moduleId);
    }

    @Override
    public Observable<BaseResponse<SetCollectEntity>> setCollect(int userId, String token, int videoId, BaseViewModel baseVM) {
        // setCollect, commentarySetCollect and videoSetCollect send identical arguments (user
        // pair, then videoId) and differ only in the service method called.
        return this.apiService.setCollect(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token,videoId);
    }

    @Override
    public Observable<BaseResponse<SetCollectEntity>> commentarySetCollect(int userId, String token, int videoId, BaseViewModel baseVM) {
        return this.apiService.commentarySetCollect(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token,videoId);
    }

    @Override
    public Observable<BaseResponse<SetCollectEntity>> videoSetCollect(int userId, String token, int videoId, BaseViewModel baseVM) {
        return this.apiService.videoSetCollect(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token,videoId);
    }

    @Override
    public Observable<BaseResponse<SetCommentPraiseEntity>> setCommentPraise(int userId, String token, int commentId, int actions, BaseViewModel baseVM) {
        // actions follows commentId; its value is sent unchanged, and its meaning is set by the
        // service.
        return this.apiService.setCommentPraise(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, commentId, actions);
    }

    @Override
    public Observable<BaseResponse<SysPlayEntity>> sysPlay(int userId, String token, int videoId, BaseViewModel baseVM) {
        // sysPlay returns SysPlayEntity, while the video and commentary variants below return
        // VideoSysPlayEntity from otherwise identical arguments.
        return this.apiService.sysPlay(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, videoId);
    }

    @Override
    public Observable<BaseResponse<VideoSysPlayEntity>> videoSysPlay(int userId, String token, int videoId, BaseViewModel baseVM) {
        return this.apiService.videoSysPlay(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, videoId);
    }

    @Override
    public Observable<BaseResponse<VideoSysPlayEntity>> commentarySysPlay(int userId, String token, int videoId, BaseViewModel baseVM) {
        return this.apiService.commentarySysPlay(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, videoId);
    }

    @Override
    public Observable<BaseResponse<SetPraiseEntity>> setPraise(int userId, String token, int videoId, int actions, BaseViewModel baseVM) {
        // Sends actions after videoId, where commentarySetPraise below sends only the graphic id
        // and no action value.
        return this.apiService.setPraise(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, videoId, actions);
    }

    @Override
    public Observable<BaseResponse<SetPraiseEntity>> commentarySetPraise(int userId, String token, int graphicId, BaseViewModel baseVM) {
        return this.apiService.commentarySetPraise(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, graphicId);
    }

    @Override
    public Observable<BaseResponse<List<IssueVideoEntity>>> issueVideo(int userId, String token, String share_contents, String video_url, String video_cover, BaseViewModel baseVM) {
        // Three strings follow the user pair in this order: share_contents, video_url,
        // video_cover.
        return this.apiService.issueVideo(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, share_contents,video_url,video_cover);
    }

    /**
     * Does not use the shared prefix: the caller builds client, version, channel_number and appkey
     * as RequestBody parts and sends them as is with the file part. Their order differs from the
     * prefix order used elsewhere.
     */
    @Override
    public Observable<BaseResponse<FileUploadEntity>> fileUpload(RequestBody client, RequestBody version, RequestBody channel_number, RequestBody appkey, MultipartBody.Part files, BaseViewModel baseVM) {
        return this.apiService.fileUpload(client, version, channel_number, appkey, files);
    }

    @Override
    public Observable<BaseResponse<ImagesUploadEntity>> imageUpload(RequestBody client, RequestBody version, RequestBody channel_number, RequestBody appkey, MultipartBody.Part files, BaseViewModel baseVM) {
        // Forwards to the service method named imagesUpload; the arguments are the same as for
        // fileUpload.
        return this.apiService.imagesUpload(client,  version,  channel_number, appkey, files);
    }



    @Override
    public Observable<BaseResponse<List<SetCommentEntity>>> setComment(int userId, String token, int videoId, int commentId, int actions, int indirect, String comment, BaseViewModel baseVM) {
        // After the user pair it sends videoId, commentId, actions, indirect, then the comment
        // text last.
        return this.apiService.setComment(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token,videoId,commentId,actions,indirect,comment);
    }

    @Override
    public Observable<BaseResponse<List<SetCommentEntity>>> videoSetComment(int userId, String token, int videoId, int commentId, int actions, int indirect, String comment, BaseViewModel baseVM) {
        return this.apiService.videoSetComment(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, videoId,commentId,commentId,actions,indirect,comment);
    }

    @Override
    public Observable<BaseResponse<List<SetCommentEntity>>> commentarySetComment(int userId, String token, int graphicId, String comment, BaseViewModel baseVM) {
        // The commentary form sends only graphicId and the comment text; no reply or action fields
        // follow.
        return this.apiService.commentarySetComment(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, graphicId, comment);
    }

    @Override
    public Observable<BaseResponse<GetCommentEntity>> getComments(int userId, String token, int graphicId, int page, int limit, BaseViewModel baseVM) {
        // Takes its target as graphicId and sends the paging pair after it.
        return this.apiService.getComments(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, graphicId, page, limit);
    }

    @Override
    public Observable<BaseResponse<CommentaryGetComments>> commentaryGetComments(int userId, String token, int graphicId, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.commentaryGetComments(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, graphicId, page, limit);
    }

    @Override
    public Observable<BaseResponse<GetCommentEntity>> videoGetComments(int userId, String token, int videoId, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.videoGetComments(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, videoId, videoId, page, limit);
    }

    @Override
    public Observable<BaseResponse<List<CloseAccountEntity>>> closeAccount(int userId, String token, BaseViewModel baseVM) {
        // Takes the same arguments as deleteUser but calls a separate service method, which
        // returns a list of CloseAccountEntity.
        return this.apiService.closeAccount(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token);
    }

    @Override
    public Observable<BaseResponse<List<UpdateProfileEntity>>> updateProfile(int userId, String token, String nickname, BaseViewModel baseVM) {
        // nickname is the only profile field sent after the user pair.
        return this.apiService.updateProfile(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,nickname);
    }

    @Override
    public Observable<BaseResponse<SetAttentionEntity>> setAttention(int userId, String token, int attention_user_id, BaseViewModel baseVM) {
        // attention_user_id is the account being acted on and is sent after the caller's own
        // userId and token.
        return this.apiService.setAttention(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,attention_user_id);
    }

    @Override
    public Observable<BaseResponse<IfAttentionEntity>> ifAttention(int userId, String token, int target_user_id, BaseViewModel baseVM) {
        // Query counterpart of setAttention: target_user_id follows the caller's user pair.
        return this.apiService.ifAttention(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,target_user_id);
    }

    @Override
    public Observable<BaseResponse<List<GetUserAttentionEntity>>> getUserAttention(int userId, String token, int page, int limit, BaseViewModel baseVM) {

        // Pages through the accounts this user follows, using the standard page and limit pair.
        return this.apiService.getUserAttention(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,page,limit);
    }

    @Override
    public Observable<BaseResponse<List<GetUserFansEntity>>> getUserFens(int userId, String token, int page, int limit, BaseViewModel baseVM) {

        // Same paging shape as getUserAttention, sent to the service's getUserFens method.
        return this.apiService.getUserFens(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,page,limit);
    }

    @Override
    public Observable<BaseResponse<List<BatchDeletePlayEntity>>> batchDeletePlay(int userId, String token, String videoIds, BaseViewModel baseVM) {
        // Many ids go in one String; this class neither splits nor checks it, so its format is set
        // by whatever the caller and the service agree on.
        return this.apiService.batchDeletePlay(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,videoIds);
    }

    @Override
    public Observable<BaseResponse<List<VideoBatchDeletePlayEntity>>> videoBatchDeletePlay(int userId, String token, String videoIds, BaseViewModel baseVM) {
        // Same single-string id list as batchDeletePlay, sent to the video endpoint, whose items
        // are VideoBatchDeletePlayEntity.
        return this.apiService.videoBatchDeletePlay(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,videoIds);
    }

    @Override
    public Observable<BaseResponse<List<VideoBatchDeletePlayEntity>>> commentaryBatchDeletePlay(int userId, String token, String videoIds, BaseViewModel baseVM) {
        return this.apiService.commentaryBatchDeletePlay(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,videoIds);
    }

    @Override
    public Observable<BaseResponse<List<BatchDeletePlayEntity>>> commentaryBatchCancelCollect(int userId, String token, String videoIds, BaseViewModel baseVM) {
        // Un-collects with the same id string format; the commentary, plain and video variants
        // differ only in the service method and the item type.
        return this.apiService.commentaryBatchCancelCollect(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,videoIds);
    }

    @Override
    public Observable<BaseResponse<List<BatchDeletePlayEntity>>> batchCancelCollect(int userId, String token, String videoIds, BaseViewModel baseVM) {
        return this.apiService.batchCancelCollect(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,videoIds);
    }

    @Override
    public Observable<BaseResponse<List<VideoBatchDeletePlayEntity>>> videoBatchCancelCollect(int userId, String token, String videoIds, BaseViewModel baseVM) {
        return this.apiService.videoBatchCancelCollect(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token,videoIds);
    }

    @Override
    public Observable<BaseResponse<List<GetPlayListEntity>>> getCollectList(int userId, String token, int page, int limit, BaseViewModel baseVM) {
        // Sends the user pair followed by page and limit.
        return this.apiService.getCollectList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token, page, limit);
    }

    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> commentaryGetCollectList(int userId, String token, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.commentaryGetCollectList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token, page, limit);
    }

    @Override
    public Observable<BaseResponse<GetGraphicDetailEntit>> getGraphicDetail(int userId, String token, int graphicId, BaseViewModel baseVM) {
        // graphicId is sent last, after the user pair.
        return this.apiService.getGraphicDetail(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),userId,token, graphicId);
    }

    @Override
    public Observable<BaseResponse<List<GetShortPlayListEntity>>> getShortCollectList(int userId, String token, int page, int limit, BaseViewModel baseVM) {
        return this.apiService.getShortCollectList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token,page, limit);
    }

    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getDataList(int userId, String token, int page, int limit, BaseViewModel baseVM){
        // Paging-only getDataList overload: after the user pair, nothing but page and limit is
        // sent.
        return this.apiService.getDataList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token,page, limit);
    }

    @Override
    public Observable<BaseResponse<List<FeedBackEntity>>> feedBack(int userId, String token, String type, String content, BaseViewModel baseVM) {
        // type goes before content; both strings are sent unchanged.
        return this.apiService.feedBack(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, type, content);
    }

    @Override
    public Observable<BaseResponse<List<ForgotPwdEntity>>> forgotPwd(String phone, String email, String code, String password, BaseViewModel baseVM) {
        // Sends no user id or token: the account is picked by phone and email, plus the
        // verification code and the new password, in that order.
        return this.apiService.forgotPwd(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), phone, email, code, password);
    }

    @Override
    public Observable<BaseResponse<List<ResterPwdEntity>>> resetPwd(int userId, String token, String password_old, String password, String password_confirm, BaseViewModel baseVM) {
        // Three password strings go in order: old, new, confirmation. Any check that the last two
        // match is not done here.
        return this.apiService.resetPwd(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, password_old, password, password_confirm);
    }

    /**
     * Sixteen device strings follow the prefix in declared order, and userId is appended after
     * flashVersion. That trailing int is what makes Java choose this overload over the one below.
     */
    @Override
    public Observable<BaseResponse<InitAppEntity>> initApp(String appid, String deviceIdentifier, String deviceHash, String deviceName, String deviceOS, String deviceVersion, String displayDimensions, String displayResolution, String language, String cpuSpeed, String cpuMaxFreq, String cpuCores, String memoryTotal, String osName, String osVersion, String flashVersion, int userId, BaseViewModel baseVM) {
        return this.apiService.initApp(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),
                appid, deviceIdentifier, deviceHash, deviceName,
                deviceOS, deviceVersion,
                displayDimensions,displayResolution,
                language,cpuSpeed,cpuMaxFreq,cpuCores,
                memoryTotal,osName,osVersion,
                flashVersion,userId);
    }

    /**
     * Same sixteen device strings without a user id, for calls made before a user is known.
     */
    @Override
    public Observable<BaseResponse<InitAppEntity>> initApp(String appid, String deviceIdentifier, String deviceHash, String deviceName, String deviceOS, String deviceVersion, String displayDimensions, String displayResolution, String language, String cpuSpeed, String cpuMaxFreq, String cpuCores, String memoryTotal, String osName, String osVersion, String flashVersion, BaseViewModel baseVM) {
        return this.apiService.initApp(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(),
                appid, deviceIdentifier, deviceHash, deviceName,
                deviceOS, deviceVersion,
                displayDimensions,displayResolution,
                language,cpuSpeed,cpuMaxFreq,cpuCores,
                memoryTotal,osName,osVersion,
                flashVersion);
    }

    @Override
    public Observable<BaseResponse<List<BindMobileEntity>>> bindMobile(int userId, String token, String mobile, BaseViewModel baseVM) {
        // mobile is the only value sent after the user pair.
        return this.apiService.bindMobile(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, token, mobile);
    }

    @Override
    public Observable<BaseResponse<List<GetTopicDataListEntity>>> getTopicDataList(int userId, int topicId, BaseViewModel baseVM) {
        // Sends userId and topicId but no token, unlike most other user-bound requests.
        return this.apiService.getTopicDataList(VersionUtil.getAppMetaData("JZEV"),"YOUR_APP_SECRET","android",VersionUtil.getVersion(), userId, topicId);
    }
}
