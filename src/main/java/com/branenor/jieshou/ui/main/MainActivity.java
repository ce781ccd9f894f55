/*
 * Hosts the main screen. It shows a ViewPager of tab fragments chosen from the stored
 * configuration, a bottom navigation bar trimmed to match those tabs, and four icon/text tab pairs
 * driven by ViewModel events. initView fills the shared fragment and title lists through
 * initFragment, then hands them to the pager adapter, and the bottom-bar listener set in initData
 * looks fragments up in the same lists. initData also requests the phone-state permission, whose
 * result decides whether the ViewModel initialises the app or only reloads user info. The
 * ViewModel can also open the mobile-binding dialog once and start an APK download shown in a
 * progress dialog.
 */
package com.branenor.jieshou.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.databinding.ActivityMainBinding;
import com.branenor.jieshou.dialog.BindMobileDialogFragment;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.SystemInfo;
import com.branenor.jieshou.ui.base.adapter.BaseFragmentPagerAdapter;
import com.branenor.jieshou.ui.main.actor.ActorFragment;
import com.branenor.jieshou.ui.main.fragment.MainExplanationFragment;
import com.branenor.jieshou.ui.main.fragment.MainLiveFragment;
import com.branenor.jieshou.ui.main.fragment.MainMineFragment;
import com.branenor.jieshou.ui.main.home.RecommendFragment;
import com.branenor.jieshou.utils.MobileUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Pager pages, built by initFragment in configuration order, so a tab type's index depends on
     * the configuration rather than being fixed.
     */
    private List<Fragment> mFragments;
    /**
     * Page titles kept parallel to mFragments, one per configuration item, and passed to the pager
     * adapter together with it.
     */
    private List<String> mTitles;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    long lastBackPressTime;
    /**
     * Set once the binding dialog has been shown, so later showBindMobileEvent emissions on this
     * activity instance open no further dialogs.
     */
    private boolean notFirst;

    @Override
    public void initParam() {
        super.initParam();
        //初始化屏幕方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MainViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //监听绑定手机
        viewModel.showBindMobileEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (!notFirst) {
                    BindMobileDialogFragment dialogFragment = new BindMobileDialogFragment();
                    dialogFragment.show(getSupportFragmentManager(), "BindMobileDialogFragment");
                    notFirst = true;
                }

            }
        });
        //监听权限申请
        viewModel.requestCameraPermissions.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
            }
        });

        //监听下载
        viewModel.loadUrlEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The emitted string is used directly as the download URL, and each emission
                // starts a new download with its own progress dialog.
                downFile(s);
            }
        });

        //首页
        viewModel.homeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String item) {
                selecetPager(0);

            }
        });
        viewModel.photoEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String item) {
                selecetPager(1);

            }
        });
        viewModel.fictionEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String item) {
                selecetPager(2);

            }
        });

        //我的
        viewModel.mineEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String item) {
                selecetPager(3);

            }
        });
    }

    @Override
    public void initView() {


        // Passing null removes the bottom bar's icon tint, so icons keep their own drawable
        // colours instead of one selected/unselected tint.
        binding.navigation.setItemIconTintList(null);

        // Must run before the adapter below is built, because the adapter takes mFragments and
        // mTitles, which are only created here.
        initFragment();


        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        binding.viewPager.setAdapter(adapter);
        // A limit of 4 keeps up to four pages on each side of the current one alive, so with five
        // configured tabs no fragment is destroyed on swipe.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setCurrentItem(0);

        // Besides marking the first icon/text pair selected, this sets the pager to index 0 again,
        // matching the call just above.
        selecetPager(0);
    }

    @Override
    public void initData() {
        super.initData();
        //申请权限
        requestReadPhoneStatePermissions();
        //设置底部导航点击切换
        binding.navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull @NotNull MenuItem item) {

                // Each branch finds the fragment by its class rather than a fixed index, because
                // initFragment places tabs in configuration order. For example, if the
                // configuration lists Mine then Movies, navigation_video finds RecommendFragment
                // at index 1.
                if (item.getItemId() == R.id.navigation_video) {
                    for (int i = 0; i < mFragments.size(); i++) {
                        if (mFragments.get(i) instanceof RecommendFragment) {
                            binding.viewPager.setCurrentItem(i);
                        }
                    }
                }

                if (item.getItemId() == R.id.navigation_mine) {
                    for (int i = 0; i < mFragments.size(); i++) {
                        if (mFragments.get(i) instanceof MainMineFragment) {
                            binding.viewPager.setCurrentItem(i);
                        }
                    }
                }

                if (item.getItemId() == R.id.navigation_anchor) {
                    for (int i = 0; i < mFragments.size(); i++) {
                        if (mFragments.get(i) instanceof ActorFragment) {
                            binding.viewPager.setCurrentItem(i);
                        }
                    }
                }

                if (item.getItemId() == R.id.navigation_commentary) {
                    for (int i = 0; i < mFragments.size(); i++) {
                        if (mFragments.get(i) instanceof MainExplanationFragment) {
                            binding.viewPager.setCurrentItem(i);
                        }
                    }
                }
                if (item.getItemId() == R.id.navigation_live) {
                    for (int i = 0; i < mFragments.size(); i++) {
                        if (mFragments.get(i) instanceof MainLiveFragment) {
                            binding.viewPager.setCurrentItem(i);
                        }
                    }
                }


                // Returning true lets BottomNavigationView show the tapped item as selected. This
                // happens even when no matching fragment was found.
                return true;
            }
        });

    }


    /**
     * Marks exactly one of the four icon/text pairs as selected and moves the pager to the same
     * index. For example, photoEvent calls this with 1, which selects ivPhoto/tvPhoto and shows
     * page 1. Any position outside 0 to 3 matches no case and changes nothing.
     */
    public void selecetPager(int positionPager) {
        switch (positionPager) {
            case 0:
                binding.ivHome.setSelected(true);
                binding.tvHome.setSelected(true);
                binding.ivPhoto.setSelected(false);
                binding.tvPhoto.setSelected(false);
                binding.ivFiction.setSelected(false);
                binding.tvFiction.setSelected(false);
                binding.ivMine.setSelected(false);
                binding.tvMine.setSelected(false);

                binding.viewPager.setCurrentItem(0);
                break;
            case 1:
                binding.ivHome.setSelected(false);
                binding.tvHome.setSelected(false);
                binding.ivPhoto.setSelected(true);
                binding.tvPhoto.setSelected(true);
                binding.ivFiction.setSelected(false);
                binding.tvFiction.setSelected(false);
                binding.ivMine.setSelected(false);
                binding.tvMine.setSelected(false);

                binding.viewPager.setCurrentItem(1);
                break;
            case 2:
                binding.ivHome.setSelected(false);
                binding.tvHome.setSelected(false);
                binding.ivPhoto.setSelected(false);
                binding.tvPhoto.setSelected(false);
                binding.ivFiction.setSelected(true);
                binding.tvFiction.setSelected(true);
                binding.ivMine.setSelected(false);
                binding.tvMine.setSelected(false);

                binding.viewPager.setCurrentItem(2);
                break;
            case 3:
                binding.ivHome.setSelected(false);
                binding.tvHome.setSelected(false);
                binding.ivPhoto.setSelected(false);
                binding.tvPhoto.setSelected(false);
                binding.ivFiction.setSelected(false);
                binding.tvFiction.setSelected(false);
                binding.ivMine.setSelected(true);
                binding.tvMine.setSelected(true);

                binding.viewPager.setCurrentItem(3);
                break;
        }
    }

    private void initFragment() {
        // Reads the saved configuration items. Their order sets the page order, and each item adds
        // one title, plus one fragment when its tag matches a case below.
        List<ConfigEntity.ItemsBean> items = BaseRepository.getConfigEntity().getItems();
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        for (ConfigEntity.ItemsBean itemsBean : items) {
            tags.add(itemsBean.getTag_name());
            mTitles.add(itemsBean.getItem_name());
            // Tag names are matched exactly and case-sensitively. An item whose tag matches none
            // of the five cases still adds its title but no fragment.
            switch (itemsBean.getTag_name()) {
                case "Nrrate":
                    mFragments.add(new MainExplanationFragment());
                    break;
                case "Movies":
                    mFragments.add(new RecommendFragment());
                    break;
                case "Live":
                    mFragments.add(new MainLiveFragment());
                    break;
                case "Anchor":
                    mFragments.add(new ActorFragment());
                    break;
                case "Mine":
                    mFragments.add(new MainMineFragment());
                    break;
            }
        }

        // Each menu item whose tag is absent from the configuration is removed, so the bottom bar
        // shows only the tabs that have a fragment type in the pager.
        if (!tags.contains("Nrrate"))
            binding.navigation.getMenu().removeItem(R.id.navigation_commentary);
        if (!tags.contains("Movies"))
            binding.navigation.getMenu().removeItem(R.id.navigation_video);
        if (!tags.contains("Anchor"))
            binding.navigation.getMenu().removeItem(R.id.navigation_anchor);
        if (!tags.contains("Mine"))
            binding.navigation.getMenu().removeItem(R.id.navigation_mine);
        if (!tags.contains("Live"))
            binding.navigation.getMenu().removeItem(R.id.navigation_live);


    }

    /**
     * The result of subscribe is not kept, so the subscription is not disposed here. The
     * annotation silences the lint warning about that.
     */
    @SuppressLint("CheckResult")
    private void requestReadPhoneStatePermissions() {
        new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // When the permission is granted, the device info read by MobileUtil is
                        // passed to initApp. A null result skips initialisation, and any exception
                        // is printed and swallowed, so start-up continues without initApp.
                        if (granted) {
                            //初始化应用
                            try {
                                SystemInfo systemInfo = MobileUtil.getSystemInfo(AppApplication.getInstance());
                                if (systemInfo != null)
                                    viewModel.initApp(systemInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // Without the permission, user info is reloaded only for a stored
                            // session, meaning a nonzero id and a non-empty token. Otherwise
                            // nothing is requested.
                            if (BaseRepository.getId() != 0 && !TextUtils.isEmpty(BaseRepository.getToken())) {
                                viewModel.getUserInfo();
                            }
                        }
                    }
                });
    }

    private void downFile(String url) {
        String path = getApplication().getCacheDir().getPath();
        // Naming the file with the current millisecond timestamp gives each download its own file
        // in the app cache directory instead of overwriting the previous one.
        String fileName = System.currentTimeMillis() + ".apk";

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载...");
        // The dialog cannot be dismissed by the user. Only onCompleted or onError closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        DownLoadManager
                .getInstance()
                .load(url, new ProgressCallBack<ResponseBody>(path, fileName) {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onCompleted() {
                        progressDialog.dismiss();


                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        ToastUtils.showShort("文件下载完成！");

                    }

                    @Override
                    public void progress(final long progress, final long total) {
                        // The maximum is reset from total on every progress callback. Both values
                        // are cast to int before being shown.
                        progressDialog.setMax((int) total);
                        progressDialog.setProgress((int) progress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShort("文件下载失败！");
                        progressDialog.dismiss();

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 3000 ms close the app. For example, a press at 10000 ms
            // shows the toast and records 10000. A press at 12500 (2500 ≤ 3000) calls finish and
            // ends the process, while a press at 14000 (4000 > 3000) shows the toast again and
            // records 14000.
            if (System.currentTimeMillis() - lastBackPressTime > 3000) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.toast_tip17), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                this.finish();
                System.exit(0);
            }
        }
        // This returns false for every key, and super.onKeyDown is never called.
        return false;
    }

}
