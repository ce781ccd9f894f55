/*
 * Switches between four fragments from a bottom navigation bar. initData builds the menu from
 * TITLES and uses each title's index as its item id. showFragment maps that id to a fragment
 * stored under the same index as its tag. A fragment is created on its first selection and after
 * that is only hidden and shown, so each one stays in the manager while another tab is visible.
 */
package com.branenor.jieshou.ui.tab_bar.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branenor.jieshou.R;
import com.branenor.jieshou.databinding.ActivityTabBarBinding;
import com.branenor.jieshou.ui.tab_bar.fragment.TabBar1Fragment;
import com.branenor.jieshou.ui.tab_bar.fragment.TabBar2Fragment;
import com.branenor.jieshou.ui.tab_bar.fragment.TabBar3Fragment;
import com.branenor.jieshou.ui.tab_bar.fragment.TabBar4Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 底部导航栏切换四个碎片
 */
public class TabBarActivity extends BaseActivity<ActivityTabBarBinding, BaseViewModel> {
    private static final String[] TITLES = {"应用", "工作", "消息", "我的"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tab_bar;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        Menu menu = binding.pagerBottomTab.getMenu();
        for (int i = 0; i < TITLES.length; i++) {
            // Item id and order are both i, so getItemId in the listener gives the same position
            // that showFragment expects.
            menu.add(Menu.NONE, i, i, TITLES[i]);
        }
        binding.pagerBottomTab.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        binding.pagerBottomTab.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                showFragment(item.getItemId());
                // Returning true tells the bar to mark the tapped item as selected.
                return true;
            }
        });
        //默认选中第一个
        showFragment(0);
    }

    /**
     * 显示第 position 个碎片，隐藏其它的；没加过的先加上
     */
    private void showFragment(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every fragment in the manager is hidden first, so only the chosen one is shown after the
        // commit.
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        // The tag is the position as a string, "2" for the third tab, matching the tag used in the
        // add branch below.
        Fragment current = manager.findFragmentByTag(String.valueOf(position));
        if (current != null) {
            transaction.show(current);
        } else {
            transaction.add(R.id.frameLayout, createFragment(position), String.valueOf(position));
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state is
        // saved, at the cost of losing this change if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    private Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new TabBar1Fragment();
            case 1:
                return new TabBar2Fragment();
            case 2:
                return new TabBar3Fragment();
            // Any position other than 0 to 2 gives the fourth fragment; the menu itself only
            // produces 0 to 3.
            default:
                return new TabBar4Fragment();
        }
    }
}
