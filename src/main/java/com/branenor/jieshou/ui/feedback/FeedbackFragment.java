/*
 * Hosts the feedback screen: it builds its FeedbackViewModel through the app factory, inflates the
 * feedback layout, and closes itself when the view model fires its back event.
 */
package com.branenor.jieshou.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentFeedbackBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FeedbackFragment extends BaseFragment<FragmentFeedbackBinding, FeedbackViewModel> {
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public FeedbackViewModel initViewModel() {
        // The factory is obtained from the activity's application, so getActivity() must be
        // non-null here or this throws.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping the provider to this fragment returns the same FeedbackViewModel on repeated
        // calls while the fragment lives.
        return ViewModelProviders.of(this, factory).get(FeedbackViewModel.class);
    }
    @Override
    public void initViewObservable() {
        // SingleLiveEvent delivers each call() once; on back, the screen is closed with finish().
        viewModel.uc.backEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                finish();
            }
        });
        viewModel.uc.feedbackHistoryEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
            }
        });
        viewModel.uc.submitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
            }
        });
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
