/*
 * Lets the user either record a short video with the camera or pick one from the device, then
 * checks that the clip lasts at most about ten seconds before opening ReleaseActivity with its
 * file path. Taps arrive as events from ChooseResourcesViewModel, and initViewObservable turns
 * each one into a runtime-permission request. Only a granted request launches the matching system
 * activity. The result comes back through onActivityResult: request code 3 marks a camera
 * recording and 2 marks a picked file. Both branches end with the same bundle key handed to
 * viewModel.startActivity.
 */
package com.branenor.jieshou.ui.video;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.ActivityChooseResourcesBinding;
import com.branenor.jieshou.ui.releasevideo.ReleaseActivity;
import com.branenor.jieshou.utils.UriTofilePath;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 选择视频 / 拍摄
 */
public class ChooseResourcesActivity extends BaseActivity<ActivityChooseResourcesBinding, ChooseResourcesViewModel> {

    @Override
    public void initView() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_resources;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public ChooseResourcesViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        // ViewModelProviders keeps one ViewModel per activity scope, so the instance survives
        // rotation, while the factory decides how it is constructed.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this, factory);
        return viewModelProvider.get(ChooseResourcesViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Both observers use this activity as lifecycle owner, so they fire only while it is
        // active and are removed on destroy. The Void payload is ignored; only the arrival of the
        // event matters.
        super.initViewObservable();
        //监听ViewModel的拍摄事件
        viewModel.uc.recordEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {

                ChooseResourcesActivity.this.requestRecorePermissions();
            }
        });
        //监听ViewModel的上传视频事件
        viewModel.uc.uploadVideoEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {

                ChooseResourcesActivity.this.requestUploadVideoPermissions();
            }
        });

    }

    /**
     * Recording needs the camera plus both storage permissions. RxPermissions.request emits a
     * single Boolean that is true only when every listed permission is granted, so denying any one
     * of the three shows the failure toast instead of opening the camera.
     */
    private void requestRecorePermissions() {

        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            ChooseResourcesActivity.this.video();
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.request_permission_fail));
                        }
                    }
                });
    }

    /**
     * Same pattern as the recording path but without CAMERA, since picking an existing video only
     * needs storage access.
     */
    private void requestUploadVideoPermissions() {

        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            ChooseResourcesActivity.this.selectVideo();
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.request_permission_fail));
                        }
                    }
                });
    }

    private void requestUploadPhotoPermissions() {

        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            ChooseResourcesActivity.this.selectVideo();
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.request_permission_fail));
                        }
                    }
                });
    }

    // 打开手机相册视频
    private void selectVideo() {

        // Build.BRAND is compared with equals, so the match is exact and case-sensitive.
        if (Build.BRAND.equals("Huawei")) {

            startActivityForResult(
                    new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI),
                    2);
        }
        if (android.os.Build.BRAND.equals("Xiaomi")) {

            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
            startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), 2);
        } else {

            Intent intent = new Intent();
            // Below API 19 ACTION_OPEN_DOCUMENT does not exist, so the older GET_CONTENT action is
            // used. From 19 on, OPEN_DOCUMENT with CATEGORY_OPENABLE limits results to items that
            // can be opened as a stream.
            if (Build.VERSION.SDK_INT < 19) {
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
            } else {
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("video/*");
            }

            // Request code 2 routes the picked item to the second branch of onActivityResult.
            startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), 2);
        }
    }

    /**
     * Launches the system camera in video mode; request code 3 routes the recording back to the
     * first branch of onActivityResult.
     */
    private void video() {

        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 0 asks for low quality, and the duration limit is in seconds, so the camera is
        // asked to stop at 10 s. onActivityResult still checks the real length on its own.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 视频拍摄的回调
        if (resultCode == Activity.RESULT_OK && null != data && requestCode == 3) {
            Uri localUri = data.getData();
            ContentResolver contentResolver = getContentResolver();
            // With a null projection every column of the recorded item's row is returned; a null
            // cursor skips the branch silently.
            Cursor cursor = contentResolver.query(localUri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                    // DATA holds the file system path of the recording, which is what
                    // ReleaseActivity receives.
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    KLog.e("size ", "" + size);
                    String thumbPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    MediaStore.Video.Thumbnails.getThumbnail(contentResolver, cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)), MediaStore.Video.Thumbnails.MICRO_KIND, null);
                    ThumbnailUtils.createVideoThumbnail(thumbPath, MediaStore.Video.Thumbnails.MICRO_KIND);

                    // DURATION is in milliseconds, and 11000 leaves a second of slack over the 10
                    // s cap. For example, a 10400 ms clip passes while an 11200 ms clip is
                    // rejected.
                    if (duration > 11000) {
                        Toast.makeText(getApplicationContext(), "视频时长已超过10秒，请重新选择", Toast.LENGTH_SHORT).show();
                        // The cursor is closed here too, because the early return skips the close
                        // below.
                        cursor.close();
                        return;
                    }
                    KLog.e("path=" + filePath);
                    Bundle bundle = new Bundle();
                    bundle.putString("filePath", filePath);
                    viewModel.startActivity(ReleaseActivity.class, bundle);
                }
                cursor.close();
            }

        } else if (resultCode == Activity.RESULT_OK && null != data && requestCode == 2) {

            // Converts the picker's content Uri into a file system path; a null result ends
            // handling with no feedback to the user.
            String path = UriTofilePath.getFilePathByUri(this, data.getData());
            KLog.d("path", "path==" + path);
            if (path == null) {
                return;
            }

            // 在这里获取到了path（地址）
            File file = new File(path);
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            // The retriever reads the file's metadata from its path. METADATA_KEY_DURATION comes
            // back as a millisecond string, or null when the container reports none, in which case
            // nothing happens.
            media.setDataSource(file.getAbsolutePath());
            media.getFrameAtTime();
            String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            KLog.d("ddd", "duration==" + duration);
            if (duration == null) {
                return;
            }

            // Same 11000 ms threshold as the capture branch, applied to the parsed string: "9870"
            // passes and "15230" shows the toast.
            if (Integer.parseInt(duration) > 11000) {
                Toast.makeText(getApplicationContext(), "视频时长已超过10秒，请重新选择", Toast.LENGTH_SHORT).show();
                return;
            }
            KLog.e("path=" + path);
            Bundle bundle = new Bundle();
            // Uses the same key as the capture branch, so ReleaseActivity receives both kinds of
            // source the same way.
            bundle.putString("filePath", path);
            viewModel.startActivity(ReleaseActivity.class, bundle);

        }
    }

    /**
     * 通过Uri返回文件路径
     */
    public String getRealPathFromURI(Uri uri) {

        // Queries only the DATA column of the given Uri and returns the path from its first row,
        // or null when the query yields no rows.
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }
}
