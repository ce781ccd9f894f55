/*
 * Publishes a video in three chained network steps: upload the video file chosen through setFile,
 * upload a JPEG cover taken from one of its frames, then issue the post with the description text
 * and both returned URLs. Each step starts the next only when its response has code 0 and non-null
 * info; otherwise it shows the server message and the chain stops. The steps share two fields:
 * mFile, which must be set before release is clicked, and mVideoUrl, written by the first step and
 * read by the last. Binding commands either start the chain or fire UIChangeObservable events for
 * the view to handle.
 */
package com.branenor.jieshou.ui.releasevideo;

import android.app.Application;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.FileUploadEntity;
import com.branenor.jieshou.entity.ImagesUploadEntity;
import com.branenor.jieshou.entity.IssueVideoEntity;
import com.branenor.jieshou.utils.CommonUtils;
import com.branenor.jieshou.utils.VersionUtil;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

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

public class ReleaseViewModel extends BaseViewModel<BaseRepository> {
    //视频描述
    public ObservableField<String> content = new ObservableField<>();
    /**
     * Both this and about are filled once, at construction, with the same version name from
     * CommonUtils.
     */
    public ObservableField<String> version = new ObservableField<>(CommonUtils.getVersionName(getApplication()));
    //关于
    public ObservableField<String> about = new ObservableField<>(CommonUtils.getVersionName(getApplication()));
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * The chosen video; set by setFile and read by both uploadFile and uploadimage, so it must be
     * set before the release command runs.
     */
    private File mFile;
    /**
     * URL returned by the video upload, kept here so the issue call nested inside the cover
     * upload's callback can send it.
     */
    private String mVideoUrl;

