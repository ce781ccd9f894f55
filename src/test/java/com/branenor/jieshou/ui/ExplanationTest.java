/*
 * Robolectric tests of the explanation tab, plus static helpers that the other UI tests import:
 * starting the app through the splash, finding a tab's view, tapping views and reading a refresh
 * layout's indicator. startMain stores the policy flag and grants READ_PHONE_STATE before building
 * the splash, keeps idling until the splash starts an activity, then builds MainActivity from that
 * intent. The tests check the tab's banner, topics and list, then the extras of each intent a tap
 * records: fragment name, serialized entity, video id and voice.
 */
package com.branenor.jieshou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.ui.main.MainActivity;
import com.branenor.jieshou.ui.main.SplashActivity;
import com.branenor.jieshou.ui.main.fragment.MainExplanationFragment;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayer;
import com.branenor.jieshou.ui.videoexplanation.GraphicExplanationFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** The main screen's Nrrate tab: MainExplanationFragment. */
public class ExplanationTest extends AppTest {

    /**
     * Set by startExplanationTab; nextStarted reads intents from main's shadow.
     */
    private MainActivity main;
    private View tab;

    /** Starts the app as a first-time user who agreed to the policy, through the splash, to the main screen. */
    static MainActivity startMain() {
        // Stored before the splash is built, so the agreement is already present when the splash
        // starts.
        SPUtils.getInstance().put("PolicyAgreement", true);
        // Granted up front so the permission is already held when the splash runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each poll advances time with idleFor(1000) before checking, so timed work in the splash
        // can run; getNextStartedActivity gives null until an activity is started.
        Intent intent = waitFor(() -> {
            idleFor(1000);
            return shadowOf(splash).getNextStartedActivity();
        });
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The view of the main screen's tab shown by a fragment of the given class. */
    static View tabOf(MainActivity main, Class<? extends Fragment> type) {
        // Goes through main's fragments and returns the view of the first one of the given type;
        // that view is null if the fragment has not made one yet.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The main screen's explanation tab, once its topics and list have come. */
    static View explanationTab(MainActivity main) {
        View tab = tabOf(main, MainExplanationFragment.class);
        RecyclerView list = tab.findViewById(R.id.video_recycler_view);
        // List rows and the topic label arrive separately, so both must be present before the tab
        // is returned.
        waitFor(() -> list.getChildCount() > 0 && findText(tab, "古装权谋") != null);
        return tab;
    }

    /** Taps the view as a finger would: the nearest view listening for clicks gets it. */
    static void tap(View view) {
        // Climbs parents until one has a click listener; a view with no such ancestor makes this
        // loop fail with an exception rather than stop.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling the main looper runs what the click posted, so the started intent or changed
        // views can be checked right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View root, String text) {
        View view = findText(root, text);
        // Fails with the missing text instead of a NullPointerException inside tap.
        assertNotNull("no view shows " + text, view);
        tap(view);
    }

    /** Whether the refresh layout shows its refreshing or loading indicator. */
    static boolean busy(TwinklingRefreshLayout layout) {
        // Only direct children are checked; any visible ProgressBar among them counts as busy.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ProgressBar && layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private void startExplanationTab() {
        main = startMain();
        tab = explanationTab(main);
    }

    private Intent nextStarted() {
        // Consumes main's next started intent, so successive calls return different intents.
        return waitFor(() -> shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theTabShowsSlidesTopicsAndTheNewestExplanationsAndOpensTheGraphic() {
        startExplanationTab();
        BGABanner banner = tab.findViewById(R.id.banner_guide_content);
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        assertNotNull(findText(tab, "烧脑科幻"));
        RecyclerView list = tab.findViewById(R.id.video_recycler_view);
        // Seven items, a count the load-more step below must leave unchanged.
        assertEquals(7, list.getAdapter().getItemCount());
        assertNotNull(findText(list.getChildAt(0), "《时间裂缝》结局解析"));
        assertNotNull(findText(list.getChildAt(0), "#悬疑"));

        // pulled down, the first page comes again in place of the list; pulled up, a short first page loads no more
        TwinklingRefreshLayout refresh = tab.findViewById(R.id.twinkling_refresh_layout);
        refresh.startRefresh();
        // Refresh finishes asynchronously; waiting for the indicator to hide keeps it from
        // overlapping the load more.
        waitFor(() -> !busy(refresh));
        refresh.startLoadMore();
        // Checked at once: no indicator right after startLoadMore means no load was begun.
        assertFalse(busy(refresh));
        assertEquals(7, list.getAdapter().getItemCount());

        tap(list.getChildAt(0), "图文解说");
        Intent graphic = nextStarted();
        assertEquals(ContainerActivity.class.getName(), graphic.getComponent().getClassName());
        assertEquals(GraphicExplanationFragment.class.getCanonicalName(), graphic.getStringExtra(ContainerActivity.FRAGMENT));
        // The whole entity travels serialized under "getDataListEntity" in the container's bundle;
        // 7 is the first row's id.
        GetDataListEntity entity = (GetDataListEntity) graphic.getBundleExtra(ContainerActivity.BUNDLE)
                .getSerializable("getDataListEntity");
        assertEquals(7, entity.getId());
    }

    @Test
    public void aTopicVideoAndTheVoiceButtonsOpenThePlayerOnTheirExplanation() {
        startExplanationTab();
        // Tapping a topic's video title opens the player directly with that video's id, 3.
        tap(tab, "《长安风云》第一集解说");
        Intent topicVideo = nextStarted();
        assertEquals(GSYExoSubTitleDetailPlayer.class.getName(), topicVideo.getComponent().getClassName());
        assertEquals(3, topicVideo.getIntExtra("videoId", 0));

        // First row of the newest list, the explanation with id 7.
        View newest = ((RecyclerView) tab.findViewById(R.id.video_recycler_view)).getChildAt(0);
        tap(newest, "男声解说");
        Intent man = nextStarted();
        assertEquals(7, man.getIntExtra("videoId", 0));
        // The sex extra carries the chosen voice: 1 from the male-voice button, 2 from the female
        // one.
        assertEquals(1, man.getIntExtra("sex", 0));
        tap(newest, "女声解说");
        assertEquals(2, nextStarted().getIntExtra("sex", 0));
    }
}
