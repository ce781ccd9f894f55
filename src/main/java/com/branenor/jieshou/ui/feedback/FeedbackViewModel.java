/*
 * Backs the feedback form. Bound text fields hold the user's input, and click commands fire
 * one-shot UI events for the fragment or submit the feedback. Submitting sends the stored id and
 * token with the mobile and content fields. It shows a toast and closes on success, or shows the
 * server message otherwise.
 */
package com.branenor.jieshou.ui.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.FeedBackEntity;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FeedbackViewModel extends BaseViewModel<BaseRepository> {

    //姓名
    public ObservableField<String> name = new ObservableField<>("");

    //手机号
    public ObservableField<String> mobile = new ObservableField<>("");

    //反馈内容
    public ObservableField<String> content = new ObservableField<>("");



    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Groups the one-shot events the fragment observes; each call() reaches the current observers
     * once.
     */
    public class UIChangeObservable {
        // 返回
        public SingleLiveEvent backEvent = new SingleLiveEvent<>();
        // 提交反馈
        public SingleLiveEvent submitEvent = new SingleLiveEvent<>();
        //反馈历史
        public SingleLiveEvent feedbackHistoryEvent = new SingleLiveEvent<>();
    }

    public BindingCommand onBackClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Notifies observers first, then closes through the base view model's own finish().
            uc.backEvent.call();
            finish();
        }
    });

    public BindingCommand onSubmitClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.submitEvent.call();
            // Mobile and content are read at tap time, while id and token come from
            // BaseRepository's static getters rather than from the form.
            model.feedBack(BaseRepository.getId(), BaseRepository.getToken(), mobile.get(), content.get(), FeedbackViewModel.this).subscribe(new DisposableObserver<
                    BaseResponse<List<FeedBackEntity>>>() {
                @Override
                public void onNext(BaseResponse <List<FeedBackEntity>> responseBody) {
                    // Code 0 is the only success case: show the fixed success text and close; any
                    // other code, e.g. 1, shows the server's msg and keeps the form open.
                    if (responseBody.getCode() == 0) {
                        ToastUtils.showShort(getApplication().getResources().getString(R.string.feedback_tip10));
                        finish();
                    } else {
                        ToastUtils.showShort(responseBody.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    KLog.e("onError"+e.getMessage());
                    // The dialog is dismissed in both terminal callbacks, since only one of
                    // onError and onComplete runs per stream.
                    dismissDialog();
                }

                @Override
                public void onComplete() {
                    KLog.e("onComplete");
                    dismissDialog();
                }
            });
        }
    });
    public BindingCommand onFeedbackHistoryClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.feedbackHistoryEvent.call();
        }
    });

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }
    public FeedbackViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }



}
