/*
 * Exercises the Mine tab and the screens it leads to under Robolectric, against the app's
 * repository and the backing server. Some tests start the main screen through the splash screen
 * and select Mine. Others log in through LoginActivity and show a screen directly in a
 * ContainerActivity, with a fragment name in its extra as BaseViewModel.startContainerActivity
 * would. Data is seeded by repository requests whose answers are awaited, then checked on screen
 * by text and again through the repository. Started intents are read from activity shadows with
 * intents of other classes skipped, and list edits use item check boxes found by walking up to the
 * RecyclerView.
 */
package com.branenor.jieshou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.app.Injection;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.RegisterEntity;
import com.branenor.jieshou.entity.ShortVideoEntity;
import com.branenor.jieshou.ui.about.AboutFragment;
import com.branenor.jieshou.ui.editinfo.EditInfoActivity;
import com.branenor.jieshou.ui.feedback.FeedbackFragment;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.main.MainActivity;
import com.branenor.jieshou.ui.main.SplashActivity;
import com.branenor.jieshou.ui.main.fragment.MainMineFragment;
import com.branenor.jieshou.ui.releasevideo.ReleaseActivity;
import com.branenor.jieshou.ui.settings.SettingsActivity;
import com.branenor.jieshou.ui.userinfo.AttentionFragment;
import com.branenor.jieshou.ui.userinfo.CollectFragment;
import com.branenor.jieshou.ui.userinfo.FansFragment;
import com.branenor.jieshou.ui.userinfo.HistoryFragment;
import com.branenor.jieshou.ui.userinfo.HomePageFragment;
import com.branenor.jieshou.ui.userinfo.ShortVideoCollectFragment;
import com.branenor.jieshou.ui.userinfo.ShortVideoFragment;
import com.branenor.jieshou.ui.userinfo.ShortVideoHistoryFragment;
import com.branenor.jieshou.ui.video.ChooseResourcesActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import server.BackendServer;

/** The Mine tab: the Mine page, history, collect, follows and fans, the home page, releasing a short video. */
public class MineTest extends AppTest {

