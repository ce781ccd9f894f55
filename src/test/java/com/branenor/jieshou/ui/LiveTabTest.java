/*
 * Drives the main screen's live tab under Robolectric and checks which screen each of its entries
 * opens, both logged in and logged out. Each test builds the splash screen with the policy flag
 * already stored, takes the intent it starts, builds MainActivity from that intent and selects the
 * live tab. openEntry then clicks an entry by its label and reads the next intent the main
 * activity started. Entries shown in a ContainerActivity are compared by the fragment name in its
 * extra, and the others by the activity class name.
 */
package com.branenor.jieshou.ui;

import static com.branenor.jieshou.ui.ShortVideoTest.logIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.feedback.FeedbackFragment;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.main.MainActivity;
import com.branenor.jieshou.ui.main.SplashActivity;
import com.branenor.jieshou.ui.main.fragment.MainLiveFragment;
import com.branenor.jieshou.ui.userinfo.CollectFragment;
import com.branenor.jieshou.ui.userinfo.HistoryFragment;
import com.branenor.jieshou.ui.video.SerachVideoFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class LiveTabTest extends AppTest {

    /**
     * Set by liveTab and read by openEntry, so liveTab must run first in each test; openEntry
     * reads the started intents from this activity's shadow.
     */
    private MainActivity main;

    /** The main screen, come to through the splash screen, on its live tab; the tab's view. */
    private View liveTab() {
        // Stored before the splash activity is built on the next line, since setup runs its
        // start-up at once.
        SPUtils.getInstance().put("PolicyAgreement", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each try idles the looper for a second and asks the splash shadow for its next started
        // intent, so the main activity below is built with the extras the splash screen passed.
        Intent intent = waitFor(() -> {
            idleFor(1000);
            return shadowOf(splash).getNextStartedActivity();
        });
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_live);
        // Runs what the item selection posted before the fragment list is searched.
        idleFor(0);
        // Returns null until a MainLiveFragment is attached, so the search is tried again; the
        // fragment's view is used as the tab's root.
        return waitFor(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MainLiveFragment) {
                    return fragment.getView();
                }
            }
            return null;
        });
    }

    /** Clicks the entry; the class the screen then starts: the fragment's for a ContainerActivity, else the activity's. */
    private String openEntry(View tab, String entry) {
        ((View) findText(tab, entry).getParent()).performClick();
        // The label's parent takes the click, not the text itself; idling lets the click's start
        // request reach the shadow.
        idleFor(0);
        // Each call consumes one started intent, so it belongs to this click; a click that started
        // nothing makes getComponent throw on null.
        Intent started = shadowOf(main).getNextStartedActivity();
        // Example: search starts ContainerActivity, so its FRAGMENT extra is returned, while a
        // logged-out history click starts LoginActivity and that class name is returned.
        if (ContainerActivity.class.getName().equals(started.getComponent().getClassName())) {
            return started.getStringExtra(ContainerActivity.FRAGMENT);
        }
        return started.getComponent().getClassName();
    }

    @Test
    public void theEntriesOpenSearchHistoryCollectAndFeedback() {
        // Logs in before the main screen is built, so the tab sees a logged-in user.
        logIn("13800000001");
        View tab = liveTab();
        assertEquals(SerachVideoFragment.class.getCanonicalName(), openEntry(tab, "搜索"));
        assertEquals(HistoryFragment.class.getCanonicalName(), openEntry(tab, "历史"));
        assertEquals(CollectFragment.class.getCanonicalName(), openEntry(tab, "收藏"));
        assertEquals(FeedbackFragment.class.getCanonicalName(), openEntry(tab, "客服"));
    }

    @Test
    public void aLoggedOutUserCanSearchButIsSentToLogInForHistoryCollectAndFeedback() {
        // With no login, search still opens its fragment but the other three entries start
        // LoginActivity; that is compared by getName because it is not shown through a container.
        View tab = liveTab();
        assertEquals(SerachVideoFragment.class.getCanonicalName(), openEntry(tab, "搜索"));
        assertEquals(LoginActivity.class.getName(), openEntry(tab, "历史"));
        assertEquals(LoginActivity.class.getName(), openEntry(tab, "收藏"));
        assertEquals(LoginActivity.class.getName(), openEntry(tab, "客服"));
    }
}
