/*
 * Holds the helpers the short-video tests share, and tests paging playback in the feed and in a
 * user's own video list. logIn stores the id and token that every later repository call reads back
 * through BaseRepository.getId and getToken, so it must run before any helper that needs a user.
 * feed and ownVideos build the screens the way the app opens them, while played and feedOnServer
 * read server state through the app's repository. Playback is observed through Robolectric's
 * ShadowVideoView of the page on screen, and completion is driven by calling its completion
 * listener directly.
 */
package com.branenor.jieshou.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.app.Injection;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.GetShortPlayListEntity;
import com.branenor.jieshou.entity.LoginEntity;
import com.branenor.jieshou.entity.ShortVideoEntity;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.main.fragment.MainPhotoFragment;
import com.branenor.jieshou.ui.userinfo.HomePageFragment;
import com.branenor.jieshou.utils.net.RetrofitClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class ShortVideoTest extends AppTest {

    /**
     * Logs in through the repository with the fixed password 123456 rather than through the login
     * screen.
     */
    static void logIn(String mobile) {
        BaseRepository repository = Injection.provideDemoRepository();
        List<BaseResponse<LoginEntity>> answer = new ArrayList<>();
        repository.login(mobile, "123456", "", "", new BaseViewModel<>(RuntimeEnvironment.getApplication()))
                .subscribe(answer::add);
        // The lambda gives null until the subscription delivers the response; the user's info is
        // then taken from it.
        LoginEntity user = waitFor(() -> answer.isEmpty() ? null : answer.get(0)).getInfo();
        // Saving the id and token is what makes the user count as logged in for the screens and
        // for the other helpers here. Tests that skip logIn expect the logged-out behaviour.
        repository.saveUserId(user.getId());
        repository.saveToken(user.getToken());
    }

    /** A fragment shown as BaseViewModel.startContainerActivity shows it, for the screens no code starts. */
    static ContainerActivity open(String fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, fragment);
        // setup() takes the activity through create, start and resume, so the fragment named in
        // the extra is attached and visible on return.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    static RecyclerView feed() {
        ContainerActivity activity = open(MainPhotoFragment.class.getName());
        // Gives the fragment 2000 ms of idle time to load, then waits until the list has at least
        // one child, and returns the list itself.
        idleFor(2000);
        return waitFor(() -> {
            RecyclerView recycler = activity.findViewById(R.id.mRecycler);
            return recycler.getChildCount() > 0 ? recycler : null;
        });
    }

    /**
     * The ids of the user's play records on the server. Callers poll contains(id) because a play
     * is recorded some time after playback starts.
     */
    private static List<Integer> played() {
        List<List<GetShortPlayListEntity>> answer = new ArrayList<>();
        Injection.provideDemoRepository().getShortPlayList(BaseRepository.getId(), BaseRepository.getToken(), 0, 1, 10,
                new BaseViewModel<>(RuntimeEnvironment.getApplication())).subscribe(r -> answer.add(r.getInfo()));
        List<Integer> ids = new ArrayList<>();
        for (GetShortPlayListEntity entity : waitFor(() -> answer.isEmpty() ? null : answer.get(0))) {
            ids.add(entity.getId());
        }
        return ids;
    }

    /** The logged-in user's videos, opened from their home page (its first video) as the app does. */
    static RecyclerView ownVideos() {
        ContainerActivity home = open(HomePageFragment.class.getName());
        // Clicks the first video on the home page. idleFor(0) lets the click's start be recorded,
        // and the started intent is then built into a ContainerActivity, so the player opens as
        // the app would open it.
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.video_recycler_view)).getChildAt(0)).performClick();
        idleFor(0);
        ContainerActivity player = Robolectric.buildActivity(ContainerActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        RecyclerView recycler = player.findViewById(R.id.mRecycler);
        waitFor(() -> recycler.getChildAt(0));
        return recycler;
    }

    /** The feed as the server now gives it to the logged-in user, through the app's repository. */
    static List<ShortVideoEntity> feedOnServer() {
        List<List<ShortVideoEntity>> answer = new ArrayList<>();
        Injection.provideDemoRepository().getVideo(BaseRepository.getId(), BaseRepository.getToken(), 1, 10,
                new BaseViewModel<>(RuntimeEnvironment.getApplication())).subscribe(r -> answer.add(r.getInfo()));
        return waitFor(() -> answer.isEmpty() ? null : answer.get(0));
    }

    /** The video view of the page on screen. */
    private static ShadowVideoView video(RecyclerView recycler) {
        // Child 0 is taken as the page on screen; the swipe test relies on child 0 being the new
        // page after paging.
        return shadowOf((VideoView) recycler.getChildAt(0).findViewById(R.id.mVideoView));
    }

    private static ShadowVideoView playing(RecyclerView recycler) {
        // Returns only once the on-screen video is in the START state, since playback begins after
        // the page is bound.
        return waitFor(() -> video(recycler).getCurrentVideoState() == ShadowVideoView.START ? video(recycler) : null);
    }

    @Test
    public void theFeedPlaysOneVideoAtATimeAndRecordsEachPlay() {
        logIn("13800000001");
        RecyclerView recycler = feed();
        // The feed holds 4 videos and shows id 4 first: its file is short-4, and its play must
        // reach the server as id 4.
        assertEquals(4, recycler.getAdapter().getItemCount());
        ShadowVideoView first = playing(recycler);
        assertEquals(RetrofitClient.baseUrl + "files/short-4.mp4", first.getVideoPath());
        waitFor(() -> played().contains(4));
        // mPlay toggles the same video view: the first click pauses it and the second starts it
        // again.
        recycler.getChildAt(0).findViewById(R.id.mPlay).performClick();
        assertEquals(ShadowVideoView.PAUSE, first.getCurrentVideoState());
        recycler.getChildAt(0).findViewById(R.id.mPlay).performClick();
        assertEquals(ShadowVideoView.START, first.getCurrentVideoState());

        // Passing a null player works only while the listener ignores its MediaPlayer argument.
        // Completion shows 播放完成 and moves on to id 3, the next feed item, whose play is then
        // recorded.
        first.getOnCompletionListener().onCompletion(null);
        assertEquals("播放完成", ShadowToast.getTextOfLatestToast());
        waitFor(() -> played().contains(3));
    }

    @Test
    public void aSwipeUpPagesToTheNextVideoAndReleasesTheOneBefore() {
        // There is no logIn here, so this runs as a logged-out user; playback and paging need no
        // user.
        RecyclerView recycler = feed();
        ShadowVideoView first = playing(recycler);
        swipeUp(recycler);
        // Paging must stop the first video, not just pause it, and start short-3 in its place.
        assertEquals(ShadowVideoView.STOP, first.getCurrentVideoState());
        ShadowVideoView second = video(recycler);
        assertEquals(RetrofitClient.baseUrl + "files/short-3.mp4", second.getVideoPath());
        assertEquals(ShadowVideoView.START, second.getCurrentVideoState());
    }

    @Test
    public void praiseAndFollowOnAFeedPageShowThereAndReachTheServer() {
        logIn("13800000001");
        View page = feed().getChildAt(0);
        // The heart label joins ♥, a newline and the count, so a praise turns 21 into 22.
        click(page, "♥\n21");
        waitFor(() -> findText(page, "♥\n22"));
        click(page, "+关注");
        waitFor(() -> findText(page, "已关注"));
        // After the praise and the follow, both flags read 1 on the server.
        ShortVideoEntity video = feedOnServer().get(0);
        assertEquals(1, video.getHash_praise());
        assertEquals(1, video.getHash_attention());
    }

    @Test
    public void aLoggedOutUserIsSentToLogInToPraiseOrFollow() {
        View page = feed().getChildAt(0);
        ContainerActivity activity = (ContainerActivity) page.getContext();
        for (String text : new String[]{"♥\n21", "+关注"}) {
            click(page, text);
            // getNextStartedActivity removes the intent it returns, so each button's own start is
            // checked.
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aUsersVideosOpenFromTheirHomePageAndPlayAndPraiseThere() {
        // The second test user has 2 videos of their own, with id 3 first and short-2 next, so
        // completion pages forward within this list rather than the feed.
        logIn("13800000002");
        RecyclerView recycler = ownVideos();
        assertEquals(2, recycler.getAdapter().getItemCount());
        ShadowVideoView first = playing(recycler);
        waitFor(() -> played().contains(3));

        // This video starts with 58 praises, so a praise must show 59.
        click(recycler.getChildAt(0), "♥\n58");
        waitFor(() -> findText(recycler.getChildAt(0), "♥\n59"));
        first.getOnCompletionListener().onCompletion(null);
        waitFor(() -> played().contains(2));
        assertEquals(RetrofitClient.baseUrl + "files/short-2.mp4", video(recycler).getVideoPath());
    }

    /**
     * Fakes a fling: the finger goes down at 80% of the list's height, moves 5% higher every 10 ms
     * ten times, and lifts at 110 ms at 30%. idleFor(2000) then lets the snap to the next page and
     * its playback finish.
     */
    private static void swipeUp(RecyclerView recycler) {
        long down = SystemClock.uptimeMillis();
        float x = recycler.getWidth() / 2f;
        float y = recycler.getHeight() * 0.8f;
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Move i is at y minus i times 5% of the height: for a 1000 px list, the finger starts
            // at 800 and move 10 is at 300.
            recycler.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y - i * recycler.getHeight() * 0.05f, 0));
        }
        recycler.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, y - recycler.getHeight() * 0.5f, 0));
        idleFor(2000);
    }
}
