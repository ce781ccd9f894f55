/*
 * Builds the explanation tab of the home screen. initView sizes a spacer to the status bar height
 * and fills the scrolling announcement banner from the stored config. initData starts three
 * requests on the view model. The view model's events then finish refresh and load-more, switch
 * load-more on or off, show or hide the image carousel, and open the sound dialog. The
 * announcement animation runs only between onResume and onStop.
 */
package com.branenor.jieshou.ui.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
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
import com.branenor.jieshou.databinding.FragmentMainExplanationBinding;
import com.branenor.jieshou.dialog.SoundSelectDialogFragment;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.SlideListEntity;
import com.branenor.jieshou.ui.main.MainExplanationViewModel;
import com.branenor.jieshou.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MainExplanationFragment extends BaseFragment<FragmentMainExplanationBinding, MainExplanationViewModel> {


    /**
     * 是否添加透明的状态栏高度
     */
    private boolean addTransParentStatusView;
    private List<String> targets = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        // The spacer is set to the system status bar height so the content below it starts under
        // the bar.
        ViewGroup.LayoutParams layoutParams = binding.statusbar.getLayoutParams();
        layoutParams.height = getStatusBarHeight(getActivity());
        binding.statusbar.setLayoutParams(layoutParams);
        // The recycler shows the empty view whenever it has no items.
        binding.videoRecyclerView.setEmptyView(binding.emptyview);

        ConfigEntity configEntity = BaseRepository.getConfigEntity();
        // Announcements are bound only when the config is present and has at least one entry;
        // otherwise the text banner gets no data.
        if (configEntity != null && configEntity.getAnnouncement() != null && configEntity.getAnnouncement().size() > 0) {
            initViewFlipper(configEntity.getAnnouncement());
        }

    }


    @Override
    public void onResume() {
        super.onResume();

        // The animation starts on resume and stops in onStop, so it does not run while the
        // fragment is not visible.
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
        // The three requests are independent; each one reports back through its own view model
        // event.
        viewModel.getTopicDataList();
        viewModel.getSlideList();
        viewModel.getDataList();
    }

    @Override
    public MainExplanationViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(MainExplanationViewModel.class);
    }

    @Override
    public void initViewObservable() {

        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both calls are made on every load-finished event, whether it came from a refresh
                // or from a load-more.
                binding.twinklingRefreshLayout.finishRefreshing();
                binding.twinklingRefreshLayout.finishLoadmore();

            }
        });

        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True means there are no more pages, so load-more is switched off; false switches
                // it back on.
                binding.twinklingRefreshLayout.setEnableLoadmore(!aBoolean);
            }
        });

        viewModel.uc.setBannerEvent.observe(this, new Observer<List<SlideListEntity>>() {
            @Override
            public void onChanged(List<SlideListEntity> slideListEntityList) {

                // An empty slide list hides the carousel; a non-empty one shows it and rebuilds
                // its adapter, click handler and data.
                if (slideListEntityList.size() == 0) {
                    binding.bannerGuideContent.setVisibility(View.GONE);
                } else {
                    binding.bannerGuideContent.setVisibility(View.VISIBLE);
                    refreshBanner(slideListEntityList);
                }
            }
        });


        viewModel.uc.explanationEvent.observe(this, new Observer<GetDataListEntity>() {
            @Override
            public void onChanged(GetDataListEntity getDataListEntity) {

                SoundSelectDialogFragment sound = new SoundSelectDialogFragment(getDataListEntity);
                sound.show(getFragmentManager(), "SoundSelectDialogFragment");
            }
        });


    }

    private void refreshBanner(List<SlideListEntity> slideListEntityList) {

        binding.bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, SlideListEntity>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable SlideListEntity slideListEntity, int position) {
                // Each slide's thumbnail is center-cropped with corners rounded to 8 dp.
                RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(CommonUtils.Dp2Px(8)));
                Glide.with(getContext()).load(slideListEntity.getThumb()).apply(bitmapTransform).into(itemView);
            }
        });


        binding.bannerGuideContent.setDelegate(new BGABanner.Delegate<AppCompatImageView, SlideListEntity>() {
            @Override
            public void onBannerItemClick(BGABanner banner, AppCompatImageView itemView, SlideListEntity model, int position) {
                // Only targets containing "http" open, through an ACTION_VIEW intent; an empty
                // target or one without that text does nothing when clicked.
                if (!TextUtils.isEmpty(model.target) && model.target.contains("http")) {
                    Uri uri = Uri.parse(model.target);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }

        });
        // The second argument is null, so the slides are set without tip texts.
        binding.bannerGuideContent.setData(slideListEntityList, null);

        // Clipping is turned off on the banner and its pager. Together with the 10 dp side margins
        // and the 5 dp page margin, this lets the edges of the neighboring pages show beside the
        // current one, scaled by ScaleInTransformer.
        binding.bannerGuideContent.setClipChildren(false);
        BGAViewPager viewPager = binding.bannerGuideContent.getViewPager();
        viewPager.setClipChildren(false);
        viewPager.setPageMargin(CommonUtils.dp2px(getContext(), 5));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        layoutParams.leftMargin = CommonUtils.dp2px(getContext(), 10);
        layoutParams.rightMargin = CommonUtils.dp2px(getContext(), 10);
        viewPager.setLayoutParams(layoutParams);

        viewPager.setPageTransformer(true, new ScaleInTransformer());
        // The page switch animation takes 3000 ms.
        viewPager.setScrollDuration(3000);
    }


    @Override
    public void initParam() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main_explanation;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

}
