/*
 * Shows a tabbed video home screen. initData asks the view model for the module list, and the
 * result comes back through uc.setIndicatorEvent. For a non-empty list, each module becomes one
 * tab title and one child fragment, which go into the ViewPager through BaseFragmentPagerAdapter.
 * A CommonNavigator tab strip is then bound to the pager so that swipes and tab taps move
 * together. mTitleDataList and mFragments are rebuilt on every event and stay index-aligned, so
 * tab i always names page i.
 */
package com.branenor.jieshou.ui.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentMainHomeBinding;
import com.branenor.jieshou.entity.VideoModuleEntity;
import com.branenor.jieshou.ui.base.adapter.BaseFragmentPagerAdapter;
import com.branenor.jieshou.ui.main.MainHomeViewModel;
import com.branenor.jieshou.ui.main.home.RecommendFragment;
import com.branenor.jieshou.ui.main.home.StartFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MainHomeFragment extends BaseFragment<FragmentMainHomeBinding, MainHomeViewModel> {
    /**
     * Filled by initFragment in the same order as mTitleDataList, so both lists have one entry per
     * module.
     */
    private List<Fragment> mFragments;
    private List<String> mTitleDataList;

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        // Nothing is returned here; the loaded modules arrive through uc.setIndicatorEvent, which
        // initViewObservable observes.
        viewModel.getVideoModule();
    }

    @Override
    public MainHomeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, so it survives
        // configuration changes while the fragment is alive.
        return ViewModelProviders.of(this, factory).get(MainHomeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.setIndicatorEvent.observe(this, videoModuleEntities -> {
            // An empty list leaves the pager and tabs as they were; size() is called directly, so
            // the list must not be null.
            if (videoModuleEntities.size() > 0) {
                // A fresh list on each event means a repeated event replaces the tabs rather than
                // appending to them.
                mTitleDataList = new ArrayList<>();
                for (VideoModuleEntity entity : videoModuleEntities) {
                    mTitleDataList.add(entity.getName());
                }

                // Must run before the adapter is built, because the adapter takes mFragments as
                // its page list.
                initFragment(videoModuleEntities);
                BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitleDataList);
                binding.viewPager.setAdapter(adapter);
                // Setting the limit to the page count keeps every module's fragment alive once it
                // is created; with 4 modules the limit is 4.
                binding.viewPager.setOffscreenPageLimit(mFragments.size());
                CommonNavigator commonNavigator = new CommonNavigator(mActivity);
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        // Guards against the navigator asking for a count before any titles exist.
                        return mTitleDataList == null ? 0 : mTitleDataList.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        // The title fades between gray and the pink selected color as the pager
                        // scrolls between pages.
                        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                        colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#F86C85"));
                        colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // index is captured per tab, so tapping tab 2 jumps the pager to
                                // page 2.
                                binding.viewPager.setCurrentItem(index);
                            }
                        });
                        return colorTransitionPagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                        return null;
                    }

                });

                // The navigator is attached before ViewPagerHelper.bind, so the bound indicator
                // already has its tab views.
                binding.magicIndicator.setNavigator(commonNavigator);
                binding.viewPager.setCurrentItem(0);
                // Forwards the pager's scroll and selection callbacks to the indicator, so the
                // highlighted tab follows swipes.
                ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
            }
        });
    }

    /**
     * Maps each module's theme to a page. "recommend" gives RecommendFragment, "album" gives
     * StartFragment with the module id, and any other theme, including null, falls back to
     * RecommendFragment. For example, themes [recommend, album id 5, other] give [Recommend,
     * Start(5), Recommend].
     */
    private void initFragment(List<VideoModuleEntity> models) {
        mFragments = new ArrayList<>();
        for (VideoModuleEntity entity : models) {
            if ("recommend".equals(entity.getTheme())) {
                mFragments.add(new RecommendFragment());
            } else if ("album".equals(entity.getTheme())) {
                mFragments.add(new StartFragment(entity.getId()));
            } else {
                mFragments.add(new RecommendFragment());
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main_home;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initParam() {

    }
}
