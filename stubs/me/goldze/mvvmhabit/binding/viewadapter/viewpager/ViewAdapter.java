package me.goldze.mvvmhabit.binding.viewadapter.viewpager;

import androidx.viewpager.widget.ViewPager;

import java.util.Map;
import java.util.WeakHashMap;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Stand-in for MVVMHabit's ViewPager binding adapter: commands told of page scrolls, selections and scroll state
 * changes.
 */
public final class ViewAdapter {
    /** The listener each pager got last, replaced when the binding runs again. */
    private static final Map<ViewPager, ViewPager.OnPageChangeListener> LISTENERS = new WeakHashMap<>();

    private ViewAdapter() {
    }

    public static void onScrollChangeCommand(ViewPager viewPager,
                                             final BindingCommand<ViewPagerDataWrapper> onPageScrolledCommand,
                                             final BindingCommand<Integer> onPageSelectedCommand,
                                             final BindingCommand<Integer> onPageScrollStateChangedCommand) {
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScrolledCommand != null) {
                    onPageScrolledCommand.execute(new ViewPagerDataWrapper(position, positionOffset, positionOffsetPixels));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedCommand != null) {
                    onPageSelectedCommand.execute(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageScrollStateChangedCommand != null) {
                    onPageScrollStateChangedCommand.execute(state);
                }
            }
        };
        // Here the pager's previous listener is removed first, so only the latest commands hear
        // it; MVVMHabit's adapter only adds listeners.
        ViewPager.OnPageChangeListener previous = LISTENERS.put(viewPager, listener);
        if (previous != null) {
            viewPager.removeOnPageChangeListener(previous);
        }
        viewPager.addOnPageChangeListener(listener);
    }

    public static class ViewPagerDataWrapper {
        public final int position;
        public final float positionOffset;
        public final int positionOffsetPixels;

        public ViewPagerDataWrapper(int position, float positionOffset, int positionOffsetPixels) {
            this.position = position;
            this.positionOffset = positionOffset;
            this.positionOffsetPixels = positionOffsetPixels;
        }
    }
}
