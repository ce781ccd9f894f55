/*
 * Holds the screen state and click commands that the choose-resources layout binds to. Most
 * commands only fire a payload-less SingleLiveEvent. ChooseResourcesActivity observes the record
 * and upload-video events and does the permission and intent work itself, so this class makes no
 * framework UI calls for them. Other commands start container screens by fragment class name,
 * publish a URL, or throw. uploadFile builds a multipart request, sends it through the repository,
 * and reports failures as toasts.
 */
package com.branenor.jieshou.ui.video;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.FileUploadEntity;
import com.branenor.jieshou.entity.FormEntity;
import com.branenor.jieshou.ui.form.FormFragment;
import com.branenor.jieshou.ui.vp_frg.ViewPagerGroupFragment;
import com.branenor.jieshou.utils.VersionUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChooseResourcesViewModel extends BaseViewModel<BaseRepository> {
    //请求相机权限key
    public SingleLiveEvent<Boolean> requestCameraPermissions = new SingleLiveEvent<>();
    //请求加载模拟文件key
    public SingleLiveEvent<String> loadUrlEvent = new SingleLiveEvent<>();

    /**
     * These three events carry no value; they fire from photoClick, fictionClick and mineClick for
     * whatever observer subscribes to them.
     */
    public SingleLiveEvent photoEvent = new SingleLiveEvent();
    public SingleLiveEvent fictionEvent = new SingleLiveEvent();
    public SingleLiveEvent mineEvent = new SingleLiveEvent();
    public UIChangeObservable uc = new UIChangeObservable();

    public ChooseResourcesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * uploadFile calls through model, which this constructor receives as the repository.
     */
    public ChooseResourcesViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    /**
     * A non-static inner class, so each ViewModel instance owns its own set of events; call()
     * fires each event without a value.
     */
    public class UIChangeObservable {

        public SingleLiveEvent recordEvent = new SingleLiveEvent<>();
        public SingleLiveEvent uploadVideoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent uploadPhotoEvent = new SingleLiveEvent<>();
    }

    //选择拍摄
    public BindingCommand recordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The ViewModel only signals here; the activity answers by requesting permissions and
            // opening the camera.
            uc.recordEvent.call();
        }
    });

    //选择上传视频
    public BindingCommand uploadVideoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            uc.uploadVideoEvent.call();
        }
    });


    public BindingCommand uploadPhotoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            uc.uploadPhotoEvent.call();
        }
    });

    //选择返回
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            ChooseResourcesViewModel.this.finish();
        }
    });

    //跳转ViewPager多Tab页面
    public BindingCommand viewPagerGroupBindingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The container activity is told which fragment to host by its canonical class name.
            startContainerActivity(ViewPagerGroupFragment.class.getCanonicalName());

        }
    });
    //跳转表单页面
    public BindingCommand formSbmClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FormFragment.class.getCanonicalName());
        }
    });
    //跳转表单页面并带参数，模拟修改操作
    public BindingCommand formModifyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //模拟一个表单实体类，带着表单的原始数据跳转到修改页面
            FormEntity formEntity = new FormEntity();
            formEntity.setId("12345678");
            formEntity.setName("sampleuser");
            formEntity.setSex("1");
            formEntity.setBir("xxxx年xx月xx日");
            formEntity.setMarry(true);
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", formEntity);
            // The entity travels as a Parcelable under the key entity, so the form fragment opens
            // prefilled with these sample values.
            startContainerActivity(FormFragment.class.getCanonicalName(), bundle);
        }
    });
    //请求打开拍照权限
    public BindingCommand permissionsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestCameraPermissions.call();
        }
    });
    //故意触发一个崩溃
    public BindingCommand exceptionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The string is not numeric, so parseInt throws NumberFormatException on the calling
            // thread, and nothing here catches it.
            Integer.parseInt("sampleuser");
        }
    });

    //模拟文件下载
    public BindingCommand fileDownLoadClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // setValue must run on the main thread; the URL goes to whoever observes loadUrlEvent.
            loadUrlEvent.setValue("http://gdown.baidu.com/data/wisegame/dc8a46540c7960a2/baidushoujizhushou_16798087.apk");
        }
    });
    public BindingCommand photoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            photoEvent.call();
        }
    });
    public BindingCommand fictionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            fictionEvent.call();
        }
    });
    public BindingCommand mineClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mineEvent.call();
        }
    });

    public void uploadFile(File file) {
        // The media type is "image/" plus the text after the last dot, so "/sdcard/clip.mp4" gives
        // "image/mp4". With no dot, lastIndexOf returns -1 and the whole path is appended.
        RequestBody descriptionString = RequestBody.create(MediaType.parse("image/" + file.getPath().substring(file.getPath().lastIndexOf(".") + 1, file.getPath().length())), file);
        // The file travels under form field name file, with its own name as the filename, next to
        // four plain text parts.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), descriptionString);
        RequestBody role = RequestBody.create(MediaType.parse("form-data"),
                "android");
        // The channel value is read from app metadata under the key JZEV, and the version part
        // comes from VersionUtil.getVersion.
        RequestBody channel = RequestBody.create(MediaType.parse("form-data"),
                VersionUtil.getAppMetaData("JZEV"));
        RequestBody ver = RequestBody.create(MediaType.parse("form-data"),
                VersionUtil.getVersion());

        RequestBody appkey = RequestBody.create(MediaType.parse("form-data"),
                "34ZB-YINC");
        model.fileUpload(role, ver,channel,appkey, body, ChooseResourcesViewModel.this).subscribe(new DisposableObserver<BaseResponse<FileUploadEntity>>() {
            @Override
            public void onNext(BaseResponse<FileUploadEntity> response) {
                KLog.e("onNext");
                // A response counts as success when code is 0 and info is non-null, and then
                // nothing further happens; any other response shows the server's message.
                if (response.getCode()==0 && response.getInfo() != null) {
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError"+e.getMessage());
                ToastUtils.showShort(e.getMessage());
                // The dialog is dismissed in both onError and onComplete because the stream ends
                // through exactly one of them.
                ChooseResourcesViewModel.this.dismissDialog();
            }

            @Override
            public void onComplete() {
                KLog.e("onComplete");
                ChooseResourcesViewModel.this.dismissDialog();
            }
        });

    }
}
