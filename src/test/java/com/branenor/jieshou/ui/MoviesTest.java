/*
 * Robolectric UI tests that walk the app's Movies tab, start page, search and video player against
 * a BackendServer whose data the assertions count. Most tests first pass through launch (the
 * splash) or logIn, then build the screen under test, then follow each click to the intent it
 * starts and build the next activity from that intent. The field main is set by openMovies and
 * read by the Movies-tab tests when they collect started intents. Lists are waited on through
 * items and laid out through item before a row is read or clicked. Tests that stop the server
 * restart it in a finally block, so later tests still find it running.
 */
package com.branenor.jieshou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.dialog.SoundSelectDialogFragment;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.ui.feedback.FeedbackFragment;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.main.MainActivity;
import com.branenor.jieshou.ui.main.SplashActivity;
import com.branenor.jieshou.ui.main.home.RecommendFragment;
import com.branenor.jieshou.ui.main.home.StartFragment;
import com.branenor.jieshou.ui.main.home.VideoListFragment;
import com.branenor.jieshou.ui.userinfo.CollectFragment;
import com.branenor.jieshou.ui.userinfo.HistoryFragment;
import com.branenor.jieshou.ui.video.MoreReleaseFragment;
import com.branenor.jieshou.ui.video.SerachVideoFragment;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayer;
import com.branenor.jieshou.utils.net.RetrofitClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import server.BackendServer;

/**
 * Shares AppTest's waitFor, idleFor, findText and click helpers, which every test here uses to
 * step the main looper and find views by their text.
 */
public class MoviesTest extends AppTest {

    /**
     * The main activity built by the latest openMovies call; started() reads the intents it
     * launches.
     */
    private MainActivity main;

    // ---- helpers

    /** Runs the splash until it opens the main screen; the device is registered (a guest login) only with the phone permission. */
    private Intent launch(boolean registerDevice) {
        // The PolicyAgreement flag is stored before the splash is built, so the splash starts with
        // the flag already set.
        SPUtils.getInstance().put("PolicyAgreement", true);
        if (registerDevice) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each poll first advances the clock 1000 ms and then checks whether the splash has
        // started an activity; the intent it finds is returned for building the main screen.
        return waitFor(() -> {
            idleFor(1000);
            return shadowOf(splash).getNextStartedActivity();
        });
    }

