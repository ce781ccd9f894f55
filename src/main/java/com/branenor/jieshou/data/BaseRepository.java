/*
 * Implements one object that serves both the HTTP and the local data-source interfaces by
 * delegating to the two sources given to the first getInstance call. Almost every network method
 * forwards its arguments unchanged to the HTTP source, composes RxUtils' scheduler transformer and
 * RxAdapter's exceptionTransformer typed to the response payload, and finally passes the caller's
 * BaseViewModel to doOnSubscribe so the view model receives the subscription's Disposable. Local
 * methods pass straight through, except token, user id, user entity and config, which are cached
 * in fields, filled lazily from storage and written through on save. Token, user id and config
 * live in static fields, so the static getters read whatever the single instance last loaded or
 * saved.
 */
package com.branenor.jieshou.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.branenor.jieshou.data.source.HttpDataSource;
import com.branenor.jieshou.data.source.LocalDataSource;
import com.branenor.jieshou.data.source.http.RxAdapter;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Extends BaseModel and implements both source interfaces, so a view model can depend on this one
 * repository for remote calls and persisted session data alike, while the real work stays in the
 * two injected sources.
 */
public class BaseRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * Must stay volatile for the double-checked locking in getInstance: without it, a thread
     * reading outside the lock could see a non-null reference before the constructor's writes to
     * the source fields are visible to it.
     */
    private static volatile BaseRepository INSTANCE = null;
    /**
     * Target of every network method below; never reassigned, so the HTTP source chosen at first
     * construction serves the whole life of the instance.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Backing store for the plain local methods and for the lazy reloads in getUserEntity,
     * getConfig, getToken1 and getUserId1.
     */
    private final LocalDataSource mLocalDataSource;
    /**
     * Per-instance cache of the logged-in user; null means not yet loaded, and getUserEntity then
     * asks the local source again on each call until it returns non-null.
     */
    private UserEntity mUserEntity;
    /**
     * Static so that getConfigEntity can read it without an instance; it stays null until
     * getConfig loads it or saveConfig stores one.
     */
    private static ConfigEntity mConfigEntity;
    /**
     * Static session token; null or empty makes getToken1 reload from storage, and logout sets it
     * to the empty string rather than null.
     */
    private static String mToken;
    /**
     * Static user id; the value 0 is treated as not loaded by getUserId1, so a real id of 0 would
     * be fetched from storage on every call.
     */
    private static int userId;


    /**
     * Reads token and user id eagerly, so the static getters getToken and getId return stored
     * values as soon as the instance exists. It writes the statics directly, so a new instance
     * built after destroyInstance overwrites whatever they held.
     */
    private BaseRepository(@NonNull HttpDataSource httpDataSource, @NonNull LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
        mToken = mLocalDataSource.getToken1();
        userId = mLocalDataSource.getUserId1();
    }

    /**
     * Only the first call that finds INSTANCE null uses its arguments; later calls return the
     * existing object and ignore the sources passed in. For example, a test calling
     * getInstance(fakeHttp, fakeLocal) after the app already created the repository still gets the
     * app's real sources unless destroyInstance ran first.
     */
    public static BaseRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            // The lock is taken only while INSTANCE looks null, and the second check inside it
            // stops two threads that both passed the first check from each constructing a
            // repository.
            synchronized (BaseRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BaseRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears only the singleton reference. The static token, user id and config keep their values;
     * the next getInstance reloads token and id in the constructor, but mConfigEntity is not
     * reset, so getConfig would keep returning the old cached config.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The four demo methods return the HTTP source's Observable as is, with no scheduler or
     * exception transformer and no view model attached, so any thread switching or disposal
     * handling is left to the caller.
     */
    @Override
    public Observable<Object> login() {
        return mHttpDataSource.login();
    }

    /**
     * Plain delegation like login(); the result type is the bare DemoEntity, not wrapped in
     * BaseResponse.
     */
    @Override
    public Observable<DemoEntity> loadMore() {
        return mHttpDataSource.loadMore();
    }

    /**
     * Returns the wrapped response without the transformers the view-model methods add.
     */
    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return mHttpDataSource.demoGet();
    }

    /**
     * The phone string is passed through unchanged; no transformer is applied here.
     */
    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String phone) {
        return mHttpDataSource.demoPost(phone);
    }

    /**
     * 获取视频模块
     */
    @Override
    public Observable<BaseResponse<List<VideoModuleEntity>>> getVideoModule(final BaseViewModel viewModel) {
        // Pattern shared by every wrapper below: call the HTTP source for its Observable, compose
        // RxUtils.schedulersTransformer, then RxAdapter's exceptionTransformer typed to
        // List<VideoModuleEntity>, then doOnSubscribe(viewModel). Because the view model sits in
        // the last doOnSubscribe, it receives the Disposable of the whole composed chain, and
        // disposing that one handle cancels every upstream stage.
        return mHttpDataSource.getVideoModule(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<VideoModuleEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * 获取app动态配置
     */
    @Override
    public Observable<BaseResponse<ConfigEntity>> getConfig(final BaseViewModel viewModel) {
        // Network variant of getConfig; it never touches mConfigEntity, so a config fetched here
        // reaches the static cache and getConfigEntity only if the caller hands it to saveConfig.
        return mHttpDataSource.getConfig(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<ConfigEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * 登录接口
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> login(String email, String password, String register_id,String fcm_token, final BaseViewModel viewModel) {
        // Forwards email, password, register_id and fcm_token in that order. Nothing from the
        // LoginEntity result is stored here; for getToken1, getUserId1 and the static getters to
        // see a new session, the caller must call saveToken and saveUserId.
        return mHttpDataSource.login(email, password,register_id,fcm_token, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<LoginEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * 用户资料接口
     */
    @Override
    public Observable<BaseResponse<UserEntity>> profile(int user_id,String token, final BaseViewModel viewModel) {
        // user_id and token come from the caller, not from the cached userId and mToken, so stale
        // values are not corrected here; getUserId1 and getToken1 supply values that reload from
        // storage when the cache is empty.
        return mHttpDataSource.profile(user_id,token, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<UserEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 删除用户
     */
    @Override
    public Observable<BaseResponse<UserEntity>> deleteUser(int user_id, String token, final BaseViewModel viewModel) {
        // Uses the same UserEntity payload type as profile. It calls neither logout nor any save
        // method, so the cached token, id and user entity keep their values after this request
        // completes.
        return mHttpDataSource.deleteUser(user_id,token, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<UserEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取验证码
     */
    @Override
    public Observable<BaseResponse<RegisterEntity>> getSMSCode(String mobile, String type, final BaseViewModel viewModel) {
        // mobile and type are forwarded as given; this layer does no validation, so an empty or
        // malformed number reaches the HTTP source unchanged and any rejection arrives through the
        // response.
        return mHttpDataSource.getSMSCode(mobile, type, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<RegisterEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * 用户注册接口
     */
    @Override
    public Observable<BaseResponse<RegisterEntity>> register(String email, String password, String code,String account,String region,String register_id, final BaseViewModel viewModel) {
        // Six strings go through in the order email, password, code, account, region, register_id;
        // since all are String, swapping two compiles without error, so this order must match the
        // HTTP source signature exactly.
        return mHttpDataSource.register(email, password, code,account,region,register_id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<RegisterEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }



    /**
     * 获取推荐视频列表
     */
    @Override
    public Observable<BaseResponse<List<VideoListEntity>>> getRecommendVideoList(int user_id, String token, int page, int pageSize, final BaseViewModel viewModel) {
        // page and pageSize are forwarded untouched; this layer neither checks nor normalises
        // them, so whether the first page is 0 or 1 is decided by the caller and the server.
        return mHttpDataSource.getRecommendVideoList(user_id,token,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<VideoListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取类型
     */
    @Override
    public Observable<BaseResponse<List<VideoTypeEntity>>> getVideoType(int user_id,int type, final BaseViewModel viewModel) {
        // Overload of getVideoType that sends user_id and type; Java picks it when two ints
        // precede the view model, while a call with only the view model resolves to the
        // parameterless version below.
        return mHttpDataSource.getVideoType(user_id,type, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<VideoTypeEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * 获取类型
     */
    @Override
    public Observable<BaseResponse<List<VideoTypeEntity>>> getVideoType(final BaseViewModel viewModel) {
        // Takes no request arguments, so the same list request is sent whoever is logged in; its
        // result type matches the two-int overload.
        return mHttpDataSource.getVideoType(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<VideoTypeEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * 获取幻灯片
     */
    @Override
    public Observable<BaseResponse<List<SlideListEntity>>> getSlideList(int cate_type,final BaseViewModel viewModel) {
        // cate_type is the only request value; the slide list is not cached, so each subscription
        // goes back to the HTTP source.
        return mHttpDataSource.getSlideList(cate_type,viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<SlideListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }


    /**
     * 获取视频详情
     */
    @Override
    public Observable<BaseResponse<VideoDetailEntity>> getVideoDetail(int user_id,int id,String token, final BaseViewModel viewModel) {
        // Argument order here is user_id, id, token, with the token third rather than second as in
        // most other methods; passing them in the habitual order would not compile only because id
        // is an int and token a String.
        return mHttpDataSource.getVideoDetail(user_id,id,token, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<VideoDetailEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取解说视频详情
     */
    @Override
    public Observable<BaseResponse<CommentaryVideoDetailEntity>> getCommentaryVideoDetail(int user_id, int id, String token, final BaseViewModel viewModel) {
        // Same user_id, id, token order as getVideoDetail, but typed to
        // CommentaryVideoDetailEntity, so the exception transformer is instantiated for that
        // payload.
        return mHttpDataSource.getCommentaryVideoDetail(user_id,id,token, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<CommentaryVideoDetailEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * Overload that needs no user or token, only cate_id; Java chooses it for a call of the form
     * (int, viewModel), while the four-argument form above carries the session.
     */
    @Override
    public Observable<BaseResponse<CommentaryVideoDetailEntity>> getCommentaryVideoDetail(int cate_id, final BaseViewModel viewModel) {
        return mHttpDataSource.getCommentaryVideoDetail(cate_id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<CommentaryVideoDetailEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取随机列表
     */
    @Override
    public Observable<BaseResponse<List<VideoListEntity>>> getRandVideoList(int user_id, String token, int cate_id, int number, final BaseViewModel viewModel) {
        // number is passed through as the requested count; this layer does not cap it or check it
        // for zero or negative values.
        return mHttpDataSource.getRandVideoList(user_id,token,cate_id,number, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<VideoListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * Mirrors getRandVideoList but sends a type instead of cate_id and returns GetDataListEntity
     * items rather than VideoListEntity.
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getRandDataList(int user_id, String token, int type, int number, final BaseViewModel viewModel) {
        return mHttpDataSource.getRandDataList(user_id,token,type,number, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetDataListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取视频列表
     */
    @Override
    public Observable<BaseResponse<List<VideoListEntity>>> getVideoList(int user_id, String token, int type, String cate_id, int page, int pageSize, final BaseViewModel viewModel) {
        // One of three getVideoList overloads told apart by parameter types: here cate_id is a
        // String after an int type. A call getVideoList(id, tok, 2, "5", 1, 20, vm) lands here,
        // whereas getVideoList(id, tok, 5, 0, 1, 20, vm) with an int cate_id picks the is_living
        // overload below.
        return mHttpDataSource.getVideoList(user_id,token,type,cate_id,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<VideoListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * 获取视频列表
     */
    @Override
    public Observable<BaseResponse<List<VideoListEntity>>> getVideoList(int user_id, String token, int cate_id, int is_living, int page, int pageSize, final BaseViewModel viewModel) {
        // The int cate_id plus is_living overload; the flag value is forwarded without
        // interpretation in this layer.
        return mHttpDataSource.getVideoList(user_id,token,cate_id,is_living,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<VideoListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 搜索
     */
    @Override
    public Observable<BaseResponse<List<VideoListEntity>>> getVideoList(int user_id, String token, String keyword, int page, int pageSize, final BaseViewModel viewModel) {
        // Keyword overload of getVideoList with six parameters; because keyword is a String in
        // third place, Java separates it from the seven-parameter forms by count before comparing
        // types.
        return mHttpDataSource.getVideoList(user_id,token,keyword,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<VideoListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 搜索
     */
    @Override
    public Observable<BaseResponse<List<VideoListEntity>>> serachVideoList(int user_id, String token, String keyword, int page, int pageSize, final BaseViewModel viewModel) {
        // Same parameters as the keyword getVideoList, but it calls serachVideoList on the HTTP
        // source, so the two reach different source methods even with identical input.
        return mHttpDataSource.serachVideoList(user_id,token,keyword,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<VideoListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 搜索
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getDataList(int user_id, String token, String keyword, int page, int pageSize, final BaseViewModel viewModel) {
        // Keyword form of getDataList; among the four getDataList overloads it is the only one
        // with a String in third position after user_id and token.
        return mHttpDataSource.getDataList(user_id,token,keyword,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetDataListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * Has no type or keyword filter; only the session and paging values are sent, and each
     * subscription asks the HTTP source again since nothing is cached.
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getHistoryDataList(int user_id, String token, int page, int pageSize, final BaseViewModel viewModel) {
        return mHttpDataSource.getHistoryDataList(user_id,token,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetDataListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取数据列表
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getDataList(int user_id, String token, int type, int type_id, int type_id_1, int page, int pageSize, final BaseViewModel viewModel) {
        // Eight-parameter getDataList overload carrying type, type_id and type_id_1. A call
        // getDataList(id, tok, 1, 3, 4, 1, 20, vm) resolves here; dropping one int gives seven
        // parameters and selects the r_cate overload instead.
        return mHttpDataSource.getDataList(user_id,token,type,type_id,type_id_1,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetDataListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取数据列表
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getAnchorDataList(int user_id, String token, int attention, int page, int pageSize, final BaseViewModel viewModel) {
        // attention is forwarded as an int flag next to the session and paging values; the result
        // shares GetDataListEntity with the getDataList family.
        return mHttpDataSource.getAnchorDataList(user_id,token,attention,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetDataListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * 获取数据列表
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getDataList(int user_id, String token, int type, int r_cate, int page, int pageSize, final BaseViewModel viewModel) {
        // Seven-parameter getDataList overload with type and r_cate; keep its argument count
        // distinct from the eight-int form or Java overload resolution will route calls to the
        // other method.
        return mHttpDataSource.getDataList(user_id,token,type,r_cate,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetDataListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取数据列表
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> serachDataList(int user_id, String token, String keywords, int page, int pageSize, final BaseViewModel viewModel) {
        // Uses the parameter name keywords but otherwise matches the keyword getDataList; it calls
        // serachDataList on the HTTP source rather than getDataList.
        return mHttpDataSource.serachDataList(user_id,token,keywords,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetDataListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取推荐主播列表
     */
    @Override
    public Observable<BaseResponse<List<GetActorListEntity>>> getActorList(int user_id, String token, int page, int pageSize, final BaseViewModel viewModel) {
        // Session plus paging request for actor entries; the list is delivered through the same
        // scheduler, exception and view-model chain as the rest.
        return mHttpDataSource.getActorList(user_id,token,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetActorListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取解说推荐主播列表
     */
    @Override
    public Observable<BaseResponse<List<GetCommentaryActorListEntity>>> getCommentaryActorList(int user_id, String token, int page, int pageSize, final BaseViewModel viewModel) {
        // Same inputs as getActorList but returns GetCommentaryActorListEntity items, so callers
        // must not share adapters typed for the other list.
        return mHttpDataSource.getCommentaryActorList(user_id,token,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetCommentaryActorListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取解说主播列表
     */
    @Override
    public Observable<BaseResponse<List<CommentaryGetActorListEntity>>> commentaryGetActorList(final BaseViewModel viewModel) {
        // Sends no session or paging values; the only argument is the view model that will receive
        // the Disposable.
        return mHttpDataSource.commentaryGetActorList(viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<CommentaryGetActorListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取短视频列表
     */
    @Override
    public Observable<BaseResponse<List<ShortVideoEntity>>> getVideo(int user_id, String token, int cate_type, int limit, final BaseViewModel viewModel) {
        // limit is forwarded as is; unlike the paged methods there is no page index, so repeated
        // subscriptions send the identical request.
        return mHttpDataSource.getVideo(user_id,token,cate_type,limit, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<ShortVideoEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取我的短视频列表
     */
    @Override
    public Observable<BaseResponse<List<ShortVideoEntity>>> getMyVideo(int user_id,String token,int cate_type  ,int page_index, int page_size, final BaseViewModel viewModel) {
        // Paged with page_index and page_size rather than page and pageSize, but the values are
        // forwarded the same way without adjustment.
        return mHttpDataSource.getMyVideo(user_id,token,cate_type,page_index,page_size, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<ShortVideoEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取播放列表
     */
    @Override
    public Observable<BaseResponse<List<GetPlayListEntity>>> getPlayList(int user_id, String token, int cate_id, int page_index, int page_size, final BaseViewModel viewModel) {
        // Forwards cate_id between the token and the paging values; the payload list type is
        // GetPlayListEntity, shared with getCollectList.
        return mHttpDataSource.getPlayList(user_id,token,cate_id,page_index,page_size, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetPlayListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取解说播放列表
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getCommentaryPlayList(int user_id, String token, int type, int page, int pageSize, final BaseViewModel viewModel) {
        // Takes a type flag where getPlayList takes cate_id, and yields GetDataListEntity items
        // rather than GetPlayListEntity.
        return mHttpDataSource.getCommentaryPlayList(user_id,token,type,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetDataListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取短视频播放列表
     */
    @Override
    public Observable<BaseResponse<List<GetShortPlayListEntity>>> getShortPlayList(int user_id, String token, int type, int page_index, int page_size, final BaseViewModel viewModel) {
        // Paged by page_index and page_size with a type flag; the GetShortPlayListEntity payload
        // is also what getShortCollectList returns.
        return mHttpDataSource.getShortPlayList(user_id,token,type,page_index,page_size, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetShortPlayListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 设置收藏
     */
    @Override
    public Observable<BaseResponse<SetCollectEntity>> setCollect(int user_id, String token, int to_id, final BaseViewModel viewModel) {
        // to_id identifies the target; the SetCollectEntity result is not stored, so any local
        // collected state must be updated by the caller.
        return mHttpDataSource.setCollect(user_id,token,to_id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<SetCollectEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 解说设置收藏
     */
    @Override
    public Observable<BaseResponse<SetCollectEntity>> commentarySetCollect(int user_id, String token, int id, final BaseViewModel viewModel) {
        // Sends id instead of to_id but returns the same SetCollectEntity type as setCollect and
        // videoSetCollect.
        return mHttpDataSource.commentarySetCollect(user_id,token,id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<SetCollectEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 设置收藏
     */
    @Override
    public Observable<BaseResponse<SetCollectEntity>> videoSetCollect(int user_id, String token, int id, final BaseViewModel viewModel) {
        // Third collect variant with the same argument shape as commentarySetCollect; only the
        // HTTP source method called differs.
        return mHttpDataSource.videoSetCollect(user_id,token,id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<SetCollectEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }


    /**
     * 评论点赞
     */
    @Override
    public Observable<BaseResponse<SetCommentPraiseEntity>> setCommentPraise(int user_id, String token, int to_id, int comment_id, final BaseViewModel viewModel) {
        // Carries both to_id and comment_id, in that order after the token; both are ints, so a
        // swap compiles and must be avoided by hand.
        return mHttpDataSource.setCommentPraise(user_id,token,to_id,comment_id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<SetCommentPraiseEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 添加结束
     */
    @Override
    public Observable<BaseResponse<SysPlayEntity>> sysPlay(int user_id, String token, int id, final BaseViewModel viewModel) {
        // Forwards the session and one id; the SysPlayEntity payload differs from the
        // VideoSysPlayEntity type used by the next two methods.
        return mHttpDataSource.sysPlay(user_id,token,id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<SysPlayEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 添加结束
     */
    @Override
    public Observable<BaseResponse<VideoSysPlayEntity>> videoSysPlay(int user_id, String token, int id, final BaseViewModel viewModel) {
        // Same inputs as sysPlay but typed to VideoSysPlayEntity, which also serves
        // commentarySysPlay.
        return mHttpDataSource.videoSysPlay(user_id,token,id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<VideoSysPlayEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 添加结束
     */
    @Override
    public Observable<BaseResponse<VideoSysPlayEntity>> commentarySysPlay(int user_id, String token, int id, final BaseViewModel viewModel) {
        // Shares VideoSysPlayEntity with videoSysPlay, so both responses can feed the same
        // handling code.
        return mHttpDataSource.commentarySysPlay(user_id,token,id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<VideoSysPlayEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 点赞
     */
    @Override
    public Observable<BaseResponse<SetPraiseEntity>> setPraise(int user_id, String token, int cate_type, int to_id, final BaseViewModel viewModel) {
        // cate_type precedes to_id; both are ints, so their order must be kept by the caller
        // because the compiler cannot catch a swap.
        return mHttpDataSource.setPraise(user_id,token,cate_type,to_id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<SetPraiseEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 点赞
     */
    @Override
    public Observable<BaseResponse<SetPraiseEntity>> commentarySetPraise(int user_id, String token, int id, final BaseViewModel viewModel) {
        // Takes a single id after the token instead of cate_type and to_id, and returns the same
        // SetPraiseEntity type as setPraise.
        return mHttpDataSource.commentarySetPraise(user_id,token,id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<SetPraiseEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 发布视频
     */
    @Override
    public Observable<BaseResponse<List<IssueVideoEntity>>> issueVideo(int user_id, String token, String cate_id, String area, String title, final BaseViewModel viewModel) {
        // cate_id is a String here, unlike the int category ids elsewhere, and area and title
        // follow it in that order.
        return mHttpDataSource.issueVideo(user_id,token,cate_id,area,title, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<IssueVideoEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * fileUpload
     *
     * @param file
     * @param baseViewModel
     */
    @Override
    public Observable<BaseResponse<FileUploadEntity>> fileUpload(RequestBody client, RequestBody version, RequestBody channel_number, RequestBody appkey, MultipartBody.Part file, final BaseViewModel baseViewModel) {
        // Besides the shared chain, the first doOnSubscribe shows an upload dialog on the view
        // model passed in, which is the same object that later receives the Disposable.
        return mHttpDataSource.fileUpload(client,version,channel_number,appkey,file, baseViewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription time, not when fileUpload is called, so building
                        // the Observable shows nothing; each subscription, including any
                        // resubscription, opens the dialog again.
                        baseViewModel.showDialog("upload...");
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<FileUploadEntity>exceptionTransformer())
                .doOnSubscribe(baseViewModel);
    }
    /**
     * imageUpload
     *
     * @param file
     * @param baseViewModel
     */
    @Override
    public Observable<BaseResponse<ImagesUploadEntity>> imageUpload(RequestBody client, RequestBody version, RequestBody channel_number, RequestBody appkey, MultipartBody.Part file, final BaseViewModel baseViewModel) {
        // Same multipart shape and dialog step as fileUpload, but the payload is
        // ImagesUploadEntity, so the exception transformer is typed for it.
        return mHttpDataSource.imageUpload(client,version,channel_number,appkey,file, baseViewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Fires on each subscription, like the one in fileUpload; building the
                        // chain alone does not show the dialog.
                        baseViewModel.showDialog("upload...");
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<ImagesUploadEntity>exceptionTransformer())
                .doOnSubscribe(baseViewModel);
    }
    /**
     * 发表评论
     */
    @Override
    public Observable<BaseResponse<List<SetCommentEntity>>> setComment(int user_id, String token, int cate_type, int to_id, int parent_id, int step, String content, final BaseViewModel viewModel) {
        // parent_id and step follow to_id, then the content string; all but content are ints, so
        // their relative order must match the HTTP source signature exactly.
        return mHttpDataSource.setComment(user_id,token,cate_type,to_id,parent_id,step,content, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<SetCommentEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 发表评论
     */
    @Override
    public Observable<BaseResponse<List<SetCommentEntity>>> videoSetComment(int user_id, String token, int cate_type, int to_id, int parent_id, int step, String content, final BaseViewModel viewModel) {
        // Identical arguments to setComment, routed to videoSetComment on the HTTP source, with
        // the same SetCommentEntity list payload.
        return mHttpDataSource.videoSetComment(user_id,token,cate_type,to_id,parent_id,step,content, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<SetCommentEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 发表解说评论
     */
    @Override
    public Observable<BaseResponse<List<SetCommentEntity>>> commentarySetComment(int user_id, String token, int cate_type, String content, final BaseViewModel viewModel) {
        // Lighter form with only cate_type and content after the session; no parent or step values
        // are sent.
        return mHttpDataSource.commentarySetComment(user_id,token,cate_type,content, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<SetCommentEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * Returns one GetCommentEntity rather than a list; to_id and paging values are forwarded as
     * given.
     */
    @Override
    public Observable<BaseResponse<GetCommentEntity>> getComments(int user_id, String token, int to_id, int page, int pageSize, final BaseViewModel viewModel) {
        return mHttpDataSource.getComments(user_id,token,to_id,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<GetCommentEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取评论
     */
    @Override
    public Observable<BaseResponse<CommentaryGetComments>> commentaryGetComments(int user_id, String token, int id, int page, int pageSize, final BaseViewModel viewModel) {
        // Identified by id instead of to_id and typed to CommentaryGetComments, so its result
        // cannot be handled as a GetCommentEntity.
        return mHttpDataSource.commentaryGetComments(user_id,token,id,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<CommentaryGetComments>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取评论
     */
    @Override
    public Observable<BaseResponse<GetCommentEntity>> videoGetComments(int user_id, String token, int to_id, int page, int pageSize, final BaseViewModel viewModel) {
        // Shares GetCommentEntity with getComments and differs only in the HTTP source method it
        // calls.
        return mHttpDataSource.videoGetComments(user_id,token,to_id,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<GetCommentEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 关闭账号
     */
    @Override
    public Observable<BaseResponse<List<CloseAccountEntity>>> closeAccount(int user_id, String token, final BaseViewModel viewModel) {
        // Sends only the session values; afterwards token, id and user entity stay cached here
        // until logout is called.
        return mHttpDataSource.closeAccount(user_id,token, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<CloseAccountEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 修改用户
     */
    @Override
    public Observable<BaseResponse<List<UpdateProfileEntity>>> updateProfile(int user_id, String token, String account, final BaseViewModel viewModel) {
        // Only account is sent as a change; the cached mUserEntity is not refreshed, so
        // getUserEntity returns the old data until saveUserEntity stores the new profile.
        return mHttpDataSource.updateProfile(user_id,token,account, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<UpdateProfileEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 设置关注
     */
    @Override
    public Observable<BaseResponse<SetAttentionEntity>> setAttention(int user_id, String token, int to_id, final BaseViewModel viewModel) {
        // to_id names the target; the SetAttentionEntity result is returned only, with no cached
        // state changed here.
        return mHttpDataSource.setAttention(user_id,token,to_id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<SetAttentionEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }


    /**
     * 关注的主播信息
     */
    @Override
    public Observable<BaseResponse<IfAttentionEntity>> ifAttention(int user_id, String token, int to_id, final BaseViewModel viewModel) {
        // Same arguments as setAttention but typed to IfAttentionEntity; it sends a request on
        // each subscription rather than reading any local record.
        return mHttpDataSource.ifAttention(user_id,token,to_id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<IfAttentionEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取关注的主播信息
     */
    @Override
    public Observable<BaseResponse<List<GetUserAttentionEntity>>> getUserAttention(int user_id, String token, int page, int pageSize, final BaseViewModel viewModel) {
        // Paged list of GetUserAttentionEntity; page and pageSize pass through without checks.
        return mHttpDataSource.getUserAttention(user_id,token,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetUserAttentionEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * 获取我的粉丝
     */
    @Override
    public Observable<BaseResponse<List<GetUserFansEntity>>> getUserFens(int user_id, String token, int page, int pageSize, final BaseViewModel viewModel) {
        // Paged list of GetUserFansEntity built exactly like getUserAttention; the HTTP source
        // method name is getUserFens.
        return mHttpDataSource.getUserFens(user_id,token,page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetUserFansEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 播放历史批量删除
     */
    @Override
    public Observable<BaseResponse<List<BatchDeletePlayEntity>>> batchDeletePlay(int user_id, String token, String ids, final BaseViewModel viewModel) {
        // ids is one String passed as is; any joining of several ids into it must be done by the
        // caller.
        return mHttpDataSource.batchDeletePlay(user_id,token,ids, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<BatchDeletePlayEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 播放历史批量删除
     */
    @Override
    public Observable<BaseResponse<List<VideoBatchDeletePlayEntity>>> videoBatchDeletePlay(int user_id, String token, String ids, final BaseViewModel viewModel) {
        // Same ids string handling as batchDeletePlay, but typed to VideoBatchDeletePlayEntity.
        return mHttpDataSource.videoBatchDeletePlay(user_id,token,ids, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<VideoBatchDeletePlayEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 播放历史批量删除
     */
    @Override
    public Observable<BaseResponse<List<VideoBatchDeletePlayEntity>>> commentaryBatchDeletePlay(int user_id, String token, String ids, final BaseViewModel viewModel) {
        // Shares the VideoBatchDeletePlayEntity payload with videoBatchDeletePlay and takes the
        // same ids string.
        return mHttpDataSource.commentaryBatchDeletePlay(user_id,token,ids, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<VideoBatchDeletePlayEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 批量取消收藏
     */
    @Override
    public Observable<BaseResponse<List<BatchDeletePlayEntity>>> commentaryBatchCancelCollect(int user_id, String token, String ids, final BaseViewModel viewModel) {
        // Despite the name, its payload type is BatchDeletePlayEntity, shared with
        // batchDeletePlay; ids is forwarded unchanged.
        return mHttpDataSource.commentaryBatchCancelCollect(user_id,token,ids, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<BatchDeletePlayEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 批量取消收藏
     */
    @Override
    public Observable<BaseResponse<List<BatchDeletePlayEntity>>> batchCancelCollect(int user_id, String token, String ids, final BaseViewModel viewModel) {
        // Same argument shape and BatchDeletePlayEntity payload as commentaryBatchCancelCollect.
        return mHttpDataSource.batchCancelCollect(user_id,token,ids, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<BatchDeletePlayEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 批量取消收藏
     */
    @Override
    public Observable<BaseResponse<List<VideoBatchDeletePlayEntity>>> videoBatchCancelCollect(int user_id, String token, String ids, final BaseViewModel viewModel) {
        // Typed to VideoBatchDeletePlayEntity like the video delete variant; ids is a single
        // string built by the caller.
        return mHttpDataSource.videoBatchCancelCollect(user_id,token,ids, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<VideoBatchDeletePlayEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * 获取用户收藏的列表
     */
    @Override
    public Observable<BaseResponse<List<GetPlayListEntity>>> getCollectList(int user_id, String token,  int page, int pageSize, final BaseViewModel viewModel) {
        // Returns GetPlayListEntity items, the same type getPlayList yields, so both lists can
        // share display code.
        return mHttpDataSource.getCollectList(user_id,token, page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetPlayListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取解说用户收藏的列表
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> commentaryGetCollectList(int user_id, String token, int page, int pageSize, final BaseViewModel viewModel) {
        // Returns GetDataListEntity items rather than the GetPlayListEntity type of
        // getCollectList.
        return mHttpDataSource.commentaryGetCollectList(user_id,token, page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetDataListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取图文详情
     */
    @Override
    public Observable<BaseResponse<GetGraphicDetailEntit>> getGraphicDetail(int user_id, String token, int id, final BaseViewModel viewModel) {
        // One id after the token selects the item; the result is a single GetGraphicDetailEntit,
        // not a list.
        return mHttpDataSource.getGraphicDetail(user_id,token, id, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<GetGraphicDetailEntit>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取用户短视频的收藏的列表
     */
    @Override
    public Observable<BaseResponse<List<GetShortPlayListEntity>>> getShortCollectList(int user_id, String token,  int page, int pageSize, final BaseViewModel viewModel) {
        // Paged like getCollectList but returns GetShortPlayListEntity, matching getShortPlayList.
        return mHttpDataSource.getShortCollectList(user_id,token, page,pageSize, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetShortPlayListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取数据列表
     */
    @Override
    public Observable<BaseResponse<List<GetDataListEntity>>> getDataList(int cate_id, String keywords, int page, int page_size, final BaseViewModel viewModel) {
        // Only getDataList overload without user_id and token, taking cate_id, keywords, page and
        // page_size; a call starting with an int then a String resolves here, not to the
        // session-bearing keyword form.
        return mHttpDataSource.getDataList(cate_id,keywords,page,page_size, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetDataListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 投诉反馈信息
     */
    @Override
    public Observable<BaseResponse<List<FeedBackEntity>>> feedBack(int user_id, String token, String report, String content, final BaseViewModel viewModel) {
        // report and content are both Strings in that order; a swap compiles, so the order must
        // follow the HTTP source signature.
        return mHttpDataSource.feedBack(user_id,token,report,content, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<FeedBackEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 修改忘记密码
     */
    @Override
    public Observable<BaseResponse<List<ForgotPwdEntity>>> forgotPwd(String email, String code, String password, String password1, final BaseViewModel viewModel) {
        // Takes no session, since it works from email and code; password and password1 are
        // forwarded as is, and no check that they match happens here.
        return mHttpDataSource.forgotPwd(email,code,password,password1, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<ForgotPwdEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 重置密码
     */
    @Override
    public Observable<BaseResponse<List<ResterPwdEntity>>> resetPwd(int user_id, String token, String code, String password, String password1, final BaseViewModel viewModel) {
        // Like forgotPwd but authenticated with user_id and token; the two password fields again
        // pass through without comparison.
        return mHttpDataSource.resetPwd(user_id,token,code,password,password1, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<ResterPwdEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 初始化应用
     */
    @Override
    public Observable<BaseResponse<InitAppEntity>> initApp(String appKey, String access_key, String app_version, String os_version, String device_id, String device_model, String brand, String imei, String mac, String ip, String network_type, String screen_size, String language, String timezone, String package_name, String channel, int version_code, final BaseViewModel viewModel) {
        // Seventeen request values plus the view model, sixteen of them Strings; because strings
        // can be reordered without compile errors, this list must match the HTTP source signature
        // one for one, with version_code as the only int at the end.
        return mHttpDataSource.initApp(appKey,access_key,app_version,os_version,device_id,device_model,brand,imei,mac,ip,network_type,screen_size,language,timezone,package_name,channel,version_code, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<InitAppEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * 初始化应用
     */
    @Override
    public Observable<BaseResponse<InitAppEntity>> initApp(String appKey, String access_key, String app_version, String os_version, String device_id, String device_model, String brand, String imei, String mac, String ip, String network_type, String screen_size, String language, String timezone, String package_name, String channel, final BaseViewModel viewModel) {
        // Same as the overload above without version_code; Java picks this one when the argument
        // just before the view model is a String rather than an int.
        return mHttpDataSource.initApp(appKey,access_key,app_version,os_version,device_id,device_model,brand,imei,mac,ip,network_type,screen_size,language,timezone,package_name,channel, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<InitAppEntity>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 绑定手机
     */
    @Override
    public Observable<BaseResponse<List<BindMobileEntity>>> bindMobile(int user_id, String token, String phone, final BaseViewModel viewModel) {
        // phone is forwarded unchanged after the session values; the cached user entity is not
        // updated with it.
        return mHttpDataSource.bindMobile(user_id,token,phone, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<BindMobileEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }
    /**
     * 获取话题的内容
     */
    @Override
    public Observable<BaseResponse<List<GetTopicDataListEntity>>> getTopicDataList(int cate_id, int flag, final BaseViewModel viewModel) {
        // cate_id and flag are both ints sent with no session; the result is a
        // GetTopicDataListEntity list.
        return mHttpDataSource.getTopicDataList(cate_id,flag, viewModel)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .compose(RxUtils.schedulersTransformer())
                .compose(RxAdapter.<List<GetTopicDataListEntity>>exceptionTransformer())
                .doOnSubscribe(viewModel);
    }

    /**
     * Plain pass-through to the local source; nothing is cached in this class for the user name.
     */
    @Override
    public void saveUserName(String username) {
        mLocalDataSource.saveUserName(username);
    }

    /**
     * Passed straight to local storage; this class holds no copy of the password.
     */
    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    /**
     * Reads storage on every call, unlike token and id, which are cached.
     */
    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    /**
     * Always delegated to the local source, so it reflects what savePassword last stored there.
     */
    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    /**
     * Updates the in-memory copy before persisting, so getUserEntity returns the new value at once
     * without a storage read.
     */
    @Override
    public void saveUserEntity(UserEntity entity) {
        this.mUserEntity = entity;
        mLocalDataSource.saveUserEntity(entity);
    }

    /**
     * Lazy load: the local source is asked only while the cache is null, so once a user is loaded
     * or saved, later calls return that object until logout clears it.
     */
    @Override
    public UserEntity getUserEntity() {
        if (mUserEntity == null) {
            mUserEntity = mLocalDataSource.getUserEntity();
        }
        return mUserEntity;
    }

    /**
     * Local counterpart of getConfig(viewModel); loads from storage only while the static cache is
     * null, and because the cache is static it also feeds getConfigEntity.
     */
    @Override
    public ConfigEntity getConfig() {
        if (mConfigEntity == null) {
            mConfigEntity = mLocalDataSource.getConfig();
        }
        return mConfigEntity;
    }

    /**
     * Static read of the cache without any fallback to storage; it returns null until getConfig or
     * saveConfig has run on the instance.
     */
    public static ConfigEntity getConfigEntity() {
        return mConfigEntity;
    }



    /**
     * Sets the static cache then persists, so getConfigEntity sees the new config immediately.
     */
    @Override
    public void saveConfig(ConfigEntity entity) {
        mConfigEntity = entity;
        mLocalDataSource.saveConfig(entity);
    }

    /**
     * Writes the static field first, so getToken returns the new token even before the local write
     * is read back.
     */
    @Override
    public void saveToken(String token) {
        mToken = token;
        mLocalDataSource.saveToken(token);
    }

    /**
     * Cached value and stored value are set together; saving 0 makes getUserId1 treat the id as
     * missing and reload from storage.
     */
    @Override
    public void saveUserId(int userid) {
        userId = userid;
        mLocalDataSource.saveUserId(userid);
    }


    /**
     * TextUtils.isEmpty catches both null and the empty string, so after logout sets "" the next
     * call reads storage again and returns whatever the local logout left there.
     */
    @Override
    public String getToken1() {
        if (TextUtils.isEmpty(mToken)) {
            mToken = mLocalDataSource.getToken1();
        }
        return mToken;
    }
    /**
     * 0 is the not-loaded marker, so if storage also yields 0 the local source is queried again on
     * every call.
     */
    @Override
    public int getUserId1() {
        if (userId==0) {
            userId = mLocalDataSource.getUserId1();
        }
        return userId;
    }
    /**
     * Static read with no reload: it returns null before any instance exists, and "" after logout
     * until getToken1 or saveToken runs.
     */
    public static String getToken() {
        return mToken;
    }
    /**
     * Returns the static id without the reload that getUserId1 does, so it yields 0 before
     * construction or when no id was stored.
     */
    public static int getId() {
        return userId;
    }

    /**
     * Clears the cached user and token and then the local store. userId and the cached config are
     * not reset here, so getUserId1 and getId keep the previous id until saveUserId changes it.
     */
    @Override
    public void logout() {
        mUserEntity = null;
        // Set to the empty string rather than null; getToken1 treats both alike, but the static
        // getToken returns "" to its callers after logout.
        mToken = "";
        mLocalDataSource.logout();
    }
}
