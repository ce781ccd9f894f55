/*
 * Robolectric tests of the graphic explanation screen: its detail, web text, actor tags, comments
 * with replies, praise and collect, sending comments, comment paging and the logged-out path. Each
 * test first taps the graphic button on TITLE's row of the explanation tab to capture an intent,
 * and openGraphic then builds a ContainerActivity from it. Because the intent is kept, openGraphic
 * can run again to open a fresh screen, which is how the marks are shown to persist. Comments are
 * sent by setting the input and dispatching an Enter key-down, and the comment list is found by
 * walking the container's views.
 */
package com.branenor.jieshou.ui;

import static com.branenor.jieshou.ui.ExplanationTest.explanationTab;
import static com.branenor.jieshou.ui.ExplanationTest.startMain;
import static com.branenor.jieshou.ui.ExplanationTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.app.Injection;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.CommentaryGetComments;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.main.MainActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** GraphicExplanationFragment, opened by an explanation's "图文解说" button on the explanation tab. */
public class GraphicExplanationTest extends AppTest {

    /**
     * Title of the row whose graphic button is tapped; it is also expected on the opened screen.
     */
    private static final String TITLE = "三分钟看完《星际迷航者》";
    /**
     * A comment already present, so seeing it shows the comments have loaded; after ten new
     * comments it sits at position 10.
     */
    private static final String COMMENT = "解说得很清楚，结局没看懂的可以看这个";

    /**
     * Kept across openGraphic calls so a test can reopen the same explanation.
     */
    private Intent graphicIntent;
    /**
     * Replaced by each openGraphic call; the helpers always read the latest screen.
     */
    private ContainerActivity screen;
    private View root;

    /** Starts the app, taps the graphic button of TITLE's explanation, and keeps the intent the app made. */
    private void tapGraphicOnTheExplanationTab() {
        MainActivity main = startMain();
        // The tab is used only once BaseRepository holds a nonzero id and a token; the logged-out
        // test calls logout afterwards.
        waitFor(() -> BaseRepository.getId() != 0 && !TextUtils.isEmpty(BaseRepository.getToken()));
        RecyclerView list = explanationTab(main).findViewById(R.id.video_recycler_view);
        // Only attached rows are searched; if no row shows TITLE nothing is tapped and the wait
        // below gets no intent.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), TITLE) != null) {
                tap(list.getChildAt(i), "图文解说");
            }
        }
        graphicIntent = waitFor(() -> shadowOf(main).getNextStartedActivity());
    }

    /** Opens the graphic screen with the app's intent and waits for its detail and comments. */
    private void openGraphic() {
        screen = Robolectric.buildActivity(ContainerActivity.class, graphicIntent).setup().get();
        root = screen.getWindow().getDecorView();
        // Waiting for COMMENT covers the comment loading; the tests read the detail right after.
        waitFor(() -> findText(root, COMMENT));
    }

    private EditText input() {
        return screen.findViewById(R.id.input);
    }

    private void send(String text) {
        input().setText(text);
        // Only an Enter key-down is dispatched; sending relies on the input's key handling.
        input().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void theGraphicShowsItsTextPicturesActorsCommentsAndReplies() {
        tapGraphicOnTheExplanationTab();
        openGraphic();
        assertNotNull(findText(root, TITLE));
        assertNotNull(findText(root, "#林青"));
        assertNotNull(findText(root, "#周远"));
        // The article is loaded into the WebView as HTML, and the shadow keeps the last loaded
        // data so its markup can be checked.
        String html = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("人类的最后一艘方舟驶出了太阳系。"));
        // Images must carry full-width limits and auto height, both as attributes and in the
        // style.
        assertTrue(html, html.contains("graphic-1-1.png\" max-width=\"100%\" height=\"auto\" style=\"max-width:100%;height:auto\""));
        assertTrue(html, html.contains("<p style=\"text-align:left\""));
        // Writer and time appear in one text joined by " · ".
        assertNotNull(findText(root, "厨房老陈 · 2024-04-02 10:00:00"));
        assertNotNull(findText(root, "同感，反转太妙了"));
        assertNotNull(findText(root, "旅行的猫"));
    }

    @Test
    public void praiseAndCollectMarkTheGraphicAndStayMarked() {
        tapGraphicOnTheExplanationTab();
        openGraphic();
        // 42 is the praise count; tap climbs from its text to the praise listener, and a praise
        // raises it to 43.
        tap(root, "42");
        waitFor(() -> findText(root, "43"));
        assertTrue(screen.findViewById(R.id.iv_praise).isSelected());
        tap(screen.findViewById(R.id.iv_collect));
        waitFor(() -> screen.findViewById(R.id.iv_collect).isSelected());

        // Reopening builds a new screen from the same intent, so the marks must come back from the
        // data, not from the old views.
        openGraphic();
        waitFor(() -> findText(root, "43"));
        assertTrue(screen.findViewById(R.id.iv_praise).isSelected());
        assertTrue(screen.findViewById(R.id.iv_collect).isSelected());
    }

    @Test
    public void tappingAReplyAddressesItsWriterAndTheSentCommentComesFirst() {
        tapGraphicOnTheExplanationTab();
        openGraphic();
        ListView comments = findList(screen.findViewById(R.id.container));
        View reply = findText(comments, "同感，反转太妙了");
        // The reply text sits two levels below the list's item view, so its grandparent gives the
        // item's child index.
        int position = comments.indexOfChild((View) reply.getParent().getParent());
        // The position also serves as the id argument; clicking the reply's item puts its writer
        // into the input hint.
        comments.performItemClick(comments.getChildAt(position), position, position);
        assertEquals("回复旅行的猫", input().getHint().toString());

        send("第一次看懂了结局");
        // The input clears once sending succeeds, and the new comment then shows as the first row.
        waitFor(() -> input().getText().length() == 0);
        waitFor(() -> findText(comments.getChildAt(0), "第一次看懂了结局"));
    }

    @Test
    public void pullingUpLoadsTheNextPageOfComments() {
        tapGraphicOnTheExplanationTab();
        openGraphic();
        ListView comments = findList(screen.findViewById(R.id.container));
        // Ten comments are sent one at a time, each waited for at the top, so the list ends as one
        // page of ten with the newest first.
        for (int i = 1; i <= 10; i++) {
            String text = "第" + i + "条评论";
            send(text);
            waitFor(() -> text.equals(((CommentaryGetComments.ListBean) comments.getItemAtPosition(0)).getContent()));
        }
        assertEquals(10, comments.getCount());

        // The comment list sits two levels under the refresh layout.
        TwinklingRefreshLayout refresh = (TwinklingRefreshLayout) comments.getParent().getParent();
        refresh.startLoadMore();
        // Load more appends the older comments: 10 + 2 = 12, with COMMENT first of those two at
        // position 10.
        waitFor(() -> comments.getCount() == 12);
        assertEquals(COMMENT, ((CommentaryGetComments.ListBean) comments.getItemAtPosition(10)).getContent());
    }

    @Test
    public void anEmptyCommentIsRefusedWithTheServersMessage() {
        tapGraphicOnTheExplanationTab();
        openGraphic();
        // An empty comment is still sent; the refusal arrives as the toast checked below.
        send("");
        waitFor(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLoggedOutUserWhoPraisesIsSentToLogin() {
        tapGraphicOnTheExplanationTab();
        // Logging out after the intent is captured but before the screen opens leaves it without a
        // session, so a praise tap starts LoginActivity.
        Injection.provideDemoRepository().logout();
        openGraphic();
        tap(root, "42");
        Intent next = waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Depth-first search that returns the first ListView at or under view, or null when there is
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