    /** The main screen's Movies tab, its lists loaded. */
    private View openMovies(boolean registerDevice) {
        // The main activity is built from the intent the splash started, the way the app itself
        // reaches it.
        main = Robolectric.buildActivity(MainActivity.class, launch(registerDevice)).setup().get();
        main.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(R.id.navigation_video);
        Fragment movies = null;
        // The last RecommendFragment among the attached fragments is taken, and the next assertion
        // checks that it is also the page the pager shows.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecommendFragment) {
                movies = f;
            }
        }
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(movies, ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()));
        View root = movies.getView();
        // Both lists must hold at least one row before the extra idle, so a test that opens the
        // tab starts from loaded data.
        items(root, R.id.videoRecyclerView, 1);
        items(root, R.id.videoReleaseRecyclerView, 1);
        idleFor(1000);
        // The started-activity queue is drained so that the next started() call sees only intents
        // the test itself causes.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request, when the permission is not held
        }
        return root;
    }

    /**
     * Waits until the list has an adapter with at least atLeast rows, then idles 10 ms so that
     * bound views are up to date before the caller reads them.
     */
    private static RecyclerView items(View root, int id, int atLeast) {
        RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast);
        idleFor(10);
        return list;
    }

    /**
     * Lays the list out at 1080 px wide with unbounded height so that rows past the first screen
     * also get view holders; a position with no holder after layout ends in a
     * NullPointerException.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Clicks the view that holds the shown text (the bound click target around a label). */
    private static void clickAround(View root, String text) {
        // Fails with the missing text in the message instead of a NullPointerException when no
        // view shows the label.
        View label = findText(root, text);
        assertNotNull("no view shows " + text, label);
        ((View) label.getParent()).performClick();
        idleFor(10);
    }

    /**
     * Waits until the activity has started another one and returns that intent, taking it off the
     * queue.
     */
    private static Intent started(Activity activity) {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    /**
     * MVVMHabit opens a fragment screen as ContainerActivity with the fragment's canonical class
     * name in the FRAGMENT extra, so both are checked.
     */
    private static void assertContainer(Intent intent, Class<?> fragment) {
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(fragment.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
    }

    /** A fragment in MVVMHabit's ContainerActivity, as startContainerActivity starts it. */
    private static ContainerActivity container(Class<?> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /**
     * The content frame, without the window decoration, is the root the tests search for texts and
     * ids.
     */
    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    // ---- Movies tab (RecommendFragment)

    @Test
    public void moviesTabShowsSlidesAnnouncementsActorsNewReleasesAndRecommended() {
        // Without the phone permission no device registration runs, so the tab is shown to a
        // logged-out user.
        View root = openMovies(false);
        BGABanner banner = root.findViewById(R.id.banner_guide_content);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Two slides are expected; the announcement line then rotates, and after 3000 ms of clock
        // time the second announcement is shown.
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        assertNotNull(findText(root.findViewById(R.id.tv_banner), "欢迎来到接收，每天更新影视解说"));
        idleFor(3000);
        assertNotNull(findText(root.findViewById(R.id.tv_banner), "图文解说上线了，点击解说卡片即可查看"));

        // The actor list's first row is the choice that covers every actor.
        RecyclerView actors = items(root, R.id.videoActorsRecyclerView, 5);
        assertEquals(5, actors.getAdapter().getItemCount());
        assertNotNull(findText(item(actors, 0), "全部"));
        assertEquals(5, items(root, R.id.videoReleaseRecyclerView, 5).getAdapter().getItemCount());
        // New releases are listed newest first, so position 0 is commentary 7.
        assertEquals("《时间裂缝》结局解析", text(item(root.findViewById(R.id.videoReleaseRecyclerView), 0), R.id.name));
        assertEquals(7, items(root, R.id.videoRecyclerView, 7).getAdapter().getItemCount());
    }

    @Test
    public void choosingAnActorListsTheirCommentaries() {
        View root = openMovies(false);
        RecyclerView actors = items(root, R.id.videoActorsRecyclerView, 5);
        // Position 1 is the first real actor after the all-actors choice; choosing them replaces
        // the recommended list with that actor's four commentaries.
        item(actors, 1).performClick();
        RecyclerView list = root.findViewById(R.id.videoRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("三分钟看完《星际迷航者》", text(item(list, 0), R.id.name));
        assertEquals("《时间裂缝》结局解析", text(item(list, 3), R.id.name));
    }

    @Test
    public void swipingUpAtTheEndLoadsTheNextPageUntilAShortOneAndPullingDownReloadsTheFirst() throws Exception {
        // Five more commentaries with ids 100 to 104 give 12 in all, one full page of 10 and a
        // short second page of 2.
        addCommentaries(5);
        View root = openMovies(false);
        RecyclerView list = items(root, R.id.videoRecyclerView, 10);
        TwinklingRefreshLayout refresh = root.findViewById(R.id.twinklingRefreshLayout);
        // The recommended list sits three levels below the NestedScrollView; scrolling that to its
        // bottom puts the list at its end so an upward swipe means load more.
        NestedScrollView scroll = (NestedScrollView) list.getParent().getParent().getParent();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // A drag from near the bottom to near the top of the refresh layout asks for the next
        // page, whose loading indicator must show at once.
        swipe(refresh, refresh.getHeight() - 10, 10);
        assertTrue(busy(refresh));
        waitFor(() -> list.getAdapter().getItemCount() == 12 && !busy(refresh));
        // The second page held only 2 rows, fewer than 10, so another upward swipe starts no load.
        swipe(refresh, refresh.getHeight() - 10, 10);
        assertFalse(busy(refresh));

        // Back at the top, a downward drag refreshes; the list drops back to the first page's 10
        // rows.
        scroll.scrollTo(0, 0);
        swipe(refresh, 10, refresh.getHeight() - 10);
        assertTrue(busy(refresh));
        waitFor(() -> list.getAdapter().getItemCount() == 10 && !busy(refresh));
    }

    /** A finger drag over the view from one height to another. */
    private static void swipe(View view, float fromY, float toY) {
        // All events share one down time t; moves follow 20 ms apart and the up comes at t + 120
        // ms.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            // The five moves split the drag evenly; for fromY 990 and toY 10 they land at 794,
            // 598, 402, 206 and 10.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** More commentaries on the stand-in than one page (10): copies of the first, with new ids. */
    @SuppressWarnings("unchecked")
    private static void addCommentaries(int count) throws Exception {
        // Reaches the server's commentary list by reflection through its api and db fields, so the
        // added rows are served by later requests.
        Object db = field(field(BackendServer.start(), "api"), "db");
        List<Object> commentary = (List<Object>) field(db, "commentary");
        Gson gson = new Gson();
        for (int i = 0; i < count; i++) {
            // Each copy goes through a Gson tree so that only its id changes; it is read back as
            // the first element's runtime class so the list keeps one element type.
            JsonObject copy = gson.toJsonTree(commentary.get(0)).getAsJsonObject();
            copy.addProperty("id", 100 + i);
            commentary.add(gson.fromJson(copy, commentary.get(0).getClass()));
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's own class, not its superclasses, and throws
        // NoSuchFieldException for a name it lacks.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void aSlideOpensItsPageAndItemsOpenThePlayer() {
        View root = openMovies(false);
        BGABanner banner = root.findViewById(R.id.banner_guide_content);
        // The first slide links to the share page, which opens as an ACTION_VIEW intent.
        banner.getViewPager().getChildAt(0).performClick();
        Intent page = started(main);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().endsWith("pages/share.html"));

        // The first recommended row is commentary 1; the player gets its id and sex 2, the voice
        // the lists open with.
        item(items(root, R.id.videoRecyclerView, 7), 0).performClick();
        Intent player = started(main);
        assertEquals(GSYExoSubTitleDetailPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("videoId", 0));
        assertEquals(2, player.getIntExtra("sex", 0));

        item(items(root, R.id.videoReleaseRecyclerView, 5), 0).performClick();
        assertEquals(7, started(main).getIntExtra("videoId", 0));

        // The more link on the new-releases section opens the full list in a container.
        click(root, "更多");
        assertContainer(started(main), MoreReleaseFragment.class);
    }

    @Test
    public void searchHistoryCollectAndServiceOpenTheirScreens() {
        // With the phone permission granted the splash registers the device, and the wait below
        // holds until that gives the repository a user id.
        View root = openMovies(true);
        waitFor(() -> BaseRepository.getId() != 0);
        clickAround(root, "搜索");
        assertContainer(started(main), SerachVideoFragment.class);
        clickAround(root, "历史");
        assertContainer(started(main), HistoryFragment.class);
        clickAround(root, "收藏");
        assertContainer(started(main), CollectFragment.class);
        clickAround(root, "客服");
        assertContainer(started(main), FeedbackFragment.class);
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInForHistoryCollectAndService() {
        // Without the permission the repository id stays 0, which the assertion checks before any
        // click.
        View root = openMovies(false);
        assertEquals(0, BaseRepository.getId());
        // Each of the three entries must send a user with no id to the login screen instead of its
        // own page.
        for (String button : new String[]{"历史", "收藏", "客服"}) {
            clickAround(root, button);
            assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        }
    }

    // ---- start page and lists

    @Test
    public void startPageListsTheVideoTypesAndATypeOpensItsVideos() {
        // The start page is built directly in a container without the splash.
        ContainerActivity start = container(StartFragment.class);
        RecyclerView types = items(content(start), R.id.videoTypeRecyclerView, 3);
        assertEquals(3, types.getAdapter().getItemCount());
        assertNotNull(findText(types, "电视剧"));
        // The first type row opens a VideoListFragment container, and that intent is built next to
        // check the list it shows.
        item(types, 0).performClick();
        Intent intent = started(start);
        assertContainer(intent, VideoListFragment.class);

        ContainerActivity videos = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        assertEquals("电影", ((TextView) videos.findViewById(R.id.titleView)).getText().toString());
        RecyclerView list = items(content(videos), R.id.videoRecyclerView, 4);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("星际迷航者", text(item(list, 0), R.id.name));
        assertEquals("时间裂缝", text(item(list, 3), R.id.name));
        // Row 1 of this type's list is video 2.
        item(list, 1).performClick();
        Intent player = started(videos);
        assertEquals(GSYExoSubTitleDetailPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(2, player.getIntExtra("videoId", 0));
    }

    @Test
    public void newReleasesListTheNewestFirstAndOpenThePlayer() {
        ContainerActivity releases = container(MoreReleaseFragment.class);
        // All seven releases fit on one page, with commentary 7 first and commentary 1 last.
        RecyclerView list = items(content(releases), R.id.videoRecyclerView, 7);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("《时间裂缝》结局解析", text(item(list, 0), R.id.name));
        assertEquals("三分钟看完《星际迷航者》", text(item(list, 6), R.id.name));
        TwinklingRefreshLayout refresh = content(releases).findViewById(R.id.twinklingRefreshLayout);
        // A load-more request after a page shorter than 10 leaves no loading indicator showing.
        refresh.startLoadMore();
        assertFalse(busy(refresh));

        item(list, 0).performClick();
        Intent player = started(releases);
        assertEquals(7, player.getIntExtra("videoId", 0));
        // Release rows open the player with sex 2, as the Movies tab rows do.
        assertEquals(2, player.getIntExtra("sex", 0));
    }

    // ---- search (SerachVideoFragment)

    private ContainerActivity openSearch() {
        // The splash is run first without registration, so the search screen opens after the app's
        // normal start.
        launch(false);
        return container(SerachVideoFragment.class);
    }

    @Test
    public void searchKeysAreShownAndAChosenKeyIsSearched() {
        ContainerActivity search = openSearch();
        // The search page first shows a ranked list of four keys, numbered from 01.
        RecyclerView keys = items(content(search), R.id.serachkeyRecyclerView, 4);
        assertEquals(4, keys.getAdapter().getItemCount());
        assertEquals("01", text(item(keys, 0), R.id.pos));
        assertNotNull(findText(item(keys, 1), "长安风云"));

        // Choosing a key hides the key list, shows the result area and searches that key, which
        // matches only commentary 1.
        item(keys, 0).performClick();
        assertEquals(View.GONE, keys.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.content).getVisibility());
        RecyclerView results = items(content(search), R.id.videoRecyclerView, 1);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("三分钟看完《星际迷航者》", text(item(results, 0), R.id.name));
        item(results, 0).performClick();
        assertEquals(1, started(search).getIntExtra("videoId", 0));
    }

    @Test
    public void typedWordsAreSearchedAndAnEmptySearchListsEverything() {
        ContainerActivity search = openSearch();
        // The search field is the first EditText found in the content frame.
        EditText word = (EditText) findEditText(content(search));
        word.setText("长安");
        // The right-hand title button runs the search with whatever the field holds.
        search.findViewById(R.id.titleView_right).performClick();
        RecyclerView results = content(search).findViewById(R.id.videoRecyclerView);
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        assertEquals("《长安风云》第一集解说", text(item(results, 0), R.id.name));

        // An empty word matches every commentary, so all seven come back on one page and a further
        // load shows no indicator.
        word.setText("");
        search.findViewById(R.id.titleView_right).performClick();
        waitFor(() -> results.getAdapter().getItemCount() == 7);
        TwinklingRefreshLayout refresh = content(search).findViewById(R.id.twinklingRefreshLayout);
        refresh.startLoadMore();
        assertFalse(busy(refresh));
    }

    /**
     * Depth-first, children in order, returning the first EditText met or null when there is none.
     */
    private static View findEditText(View v) {
        if (v instanceof EditText) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findEditText(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- video player (GSYExoSubTitleDetailPlayer)

    /** Logs in through the login screen. */
    private static void logIn() {
        // The login screen is built without the splash; the test waits until a successful login
        // finishes it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_mobile)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
    }

    /** The player, opened from the new releases list at its first item, commentary 7 (《时间裂缝》结局解析). */
    private static GSYExoSubTitleDetailPlayer openPlayer() {
        // Does not run the splash, so the player opens with whatever state earlier calls in the
        // test left.
        ContainerActivity releases = container(MoreReleaseFragment.class);
        item(items(content(releases), R.id.videoRecyclerView, 7), 0).performClick();
        GSYExoSubTitleDetailPlayer player = Robolectric.buildActivity(GSYExoSubTitleDetailPlayer.class, started(releases))
                .setup().get();
        // The work-count text appears once the commentary detail has loaded, and the seven-row
        // list below it once the random list has.
        waitFor(() -> findText(content(player), "3部作品"));
        items(content(player), R.id.videoRecyclerView, 7);
        idleFor(3100);   // past the play ad, when the config has one
        return player;
    }

    @Test
    public void thePlayAdCountsDownThenTheVideoPlaysAndAClickOpensItsTarget() {
        // The splash runs first so the player opens in the state the tests expect to show the play
        // ad.
        launch(false);
        ContainerActivity releases = container(MoreReleaseFragment.class);
        item(items(content(releases), R.id.videoRecyclerView, 7), 0).performClick();
        GSYExoSubTitleDetailPlayer player = Robolectric.buildActivity(GSYExoSubTitleDetailPlayer.class, started(releases))
                .setup().get();
        // Polls until the ad layer is shown and hands back that view.
        View ads = waitFor(() -> player.findViewById(R.id.rl_ads).isShown() ? player.findViewById(R.id.rl_ads) : null);
        assertEquals("3", text(ads, R.id.tv_countdown));
        // The ad starts at a 3-second countdown, with the video held until it ends.
        assertFalse(videoView(player).isPlaying());
        ads.performClick();
        Intent target = started(player);
        assertEquals(Intent.ACTION_VIEW, target.getAction());
        // Clicking the ad opens its target page, built from RetrofitClient's base URL.
        assertEquals(RetrofitClient.baseUrl + "pages/share.html", target.getDataString());

        // After 1000 ms the countdown reads 2; 2100 ms later, 3100 ms in all, the ad is gone and
        // the video plays.
        idleFor(1000);
        assertEquals("2", text(ads, R.id.tv_countdown));
        idleFor(2100);
        assertFalse(ads.isShown());
        assertTrue(videoView(player).isPlaying());
    }

    /**
     * The VideoView is the first child of the detail_player container.
     */
    private static VideoView videoView(Activity player) {
        return (VideoView) ((ViewGroup) player.findViewById(R.id.detail_player)).getChildAt(0);
    }

    @Test
    public void playerLoadsTheDetailPlaysTheChosenVoiceAndCountsThePlay() {
        GSYExoSubTitleDetailPlayer player = openPlayer();
        View root = content(player);
        // 720 plays are shown before this opening is counted; the reopening at the end expects
        // 721.
        assertNotNull(findText(root, "播放次数：720"));
        assertNotNull(findText(root, "#悬疑"));
        assertNotNull(findText(root, "阿默说电影"));
        assertNotNull(findText(root, "林青,陈默"));
        VideoView video = videoView(player);
        // The intent carries sex 2, so the player starts on the female recording of commentary 7.
        assertTrue(shadowOf(video).getVideoPath().endsWith("files/commentary-7-female.mp4"));
        assertTrue(video.isPlaying());

        // Choosing the other voice switches to the plain recording and keeps playing.
        clickAround(root, "男声讲解");
        assertTrue(shadowOf(video).getVideoPath().endsWith("files/commentary-7.mp4"));
        assertTrue(video.isPlaying());
        // Each click on the player container toggles between pause and play.
        player.findViewById(R.id.detail_player).performClick();
        assertFalse(video.isPlaying());
        player.findViewById(R.id.detail_player).performClick();
        assertTrue(video.isPlaying());

        assertNotNull(findText(content(openPlayer()), "播放次数：721"));
    }

    @Test
    public void theManVoiceChosenInTheSoundDialogPlaysTheManRecording() {
        GSYExoSubTitleDetailPlayer player = openPlayer();
        // The dialog is built from the entity that the list passed to the player in its intent.
        GetDataListEntity entity = (GetDataListEntity)
                player.getIntent().getSerializableExtra("getDataListEntity");
        SoundSelectDialogFragment dialog = new SoundSelectDialogFragment(entity);
        dialog.show(player.getSupportFragmentManager(), "SoundSelectDialogFragment");
        idleFor(10);
        click(dialog.getDialog().getWindow().getDecorView(), "男声");
        // Choosing the man's voice starts a new player with sex 1 instead of switching the
        // recording in place.
        Intent man = started(player);
        assertEquals(1, man.getIntExtra("sex", 0));

        GSYExoSubTitleDetailPlayer manPlayer = Robolectric.buildActivity(GSYExoSubTitleDetailPlayer.class, man).setup().get();
        // Each poll idles 1000 ms, so the wait also runs past the play ad before the video path is
        // set.
        waitFor(() -> {
            idleFor(1000);   // past the play ad, when the config has one
            return shadowOf(videoView(manPlayer)).getVideoPath();
        });
        assertTrue(shadowOf(videoView(manPlayer)).getVideoPath().endsWith("files/commentary-7.mp4"));
    }

    @Test
    public void anotherVideoOpensFromTheRandomAndTheAnchorLists() {
        GSYExoSubTitleDetailPlayer player = openPlayer();
        // The random list holds seven rows; the opened player must get the row's entity, with
        // matching title and id.
        RecyclerView random = items(content(player), R.id.videoRecyclerView, 7);
        View first = item(random, 0);
        first.performClick();
        Intent next = started(player);
        assertEquals(GSYExoSubTitleDetailPlayer.class.getName(), next.getComponent().getClassName());
        GetDataListEntity shown = (GetDataListEntity)
                next.getSerializableExtra("getDataListEntity");
        assertEquals(text(first, R.id.name), shown.getTitle());
        assertEquals(shown.getId(), next.getIntExtra("videoId", 0));

        // The anchor's other work is found by its title, and it opens video 2.
        clickAround(content(player), "《疾风追击》：一场没有退路的追逐");
        assertEquals(2, started(player).getIntExtra("videoId", 0));
    }

    @Test
    public void aLoggedInUserCollectsPraisesAndComments() {
        logIn();
        GSYExoSubTitleDetailPlayer player = openPlayer();
        View root = content(player);
        // getCurrent is taken so the assertion below can tell that selection changed the drawable
        // shown.
        Drawable unpraised = ((ImageView) player.findViewById(R.id.iv_praise)).getDrawable().getCurrent();
        ((View) player.findViewById(R.id.iv_collect).getParent()).performClick();
        waitFor(() -> player.findViewById(R.id.iv_collect).isSelected());
        ((View) player.findViewById(R.id.iv_praise).getParent()).performClick();
        waitFor(() -> player.findViewById(R.id.iv_praise).isSelected());
        assertNotSame(unpraised, ((ImageView) player.findViewById(R.id.iv_praise)).getDrawable().getCurrent());

        // Opening the comment panel shows an empty comment container.
        player.findViewById(R.id.tv_comment).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_comment).getVisibility());
        assertNotNull(findText(root, "61"));
        assertNotNull(findText(player.findViewById(R.id.container), "没有评论哦，快去抢沙发吧~"));
        EditText input = player.findViewById(R.id.input);
        input.setText("看完想去看原片");
        // Enter sends the comment; the input is cleared and the comment appears in the container
        // once the server has stored it.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> input.getText().length() == 0);
        waitFor(() -> findText(player.findViewById(R.id.container), "看完想去看原片"));

        // Reopening the same commentary shows the collect and praise marks and one comment, so all
        // three were kept by the server.
        GSYExoSubTitleDetailPlayer again = openPlayer();
        assertTrue(again.findViewById(R.id.iv_collect).isSelected());
        assertTrue(again.findViewById(R.id.iv_praise).isSelected());
        assertNotNull(findText(content(again), "评论1"));
    }

    @Test
    public void aVideoWhoseDetailCouldNotBeLoadedIsNotMarked() {
        logIn();
        ContainerActivity releases = container(MoreReleaseFragment.class);
        item(items(content(releases), R.id.videoRecyclerView, 7), 0).performClick();
        Intent intent = started(releases);
        // The player's intent is taken first, then the server is stopped so only the detail
        // request fails.
        BackendServer.start().stop();
        try {
            // The toast record is cleared so that the wait below holds until the failed load shows
            // its own toast.
            ShadowToast.reset();
            GSYExoSubTitleDetailPlayer player = Robolectric.buildActivity(GSYExoSubTitleDetailPlayer.class, intent).setup().get();
            waitFor(ShadowToast::getTextOfLatestToast);
            ((View) player.findViewById(R.id.iv_praise).getParent()).performClick();
            ((View) player.findViewById(R.id.iv_collect).getParent()).performClick();
            idleFor(0);
            // With no detail loaded, praise and collect clicks must not select either icon, though
            // the user is logged in.
            assertFalse(player.findViewById(R.id.iv_praise).isSelected());
            assertFalse(player.findViewById(R.id.iv_collect).isSelected());
        } finally {
            // The server is restarted even when an assertion fails, so the following tests find it
            // running.
            BackendServer.start();
        }
    }

    @Test
    public void aLoggedOutUserIsSentToLoginToCollectPraiseOrComment() {
        // No logIn here, so each of collect, praise and a sent comment sends the user to the login
        // screen.
        GSYExoSubTitleDetailPlayer player = openPlayer();
        ((View) player.findViewById(R.id.iv_collect).getParent()).performClick();
        assertEquals(LoginActivity.class.getName(), started(player).getComponent().getClassName());
        ((View) player.findViewById(R.id.iv_praise).getParent()).performClick();
        assertEquals(LoginActivity.class.getName(), started(player).getComponent().getClassName());
        player.findViewById(R.id.tv_comment).performClick();
        EditText input = player.findViewById(R.id.input);
        input.setText("想评论");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(LoginActivity.class.getName(), started(player).getComponent().getClassName());
    }

    @Test
    public void aBlankCommentIsNotSent() {
        logIn();
        GSYExoSubTitleDetailPlayer player = openPlayer();
        player.findViewById(R.id.tv_comment).performClick();
        EditText input = player.findViewById(R.id.input);
        // A comment made only of spaces is not sent: the input keeps it and a reopened player
        // still counts no comments.
        input.setText("   ");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idleFor(500);
        assertEquals("   ", input.getText().toString());
        assertNotNull(findText(content(openPlayer()), "评论0"));
    }

    /** Whether the refresh layout shows its refreshing or loading indicator. */
    private static boolean busy(ViewGroup refresh) {
        for (int i = 0; i < refresh.getChildCount(); i++) {
            View child = refresh.getChildAt(i);
            if (child instanceof ProgressBar && child.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }
}
