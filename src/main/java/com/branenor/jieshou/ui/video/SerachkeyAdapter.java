/*
 * Binds rows like the plain BindingRecyclerViewAdapter, then paints each row black. It also styles
 * the TextView with id pos inside the row by adapter position, using the same rank colors as
 * SerachViewModel's keyword entities. onCreateBinding only delegates to the parent.
 */
package com.branenor.jieshou.ui.video;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenor.jieshou.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.jetbrains.annotations.NotNull;

public class SerachkeyAdapter<T> extends BindingRecyclerViewAdapter<T> {

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        return super.onCreateBinding(inflater, layoutId, viewGroup);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, @LayoutRes int layoutId, int position, T item) {
        super.onBindBinding(binding, variableId, layoutId, position, item);
        binding.getRoot().setBackgroundColor(Color.BLACK);

        // 序号控件在条目布局内，从绑定的根视图中查找
        ViewGroup item1= (ViewGroup) binding.getRoot();
        // findViewById runs on the binding root cast to ViewGroup, so the row layout's root must
        // be a ViewGroup.
        TextView textView = item1.findViewById(R.id.pos);
        // Positions 0 to 8 get "01" to "09"; from position 9 on, the text is left as the binding
        // set it.
        if(position<9){
            textView.setText("0"+(position+1));
        }
        switch (position){
            case 0:
            case 1:
                textView.setTextColor(Color.parseColor("#F8846C"));
                break;
            case 2:
            case 3:
                textView.setTextColor(Color.parseColor("#1BA27A"));
                break;
            default:
                textView.setTextColor(Color.parseColor("#B2B2B2"));
                break;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // The background is set again after the parent binds the holder, so the row stays black on
        // every bind, including partial binds with payloads.
        holder.itemView.setBackgroundColor(Color.BLACK);
    }
}
