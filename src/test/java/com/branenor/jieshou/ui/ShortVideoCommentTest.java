/*
 * Drives the comment dialog of a short video under Robolectric and checks both what the dialog
 * shows and what the backend then holds. Each test logs in through ShortVideoTest.logIn or stays
 * logged out, reaches a video page through feed or ownVideos, and opens the dialog with comments.
 * It then acts through send, row and clickRow. Server state is read back with the app's own
 * repository calls, which use the id and token that logIn saved. The own-video tests assume that
 * the logged-in user's first video is the one whose comments serverComments reads.
 */
package com.branenor.jieshou.ui;

import static com.branenor.jieshou.ui.ShortVideoTest.feed;
import static com.branenor.jieshou.ui.ShortVideoTest.logIn;
import static com.branenor.jieshou.ui.ShortVideoTest.ownVideos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.app.Injection;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.GetCommentEntity;
import com.branenor.jieshou.entity.GetShortPlayListEntity;
import com.branenor.jieshou.entity.ShortVideoEntity;
import com.branenor.jieshou.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

/** On a phone-sized screen, so the dialog (two thirds of its height) shows a few rows. */
@Config(qualifiers = "w360dp-h740dp")
public class ShortVideoCommentTest extends AppTest {

    /**
     * The first page of the logged-in user's own videos. It needs logIn first, because ownVideos
     * opens that user's home page.
     */
    private static View ownVideo() {
        return ownVideos().getChildAt(0);
    }

