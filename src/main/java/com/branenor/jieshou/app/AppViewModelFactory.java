/*
 * Creates the app's listed ViewModels through one process-wide factory that gives each new
 * instance the same Application and repository. getInstance lazily builds that factory, taking its
 * repository from Injection, and destroyInstance drops it so the next getInstance builds a new
 * one. create walks a fixed chain of class checks and constructs the first match with the two
 * shared references. A class not covered by the chain raises IllegalArgumentException.
 */
package com.branenor.jieshou.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.dialog.BindMobileDialogViewModel;
import com.branenor.jieshou.dialog.DestoryAccountDialogViewModel;
import com.branenor.jieshou.dialog.PolicyAgreementDialogViewModel;
import com.branenor.jieshou.dialog.ShortVideoCommentDialogViewModel;
import com.branenor.jieshou.dialog.SoundSelectDialogViewModel;
import com.branenor.jieshou.ui.about.AboutViewModel;
import com.branenor.jieshou.ui.appcenter.AppCenterViewModel;
import com.branenor.jieshou.ui.appcenter.GamneSoftwareViewModel;
import com.branenor.jieshou.ui.appcenter.MovieLiveViewModel;
import com.branenor.jieshou.ui.appcenter.ToolViewModel;
import com.branenor.jieshou.ui.bindmobile.BindMobileViewModel;
import com.branenor.jieshou.ui.editinfo.EditInfoViewModel;
import com.branenor.jieshou.ui.editinfo.EditNameViewModel;
import com.branenor.jieshou.ui.feedback.FeedbackViewModel;
import com.branenor.jieshou.ui.forgotpwd.ForgotPwdViewModel;
import com.branenor.jieshou.ui.login.LoginViewModel;
import com.branenor.jieshou.ui.main.MainExplanationViewModel;
import com.branenor.jieshou.ui.main.MainFictionViewModel;
import com.branenor.jieshou.ui.main.MainHomeViewModel;
import com.branenor.jieshou.ui.main.MainLiveViewModel;
import com.branenor.jieshou.ui.main.MainMineViewModel;
import com.branenor.jieshou.ui.main.MainPhotoViewModel;
import com.branenor.jieshou.ui.main.MainViewModel;
import com.branenor.jieshou.ui.main.SplashViewModel;
import com.branenor.jieshou.ui.main.actor.ActorHomeViewModel;
import com.branenor.jieshou.ui.main.actor.ActorViewModel;
import com.branenor.jieshou.ui.main.actor.ranking.RakingListViewModel;
import com.branenor.jieshou.ui.main.home.RecommendViewModel;
import com.branenor.jieshou.ui.main.home.StartViewModel;
import com.branenor.jieshou.ui.main.home.VideoListViewModel;
import com.branenor.jieshou.ui.network.NetWorkViewModel;
import com.branenor.jieshou.ui.register.RegisterViewModel;
import com.branenor.jieshou.ui.releasevideo.ReleaseViewModel;
import com.branenor.jieshou.ui.resetpwd.ResetPwdViewModel;
import com.branenor.jieshou.ui.settings.SettingsViewModel;
import com.branenor.jieshou.ui.userinfo.AttentionModel;
import com.branenor.jieshou.ui.userinfo.CollectViewModel;
import com.branenor.jieshou.ui.userinfo.FansModel;
import com.branenor.jieshou.ui.userinfo.HistoryViewModel;
import com.branenor.jieshou.ui.userinfo.HomePageViewModel;
import com.branenor.jieshou.ui.userinfo.ShortVideoCollectViewModel;
import com.branenor.jieshou.ui.userinfo.ShortVideoHistoryViewModel;
import com.branenor.jieshou.ui.userinfo.ShortVideoViewModel;
import com.branenor.jieshou.ui.userinfo.VideoCollectViewModel;
import com.branenor.jieshou.ui.userinfo.VideoHistoryViewModel;
import com.branenor.jieshou.ui.video.ChooseResourcesViewModel;
import com.branenor.jieshou.ui.video.MoreReleaseViewModel;
import com.branenor.jieshou.ui.video.SerachViewModel;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayerViewModel;
import com.branenor.jieshou.ui.videoexplanation.GraphicExplanationViewModel;

