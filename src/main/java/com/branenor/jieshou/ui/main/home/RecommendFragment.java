/*
 * Drives the recommend home screen: it sizes a status-bar spacer, then loads slides, video types
 * and random videos through RecommendViewModel. It redraws lists and the banner when the view
 * model's uc events fire. Scrolling the page swaps in a pinned copy of the actor list once the
 * inline list reaches the status bar. A text flipper shows configured announcements and animates
 * only between onResume and onStop. Banner taps on http targets open in an external viewer.
 */
package com.branenor.jieshou.ui.main.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGAViewPager;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.customview.CenterCropRoundCornerTransform;
import com.branenor.jieshou.customview.ScaleInTransformer;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.databinding.FragmentMainRecommendBinding;
import com.branenor.jieshou.dialog.SoundSelectDialogFragment;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.SlideListEntity;
import com.branenor.jieshou.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

public class RecommendFragment extends BaseFragment<FragmentMainRecommendBinding, RecommendViewModel> {
    /**
     * Status bar height in pixels, measured once in initView; it sizes the spacer view and is the
     * threshold for showing the pinned actor list.
     */
    private int statusBarHeight;
    private boolean addTransParentStatusView;
    private List<String> targets = new ArrayList<>();

    /**
     * Reads the default display's metrics and returns the full screen height in pixels.
     */
    private int height(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
    /**
     * View.setOnScrollChangeListener, used on the views below, exists only from API 23, hence the
     * Android M requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        super.initView();
        // The statusbar placeholder takes exactly the status bar height, so the content below it
        // starts under the system bar.
        ViewGroup.LayoutParams layoutParams = binding.statusbar.getLayoutParams();
        statusBarHeight = getStatusBarHeight(getActivity());
        layoutParams.height = statusBarHeight;
        binding.statusbar.setLayoutParams(layoutParams);
        binding.videoRecyclerView.setEmptyView(binding.emptyview);

        // Only logs touch and window coordinates. Returning false leaves the event unconsumed, so
        // the list still scrolls and clicks normally.
        binding.videoActorsRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KLog.e("getStatusBarHeight =" + getStatusBarHeight(getActivity()));
                KLog.e("videoActorsRecyclerView i=" + motionEvent.getX());
                KLog.e("videoActorsRecyclerView i1=" + motionEvent.getY());
                int[] location = new int[2];
                binding.videoActorsRecyclerView.getLocationInWindow(location);
                System.out.println("getLocationInWindow:" + location[0] + "," + location[1]);
                return false;
            }
        });

        binding.videoActorsRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                int[] location = new int[2];
                binding.videoActorsRecyclerView.getLocationInWindow(location);
                KLog.e("getLocationInWindow:" + location[0] + "," + location[1]);
            }
        });

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                int[] location = new int[2];
                // getLocationOnScreen counts from the top of the screen, status bar included. For
                // example, with a 72 px status bar, a list top of 60 shows the pinned list and a
                // top of 200 hides it again.
                binding.videoActorsRecyclerView.getLocationOnScreen(location);
                KLog.e("getLocationOnScreen:" + location[0] + "," + location[1]);
                // Show the pinned actor list once the inline one scrolls under the status bar
                if (location[1] <= statusBarHeight) {
                    // Each visibility change is guarded by the current state, so the many scroll
                    // callbacks do not keep re-setting the same visibility.
                    if (binding.videoActorsTopRecyclerView.getVisibility() == View.GONE)
                        binding.videoActorsTopRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (binding.videoActorsTopRecyclerView.getVisibility() == View.VISIBLE)
                        binding.videoActorsTopRecyclerView.setVisibility(View.GONE);
                }

            }
        });

        // Announcements come from the stored config. The flipper gets data only when the config
        // exists and holds at least one line.
        ConfigEntity configEntity = BaseRepository.getConfigEntity();
        if (configEntity != null && configEntity.getAnnouncement() != null && configEntity.getAnnouncement().size() > 0) {
            initViewFlipper(configEntity.getAnnouncement());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting here and stopping in onStop keeps the flipper animating only while the fragment
        // is visible.
        if (binding.tvBanner != null) {
            binding.tvBanner.startViewAnimator();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (binding.tvBanner != null) {
            binding.tvBanner.stopViewAnimator();
        }
    }

    private void initViewFlipper(List<String> list) {
        binding.tvBanner.setDatas(list);
    }

    @Override
    public void initData() {
        // These three requests run together. Their results come back through the uc events
        // observed in initViewObservable, not as return values.
        viewModel.getSlideList();
        viewModel.getVideoType();
        viewModel.getRandVideoList();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main_recommend;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        // Data binding variable id under which the framework sets the view model on the layout. It
        // must match the id generated for that layout variable.
        return 7;
    }

    @Override
    public RecommendViewModel initViewModel() {
        // The shared factory supplies the view model's dependencies. Scoping the provider to this
        // fragment keeps the same instance across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(
                AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(RecommendViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // The view model changes list contents itself. These observers only tell the adapters to
        // redraw.
        viewModel.uc.refreshVideoType.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.videoTypeRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });

        viewModel.uc.refreshVideoChildType.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.videoChileTypeRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });

        viewModel.uc.refreshActors.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The inline and pinned actor lists are refreshed together so both show the same
                // selection.
                binding.videoActorsRecyclerView.getAdapter().notifyDataSetChanged();
                binding.videoActorsTopRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });

        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both the refresh and load-more indicators are stopped, whichever one started the
                // request.
                binding.twinklingRefreshLayout.finishRefreshing();
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

        //观察ViewModel通知View的UI变化
        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                //加载完成，禁止上拉
                binding.twinklingRefreshLayout.setEnableLoadmore(!aBoolean);
            }
        });

        viewModel.uc.explanationEvent.observe(this, new Observer<GetDataListEntity>() {
            @Override
            public void onChanged(@Nullable GetDataListEntity aBoolean) {
                // The clicked entry is passed straight into the sound selection dialog.
                SoundSelectDialogFragment dialogFragment = new SoundSelectDialogFragment(aBoolean);
                dialogFragment.show(getFragmentManager(), "SoundSelectDialogFragment");
            }
        });

        viewModel.uc.setBannerEvent.observe(this, new Observer<List<SlideListEntity>>() {
            @Override
            public void onChanged(@Nullable List<SlideListEntity> slideListEntities) {
                // An empty slide list hides the banner; any slides show it and rebuild its adapter
                // and pager setup.
                if (slideListEntities.size() == 0)
                    binding.bannerGuideContent.setVisibility(View.GONE);
                else {
                    binding.bannerGuideContent.setVisibility(View.VISIBLE);
                    refreshBanner(slideListEntities);
                }
            }
        });
    }

    private void refreshBanner(List<SlideListEntity> slideListEntities) {
        binding.bannerGuideContent.setAdapter(
                new BGABanner.Adapter<ImageView, SlideListEntity>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable SlideListEntity model, int position) {
                        // Each slide image is center-cropped with 8 dp rounded corners before
                        // Glide loads it into the page.
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(CommonUtils.Dp2Px(8)));
                        Glide.with(getContext())
                                .load(model.getThumb())
                                .apply(requestOptions)
                                .into(itemView);
                    }
                });
        binding.bannerGuideContent.setDelegate(new BGABanner.Delegate<AppCompatImageView, SlideListEntity>() {
            @Override
            public void onBannerItemClick(BGABanner banner, AppCompatImageView itemView, SlideListEntity model, int position) {
                // Only non-empty targets containing "http" start an ACTION_VIEW intent; any other
                // target makes the tap do nothing.
                if (!TextUtils.isEmpty(model.target) && model.target.contains("http")) {
                    Uri uri = Uri.parse(model.target);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
        // Slides are set without tip texts, so the banner shows only images.
        binding.bannerGuideContent.setData(slideListEntities, null);
        // With clipping off on the banner and its pager, the 10 dp side margins and 5 dp page gap
        // let parts of the neighbouring slides show beside the current one.
        binding.bannerGuideContent.setClipChildren(false);

        BGAViewPager vp = binding.bannerGuideContent.getViewPager();
        vp.setClipChildren(false);
        vp.setPageMargin(CommonUtils.dp2px(getContext(), 5));

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vp.getLayoutParams();
        params.leftMargin = CommonUtils.dp2px(getContext(), 10);
        params.rightMargin = CommonUtils.dp2px(getContext(), 10);
        vp.setLayoutParams(params);

        // Pages are scaled by ScaleInTransformer as they slide, and each automatic page change
        // animates over 3000 ms.
        vp.setPageTransformer(true, new ScaleInTransformer());
        vp.setScrollDuration(3000);
    }

}
