/*
 * Robolectric tests for MVVMHabit's sample screens, each built either from a
 * ChooseResourcesViewModel command or directly as a ContainerActivity fragment. The form tests
 * fill views found by type and hint, submit, and read the JSON shown in the latest dialog. The
 * network list tests wait on text loaded from BackendServer, and the tests that stop that server
 * restart it in a finally block. Clicks and toasts are checked through the main looper, which is
 * idled after each action.
 */
package com.branenor.jieshou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.branenor.jieshou.AppTest;
import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.network.NetWorkFragment;
import com.branenor.jieshou.ui.network.detail.DetailFragment;
import com.branenor.jieshou.ui.rv_multi.MultiRecycleViewFragment;
import com.branenor.jieshou.ui.tab_bar.activity.TabBarActivity;
import com.branenor.jieshou.ui.video.ChooseResourcesActivity;
import com.branenor.jieshou.ui.video.ChooseResourcesViewModel;
import com.branenor.jieshou.ui.viewpager.activity.ViewPagerActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import server.BackendServer;

/** MVVMHabit's sample screens: form, network list and detail, multi-type list, tab bar, view pagers. */
public class SampleScreensTest extends AppTest {

    /** Runs one of ChooseResourcesViewModel's commands on its screen and starts the screen it opens. */
    private static ContainerActivity run(Function<ChooseResourcesViewModel, BindingCommand> command) {
        // The view model is fetched from the activity's own ViewModelProvider, so the command runs
        // on the instance bound to that screen.
        ChooseResourcesActivity host = Robolectric.buildActivity(ChooseResourcesActivity.class).setup().get();
        command.apply(new ViewModelProvider(host).get(ChooseResourcesViewModel.class)).execute();
        // Idling lets the command's start request reach the activity before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(ContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** A fragment started as MainViewModel's commands start it (startContainerActivity with its class name). */
    private static ContainerActivity open(Class<?> fragment) {
        // Builds the container directly, without a host screen starting it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /**
     * The decor view covers the toolbar and title as well as the content, so toolbar texts and
     * buttons are found too.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Depth-first, children in order; only a shown view counts, so a hidden view of the type is
     * skipped, and null comes back when none qualifies.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the list item (the row bound to the item's click command) that shows the text. */
    private static void clickItem(View root, String text) {
        ((View) findText(root, text).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Submitting shows the form's JSON in a dialog, and the text of the dialog's message view is
     * returned.
     */
    private static String submittedJson(View form) {
        form.findViewById(R.id.btn_cmt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static View findHint(View root, String hint) {
        // A TextView with no hint is compared as the string "null".
        if (root instanceof TextView && hint.contentEquals(String.valueOf(((TextView) root).getHint()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findHint(group.getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- form

    @Test
    public void aNewFormTakesNameSexBirthdayAndMarriageAndSubmitsThem() {
        View form = root(run(vm -> vm.formSbmClick));
        assertNotNull(findText(form, "表单提交"));

        // Spinner position 1 is submitted as sex "0".
        first(form, EditText.class).setText("张三");
        first(form, Spinner.class).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView bir = (TextView) findHint(form, "出生日期");
        bir.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month 0 is shown as the first month.
        picker.updateDate(2000, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2000年1月2日", bir.getText().toString());
        // The switch starts off here, so one click gives marry true.
        first(form, Switch.class).performClick();

        String json = submittedJson(form);
        assertTrue(json, json.contains("\"name\":\"张三\""));
        assertTrue(json, json.contains("\"sex\":\"0\""));
        assertTrue(json, json.contains("\"bir\":\"2000年1月2日\""));
        assertTrue(json, json.contains("\"marry\":true"));
    }

    @Test
    public void aFormOpenedWithAnEntityShowsItSubmitsItBackAndTheToolbarClosesIt() {
        // This command opens the form with an entity already filled in, whose values the
        // assertions read back.
        ContainerActivity screen = run(vm -> vm.formModifyClick);
        View form = root(screen);
        assertNotNull(findText(form, "表单编辑"));
        assertEquals("sampleuser", first(form, EditText.class).getText().toString());
        assertEquals("男", first(form, Spinner.class).getSelectedItem());
        assertNotNull(findText(form, "xxxx年xx月xx日"));
        assertTrue(first(form, Switch.class).isChecked());

        String json = submittedJson(form);
        assertTrue(json, json.contains("\"id\":\"12345678\""));
        assertTrue(json, json.contains("\"name\":\"sampleuser\""));

        // The toolbar's back button finishes the container.
        form.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    // ---- network list and detail

    @Test
    public void theListShowsTheServersItemsAndAnItemOpensItsDetail() {
        ContainerActivity list = open(NetWorkFragment.class);
        // The first load shows only the first page, so an item from a later load is absent.
        waitFor(() -> findText(root(list), "长安风云"));
        assertNull(findText(root(list), "森林小屋"));

        clickItem(root(list), "星际迷航者");
        // A row click starts the detail as a DetailFragment container, which is built to check the
        // id, name and date it shows.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailFragment.class.getCanonicalName(), detail.getStringExtra(ContainerActivity.FRAGMENT));
        View shown = root(Robolectric.buildActivity(ContainerActivity.class, detail).setup().get());
        assertNotNull(findText(shown, "1"));
        assertNotNull(findText(shown, "星际迷航者"));
        assertNotNull(findText(shown, "2024-03-01"));
    }

    @Test
    public void loadMoreAddsItemsAndRefreshLoadsTheListAgain() {
        ContainerActivity list = open(NetWorkFragment.class);
        waitFor(() -> findText(root(list), "星际迷航者"));
        TwinklingRefreshLayout layout = first(root(list), TwinklingRefreshLayout.class);

        // Load more adds items numbered from the list's end; a refresh reloads the first page and
        // drops them.
        layout.startLoadMore();
        waitFor(() -> findText(root(list), "2模拟条目"));

        layout.startRefresh();
        waitFor(() -> findText(root(list), "2模拟条目") == null);
        assertNotNull(findText(root(list), "星际迷航者"));
    }

    @Test
    public void aLoadedItemIsDeletedAfterAskingAndALongPressShowsItsName() {
        ContainerActivity list = open(NetWorkFragment.class);
        waitFor(() -> findText(root(list), "星际迷航者"));
        ((View) findText(root(list), "星际迷航者").getParent()).performLongClick();
        assertEquals("星际迷航者", ShadowToast.getTextOfLatestToast());

        first(root(list), TwinklingRefreshLayout.class).startLoadMore();
        waitFor(() -> findText(root(list), "2模拟条目"));
        clickItem(root(list), "2模拟条目");
        // A click on a loaded item asks before deleting, naming the item and its position 2.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否删除【模拟条目】？ position：2", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes only that row; the next item stays.
        waitFor(() -> findText(root(list), "2模拟条目") == null);
        assertNotNull(findText(root(list), "3模拟条目"));
    }

    @Test
    public void aServerOutOfReachLeavesTheListEmptyAndSaysWhy() {
        // With the server stopped the list request fails; the toast is waited for, the list stays
        // empty and the loading dialog is no longer showing.
        BackendServer.start().stop();
        try {
            ContainerActivity list = open(NetWorkFragment.class);
            waitFor(ShadowToast::getTextOfLatestToast);
            assertNull(findText(root(list), "星际迷航者"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The server is restarted even when an assertion fails.
            BackendServer.start();
        }
    }

    // ---- multi-type list

    @Test
    public void theMultiTypeListShowsAHeadAndLeftAndRightItems() {
        View list = root(open(MultiRecycleViewFragment.class));
        // The head row and the item rows each toast their own message on click.
        clickItem(list, "头布局");
        assertEquals("我是头布局", ShadowToast.getTextOfLatestToast());
        clickItem(list, "我是第1条");
        assertEquals("position：1", ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(list, "我是第2条"));
    }

    // ---- tab bar

    @Test
    public void theTabBarShowsItsFourPages() {
        TabBarActivity tabs = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        BottomNavigationView navigation = tabs.findViewById(R.id.pager_bottom_tab);
        assertEquals(4, navigation.getMenu().size());
        assertNotNull(findText(root(tabs), "TabBar1"));

        // The menu item ids are used directly here, so id 3 is the fourth page, and the first
        // page's text is no longer in the view tree.
        navigation.setSelectedItemId(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(root(tabs), "TabBar4"));
        assertNull(findText(root(tabs), "TabBar1"));
    }

    // ---- view pagers

    @Test
    public void theBoundViewPagerShowsTitledPagesAndReportsClicks() {
        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
        // Three tabs are bound, the one at index 2 with its title.
        assertEquals(3, ((TabLayout) pager.findViewById(R.id.tabs)).getTabCount());
        assertEquals("条目2", ((TabLayout) pager.findViewById(R.id.tabs)).getTabAt(2).getText());

        click(root(pager), "第1个页面");
        assertEquals("position：第1个页面", ShadowToast.getTextOfLatestToast());
        ((ViewPager) pager.findViewById(R.id.viewPager)).setCurrentItem(1);
        assertEquals("ViewPager切换：1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theViewPagerGroupShowsFourFragmentPages() {
        // The group opens through a view model command and holds four fragment pages; selecting
        // tab 3 shows the fourth.
        ContainerActivity group = run(vm -> vm.viewPagerGroupBindingClick);
        TabLayout tabs = group.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertNotNull(findText(root(group), "TabBar1"));

        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(root(group), "TabBar4"));
    }
}
