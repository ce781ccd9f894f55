/*
 * Hosts the nickname editing screen and turns its view model's events into activity actions. A
 * back event finishes the screen, and a nickname event hands the new name back to the caller and
 * closes. The reply pairs result code 111 with the name under the "nickname" extra, which is what
 * EditInfoActivity checks.
 */
package com.branenor.jieshou.ui.editinfo;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.ActivityEditNameBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class EditNameActivity extends BaseActivity<ActivityEditNameBinding, EditNameViewModel> {


    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public EditNameViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(EditNameViewModel.class);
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
        viewModel.uc.nicknameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Intent intent = new Intent();
                intent.putExtra("nickname", s);
                // The caller's onActivityResult tests for 111 rather than RESULT_OK, so a change
                // here must be matched there.
                setResult(111, intent);
                finish();
            }
        });


    }



    @Override
    public void initView() {

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_name;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
