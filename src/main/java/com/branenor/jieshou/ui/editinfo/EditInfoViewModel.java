/*
 * Backs a profile-editing screen. Observable fields are filled once from the repository's current
 * user for data binding. Click commands either raise one-shot UI events for the view, open other
 * activities, or send a JSON fragment of changed fields through updateProfile. Avatar upload posts
 * a multipart image and, on success, stores the returned URL and chains into updateProfile with
 * it. A successful update shows a toast and posts ModifyserInfoEvent on RxBus, while registerRxBus
 * keeps the mobile field in step with BindMobileEvent until removeRxBus drops that subscription.
 */
package com.branenor.jieshou.ui.editinfo;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.ImagesUploadEntity;
import com.branenor.jieshou.entity.UpdateProfileEntity;
import com.branenor.jieshou.entity.UserEntity;
import com.branenor.jieshou.event.BindMobileEvent;
import com.branenor.jieshou.event.ModifyserInfoEvent;
import com.branenor.jieshou.ui.bindmobile.BindMobileActivity;
import com.branenor.jieshou.ui.resetpwd.ResetPwdActivity;
import com.branenor.jieshou.utils.VersionUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class EditInfoViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Field initializers run right after the superclass constructor and read model, so they take a
     * one-time snapshot of the user; nothing in this class re-reads the repository afterwards.
     */
    public ObservableField<String> avatar = new ObservableField<>(model. getUserEntity().avatar);
    public ObservableField<Integer> sex = new ObservableField<>(model.getUserEntity().sex);
    /**
     * A null or empty mobile is replaced by the unbind string, and onBindMobileClickCommand
     * compares against that same string to decide whether binding is still needed.
     */
    public ObservableField<String> mobile = new ObservableField<>(TextUtils.isEmpty(model.getUserEntity().mobile)?getApplication(). getResources().getString(R.string.unbind):model.getUserEntity().mobile);
    public ObservableField<String> nickname = new ObservableField<>(model. getUserEntity().nickname);
    public ObservableField<String> signtrue = new ObservableField<>(model. getUserEntity ().signature);
    /**
     * Holds whatever object getUserEntity returned, so the sex commands change that object in
     * place and then call notifyChange so bound views refresh.
     */
    public ObservableField<UserEntity> mUserEntity = new ObservableField<>(model.getUserEntity());
    public UIChangeObservable uc = new UIChangeObservable();

    public EditInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public EditInfoViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    /**
     * One-shot events the view observes. Each fires once per call, so a rotation does not replay a
     * past click.
     */
    public class UIChangeObservable {
        //返回上一层的事件
        public SingleLiveEvent backEvent = new SingleLiveEvent<>();
        //完成信息编辑事件
        public SingleLiveEvent submitEvent = new SingleLiveEvent<>();
        //头像事件
        public SingleLiveEvent avatarEvent = new SingleLiveEvent<>();
        //调起昵称编辑
        public SingleLiveEvent nicknameEvent = new SingleLiveEvent<>();
    }

    /**
     * 返回
     */
    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.backEvent.call();
            // The back event is fired before finish so the view can react before the screen
            // closes.
            finish();
        }
    });

    /**
     * 头像点击
     */
    public BindingCommand onAvatarClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.avatarEvent.call();
        }
    });

    /**
     * 昵称点击
     */
    public BindingCommand onNicknameClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.nicknameEvent.call();
        }
    });


    /**
     * 重置密码跳转
     */
    public BindingCommand onResetPwdClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ResetPwdActivity.class);
        }
    });
    /**
     * 选择性别男
     */
    public BindingCommand onManClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The request is sent first, but the local sex value and entity are changed at once,
            // whatever the server later answers. Here 1 is the code sent and stored for the male
            // option.
            updateProfile("{\"sex\":\"1\"}");
            mUserEntity.get().setSex(1);
            mUserEntity.notifyChange();
            sex.set(1);
            uc.avatarEvent.call();
        }
    });
    /**
     * 选择性别女
     */
    public BindingCommand onFamleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same flow as the male option, with 2 as the code sent and stored.
            updateProfile("{\"sex\":\"2\"}");
            mUserEntity.get().setSex(2);
            mUserEntity.notifyChange();
            sex.set(2);
            uc.avatarEvent.call();
        }
    });

    /**
     * 完成
     */
    public BindingCommand onCompleteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // JSONObject.quote adds the surrounding quotes and escapes special characters. For
            // example, nickname Tom and signature a"b produce
            // {"nickname":"Tom","signature":"a\"b"}.
            updateProfile("{\"nickname\":"+ JSONObject.quote(nickname.get())+",\"signature\":"+ JSONObject.quote(signtrue.get())+"}");

        }
    });

    /**
     * 绑定手机号
     */
    public BindingCommand onBindMobileClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without braces, the if guards only startActivity. Once a real number is shown, the
            // tap does nothing.
            if (TextUtils.isEmpty(mobile.get()) || getApplication().getResources().getString(R.string.unbind).equals(mobile.get()))
            startActivity(BindMobileActivity.class);
        }
    });

    /**
     * 上传头像图片
     */
    public void uploadimage(File file) {
        // 把文件封装进 body 中
        String extName = file.getPath().substring(file.getPath().lastIndexOf(".") + 1, file.getPath()
                .length());
        // The extension is the text after the last dot: /x/a.jpg gives jpg, which is mapped to
        // image/jpeg, and b.png gives image/png. A path with no dot makes lastIndexOf return -1,
        // so extName becomes the whole path.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/" + ("jpg".equals
                (extName) ? "jpeg" : extName)), file);
        // 把文件与类型添加到构造器中
        MultipartBody.Part imgFileBody = MultipartBody.Part.createFormData("file", file.getName
                (), requestBody);
        // These plain parts travel with the file part in the same multipart request, alongside the
        // version, channel and key values below.
        RequestBody type = RequestBody.create(MediaType.parse("form-data"),  "android");//设备类型
        RequestBody version = RequestBody.create(MediaType.parse("form-data"),  VersionUtil.getVersion());//版本号
        // The channel value comes from VersionUtil.getAppMetaData with the given key.
        RequestBody channelCode = RequestBody.create(MediaType.parse("form-data"),  VersionUtil.getAppMetaData("JZEV"));
        RequestBody appkey = RequestBody.create(MediaType.parse("form-data"), "34ZB-YINC");

        // The Disposable returned through this observer is not stored, so the request is not tied
        // to any field here.
        model.imageUpload(type,version,channelCode,appkey,imgFileBody, this)
                .subscribe(new DisposableObserver<BaseResponse<ImagesUploadEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ImagesUploadEntity> response) {
                        KLog.e("onNext");
                        // Success needs both code 0 and a non-null info, and any other response
                        // shows the server message.
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            avatar.set(response.getInfo().getUrl());
                            // The avatar field is updated before the profile request returns, so
                            // the view shows the new image even if that second call fails.
                            updateProfile("{\"avatar\":\""+response.getInfo().getUrl()+"\"}");
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        // The dialog is dismissed on both terminal paths, error here and
                        // completion below.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                    }

                });
    }


    /**
     * fields must be a JSON object string. The user id and token come from static BaseRepository
     * accessors, not from the observable fields.
     */
    public void updateProfile(String  fields) {
        KLog.e("fields=" + fields);
        model.updateProfile(BaseRepository.getId(),BaseRepository.getToken(),fields, this)
                .subscribe(new DisposableObserver<BaseResponse<List<UpdateProfileEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<UpdateProfileEntity>> response) {
                        KLog.e("onNext");
                        // The same success rule as the upload applies: code 0 plus non-null info.
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            //通知刷新用户信息


                            ToastUtils.showShort(getApplication().getResources().getString(R.string.modify_success));
                            // Lets other subscribers know the profile changed so they can reload
                            // user info.
                            RxBus.getDefault().post(new ModifyserInfoEvent());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                    }

                });
    }




    //RxBus

    private Disposable mSubscriptionBindMobile;

    @Override
    public void registerRxBus() {

        // The subscription lives from registerRxBus until removeRxBus, and each BindMobileEvent
        // replaces the shown mobile.
        mSubscriptionBindMobile = RxBus.getDefault().toObservable(BindMobileEvent.class)
                .subscribe(new Consumer<BindMobileEvent>() {
                    @Override
                    public void accept(BindMobileEvent event) throws Exception {
                        mobile.set(event.getMobile());
                        // set only notifies when the value differs, while notifyChange forces a
                        // refresh even if the same number arrives again.
                        mobile.notifyChange();
                    }
                });
        // Registering in RxSubscriptions lets the remove call below find and dispose this
        // subscription.
        RxSubscriptions.add(mSubscriptionBindMobile);

    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Expects registerRxBus to have run first, since mSubscriptionBindMobile is only assigned
        // there.
        RxSubscriptions.remove(mSubscriptionBindMobile);

    }


}
