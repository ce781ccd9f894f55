/*
 * Tests the main screen's Anchor tab and an anchor's home page by tapping list rows and reading
 * the intent the app starts. startActorTab fills the shared main and tab fields, so it must run
 * before openFirstAnchor or any helper that reads them. The helpers startMain, tabOf and tap come
 * from ExplanationTest.
 */
package com.branenor.jieshou.ui;

import static com.branenor.jieshou.ui.ExplanationTest.startMain;
import static com.branenor.jieshou.ui.ExplanationTest.tabOf;
import static com.branenor.jieshou.ui.ExplanationTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.main.MainActivity;
import com.branenor.jieshou.ui.main.actor.ActorFragment;
import com.branenor.jieshou.ui.main.actor.ActorHomeFragment;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayer;
import com.branenor.jieshou.ui.videoexplanation.GraphicExplanationFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.bingoogolapple.bgabanner.BGABanner;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** The main screen's Anchor tab (ActorFragment with its RakingListFragments) and an anchor's home (ActorHomeFragment). */
public class ActorTest extends AppTest {

    /**
     * Both fields are set only by startActorTab and are null until it runs.
     */
    private MainActivity main;
    private View tab;

    /** Starts the app and shows the Anchor tab, once its anchors have come. */
    private void startActorTab() {
        main = startMain();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_anchor);
        tab = tabOf(main, ActorFragment.class);
        // The first anchor's name appearing shows the tab's anchor list has loaded.
        waitFor(() -> findText(tab, "阿默说电影"));
    }

    /** Logs in on the app's login screen. */
    private static void logIn() {
        // Built without an intent and independent of main; it only leaves the session logged in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
    }

    /** Taps the first anchor and opens the screen the app asks for. */
    private ContainerActivity openFirstAnchor() {
        tap(tab, "阿默说电影");
        Intent intent = waitFor(() -> shadowOf(main).getNextStartedActivity());
        // The home page is a ContainerActivity whose hosted fragment is named in the FRAGMENT
        // extra.
        assertEquals(ActorHomeFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private static String title(View rankingPage, int position) {
        RecyclerView list = rankingPage.findViewById(R.id.video_recycler_view);
        // position is a child index among the laid-out rows, not an adapter position.
        return ((TextView) list.getChildAt(position).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void theTabShowsTheBannerTheAnchorsAndTheirExplanations() {
        startActorTab();
        BGABanner banner = tab.findViewById(R.id.banner_guide_content);
        // The banner holds exactly one page.
        assertEquals(1, banner.getViewPager().getAdapter().getCount());
        assertNotNull(findText(tab, "用三分钟讲完一部电影"));
        assertNotNull(findText(tab, "小北看剧"));
        assertNotNull(findText(tab, "动漫研究所"));
        View first = findText(tab, "阿默说电影");
        // Climbs from the name's text view to the row that is a direct child of the anchors'
        // RecyclerView.
        while (!(first.getParent() instanceof RecyclerView)) {
            first = (View) first.getParent();
        }
        // The row's last child is the nested list of that anchor's explanations, three for the
        // first anchor.
        RecyclerView videos = (RecyclerView) ((ViewGroup) first).getChildAt(((ViewGroup) first).getChildCount() - 1);
        assertEquals(3, videos.getAdapter().getItemCount());
        tap(videos.getChildAt(0));
        Intent player = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(GSYExoSubTitleDetailPlayer.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void theRankingPagesListTheTopThreeByRatingPlaysAndDate() {
        startActorTab();
        ViewPager pages = tab.findViewById(R.id.ranking_viewpager);
        // Waits until all three ranking pages exist and the third has laid out its three rows, so
        // every page read below is filled.
        waitFor(() -> pages.getChildCount() == 3
                && ((RecyclerView) pages.getChildAt(2).findViewById(R.id.video_recycler_view)).getChildCount() == 3);
        View ranking = pages.getChildAt(0);
        assertEquals("排行", ((TextView) ranking.findViewById(R.id.raking)).getText().toString());
        // The first page is ordered by rating; the second and third are ordered by plays and by
        // date.
        assertEquals("《长安风云》第一集解说", title(ranking, 0));
        assertEquals("《长安风云》第二集解说", title(ranking, 1));
        assertEquals("《森林小屋》：一部让人放松的动画", title(ranking, 2));
        assertEquals("《长安风云》第一集解说", title(pages.getChildAt(1), 0));
        assertEquals("《时间裂缝》结局解析", title(pages.getChildAt(2), 0));

        tap(((RecyclerView) ranking.findViewById(R.id.video_recycler_view)).getChildAt(0));
        Intent player = waitFor(() -> shadowOf(main).getNextStartedActivity());
        // The top-rated explanation opens the player with videoId 3.
        assertEquals(3, player.getIntExtra("videoId", 0));
    }

    @Test
    public void theRankingPagesKeepTheirKindWhenTheScreenIsRecreated() {
        // A second main screen, built from startMain's intent, is recreated so that the ranking
        // fragments come back from saved state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, startMain().getIntent()).setup();
        controller.recreate();
        ((BottomNavigationView) controller.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_anchor);
        ViewPager pages = tabOf(controller.get(), ActorFragment.class).findViewById(R.id.ranking_viewpager);
        waitFor(() -> pages.getChildCount() == 3
                && ((RecyclerView) pages.getChildAt(2).findViewById(R.id.video_recycler_view)).getChildCount() > 0);
        String[] kinds = {"排行", "最热", "最新"};
        // Each restored page must still show its own kind, in order: ranking, hottest, newest.
        for (int i = 0; i < 3; i++) {
            assertEquals(kinds[i], ((TextView) pages.getChildAt(i).findViewById(R.id.raking)).getText().toString());
        }
        assertEquals("《时间裂缝》结局解析", title(pages.getChildAt(2), 0));
    }

    @Test
    public void anAnchorsHomeShowsTheirExplanationsWithLabels() {
        startActorTab();
        // Logged in first, because a logged-out user opening an anchor is sent to login, as the
        // last test shows.
        logIn();
        ContainerActivity home = openFirstAnchor();
        View root = home.getWindow().getDecorView();
        RecyclerView list = home.findViewById(R.id.video_recycler_view);
        waitFor(() -> findText(root, "三分钟看完《星际迷航者》"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(findText(root, "阿默说电影"));
        // The count label shows three, matching the list's three items.
        assertNotNull(findText(root, "全部3"));
        assertNotNull(findText(list.getChildAt(0), "#科幻"));
        waitFor(() -> ((ImageView) home.findViewById(R.id.avatar)).getDrawable());

        // The graphic explanation is opened from the first row's label and hosted as a
        // ContainerActivity fragment.
        tap(list.getChildAt(0), "图文解说");
        Intent graphic = waitFor(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(GraphicExplanationFragment.class.getCanonicalName(), graphic.getStringExtra(ContainerActivity.FRAGMENT));
    }

    @Test
    public void aLoggedOutUserTappingAnAnchorIsSentToLogin() {
        startActorTab();
        ContainerActivity home = openFirstAnchor();
        Intent next = waitFor(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The home page starts login and finishes itself instead of showing the anchor.
        assertTrue(home.isFinishing());
    }
}
