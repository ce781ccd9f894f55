package com.branenor.jieshou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.ui.main.MainActivity;
import com.branenor.jieshou.ui.main.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import me.goldze.mvvmhabit.utils.SPUtils;

public class StartTest extends AppTest {

    @Test
    public void firstRunAsksForTheAgreementThenTheAdCountsDownToTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment policy = waitFor(() -> (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("PolicyAgreementDialogFragment"));

        click(policy.getDialog().getWindow().getDecorView(), "同意");
        assertTrue(SPUtils.getInstance().getBoolean("PolicyAgreement"));
        idleFor(4000);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