    //返回
    public BindingCommand onBackClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.backEvent.call();
        }
    });

    //发布点击
    public BindingCommand onReleaseClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Starts the chain; the cover upload and the post only happen from inside this call's
            // success callbacks.
            uploadFile();
        }
    });

    //隐私政策
    public BindingCommand onPrivacyClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.privacyEvent.call();
        }
    });

    //渠道号
    public BindingCommand onChannelEventClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.channelEvent.call();
        }
    });

    public ReleaseViewModel(@NonNull Application application) {
        super(application);
    }

    public ReleaseViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }


    /**
     * Only wraps the path; nothing checks that the file exists until the upload reads it.
     */
    public void setFile(String path) {
        mFile = new File(path);
    }

    /**
     * Deletes any existing file first so the JPEG is written from scratch. It compresses at
     * quality 100 and returns the absolute path, or null if opening, writing or closing the stream
     * throws IOException.
     */
    public static String bitmap2File(Bitmap bitmap, String filepath) {
        File file = new File(filepath);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 获取视频文件截图
     *
     * @param path 视频文件的路径
     * @return Bitmap 返回获取的Bitmap
     */
    public static Bitmap getVideoThumb(String path) {
        // getFrameAtTime with no time argument asks the retriever for a representative frame of
        // its choice, not a specific timestamp.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        return media.getFrameAtTime();
    }

    /**
     * Each SingleLiveEvent delivers a call to the observers registered by the view, which decides
     * what back, privacy or channel actually do.
     */
    public class UIChangeObservable {
        //返回
        public SingleLiveEvent backEvent = new SingleLiveEvent<>();
        //用户信息
        public SingleLiveEvent userEvent = new SingleLiveEvent<>();
        //隐私政策
        public SingleLiveEvent privacyEvent = new SingleLiveEvent<>();
        //渠道号
        public SingleLiveEvent channelEvent = new SingleLiveEvent<>();

    }

    public void uploadFile() {
        // The MIME subtype is the text after the last dot of the path: for "/x/clip.mp4" it
        // becomes "image/mp4". With no dot, lastIndexOf gives -1 and the whole path is used.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + mFile.getPath().substring(mFile.getPath().lastIndexOf(".") + 1, mFile.getPath().length())), mFile);
        MultipartBody.Part filebody = MultipartBody.Part.createFormData("file", mFile.getName(), requestFile);
        // Besides the file, the request carries four form fields: a fixed platform name, a channel
        // read from app metadata, the app version and a fixed key.
        RequestBody platform = RequestBody.create(MediaType.parse("form-data"), "android");
        RequestBody channel = RequestBody.create(MediaType.parse("form-data"), VersionUtil.getAppMetaData("JZEV"));
        RequestBody version = RequestBody.create(MediaType.parse("form-data"), VersionUtil.getVersion());
        RequestBody key = RequestBody.create(MediaType.parse("form-data"), "34ZB-YINC");

        model.fileUpload(platform, version, channel, key, filebody, this)
                .subscribe(new DisposableObserver<BaseResponse<FileUploadEntity>>() {
                    @Override
                    public void onNext(BaseResponse<FileUploadEntity> response) {
                        KLog.e("onNext");
                        // A step counts as successful only with code 0 and a non-null info; then
                        // the video URL is stored before the cover upload starts, because the post
                        // needs both URLs.
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            //视频上传成功后上传封面
                            mVideoUrl = response.getInfo().getUrl();
                            uploadimage();

                        } else {
                            // A failed video upload stops the chain here, so no cover is uploaded
                            // and nothing is posted.
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        KLog.e("onError" + t.getMessage());
                        ToastUtils.showShort(t.getMessage());
                        // The loading dialog is closed on failure as well as on completion, so it
                        // does not stay open after a network error.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                    }
                });
    }

    public void uploadimage() {
        // The cover is a frame taken from the same video file that was just uploaded.
        final Bitmap bmp = getVideoThumb(mFile.getPath());
        // Writes to a fixed cache path, so each release overwrites the previous cover. The path is
        // rebuilt on the next line instead of using the returned value.
        bitmap2File(bmp, getApplication().getCacheDir() + "/cache.jpg");
        String path = getApplication().getCacheDir() + "/cache.jpg";
        File imgfile = new File(path);
        // The extension is taken after the last dot, "jpg" for "cache.jpg", and then mapped to
        // "jpeg" so the part is sent as image/jpeg.
        String jpgString = imgfile.getPath().substring(imgfile.getPath().lastIndexOf(".") + 1, imgfile.getPath().length());
        if ("jpg".equals(jpgString)) {
            jpgString = "jpeg";
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + jpgString), imgfile);
        MultipartBody.Part filebody = MultipartBody.Part.createFormData("file", imgfile.getName(), requestFile);
        RequestBody platform = RequestBody.create(MediaType.parse("form-data"), "android");
        RequestBody channel = RequestBody.create(MediaType.parse("form-data"), VersionUtil.getAppMetaData("JZEV"));
        RequestBody version = RequestBody.create(MediaType.parse("form-data"), VersionUtil.getVersion());
        RequestBody key = RequestBody.create(MediaType.parse("form-data"), "34ZB-YINC");

        model.imageUpload(platform, version, channel, key, filebody, this)
                .subscribe(new DisposableObserver<BaseResponse<ImagesUploadEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ImagesUploadEntity> response) {
                        KLog.e("onNext");
                        // On success the cover URL from this response, the description from
                        // content and the stored mVideoUrl go to issueVideo together with the id
                        // and token from BaseRepository.
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            //封面上传成功后发布视频
                            model.issueVideo(BaseRepository.getId(), BaseRepository.getToken(), content.get(), response.getInfo().getUrl(),mVideoUrl, ReleaseViewModel.this)
                                    .subscribe(new DisposableObserver<BaseResponse<List<IssueVideoEntity>>>() {
                                        @Override
                                        public void onNext(BaseResponse<List<IssueVideoEntity>> response) {
                                            // A non-zero code shows the server message and leaves
                                            // the page open, so the user can retry.
                                            if (response.getCode() != 0) {
                                                ToastUtils.showShort(response.getMsg());
                                                return;
                                            }
                                            // On success a toast is shown and then finish closes
                                            // the release page.
                                            ToastUtils.showShort(getApplication().getResources().getString(R.string.release_success));

                                            //关闭发布页面
                                            finish();

                                        }

                                        @Override
                                        public void onError(Throwable t) {
                                            KLog.e("onError" + t.getMessage());
                                            ToastUtils.showShort(t.getMessage());
                                            dismissDialog();
                                        }

                                        @Override
                                        public void onComplete() {
                                            KLog.e("onComplete");
                                            // Closes the dialog once the issue request completes.
                                            dismissDialog();
                                        }
                                    });
                        } else {
                            // A failed cover upload stops the chain; the video is already uploaded
                            // but no post is issued.
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        KLog.e("onError" + t.getMessage());
                        ToastUtils.showShort(t.getMessage());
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
