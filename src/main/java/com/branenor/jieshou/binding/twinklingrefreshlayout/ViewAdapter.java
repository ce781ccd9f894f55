/*
 * Wires a TwinklingRefreshLayout's two pull gestures to BindingCommands through a single
 * RefreshListenerAdapter; each command may be null, and then that gesture only runs the adapter's
 * own handling.
 */
package com.branenor.jieshou.binding.twinklingrefreshlayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * TwinklingRefreshLayout binding adapter: pulling down runs the refresh command, pulling up the load-more command.
 */
public final class ViewAdapter {

    private ViewAdapter() {
    }

    /**
     * Both commands are captured by the anonymous listener and run with no argument each time the
     * matching gesture fires.
     */
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final BindingCommand onRefreshCommand,
                                                   final BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The base adapter's handling runs first, then the command.
                super.onRefresh(refreshLayout);
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
