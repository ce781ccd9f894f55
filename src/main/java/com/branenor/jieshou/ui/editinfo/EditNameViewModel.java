/*
 * Backs the nickname editing screen. It holds observable values read from the repository's current
 * user and exposes click commands for back, choice of sex and completion. Each change goes to the
 * repository as a small JSON string. updateProfile is the one path to the server: on a success
 * reply it sets the held user's nickname, fires nicknameEvent with that name and posts
 * ModifyserInfoEvent on RxBus. The activity observes the events in uc and turns them into
 * finishing the screen and returning a result.
 */
package com.branenor.jieshou.ui.editinfo;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.UpdateProfileEntity;
import com.branenor.jieshou.entity.UserEntity;
import com.branenor.jieshou.event.ModifyserInfoEvent;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public class EditNameViewModel extends BaseViewModel<BaseRepository> {
    /**
     * These initialisers run after the superclass constructor and read model.getUserEntity() once,
     * when this view model is created. The avatar, nickname and signtrue values are not re-read
     * from it later.
     */
    public ObservableField<String> avatar = new ObservableField<>(model. getUserEntity().avatar);
    public ObservableField<String> nickname = new ObservableField<>(model. getUserEntity().nickname);
    public ObservableField<String> signtrue = new ObservableField<>(model. getUserEntity ().signature);
    public ObservableField<UserEntity> mUserEntity = new ObservableField<>(model.getUserEntity());
    public UIChangeObservable uc = new UIChangeObservable();

    public EditNameViewModel(@NonNull Application application) {
        super(application);
    }

    public EditNameViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    /**
     * Events the activity observes. SingleLiveEvent delivers each call once, so a rotation does
     * not replay a finish or a result.
     */
    public class UIChangeObservable {
        //返回上一层的事件
        public SingleLiveEvent backEvent = new SingleLiveEvent<>();
        //完成信息编辑事件
        public SingleLiveEvent submitEvent = new SingleLiveEvent<>();
        //昵称修改成功事件
        public SingleLiveEvent<String> nicknameEvent = new SingleLiveEvent<>();
    }

    /**
     * 返回
     */
    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.backEvent.call();
            finish();
        }
    });


    /**
     * 选择性别男
     */
    public BindingCommand onManClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The request is sent first, and the local sex is set right after whether or not the
            // server accepts it. notifyChange is needed because setSex changes the held object
            // without replacing it.
            updateProfile("{\"sex\":\"1\"}");
            mUserEntity.get().setSex(1);
            mUserEntity.notifyChange();
        }
    });
    /**
     * 选择性别女
     */
    public BindingCommand onFamleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            updateProfile("{\"sex\":\"2\"}");
            mUserEntity.get().setSex(2);
            mUserEntity.notifyChange();
        }
    });

    /**
     * 完成
     */
    public BindingCommand onCompleteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // JSONObject.quote wraps and escapes the name, so quote marks or backslashes inside it
            // stay within one valid JSON string value.
            updateProfile("{\"nickname\":" + JSONObject.quote(nickname.get()) + "}");
        }
    });



    public void updateProfile(String fields) {
        KLog.e("fields=" + fields);
        // Sends the stored id and token together with fields exactly as the caller built it, for
        // example {"sex":"2"}.
        model.updateProfile(BaseRepository.getId(), BaseRepository.getToken(), fields, this)
                .subscribe(new DisposableObserver<BaseResponse<List<UpdateProfileEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<UpdateProfileEntity>> response) {
                        KLog.e("onNext");
                        // Success needs both code 0 and a non-null info; anything else toasts the
                        // server's message.
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            ToastUtils.showShort(getApplication().getResources().getString(R.string.modify_success));
                            // This branch runs for every successful call, including the sex
                            // commands. So a sex change also writes the current nickname into the
                            // user and fires nicknameEvent, which makes EditNameActivity return
                            // that name and close.
                            mUserEntity.get().setNickname(nickname.get());
                            uc.nicknameEvent.setValue(nickname.get());
                            RxBus.getDefault().post(new ModifyserInfoEvent());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        // The dialog is dismissed on both error and completion, so it closes
                        // whichever way the stream ends.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                    }

                });
    }


}