/**
 * Extends NewInstanceFactory but overrides create, so requests routed to create(Class) never reach
 * the parent's reflective no-argument construction.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Through INSTANCE the Application sits in a static field, and the lint check that flags a
     * Context kept in a static is turned off here. volatile makes the unlocked null check in
     * getInstance see a fully built factory once another thread has stored it.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * Passed to every ViewModel this factory builds; set once in the constructor.
     */
    private final Application mApplication;
    /**
     * One repository shared by every ViewModel from this factory, so they all see the same data
     * sources.
     */
    private final BaseRepository mRepository;

    /**
     * Only the first call's application is kept: later calls return the existing factory and
     * ignore their argument, even if it is a different Application.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // Fast path with no locking once the factory exists.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                // Checked again under the lock because two threads can both pass the first check;
                // without it each would build its own factory and fetch its own repository.
                if (INSTANCE == null) {
                    // The repository is requested from Injection exactly once per factory, here.
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        // Every caller after the first build gets this same object until destroyInstance runs.
        return INSTANCE;
    }

    /**
     * For tests: clears the singleton so the next getInstance builds a fresh factory and asks
     * Injection for a repository again. ViewModels created earlier keep their old references. No
     * lock is taken, so a getInstance racing with this call may still return the old factory.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AppViewModelFactory(Application application, BaseRepository repository) {
        // Both references live as long as the factory, which lasts for the process unless
        // destroyInstance clears it.
        this.mApplication = application;
        this.mRepository = repository;
    }

    /**
     * ViewModelProvider calls this when it has no stored ViewModel for the requested key; each
     * call here builds a new object, and the provider's store keeps it for reuse, not this
     * factory.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Branches are tried top to bottom and the first true isAssignableFrom wins. The test is
        // true when the listed class equals modelClass or extends it, so asking for a listed class
        // returns exactly that class, while asking for a shared supertype such as ViewModel itself
        // returns NetWorkViewModel, the first entry. A branch for a subclass placed above its
        // parent's branch would therefore capture requests for the parent. Each constructor takes
        // (Application, BaseRepository), and the unchecked cast to T holds because the built
        // object is an instance of modelClass.
        if (modelClass.isAssignableFrom(NetWorkViewModel.class)) {
            //noinspection unchecked
            return (T) new NetWorkViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            //noinspection unchecked
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainHomeViewModel.class)) {
            //noinspection unchecked
            return (T) new MainHomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainPhotoViewModel.class)) {
            //noinspection unchecked
            return (T) new MainPhotoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainFictionViewModel.class)) {
            //noinspection unchecked
            return (T) new MainFictionViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainMineViewModel.class)) {
            //noinspection unchecked
            return (T) new MainMineViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            //noinspection unchecked
            return (T) new AboutViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            //noinspection unchecked
            return (T) new FeedbackViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            //noinspection unchecked
            return (T) new SettingsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            //noinspection unchecked
            return (T) new MainViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RecommendViewModel.class)) {
            //noinspection unchecked
            return (T) new RecommendViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(GSYExoSubTitleDetailPlayerViewModel.class)) {
            //noinspection unchecked
            return (T) new GSYExoSubTitleDetailPlayerViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ChooseResourcesViewModel.class)) {
            //noinspection unchecked
            return (T) new ChooseResourcesViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StartViewModel.class)) {
            //noinspection unchecked
            return (T) new StartViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VideoListViewModel.class)) {
            //noinspection unchecked
            return (T) new VideoListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ReleaseViewModel.class)) {
            //noinspection unchecked
            return (T) new ReleaseViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RegisterViewModel.class)) {
            //noinspection unchecked
            return (T) new RegisterViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DestoryAccountDialogViewModel.class)) {
            //noinspection unchecked
            return (T) new DestoryAccountDialogViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ShortVideoCommentDialogViewModel.class)) {
            //noinspection unchecked
            return (T) new ShortVideoCommentDialogViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomePageViewModel.class)) {
            //noinspection unchecked
            return (T) new HomePageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(EditInfoViewModel.class)) {
            //noinspection unchecked
            return (T) new EditInfoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AttentionModel.class)) {
            //noinspection unchecked
            return (T) new AttentionModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FansModel.class)) {
            //noinspection unchecked
            return (T) new FansModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HistoryViewModel.class)) {
            //noinspection unchecked
            return (T) new HistoryViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VideoHistoryViewModel.class)) {
            //noinspection unchecked
            return (T) new VideoHistoryViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ShortVideoHistoryViewModel.class)) {
            //noinspection unchecked
            return (T) new ShortVideoHistoryViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CollectViewModel.class)) {
            //noinspection unchecked
            return (T) new CollectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ShortVideoCollectViewModel.class)) {
            //noinspection unchecked
            return (T) new ShortVideoCollectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(VideoCollectViewModel.class)) {
            //noinspection unchecked
            return (T) new VideoCollectViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SerachViewModel.class)) {
            //noinspection unchecked
            return (T) new SerachViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ShortVideoViewModel.class)) {
            //noinspection unchecked
            return (T) new ShortVideoViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(AppCenterViewModel.class)) {
            //noinspection unchecked
            return (T) new AppCenterViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MovieLiveViewModel.class)) {
            //noinspection unchecked
            return (T) new MovieLiveViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(GamneSoftwareViewModel.class)) {
            //noinspection unchecked
            return (T) new GamneSoftwareViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ToolViewModel.class)) {
            //noinspection unchecked
            return (T) new ToolViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(GraphicExplanationViewModel.class)) {
            //noinspection unchecked
            return (T) new GraphicExplanationViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MainExplanationViewModel.class)) {
            //noinspection unchecked
            return (T) new MainExplanationViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            //noinspection unchecked
            return (T) new SplashViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ActorViewModel.class)) {
            //noinspection unchecked
            return (T) new ActorViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(RakingListViewModel.class)) {
            //noinspection unchecked
            return (T) new RakingListViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ActorHomeViewModel.class)) {
            //noinspection unchecked
            return (T) new ActorHomeViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(EditNameViewModel.class)) {
            //noinspection unchecked
            return (T) new EditNameViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SoundSelectDialogViewModel.class)) {
            //noinspection unchecked
            return (T) new SoundSelectDialogViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MoreReleaseViewModel.class)) {
            //noinspection unchecked
            return (T) new MoreReleaseViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ForgotPwdViewModel.class)) {
            //noinspection unchecked
            return (T) new ForgotPwdViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ResetPwdViewModel.class)) {
            //noinspection unchecked
            return (T) new ResetPwdViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(PolicyAgreementDialogViewModel.class)) {
            //noinspection unchecked
            return (T) new PolicyAgreementDialogViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BindMobileViewModel.class)) {
            //noinspection unchecked
            return (T) new BindMobileViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BindMobileDialogViewModel.class)) {
            //noinspection unchecked
            return (T) new BindMobileDialogViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MainLiveViewModel.class)) {
            //noinspection unchecked
            return (T) new MainLiveViewModel(mApplication, mRepository);
        }
        // Reached only when no branch matched, for example a ViewModel class that has no branch in
        // the chain above. The full class name in the message shows which branch to add. Adding
        // one means constructing the class with mApplication and mRepository like the others and
        // placing it with the ordering rule of the chain in mind.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
