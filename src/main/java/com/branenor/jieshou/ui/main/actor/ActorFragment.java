/*
 * Shows the actor tab: a status-bar spacer, an announcement ticker, an image banner and a
 * three-page ranking pager. initView sizes the spacer and fills the ticker from the cached config.
 * initData builds the pager and starts the slide and actor loads on ActorViewModel.
 * initViewObservable reacts to the view model's uc events: slide lists go to refreshBanner, tab
 * clicks move the pager, and load events stop the refresh layout's spinners or switch load-more.
 */
package com.branenor.jieshou.ui.main.actor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGAViewPager;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.customview.CenterCropRoundCornerTransform;
import com.branenor.jieshou.customview.ScaleInTransformer;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.databinding.FragmentMainActorBinding;
import com.branenor.jieshou.dialog.SoundSelectDialogFragment;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.SlideListEntity;
import com.branenor.jieshou.ui.base.adapter.BaseFragmentPagerAdapter;
import com.branenor.jieshou.ui.main.actor.ranking.RakingListFragment;
import com.branenor.jieshou.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ActorFragment extends BaseFragment<FragmentMainActorBinding, ActorViewModel> {


    /**
     * Parallel lists: index i of mTitles is the tab title for page i of mFragments, so both must
     * be filled in the same order.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;
    List<String> targets = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main_actor;
    }


    @Override
    public void initParam() {
      }


    @Override
    public int initVariableId() {
        // Same value 7 as the ItemBinding in ActorHomeItemViewModel.
        return 7;
    }

    @Override
    public void initView() {
        super.initView();
        // Stretches the statusbar placeholder to the real status bar height; the params must be
        // set back for the new height to take effect.
        ViewGroup.LayoutParams para = binding.statusbar.getLayoutParams();
        para.height = getStatusBarHeight(getActivity());
        binding.statusbar.setLayoutParams(para);
        // The recycler view shows emptyview while it has no items.
        binding.videoRecyclerView.setEmptyView(binding.emptyview);

        ConfigEntity configEntity = BaseRepository.getConfigEntity();
        // The ticker is only filled when a config is cached and holds at least one announcement;
        // otherwise it is given no data.
        if (configEntity != null) {
            if (configEntity.getAnnouncement() != null && configEntity.getAnnouncement().size() > 0) {
                initViewFlipper(configEntity.getAnnouncement());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initViewFlipper(List<String> announcement) {
        binding.tvBannerActor.setDatas(announcement);
    }

    @Override
    public void initData() {

        initFragment();
        viewModel.getSlideList();
        viewModel.getActorList();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add(getResources().getString(R.string.ranking));
        mTitles.add(getResources().getString(R.string.hottest));
        mTitles.add(getResources().getString(R.string.latest));

        // Each page is the same list fragment with a different sort key, in title order: rating
        // for ranking, play_num for hottest, created_at for latest.
        mFragments.add(new RakingListFragment("rating"));
        mFragments.add(new RakingListFragment("play_num"));
        mFragments.add(new RakingListFragment("created_at"));

        BaseFragmentPagerAdapter tab_the_latest_adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        binding.rankingViewpager.setAdapter(tab_the_latest_adapter);
        // A limit of 3 covers more than the 2 neighbours a three-page pager can have, so no
        // ranking page is destroyed when switching tabs.
        binding.rankingViewpager.setOffscreenPageLimit(3);
        binding.rankingViewpager.setCurrentItem(0);
        // The listener does nothing; tab changes come from the view model's click events instead.
        binding.rankingViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    @Override
    public ActorViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(ActorViewModel.class);
    }

    @Override
    public void initViewObservable() {

        // Opens the sound selection dialog for the tapped entity on the parent fragment manager.
        viewModel.uc.explanationEvent.observe(this, getDataListEntity -> {
            SoundSelectDialogFragment soundSelectDialogFragment = new SoundSelectDialogFragment(getDataListEntity);
            soundSelectDialogFragment.show(getFragmentManager(), "SoundSelectDialogFragment");
        });

        // The three tab events map to pager indices 0, 1 and 2, the order set in initFragment.
        viewModel.uc.rakingClickEvent.observe(this, aBoolean -> {
            binding.rankingViewpager.setCurrentItem(0);
        });

        viewModel.uc.hottestClickEvent.observe(this, aBoolean -> {
            binding.rankingViewpager.setCurrentItem(1);
        });

        viewModel.uc.latestClickEvent.observe(this, aBoolean -> {
            binding.rankingViewpager.setCurrentItem(2);
        });


        // Ends both the pull-to-refresh and the load-more spinner, whichever one started the load.
        viewModel.uc.loadDataFinishEvent.observe(this, o -> {
            binding.twinklingRefreshLayout.finishRefreshing();
            binding.twinklingRefreshLayout.finishLoadmore();
        });

        viewModel.uc.noMoreDataEvent.observe(this, isNoMore -> {
            // Load-more is switched off when the view model reports no more data and back on when
            // it reports false.
            binding.twinklingRefreshLayout.setEnableLoadmore(!isNoMore);
        });


        viewModel.uc.setBannerEvent.observe(this, slideListEntities -> {

            // An empty slide list hides the banner; a non-empty one shows it and rebuilds it.
            if (slideListEntities.size() == 0) {
                binding.bannerGuideContent.setVisibility(View.GONE);
            } else {
                binding.bannerGuideContent.setVisibility(View.VISIBLE);
                refreshBanner(slideListEntities);
            }
        });


    }


    /**
     * Rebuilds the banner for a new slide list: adapter, click delegate and data first, then the
     * layout of its inner pager.
     */
    private void refreshBanner(List<SlideListEntity> slideListEntities) {
        //setAdapter 加载轮播图片
        binding.bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, SlideListEntity>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable SlideListEntity model, int position) {
                // Each slide image is centre-cropped with 8 dp rounded corners before Glide loads
                // it into the item view.
                RequestOptions requestOptions =
                        RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(CommonUtils.Dp2Px(8)));
                Glide.with(getContext()).load(model.getThumb()).apply(requestOptions).into(itemView);
            }
        });

        //setDelegate 图片点击事件
        binding.bannerGuideContent.setDelegate(new BGABanner.Delegate<AppCompatImageView, SlideListEntity>() {
            // Taps on slides are received but ignored.
            @Override
            public void onBannerItemClick(BGABanner banner, AppCompatImageView itemView, SlideListEntity model, int position) {
            }
        });

        //setData 轮播数据，不设置提示文字
        binding.bannerGuideContent.setData(slideListEntities, null);
        // Clipping is off on the banner and its pager, and the pager is narrowed by 10 dp on each
        // side, so parts of the neighbouring slides show at the edges with a 5 dp gap between
        // pages.
        binding.bannerGuideContent.setClipChildren(false);


        BGAViewPager viewPager = binding.bannerGuideContent.getViewPager();
        viewPager.setClipChildren(false);
        viewPager.setPageMargin(CommonUtils.dp2px(getContext(), 5));
        // The cast needs the pager's parent to give it RelativeLayout params; other params would
        // throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams1.leftMargin = CommonUtils.dp2px(getContext(), 10);
        layoutParams1.rightMargin = CommonUtils.dp2px(getContext(), 10);
        viewPager.setLayoutParams(layoutParams1);
        // ScaleInTransformer runs as pages scroll; true draws the pages in reverse order.
        viewPager.setPageTransformer(true, new ScaleInTransformer());
        // Sets how long each automatic or programmatic page switch animates.
        viewPager.setScrollDuration(3000);
    }


}