    /**
     * The Robolectric application: its shadow grants permissions, and its cache directory holds
     * the test clip.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // ---- helpers

    /** The main screen on its Mine tab, started as the splash screen starts it. */
    private MainMineFragment mineTab() {
        // Stored before the splash activity is built, since setup runs its start-up at once.
        SPUtils.getInstance().put("PolicyAgreement", true);
        // Granted before start-up so the phone-state check finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intent = waitFor(() -> {
            idleFor(1000);
            return shadowOf(splash).getNextStartedActivity();
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_mine);
        // Unlike the live tab, the Mine fragment is searched right after the selection, with no
        // idling or waiting; if it is not attached the helper throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMineFragment) {
                return (MainMineFragment) f;
            }
        }
        throw new AssertionError("no Mine page");
    }

    /** Logs in through the login screen. */
    private void login(String mobile) {
        // A fresh LoginActivity built on its own, not one started by the Mine page; the password
        // is the same for every login here.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The login answer arrives asynchronously, so login counts as done once the activity
        // finishes itself; tests then read the id and token from BaseRepository.
        waitFor(login::isFinishing);
    }

    /** A request through the app's repository, answered. */
    private static <T> T call(Observable<BaseResponse<T>> request) {
        // Holds the answer in an AtomicReference because the subscriber may set it on another
        // thread; an error is rethrown as AssertionError from the error callback.
        AtomicReference<BaseResponse<T>> out = new AtomicReference<>();
        request.subscribe(out::set, e -> {
            throw new AssertionError(e);
        });
        // Waits until the response is set and returns its info payload, for example a list or a
        // RegisterEntity.
        return waitFor(out::get).getInfo();
    }

    private static BaseRepository repo() {
        return Injection.provideDemoRepository();
    }

    private BaseViewModel<?> vm() {
        // A fresh view model for each request, used only as an argument to the repository calls.
        return new BaseViewModel<>(app);
    }

    /** Shows the screen of an intent BaseViewModel.startContainerActivity made. */
    private static ContainerActivity show(Intent intent) {
        // Building the container with the intent makes it add the fragment named in the extra; the
        // wait lasts until a fragment is attached, and fragment() then takes it as index 0.
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        return activity;
    }

    /** Shows a fragment as BaseViewModel.startContainerActivity(name) does. */
    private ContainerActivity open(Class<? extends Fragment> fragment) {
        return show(new Intent(app, ContainerActivity.class).putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName()));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(ContainerActivity activity) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException at the
        // caller's assignment.
        return (F) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** The next activity of that class the screen started. */
    private static Intent started(Activity screen, Class<?> clz) {
        return waitFor(() -> {
            // Each shadow call consumes one started intent, so intents of other classes are
            // skipped and lost. Example: if a tap started a ContainerActivity and then a
            // LoginActivity, asking for LoginActivity drops the first and returns the second. A
            // null result makes waitFor try again.
            Intent intent = shadowOf(screen).getNextStartedActivity();
            while (intent != null && !intent.getComponent().getClassName().equals(clz.getName())) {
                intent = shadowOf(screen).getNextStartedActivity();
            }
            return intent;
        });
    }

    /** The check box of the list item that shows the text. */
    private static CheckBox checkBoxOf(View root, String text) {
        View view = findText(root, text);
        // Walks up from the text to the RecyclerView's direct child, the item root, whose first
        // child must be the CheckBox; running out of View parents makes the cast throw.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return (CheckBox) ((ViewGroup) view).getChildAt(0);
    }

    private static View described(View root, String description) {
        ArrayList<View> views = new ArrayList<>();
        // Matches content descriptions rather than text, for views without a label; the first
        // match is taken, and no match throws IndexOutOfBoundsException.
        root.findViewsWithText(views, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return views.get(0);
    }

    /** Taps the text: its view, or the box around it that takes the click. */
    private static void tap(View root, String text) {
        View view = findText(root, text);
        (view.hasOnClickListeners() ? view : (View) view.getParent()).performClick();
        idleFor(0);
    }

    /** Logs out as a user does: Settings from the Mine page, then log out. */
    private static void logOutThroughSettings(MainMineFragment mine) {
        // The settings view is found by its content description, and idling lets the start request
        // reach the shadow.
        described(mine.getView(), "设置").performClick();
        idleFor(0);
        // The started intent is used to build SettingsActivity by hand, since Robolectric only
        // records it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                started(mine.requireActivity(), SettingsActivity.class)).setup().get();
        tap(root(settings), "退出登录");
        // Logout is done once the Mine page shows its log-in text again.
        waitFor(() -> findText(mine.getView(), "点击登录"));
    }

    // ---- Mine page

    @Test
    public void minePageShowsTheUserFollowsLoginAndLogoutAndSendsALoggedOutUserToLogin() {
        MainMineFragment mine = mineTab();
        login("13800000001");
        // The nickname appears once the login result has reached the Mine page; the counts below
        // come from that user's seeded data.
        waitFor(() -> findText(mine.getView(), "影迷小王"));
        assertNotNull(findText(mine.getView(), "2"));   // fans
        assertNotNull(findText(mine.getView(), "1"));   // follows
        assertNotNull(findText(mine.getView(), "12"));  // praise of the user's short videos

        logOutThroughSettings(mine);
        assertNotNull(findText(mine.getView(), "点击登录"));
        // logged out, the entries ask to log in
        for (String entry : new String[]{"个人主页 >", "播放历史", "我的收藏", "关注", "粉丝", "编辑资料", "点击登录"}) {
            tap(mine.getView(), entry);
            assertNotNull(entry, started(mine.requireActivity(), LoginActivity.class));
        }
    }

    @Test
    public void mineEntriesOpenTheirScreens() {
        MainMineFragment mine = mineTab();
        login("13800000001");
        waitFor(() -> findText(mine.getView(), "影迷小王"));
        // Each pair holds a label and the fragment name expected in the ContainerActivity extra,
        // with the label also used as the assertion message.
        String[][] entries = {
                {"个人主页 >", HomePageFragment.class.getName()}, {"播放历史", HistoryFragment.class.getName()},
                {"我的收藏", CollectFragment.class.getName()}, {"关注", AttentionFragment.class.getName()},
                {"粉丝", FansFragment.class.getName()}, {"反馈建议", FeedbackFragment.class.getName()},
                {"关于我们", AboutFragment.class.getName()}};
        for (String[] entry : entries) {
            tap(mine.getView(), entry[0]);
            Intent next = started(mine.requireActivity(), ContainerActivity.class);
            assertEquals(entry[0], entry[1], next.getStringExtra(ContainerActivity.FRAGMENT));
        }
        // Edit profile and settings start their own activities, so only that an intent of their
        // class was started is checked.
        tap(mine.getView(), "编辑资料");
        started(mine.requireActivity(), EditInfoActivity.class);
        described(mine.getView(), "设置").performClick();
        started(mine.requireActivity(), SettingsActivity.class);
    }

    // ---- History

    @Test
    public void historyListsPlayedCommentaryAndDeletesTheChosen() {
        login("13800000001");
        // Two commentaries are played through the repository before the screen opens, so the
        // history starts with both.
        call(repo().commentarySysPlay(BaseRepository.getId(), BaseRepository.getToken(), 1, vm()));
        call(repo().commentarySysPlay(BaseRepository.getId(), BaseRepository.getToken(), 3, vm()));
        View history = root(open(HistoryFragment.class));
        waitFor(() -> findText(history, "三分钟看完《星际迷航者》"));
        assertNotNull(findText(history, "《长安风云》第一集解说"));

        // Edit mode shows the item check boxes; only one item is checked before delete.
        click(history, "编辑");
        CheckBox box = checkBoxOf(history, "三分钟看完《星际迷航者》");
        assertTrue(box.isShown());
        box.performClick();
        click(history, "删除");
        waitFor(() -> findText(history, "三分钟看完《星际迷航者》") == null);
        // The checked item leaves the list with a success toast, while the unchecked one stays.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(history, "《长安风云》第一集解说"));

        // A second screen loads the list again, so the deletion must have been stored and not only
        // removed on screen.
        View again = root(open(HistoryFragment.class));
        waitFor(() -> findText(again, "《长安风云》第一集解说"));
        assertNull(findText(again, "三分钟看完《星际迷航者》"));
    }

    @Test
    public void deletingWithNothingChosenShowsTheServersRefusal() {
        login("13800000001");
        call(repo().commentarySysPlay(BaseRepository.getId(), BaseRepository.getToken(), 1, vm()));
        View history = root(open(HistoryFragment.class));
        waitFor(() -> findText(history, "三分钟看完《星际迷航者》"));
        click(history, "编辑");
        // Delete with no box checked must bring the refusal toast and leave the item listed.
        click(history, "删除");
        waitFor(() -> "请选择要删除的内容".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findText(history, "三分钟看完《星际迷航者》"));
    }

    @Test
    public void shortVideoHistoryListsPlayedShortVideosAndDeletesTheChosen() {
        login("13800000001");
        call(repo().sysPlay(BaseRepository.getId(), BaseRepository.getToken(), 2, vm()));
        call(repo().sysPlay(BaseRepository.getId(), BaseRepository.getToken(), 4, vm()));
        ContainerActivity screen = open(ShortVideoHistoryFragment.class);
        View history = root(screen);
        waitFor(() -> findText(history, "街头篮球"));
        assertNotNull(findText(history, "做一道红烧肉"));

        ShortVideoHistoryFragment fragment = fragment(screen);
        fragment.showCb(true);   // what a host's edit mode calls
        // Lets the list rebind with boxes shown before one is clicked.
        idleFor(0);
        checkBoxOf(history, "街头篮球").performClick();
        fragment.delete();
        waitFor(() -> findText(history, "街头篮球") == null);
        assertNotNull(findText(history, "做一道红烧肉"));
        // The repository's play list must then hold one item: two played minus the one deleted.
        List<?> left = call(repo().getShortPlayList(BaseRepository.getId(), BaseRepository.getToken(), 0, 1, 10, vm()));
        assertEquals(1, left.size());
    }

    // ---- Collect

    @Test
    public void collectListsCollectedCommentaryAndCancelsAllChosen() {
        login("13800000001");
        call(repo().commentarySetCollect(BaseRepository.getId(), BaseRepository.getToken(), 2, vm()));
        call(repo().commentarySetCollect(BaseRepository.getId(), BaseRepository.getToken(), 5, vm()));
        View collect = root(open(CollectFragment.class));
        waitFor(() -> findText(collect, "《疾风追击》：一场没有退路的追逐"));
        assertNotNull(findText(collect, "《城市之光》：平凡人的爱情"));

        click(collect, "编辑");
        assertTrue(checkBoxOf(collect, "《城市之光》：平凡人的爱情").isShown());
        // Select-all must check every box, shown by the box of the other item that was never
        // clicked.
        click(collect, "全选");
        assertTrue(checkBoxOf(collect, "《疾风追击》：一场没有退路的追逐").isChecked());
        click(collect, "删除");
        waitFor(() -> findText(collect, "《城市之光》：平凡人的爱情") == null);
        // Both items leave the screen and the repository's collect list is empty.
        assertNull(findText(collect, "《疾风追击》：一场没有退路的追逐"));
        assertTrue(call(repo().commentaryGetCollectList(BaseRepository.getId(), BaseRepository.getToken(), 1, 10, vm())).isEmpty());
    }

    @Test
    public void shortVideoCollectListsCollectedShortVideosAndCancelsAllChosen() {
        login("13800000001");
        call(repo().setCollect(BaseRepository.getId(), BaseRepository.getToken(), 3, vm()));
        call(repo().setCollect(BaseRepository.getId(), BaseRepository.getToken(), 4, vm()));
        ContainerActivity screen = open(ShortVideoCollectFragment.class);
        View collect = root(screen);
        waitFor(() -> findText(collect, "猫咪日常"));
        assertNotNull(findText(collect, "做一道红烧肉"));

        ShortVideoCollectFragment fragment = fragment(screen);
        fragment.showCb(true);      // what a host's edit mode calls
        fragment.selectAll(true);   // and its select-all box
        idleFor(0);
        // The box must be checked after selectAll, before delete is called.
        assertTrue(checkBoxOf(collect, "猫咪日常").isChecked());
        fragment.delete();
        waitFor(() -> findText(collect, "猫咪日常") == null);
        assertNull(findText(collect, "做一道红烧肉"));
        // Both items leave the screen and the repository's short-video collect list is empty.
        assertTrue(call(repo().getShortCollectList(BaseRepository.getId(), BaseRepository.getToken(), 1, 10, vm())).isEmpty());
    }

    // ---- Follows and fans

    @Test
    public void attentionListsWhomTheUserFollowsAndUnfollows() {
        login("13800000001");
        View attention = root(open(AttentionFragment.class));
        waitFor(() -> findText(attention, "旅行的猫"));
        // Unfollowing removes the one followed user from the list, and the repository's follow
        // list is then empty.
        click(attention, "已关注");
        waitFor(() -> findText(attention, "旅行的猫") == null);
        assertTrue(call(repo().getUserAttention(BaseRepository.getId(), BaseRepository.getToken(), 1, 10, vm())).isEmpty());
    }

    @Test
    public void fansListsTheFansAndFollowsBack() {
        login("13800000001");
        View fans = root(open(FansFragment.class));
        waitFor(() -> findText(fans, "厨房老陈"));
        assertNotNull(findText(fans, "旅行的猫"));
        click(fans, "关注");   // 厨房老陈 is not followed back yet; 旅行的猫 is
        // After the follow-back, no item shows the plain follow label, so the one follow-back
        // button was the only one.
        waitFor(() -> findText(fans, "关注") == null);

        // The new follow must then show on the follows screen.
        View attention = root(open(AttentionFragment.class));
        waitFor(() -> findText(attention, "厨房老陈"));
    }

    @Test
    public void fansLoadTheNextPageWhenPulledUp() {
        for (int i = 0; i < 10; i++) {   // ten more fans for user 1, twelve in all
            String mobile = "1390000000" + i;
            // Each fan registers with the code the server last sent for that number, then follows
            // user id 1 with its own id and token.
            call(repo().getSMSCode(mobile, "register", vm()));
            RegisterEntity fan = call(repo().register(mobile, "123456", "123456", "", "", BackendServer.getLastSmsCode(mobile, "register"), vm()));
            call(repo().setAttention(fan.getId(), fan.getToken(), 1, vm()));
        }
        login("13800000001");
        View fans = root(open(FansFragment.class));
        RecyclerView list = fans.findViewById(R.id.video_recycler_view);
        // The first page holds ten items; startLoadMore asks for the next page, which must bring
        // the count to twelve.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((TwinklingRefreshLayout) fans.findViewById(R.id.twinkling_refresh_layout)).startLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    // ---- Home page

    @Test
    public void homePageShowsTheUserAndTheirVideosAndOpensOne() {
        MainMineFragment mine = mineTab();
        login("13800000002");
        waitFor(() -> findText(mine.getView(), "旅行的猫"));
        tap(mine.getView(), "个人主页 >");
        // The home page's container intent, taken from the Mine page, is shown by hand.
        ContainerActivity page = show(started(mine.requireActivity(), ContainerActivity.class));
        View home = root(page);
        waitFor(() -> findText(home, "猫咪日常"));
        assertNotNull(findText(home, "街头篮球"));
        assertNull(findText(home, "今天的晚霞"));   // another user's
        assertNotNull(findText(home, "旅行的猫"));

        tap(home, "猫咪日常");
        // Tapping a video starts another container, whose extra must name ShortVideoFragment;
        // showing it must display the video's title.
        Intent open = started(page, ContainerActivity.class);
        assertEquals(ShortVideoFragment.class.getCanonicalName(), open.getStringExtra(ContainerActivity.FRAGMENT));
        View video = root(show(open));
        waitFor(() -> findText(video, "猫咪日常"));
    }

    // ---- Release

    @Test
    public void releasingAShortVideoUploadsItAndItAppearsOnTheHomePage() throws Exception {
        Activity main = mineTab().requireActivity();
        login("13800000001");
        // The release button is found by content description in the main screen's window.
        described(root(main), "发布").performClick();
        ChooseResourcesActivity choose = Robolectric.buildActivity(ChooseResourcesActivity.class,
                started(main, ChooseResourcesActivity.class)).setup().get();
        // An 8000 ms clip is under the ten-second limit, so choosing it starts ReleaseActivity.
        pick(choose, clip(8000));
        ReleaseActivity screen = Robolectric.buildActivity(ReleaseActivity.class, started(choose, ReleaseActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.content)).setText("江边散步");
        click(root(screen), "发布");
        // The screen finishes itself after the upload, and the latest toast must then report
        // success.
        waitFor(screen::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Item 0 of the first page of the user's own videos is taken as the new release; its URLs
        // must end in mp4 and jpg.
        ShortVideoEntity mine = call(repo().getMyVideo(BaseRepository.getId(), BaseRepository.getToken(), BaseRepository.getId(), 1, 10, vm())).get(0);
        assertEquals("江边散步", mine.getTitle());
        assertTrue(mine.getPlay_url(), mine.getPlay_url().endsWith(".mp4"));
        assertTrue(mine.getThumb(), mine.getThumb().endsWith(".jpg"));
        View home = root(open(HomePageFragment.class));
        waitFor(() -> findText(home, "江边散步"));
    }

    @Test
    public void aReleaseWithoutATitleIsRefusedAndTheScreenStays() throws Exception {
        login("13800000001");
        ChooseResourcesActivity choose = Robolectric.buildActivity(ChooseResourcesActivity.class).setup().get();
        pick(choose, clip(8000));
        ReleaseActivity screen = Robolectric.buildActivity(ReleaseActivity.class, started(choose, ReleaseActivity.class)).setup().get();
        // No title is typed, so the refusal toast must appear and the screen must not finish.
        click(root(screen), "发布");
        waitFor(() -> "请填写视频标题".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void choosingRefusesAVideoLongerThanTenSecondsOrWithoutStorageAccess() throws Exception {
        ChooseResourcesActivity choose = Robolectric.buildActivity(ChooseResourcesActivity.class).setup().get();
        // Nothing is granted yet, so the click asks for permissions; both are then answered denied
        // through onRequestPermissionsResult.
        click(root(choose), "上传视频");
        ShadowActivity.PermissionsRequest asked = shadowOf(choose).getLastRequestedPermission();
        choose.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idleFor(0);
        assertEquals(choose.getString(R.string.request_permission_fail), ShadowToast.getTextOfLatestToast());

        // pick grants storage access first, so this try gets past the permission check, and 12000
        // ms is over ten seconds, so the length toast shows.
        pick(choose, clip(12000));
        assertEquals("视频时长已超过10秒，请重新选择", ShadowToast.getTextOfLatestToast());
        // Every started intent left must have no component, so only implicit ones such as the
        // picker's were started.
        for (Intent i = shadowOf(choose).getNextStartedActivity(); i != null; i = shadowOf(choose).getNextStartedActivity()) {
            assertNull(i.getComponent());   // the picker, not the release screen
        }
    }

    /** A video file as the device's decoder reports it. */
    private File clip(int millis) throws Exception {
        // The file path is the key under which the retriever shadow gives back the duration and
        // the frame.
        File video = new File(app.getCacheDir(), "clip.mp4");
        // A few fixed bytes give the file some content; the duration the app reads comes from the
        // shadow metadata below.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        // A 4x4 bitmap is registered as this path's frame at time 1.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        return video;
    }

    /** Picks the file in the system's picker that "上传视频" opens, storage access granted. */
    private void pick(ChooseResourcesActivity choose, File video) {
        // Granted before the click, so the click opens the picker instead of asking for
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(root(choose), "上传视频");
        // The picker's for-result intent is answered with RESULT_OK and the file's URI as data, as
        // the system picker would.
        Intent picker = shadowOf(choose).getNextStartedActivityForResult().intent;
        shadowOf(choose).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        idleFor(0);
    }
}
