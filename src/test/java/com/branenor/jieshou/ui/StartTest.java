/*
 * Drives SplashActivity through its first-run agreement dialog, the ad countdown, the skip button
 * and the retry offered when the config fails. The activities it starts are followed by building
 * them from the recorded intents. The PolicyAgreement flag kept with SPUtils decides whether the
 * dialog appears, and the config loaded at start decides the main screen's tabs.
 */
package com.branenor.jieshou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.ui.main.MainActivity;
import com.branenor.jieshou.ui.main.SplashActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import me.goldze.mvvmhabit.utils.SPUtils;
import server.BackendServer;

public class StartTest extends AppTest {

    @Test
    public void theAgreementLinksOpenTheirPagesInAWebView() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment policy = waitFor(() -> (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("PolicyAgreementDialogFragment"));
        TextView content = policy.getDialog().findViewById(R.id.content);
        // The agreement text carries clickable spans. The second one must start WebViewActivity,
        // whose web view is then checked for the page it loaded.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[1].onClick(content);

        Intent web = shadowOf(splash).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("https://policy.example/app_privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void firstRunAsksForTheAgreementThenTheAdCountsDownToTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment policy = waitFor(() -> (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("PolicyAgreementDialogFragment"));

        // Agreeing stores PolicyAgreement as true. The 4000 ms idle then covers the ad countdown,
        // at whose end the splash starts MainActivity and finishes.
        click(policy.getDialog().getWindow().getDecorView(), "同意");
        assertTrue(SPUtils.getInstance().getBoolean("PolicyAgreement"));
        idleFor(4000);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.size(); i++) {
            titles.append(i == 0 ? "" : " | ").append(tabs.getItem(i).getTitle());
        }
        System.out.println("main screen tabs: " + titles);
        // The bottom tabs must match the config's items in number; the titles are only printed to
        // the test log.
        assertEquals(BaseRepository.getConfigEntity().getItems().size(), tabs.size());
    }

    @Test
    public void skippingTheAdOpensTheMainScreenOnce() {
        // With the agreement already stored no dialog is shown, so the countdown view appears
        // directly.
        SPUtils.getInstance().put("PolicyAgreement", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View skip = waitFor(() -> splash.findViewById(R.id.tv_countdown).isShown() ? splash.findViewById(R.id.tv_countdown) : null);
        skip.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        idleFor(4000);
        // The earlier getNextStartedActivity took the skip's intent, so null after 4000 ms means
        // the countdown did not start the main screen a second time.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aConfigThatCouldNotBeLoadedIsAskedForAgain() {
        // Starting and at once stopping the backend makes the config request fail. The finally
        // block starts it again even if building the splash throws, so the retry and later tests
        // can reach it.
        BackendServer.start().stop();
        SplashActivity splash;
        AlertDialog retry;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            retry = waitFor(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            BackendServer.start();
        }
        // Confirming the retry loads the config, and the agreement dialog then appears as on a
        // first run.
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("PolicyAgreementDialogFragment"));
    }
}