    /** Opens the comments of the page's video; the dialog's window. */
    private static View comments(View page) {
        click(page, "评论");
        FragmentActivity activity = (FragmentActivity) page.getContext();
        // The dialog is added after the click, so the fragment is polled by the tag it is shown
        // under; the lambda gives null until that fragment exists.
        DialogFragment dialog = waitFor(() -> (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ShortVideoCommentDialogFragment"));
        // The dialog lives in its own window, outside the page's view tree, so every later
        // findViewById and findText must search from this decor view.
        return dialog.getDialog().getWindow().getDecorView();
    }

    private static void send(View dialog, String text) {
        EditText input = dialog.findViewById(R.id.input);
        input.setText(text);
        // Only an ENTER key-down is sent, with no key-up, so the tests rely on the input
        // submitting on the down event; what it submits is the text set just before.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** The row of the comment list that shows the text, once it does. */
    private static View row(View dialog, String text) {
        // Looks only inside R.id.container and keeps asking until a row with the text has been
        // bound, which is how the tests wait for a sent comment to come back.
        return waitFor(() -> findText(dialog.findViewById(R.id.container), text));
    }

    private static void clickRow(View dialog, String text) {
        View row = row(dialog, text);
        // findText may give a view nested inside the row, so this climbs to the ancestor that is a
        // direct child of the ListView; performItemClick needs that child and its adapter
        // position, and the position is also passed as the item id.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, position);
    }

    /** The comments the server holds for short video 1, through the app's repository. */
    private static List<GetCommentEntity.CommentListBean> serverComments() {
        List<GetCommentEntity> answer = new ArrayList<>();
        // A throwaway BaseViewModel is passed only because the call takes one; the response
        // arrives on the subscription, so it is collected into a list and then polled.
        Injection.provideDemoRepository().getComments(BaseRepository.getId(), BaseRepository.getToken(), 1, 1, 10,
                new BaseViewModel<>(RuntimeEnvironment.getApplication())).subscribe(r -> answer.add(r.getInfo()));
        return waitFor(() -> answer.isEmpty() ? null : answer.get(0)).getComment_list();
    }

    @Test
    public void theDialogListsTheVideosCommentsWithTheirReplies() {
        logIn("13800000001");
        View dialog = comments(ownVideo());
        // The seeded comment and its reply both show as rows, so replies are listed in the same
        // list as top-level comments.
        row(dialog, "好美的晚霞");
        row(dialog, "谢谢，在江边拍的");
    }

    @Test
    public void aWrittenCommentIsListedAndTheInputEmptied() {
        logIn("13800000001");
        View dialog = comments(ownVideo());
        send(dialog, "再来一张");
        row(dialog, "再来一张");
        // The input must be cleared after sending. The server's copy is checked as entry 0, so the
        // new comment comes before the seeded one there.
        assertEquals("", ((EditText) dialog.findViewById(R.id.input)).getText().toString());
        assertEquals("再来一张", serverComments().get(0).getContent());
    }

    @Test
    public void clickingACommentOrAReplyMakesTheNextTextAReplyUnderThatComment() {
        logIn("13800000001");
        View dialog = comments(ownVideo());
        // Clicking a row changes the input's hint to match that row. The expected values are the
        // ones the seeded comment and reply give.
        clickRow(dialog, "好美的晚霞");
        assertEquals("评论旅行的猫", ((EditText) dialog.findViewById(R.id.input)).getHint().toString());
        send(dialog, "下次一起去");
        row(dialog, "下次一起去");

        clickRow(dialog, "谢谢，在江边拍的");
        assertEquals("回复影迷小王", ((EditText) dialog.findViewById(R.id.input)).getHint().toString());
        send(dialog, "好的");
        row(dialog, "好的");

        // There is one top-level comment with 3 replies: the reply seeded with it plus the two
        // just sent. Neither send made a new top-level comment. The last reply, sent after
        // clicking the reply row, carries parent_id 2.
        List<GetCommentEntity.CommentListBean> comments = serverComments();
        assertEquals(1, comments.size());
        assertEquals(3, comments.get(0).getReply_list().size());
        assertEquals(2, comments.get(0).getReply_list().get(2).getParent_id());
    }

    @Test
    public void anEmptyCommentIsRefusedWithTheServersMessage() {
        logIn("13800000001");
        View dialog = comments(ownVideo());
        // A single space is sent, and the refusal must come as the server's message in a toast, so
        // the blank text is expected to reach the server.
        send(dialog, " ");
        waitFor(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLoggedOutUserIsSentToLogInToCommentPraiseCollectOrFollow() {
        // A feed page is used because ownVideos needs a logged-in user, and no logIn is done here.
        View page = feed().getChildAt(0);
        View dialog = comments(page);
        FragmentActivity activity = (FragmentActivity) page.getContext();
        send(dialog, "你好");
        // idleFor(0) lets the posted work run, so the login start is recorded before it is read.
        idleFor(0);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so each pass checks the start made
        // by that button alone.
        for (int id : new int[]{R.id.iv_praise, R.id.iv_collect, R.id.tv_attention}) {
            dialog.findViewById(id).performClick();
            idleFor(0);
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void praiseCollectAndFollowFromTheDialogReachTheServerAndTheFollowShowsOnThePage() {
        logIn("13800000001");
        View page = feed().getChildAt(0);
        View dialog = comments(page);
        dialog.findViewById(R.id.iv_praise).performClick();
        waitFor(() -> dialog.findViewById(R.id.iv_praise).isSelected());
        // Praising from the dialog must raise the server's count from the 21 the feed page shows
        // to 22 and set hash_praise to 1.
        ShortVideoEntity video = ShortVideoTest.feedOnServer().get(0);
        assertEquals(1, video.getHash_praise());
        assertEquals(22, video.getPraise());

        dialog.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> dialog.findViewById(R.id.iv_collect).isSelected());
        List<List<GetShortPlayListEntity>> collected = new ArrayList<>();
        Injection.provideDemoRepository().getShortCollectList(BaseRepository.getId(), BaseRepository.getToken(), 1, 10,
                new BaseViewModel<>(RuntimeEnvironment.getApplication())).subscribe(r -> collected.add(r.getInfo()));
        // The feed's first video has id 4 (its file is short-4), so it must head the collect list
        // after the collect.
        assertEquals(4, waitFor(() -> collected.isEmpty() ? null : collected.get(0)).get(0).getId());

        click(dialog, "关注");
        waitFor(() -> findText(dialog, "已关注"));
        // The follow made in the dialog must also show on the page underneath, not only in the
        // dialog.
        assertNotNull(waitFor(() -> findText(page, "已关注")));
    }

    @Test
    public void followingYourselfIsRefusedWithTheServersMessage() {
        logIn("13800000001");
        View dialog = comments(ownVideo());
        // The server refuses a follow on the logged-in user's own video, so the label must stay
        // 关注.
        click(dialog, "关注");
        waitFor(() -> "不能关注自己".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findText(dialog, "关注"));
    }
}
