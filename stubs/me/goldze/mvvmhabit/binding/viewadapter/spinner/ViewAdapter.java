package me.goldze.mvvmhabit.binding.viewadapter.spinner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Stand-in for MVVMHabit's Spinner binding adapter: lists the entries' keys, selects the entry whose value is
 * valueReply, and hands each selected entry to a command.
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    /** resource and dropDownResource: item layouts, 0 for the platform's simple spinner items. */
    public static void onItemSelectedCommand(Spinner spinner, final List<IKeyAndValue> itemDatas, String valueReply,
                                             int resource, int dropDownResource, final BindingCommand<IKeyAndValue> bindingCommand) {
        // A null list leaves the Spinner untouched here, while MVVMHabit's adapter throws a
        // NullPointerException.
        if (itemDatas == null) {
            return;
        }
        List<String> keys = new ArrayList<>();
        for (IKeyAndValue item : itemDatas) {
            keys.add(item.getKey());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(),
                resource == 0 ? android.R.layout.simple_spinner_item : resource, keys);
        adapter.setDropDownViewResource(dropDownResource == 0 ? android.R.layout.simple_spinner_dropdown_item : dropDownResource);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (bindingCommand != null) {
                    bindingCommand.execute(itemDatas.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (valueReply != null) {
            for (int i = 0; i < itemDatas.size(); i++) {
                if (valueReply.equals(itemDatas.get(i).getValue())) {
                    spinner.setSelection(i);
                    break;
                }
            }
        }
    }
}
