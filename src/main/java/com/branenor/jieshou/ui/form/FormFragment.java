/*
 * Shows a form that either creates or edits a record. initParam pulls the optional record from the
 * arguments, initData hands it to the view model, and initViewObservable answers the view model's
 * two events. One event opens a date picker and the other shows a dialog with the submitted JSON.
 * The date picked in the picker flows back to the view model through setBir.
 */
package com.branenor.jieshou.ui.form;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.branenor.jieshou.R;
import com.branenor.jieshou.databinding.FragmentFormBinding;
import com.branenor.jieshou.entity.FormEntity;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 表单提交/编辑页面：参数里带 "entity"（FormEntity）时编辑它
 */
public class FormFragment extends BaseFragment<FragmentFormBinding, FormViewModel> {

    private FormEntity entity;

    @Override
    public void initParam() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Stays null when the key is missing; the view model then starts a blank record.
            entity = arguments.getParcelable("entity");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_form;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        // Runs after initParam, so entity already holds whatever the arguments carried, possibly
        // null.
        viewModel.setFormEntity(entity);
    }

    @Override
    public void initViewObservable() {
        //日期选择
        viewModel.uc.showDateDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The picker opens on today's date each time, not on the birthday already in the
                // record.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // month is zero-based here, as it is in Calendar; setBir adds one before
                        // formatting.
                        viewModel.setBir(year, month, dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        //显示提交的数据
        viewModel.uc.entityJsonEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String json) {
                // The JSON from the view model is shown as is, and the single button only closes
                // the dialog.
                new AlertDialog.Builder(getContext())
                        .setTitle("提交的json实体数据")
                        .setMessage(json)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }
}
