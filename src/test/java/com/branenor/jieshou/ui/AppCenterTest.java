/*
 * Robolectric test of the app center and its three sections, counting list rows as the refresh
 * layout is pulled down and up. Each screen is either opened through ShortVideoTest.open or built
 * as a ContainerActivity from the intent the center recorded, and rows are counted on the first
 * RecyclerView found under the refresh layout. Counts are asserted right after startRefresh and
 * startLoadMore with no waiting, so row changes have to happen synchronously for the test to pass.
 */
package com.branenor.jieshou.ui;

import static com.branenor.jieshou.ui.ShortVideoTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.appcenter.AppCenterFragment;
import com.branenor.jieshou.ui.appcenter.GameSoftwareFragment;
import com.branenor.jieshou.ui.appcenter.MovieLiveFragment;
import com.branenor.jieshou.ui.appcenter.ToolFragment;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** The app center's view models make their rows themselves (demo rows, ten a time), with no server behind them. */
public class AppCenterTest extends AppTest {

    /**
     * Depth-first search that returns the first RecyclerView at or under view, or null when there
     * is none; the list is found this way rather than by id.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int rows(ContainerActivity screen) {
        // Throws a NullPointerException when no RecyclerView sits under the refresh layout,
        // failing the test at that point.
        return list(screen.findViewById(R.id.twinkling_refresh_layout)).getAdapter().getItemCount();
    }

    @Test
    public void theAppCenterListsItsAppsAndOpensEachSectionWithItsItems() {
        ContainerActivity center = open(AppCenterFragment.class.getName());
        assertEquals(10, rows(center));
        assertNotNull(findText(center.getWindow().getDecorView(), "我是pos0"));
        ((TwinklingRefreshLayout) center.findViewById(R.id.twinkling_refresh_layout)).startRefresh();
        // Refresh resets the list to the first page: still 10 rows, not 20.
        assertEquals(10, rows(center));
        ((TwinklingRefreshLayout) center.findViewById(R.id.twinkling_refresh_layout)).startLoadMore();
        // Load more appends a second page of ten: 10 + 10 = 20.
        assertEquals(20, rows(center));

        // Pairs of each section's label text and the fragment class the center must ask
        // ContainerActivity for.
        String[][] sections = {{"影视直播", MovieLiveFragment.class.getCanonicalName()},
                {"游戏软件", GameSoftwareFragment.class.getCanonicalName()}, {"工具", ToolFragment.class.getCanonicalName()}};
        for (String[] section : sections) {
            ((View) findText(center.getWindow().getDecorView(), section[0]).getParent()).performClick();
            // The click goes to the label's parent view, which holds the listener; the started
            // intent is read only after idleFor(0).
            idleFor(0);
            Intent intent = shadowOf(center).getNextStartedActivity();
            assertEquals(section[1], intent.getStringExtra(ContainerActivity.FRAGMENT));
            ContainerActivity screen = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
            // Here the order is reversed from the center's: load more first to reach 20, then
            // refresh back to 10, which shows a refresh drops appended pages.
            assertEquals(10, rows(screen));
            ((TwinklingRefreshLayout) screen.findViewById(R.id.twinkling_refresh_layout)).startLoadMore();
            assertEquals(20, rows(screen));
            ((TwinklingRefreshLayout) screen.findViewById(R.id.twinkling_refresh_layout)).startRefresh();
            assertEquals(10, rows(screen));
            // The opened section screen must also show its own label.
            assertTrue(findText(screen.getWindow().getDecorView(), section[0]).isShown());
        }
    }
}
