/*
 * Shows the profile editing screen and sets the avatar to a default man or woman image from the
 * view model's sex value. User actions arrive as view model events. Tapping the nickname opens
 * EditNameActivity for a result; when it comes back with result code 111, the new nickname is
 * written into the view model's user entity, its nickname field and the text view. The image
 * picker is opened by requestRecorePermissions only after it gets camera and storage permissions.
 * The chosen image is compressed on a background thread and the output file is passed to
 * viewModel.uploadimage on the main thread.
 */
package com.branenor.jieshou.ui.editinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.ActivityEditInfoBinding;
import com.branenor.jieshou.utils.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.shouheng.compress.Compress;
import me.shouheng.compress.strategy.Strategies;

public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding, EditInfoViewModel> {


    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public EditInfoViewModel initViewModel() {

        // Obtained through the provider with the app factory, so the same instance lives across
        // configuration changes of this activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(EditInfoViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.backEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                finish();
            }
        });
        viewModel.uc.submitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

            }
        });
        viewModel.uc.avatarEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Any sex value other than 1, such as 2, shows the women image.
                if (viewModel.sex.get()==1){
                    Glide.with(EditInfoActivity.this).load(R.mipmap.ic_default_man).into(binding.avatar);
                }else {
                    Glide.with(EditInfoActivity.this).load(R.mipmap.ic_default_women).into(binding.avatar);
                }
            }
        });
        viewModel.uc.nicknameEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Intent intent = new Intent(EditInfoActivity.this, EditNameActivity.class);
                // Request code 111 is sent here, but onActivityResult matches the nickname reply
                // by the result code 111 that EditNameActivity sets, not by this request code.
                startActivityForResult(intent, 111);
            }
        });


    }

    @SuppressLint("CheckResult")
    private void requestRecorePermissions() {
        //动态权限申请
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // For several permissions the request emits one value, true only if every
                        // permission is granted; a single refusal shows the failure toast and the
                        // picker stays closed.
                        if (aBoolean) {
                            choosePic();

                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.request_permission_fail));
                        }
                    }
                });
    }

    /**
     * Ties the picker's reply to the compression branch of onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 10013;

    @Override
    public void initView() {
        // Same choice as the avatar event, applied once when the view is set up.
        if (viewModel.sex.get() == 1) {
            Glide.with(this).load(R.mipmap.ic_default_man).into(binding.avatar);
        } else {
            Glide.with(this).load(R.mipmap.ic_default_women).into(binding.avatar);
        }
    }

    public void choosePic() {
        // Allows a single image (maxSelectable 1) with an in-picker camera. Captured files are
        // shared through the provider authority formed from the package name plus ".fileprovider",
        // and thumbnails load through GlideImageEngine.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)//展示单一类型媒体
                .capture(true)//可以拍照
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".fileprovider"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(1)
                .thumbnailScale(1.0f)
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Holds the paths from the last pick; only the first entry is read.
     */
    List<String> pathList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check skips this branch when the picker returns no intent, as on cancel.
        if (requestCode == REQUEST_CODE_CHOOSE && data != null) {
            pathList = Matisse.obtainPathResult(data);
            // Since maxSelectable is 1, index 0 is the one chosen image. The output is limited to
            // a height of 1280 and a width of 720. The work runs on the io scheduler, and the file
            // is delivered on the main thread.
            Compress.with(this, new File(pathList.get(0)))
                    //使用内置压缩策略
                    .strategy(Strategies.compressor())
                    //配置压缩后的图片格式
                    .setConfig(Bitmap.Config.ARGB_8888)
                    //配置最大高度
                    .setMaxHeight(1280)
                    //配置最大宽度
                    .setMaxWidth(720)
                    //配置缩放模式
                    .setScaleMode(2)
                    //回调为Flowable类型
                    .asFlowable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) throws Exception {
                            viewModel.uploadimage(file);
                        }
                    });
        }
        //昵称回显
        if (resultCode == 111) {
            // The nickname extra goes into the user entity. notifyChange is needed because
            // setNickname changes the held object without replacing it, so the field would not
            // signal a change by itself. The text view and the nickname field are then set to the
            // same value.
            viewModel.mUserEntity.get().setNickname(data.getStringExtra("nickname"));
            viewModel.mUserEntity.notifyChange();
            binding.tvNickname.setText(data.getStringExtra("nickname"));
            viewModel.nickname.set(data.getStringExtra("nickname"));
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_info;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
