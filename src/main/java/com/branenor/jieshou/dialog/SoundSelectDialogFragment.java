/*
 * Shows a dialog with two choices for a video and opens GSYExoSubTitleDetailPlayer with the
 * selected one. The video entity comes in through the constructor and is also saved in the
 * arguments bundle, so initData can restore it after the fragment is recreated through the no-arg
 * constructor. The view model fires one of two events. Each observer builds a bundle with the
 * video id, the entity, an explanation flag and a sex value of 1 or 2, then has the view model
 * start the player.
 */
package com.branenor.jieshou.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.DialogSoundSelectBinding;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayer;
import com.branenor.jieshou.utils.CommonUtils;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

public class SoundSelectDialogFragment extends BaseDialogFragment<DialogSoundSelectBinding, SoundSelectDialogViewModel> {

    private GetDataListEntity mGetDataListEntity;

    /**
     * Used when the fragment is recreated; mGetDataListEntity stays null until initData reads it
     * back from the arguments.
     */
    public SoundSelectDialogFragment() {
    }

    public SoundSelectDialogFragment(GetDataListEntity getDataListEntity) {
        this.mGetDataListEntity = getDataListEntity;
        Bundle bundle = new Bundle();
        // Keeping the entity in the arguments, not only in the field, is what lets it survive
        // recreation.
        bundle.putSerializable("getDataListEntity", getDataListEntity);
        setArguments(bundle);
    }

    /**
     * 设置Window属性
     **/
    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Takes 76 dp, converted to pixels by CommonUtils.dp2px, off the window's current width.
        // The height then wraps the dialog content.
        windowParams.width = windowParams.width - CommonUtils.dp2px(getContext(), 76);
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_sound_select;
    }

    @Override
    public void initView() {

    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 7;
    }

    @Override
    public SoundSelectDialogViewModel initViewModel() {
        // getActivity() is dereferenced directly, so this must run while the fragment is attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SoundSelectDialogViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Both observers read mGetDataListEntity, so it must already have been set by the
        // constructor or by initData before an event fires.
        viewModel.uc.manEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Bundle bundle = new Bundle();
                bundle.putInt("videoId", mGetDataListEntity.getId());
                bundle.putSerializable("getDataListEntity", mGetDataListEntity);
                bundle.putBoolean("ExplanationVideo", true);
                // The only difference from the other observer's bundle is this value: 1 here and 2
                // there.
                bundle.putInt("sex", 1);
                viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, bundle);

            }
        });
        viewModel.uc.famaleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Bundle bundle = new Bundle();
                bundle.putInt("videoId", mGetDataListEntity.getId());
                bundle.putSerializable("getDataListEntity", mGetDataListEntity);
                bundle.putBoolean("ExplanationVideo", true);
                bundle.putInt("sex", 2);
                viewModel.startActivity(GSYExoSubTitleDetailPlayer.class, bundle);
            }
        });


    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle lacks this key, the field is set to null.
            mGetDataListEntity = (GetDataListEntity) bundle.getSerializable("getDataListEntity");
        }
    }

}
