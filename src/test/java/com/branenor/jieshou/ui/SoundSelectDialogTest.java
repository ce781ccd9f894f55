/*
 * Shows SoundSelectDialogFragment over a bare AppCompatActivity with a real commentary taken from
 * the repository's search. The test then clicks a voice label and checks the player intent the
 * dialog starts and that the dialog is gone. The second test recreates the host activity to show
 * that the restored dialog still knows its commentary.
 */
package com.branenor.jieshou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.app.Injection;
import com.branenor.jieshou.dialog.SoundSelectDialogFragment;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The voice choice before a commentary plays. The screens that show it (search, history, collect, anchors, movies) do so on
 * their view models' explanationEvent, which no code of this tree sends; it is shown here as they show it.
 */
public class SoundSelectDialogTest extends AppTest {

    /**
     * Takes the first result of a search with empty filters, page 1 with 10 per page, as it comes
     * back through the app's repository.
     */
    private static GetDataListEntity firstCommentary() {
        List<List<GetDataListEntity>> answer = new ArrayList<>();
        Injection.provideDemoRepository().serachDataList(0, "", "", 1, 10,
                new BaseViewModel<>(RuntimeEnvironment.getApplication())).subscribe(r -> answer.add(r.getInfo()));
        // The list collects the single emission. The wait returns the first page once it has
        // arrived, and its first entity is used; an empty page would fail here.
        return waitFor(() -> answer.isEmpty() ? null : answer.get(0)).get(0);
    }

    @Test
    public void eachVoiceOpensTheCommentaryPlayerWithItAndClosesTheDialog() {
        GetDataListEntity commentary = firstCommentary();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        String[] voices = {"男声", "女声"};
        // sex 1 clicks the first label and sex 2 the second, and the player must receive the same
        // number in its "sex" extra.
        for (int sex = 1; sex <= 2; sex++) {
            // A new dialog is shown on each pass because the previous one has been dismissed by
            // its click.
            new SoundSelectDialogFragment(commentary).show(host.getSupportFragmentManager(), "SoundSelectDialogFragment");
            SoundSelectDialogFragment dialog = waitFor(() -> (SoundSelectDialogFragment) host.getSupportFragmentManager()
                    .findFragmentByTag("SoundSelectDialogFragment"));
            // The dialog's window exists only after the show transaction runs, so it is awaited
            // before clicking.
            click(waitFor(() -> dialog.getDialog()).getWindow().getDecorView(), voices[sex - 1]);
            // Runs pending main-thread work so that the click's activity start and the dismissal
            // are both recorded.
            idleFor(0);

            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(GSYExoSubTitleDetailPlayer.class.getName(), intent.getComponent().getClassName());
            assertEquals(commentary.getId(), intent.getIntExtra("videoId", 0));
            assertTrue(intent.getBooleanExtra("ExplanationVideo", false));
            assertEquals(sex, intent.getIntExtra("sex", 0));
            assertNull(host.getSupportFragmentManager().findFragmentByTag("SoundSelectDialogFragment"));
        }
    }

    @Test
    public void theDialogKeepsItsCommentaryWhenItsScreenIsRecreated() {
        GetDataListEntity commentary = firstCommentary();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new SoundSelectDialogFragment(commentary).show(controller.get().getSupportFragmentManager(), "SoundSelectDialogFragment");
        // Lets the show transaction commit before recreation, so the fragment manager has a dialog
        // to restore.
        idleFor(0);
        // Recreation destroys the dialog instance. The restored one must rebuild its commentary
        // from saved state for the videoId check to pass.
        AppCompatActivity host = controller.recreate().get();
        SoundSelectDialogFragment dialog = waitFor(() -> (SoundSelectDialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag("SoundSelectDialogFragment"));
        click(waitFor(() -> dialog.getDialog()).getWindow().getDecorView(), "男声");
        idleFor(0);
        assertEquals(commentary.getId(), shadowOf(host).getNextStartedActivity().getIntExtra("videoId", 0));
    }
}
