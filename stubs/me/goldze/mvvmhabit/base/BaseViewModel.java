package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Stand-in for MVVMHabit's BaseViewModel: a view model that holds the repository, keeps its
 * subscriptions until it is cleared, and asks its screen (BaseActivity, BaseFragment,
 * BaseDialogFragment) to start activities, show a loading dialog, finish or go back.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver, Consumer<Disposable> {
    public static final String CLASS = "CLASS";
    public static final String CANONICAL_NAME = "CANONICAL_NAME";
    public static final String BUNDLE = "BUNDLE";

    protected M model;
    /** Paging of the lists the view models load: the page asked for next and its size. */
    protected int mPage = 1;
    protected int mRows = 10;
    private UIChangeLiveData uc;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("");
    }

    public void showDialog(String title) {
        getUC().showDialogEvent.postValue(title);
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.postValue(null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(CLASS, clz);
        params.put(BUNDLE, bundle);
        getUC().startActivityEvent.postValue(params);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(CANONICAL_NAME, canonicalName);
        params.put(BUNDLE, bundle);
        getUC().startContainerActivityEvent.postValue(params);
    }

    public void finish() {
        getUC().finishEvent.postValue(null);
    }

    public void onBackPressed() {
        getUC().onBackPressedEvent.postValue(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    /** The screen calls it once its view model is made; RxBus subscriptions start here. */
    public void registerRxBus() {
    }

    /** The screen calls it when it is destroyed; RxBus subscriptions end here. */
    public void removeRxBus() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
        mCompositeDisposable.clear();
    }

    /** doOnSubscribe(viewModel): a request's subscription lives as long as the view model. */
    @Override
    public void accept(Disposable disposable) {
        addSubscribe(disposable);
    }

    public final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }
}
