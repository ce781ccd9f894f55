/*
 * Checks the main screen as reached through the splash screen. The checks cover the tabs against
 * the config entity's items, the tab icons and the checked label's colour, the custom bar, the
 * first-start registration with its bind-mobile dialog, and the back-key prompt. startMain stores
 * the policy flag and grants the phone-state permission before building the splash screen. It then
 * builds MainActivity from the intent the splash screen starts, so each test sees the screen with
 * the intent the app itself built.
 */
package com.branenor.jieshou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.app.Injection;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.ui.main.MainActivity;
import com.branenor.jieshou.ui.main.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MainScreenTest extends AppTest {

    private MainActivity startMain() {
        SPUtils.getInstance().put("PolicyAgreement", true);
        // Granted before the splash screen is built, so a check of this permission during start-up
        // finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each try idles for a second and takes the splash shadow's next started intent.
        Intent main = waitFor(() -> {
            idleFor(1000);
            return shadowOf(splash).getNextStartedActivity();
        });
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void tabsComeFromTheConfigAndTheNavigationShowsThem() {
        MainActivity main = startMain();
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        ViewPager pager = main.findViewById(R.id.viewPager);
        Menu menu = navigation.getMenu();
        // The config's item list, the menu and the pager adapter must all have one count, so a tab
        // index, a pager page and a config item line up.
        assertEquals(BaseRepository.getConfigEntity().getItems().size(), menu.size());
        assertEquals(menu.size(), pager.getAdapter().getCount());

        navigation.setSelectedItemId(R.id.navigation_mine);
        // Selecting the Mine item moves the pager, and the current page index then picks the
        // config item, whose tag name must be Mine; the item order in the config is what maps tabs
        // to pages.
        assertEquals("Mine", BaseRepository.getConfigEntity().getItems().get(pager.getCurrentItem()).getTag_name());
    }

    @Test
    public void eachTabShowsAnIconAndTheCheckedOneLooksDifferent() {
        BottomNavigationView navigation = startMain().findViewById(R.id.navigation);
        Menu menu = navigation.getMenu();
        // Each icon is state-based: with the checked state set, getCurrent gives the checked
        // picture, and after the state is cleared getCurrent must give a different drawable
        // object.
        int[] checked = {android.R.attr.state_checked};
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            icon.setState(checked);
            Drawable on = icon.getCurrent();
            icon.setState(new int[0]);
            assertNotSame(on, icon.getCurrent());
        }
        // The label is found by the first item's title; that item is the selected one on start,
        // and its text must have the colour resource.
        TextView label = (TextView) findText(navigation, menu.getItem(0).getTitle().toString());
        assertEquals(navigation.getContext().getColor(R.color.colorF86C85), label.getCurrentTextColor());
    }

    @Test
    public void theCustomBarSelectsItsPage() {
        MainActivity main = startMain();
        // The icon's parent is the bar item that takes the click; once the icon reports selected,
        // the pager must be on page index 1.
        View photo = main.findViewById(R.id.iv_photo);
        ((View) photo.getParent()).performClick();
        waitFor(photo::isSelected);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void aNewDeviceIsRegisteredAndAskedToBindAMobileOnce() {
        MainActivity main = startMain();
        // The dialog is looked up by this tag until it is present, and by then the repository must
        // hold a non-zero id and a user entity.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("BindMobileDialogFragment"));
        assertNotEquals(0, BaseRepository.getId());
        assertNotNull(Injection.provideDemoRepository().getUserEntity());
    }

    @Test
    public void backOncePromptsBeforeLeaving() {
        MainActivity main = startMain();
        // One back press, sent straight to onKeyDown, must leave the toast_tip17 text as the
        // latest toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.toast_tip17), ShadowToast.getTextOfLatestToast());
    }
}
