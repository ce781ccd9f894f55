package com.lcodecore.tkrefreshlayout;

/**
 * Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (com.lcodecore.tkrefreshlayout): told when a refresh or a
 * load-more starts.
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
