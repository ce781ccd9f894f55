/*
 * Shows one ranked list whose ordering is chosen by a type string such as rating, play_num or
 * created_at. The type is fixed at construction, kept in the arguments bundle and read back in
 * initParam. initData then uses it to request the list from the view model and to pick the heading
 * text. The view model's explanation event is observed to open a sound selection dialog.
 */
package com.branenor.jieshou.ui.main.actor.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentRakingListBinding;
import com.branenor.jieshou.dialog.SoundSelectDialogFragment;
import com.branenor.jieshou.entity.GetDataListEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

public class RakingListFragment extends BaseFragment<FragmentRakingListBinding, RakingListViewModel> {
    private String mType;

    /**
     * Android recreates fragments through this constructor, so the type then comes only from the
     * arguments read in initParam.
     */
    public RakingListFragment() {
    }

    public RakingListFragment(String type) {
        mType = type;
        // Putting the type in the arguments lets it survive recreation, which the mType field
        // alone would not.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }

    @Override
    public void initView() {
        super.initView();
    }


    @Override
    public void initData() {
        viewModel.getRandVideoList(mType);

        // Any type other than these three still requests data but leaves the heading text
        // unchanged.
        if ("rating".equals(mType)) {
            binding.raking.setText(getResources().getString(R.string.ranking));
        } else if ("play_num".equals(mType)) {
            binding.raking.setText(getResources().getString(R.string.hottest));
        } else if ("created_at".equals(mType)) {
            binding.raking.setText(getResources().getString(R.string.latest));
        }
    }

    @Override
    public RakingListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(RakingListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Each event opens a new dialog built from the entity it carries.
        viewModel.uc.explanationEvent.observe(this, new Observer<GetDataListEntity>() {
            @Override
            public void onChanged(GetDataListEntity getDataListEntity) {
                SoundSelectDialogFragment sound = new SoundSelectDialogFragment(getDataListEntity);
                sound.show(getFragmentManager(), "SoundSelectDialogFragment");
            }
        });
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        // Without arguments, mType keeps what the constructor set, or null after the no-argument
        // constructor.
        if (bundle != null) {
            mType = bundle.getString("type");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_raking_list;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
