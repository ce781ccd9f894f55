/*
 * Shows one actor's home page: the actor entity from the fragment arguments feeds the view model,
 * a blurred header image and a video-list search by actor id. A full-screen background image is
 * loaded on a background thread and handed back through a Handler, which applies it on the thread
 * that created it. View-model events drive the dialog and the refresh layout's loading state.
 */
package com.branenor.jieshou.ui.main.actor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentActorHomeBinding;
import com.branenor.jieshou.dialog.SoundSelectDialogFragment;
import com.branenor.jieshou.entity.GetCommentaryActorListEntity;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ActorHomeFragment extends BaseFragment<FragmentActorHomeBinding, ActorHomeViewModel> {

    /**
     * Set only by initParam and read by initData, which needs it non-null.
     */
    private GetCommentaryActorListEntity mGetActorListEntity;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_actor_home;
    }


    @Override
    public void initParam() {
        // 页面参数初始化
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Left null when the arguments hold no entity under this key.
            mGetActorListEntity = (GetCommentaryActorListEntity) bundle.getSerializable("getActorListEntity");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An absent login_state reads as "out", so anything but "login" sends the user to
        // LoginActivity and closes the host activity.
        if (!SPUtils.getInstance().getString("login_state", "out").equals("login")) {
            startActivity(LoginActivity.class);
            getActivity().finish();
        }
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    private Drawable drawableGlide;
    private Handler mHandler;

    @Override
    public void initView() {
        super.initView();
        // Created in initView on the UI thread, so handleMessage runs there; the message only says
        // drawableGlide is ready and its content is ignored.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A null drawable from getDrawableGlide clears the background rather than setting
                // one.
                binding.rootLayout.setBackground(drawableGlide);
            }
        };
        ViewGroup.LayoutParams para = binding.statusbar.getLayoutParams();
        // Makes the placeholder view exactly as tall as the system status bar.
        para.height = getStatusBarHeight(getActivity());
        binding.statusbar.setLayoutParams(para);

        ViewGroup.LayoutParams  layoutParams  = binding.avatar.getLayoutParams();
        // The header extends under the status bar, e.g. a 72px bar plus 150dp at density 3 (450px)
        // gives 522px.
        layoutParams.height = getStatusBarHeight(getActivity()) + CommonUtil.dip2px(getActivity(),150);
        binding.avatar.setLayoutParams(layoutParams);
        binding.videoRecyclerView.setEmptyView(binding.emptyview);
    }

    @Override
    public void initData() {
        viewModel.setData(mGetActorListEntity);

        // Blur radius 14 with sampling 3 downscales the thumbnail before blurring it.
        Glide.with(getActivity())
                .load(mGetActorListEntity.getThumb())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(14, 3)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.avatar);

        viewModel.serachVideoList(mGetActorListEntity.getId());

        // The image fetch blocks, so it runs off the UI thread and signals mHandler when done.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                drawableGlide = getDrawableGlide("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fcdn.duitang.com%2Fuploads%2Fitem%2F201410%2F04%2F20141004172507_J8Mty.jpeg&refer=http%3A%2F%2Fcdn.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1626430108&t=1af5e3b401b2fea278dd12564c748b02");
                mHandler.sendEmptyMessage(1);

            }
        });
    }

    /**
     * Returns null if the fragment is detached or the load fails or is interrupted; it blocks on
     * get(), so callers must not be on the UI thread.
     */
    public Drawable getDrawableGlide(String url) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        // Corners are rounded by 8px and the image is sized to the full screen width and height.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8)).override(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
        try {
            Drawable drawable = Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .submit()
                    .get();
            return drawable;
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public ActorHomeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(ActorHomeViewModel.class);
    }

    @Override
    public void initViewObservable() {

        viewModel.uc.explanationEvent.observe(this, getDataListEntity -> {
            SoundSelectDialogFragment soundSelectDialogFragment = new SoundSelectDialogFragment(getDataListEntity);
            soundSelectDialogFragment.show(getFragmentManager(), "SoundSelectDialogFragment");
        });


        // One event ends both the pull-to-refresh and load-more indicators, whichever started.
        viewModel.uc.loadDataFinishEvent.observe(this, o -> {
            binding.twinklingRefreshLayout.finishRefreshing();
            binding.twinklingRefreshLayout.finishLoadmore();
        });

        viewModel.uc.noMoreDataEvent.observe(this, isNoMore -> {
            // Load-more is turned off while the view model reports no further pages.
            binding.twinklingRefreshLayout.setEnableLoadmore(!isNoMore);
        });
    }
}
