package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for MVVMHabit's BaseDialogFragment: a dialog whose content is inflated through data binding and bound
 * to its view model, whose UI change events it carries out (the view model's finish() and onBackPressed() close
 * the dialog); each dialog places its window in setWindowAttributes, starting from the full screen width.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    protected V binding;
    protected VM viewModel;
    private final ScreenSupport support = new ScreenSupport(this::requireActivity);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = ScreenSupport.createViewModel(this);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        viewModel.registerRxBus();
        support.observe(getViewLifecycleOwner(), viewModel, this::dismiss, this::dismiss);
        initView();
        initData();
        initViewObservable();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);
            setWindowAttributes(window);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        support.dismissDialog();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /** Sizes and places the dialog's window; its width starts as the screen width. */
    protected abstract void setWindowAttributes(Window window);

    /** The layout resource to bind. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The binding variable id (BR) of the view model. */
    public abstract int initVariableId();

    /** The dialog's view model, or null to make the one named by the type argument. */
    public VM initViewModel() {
        return null;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
