package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Part of the MVVMHabit stand-in, shared by BaseActivity, BaseFragment and BaseDialogFragment: makes a screen's
 * view model from its generic type and carries out the view model's UIChangeLiveData (loading dialog, starting
 * activities, finishing, going back) for the screen.
 */
final class ScreenSupport {
    private final Host host;
    private ProgressDialog dialog;

    interface Host {
        Activity activity();
    }

    ScreenSupport(Host host) {
        this.host = host;
    }

    /** The view model named by the screen's second type argument (BaseActivity&lt;V, VM&gt;), made by the default factory. */
    @SuppressWarnings("unchecked")
    static <VM extends ViewModel> VM createViewModel(ViewModelStoreOwner screen) {
        Class<? extends ViewModel> modelClass = BaseViewModel.class;
        Type type = screen.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length > 1 && arguments[1] instanceof Class) {
                modelClass = (Class<? extends ViewModel>) arguments[1];
            }
        }
        return (VM) new ViewModelProvider(screen).get(modelClass);
    }

    /** Carries out the view model's UI change events while owner is active; finish and back are the screen's own. */
    void observe(LifecycleOwner owner, BaseViewModel<?> viewModel, Runnable finish, Runnable back) {
        BaseViewModel<?>.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(owner, this::showDialog);
        uc.dismissDialogEvent.observe(owner, v -> dismissDialog());
        uc.startActivityEvent.observe(owner, params -> startActivity(
                (Class<?>) params.get(BaseViewModel.CLASS), bundle(params)));
        uc.startContainerActivityEvent.observe(owner, params -> startContainerActivity(
                (String) params.get(BaseViewModel.CANONICAL_NAME), bundle(params)));
        uc.finishEvent.observe(owner, v -> finish.run());
        uc.onBackPressedEvent.observe(owner, v -> back.run());
    }

    private static Bundle bundle(Map<String, Object> params) {
        return (Bundle) params.get(BaseViewModel.BUNDLE);
    }

    void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(host.activity());
            dialog.setCancelable(false);
        }
        dialog.setMessage(TextUtils.isEmpty(title) ? null : title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    void startActivity(Class<?> clz, Bundle bundle) {
        Activity activity = host.activity();
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    void startContainerActivity(String canonicalName, Bundle bundle) {
        Activity activity = host.activity();
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        activity.startActivity(intent);
    }
}
