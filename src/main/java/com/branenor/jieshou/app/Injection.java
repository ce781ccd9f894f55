/*
 * Assembles the repository from a data source built on an HTTP API service and a local data
 * source.
 */
package com.branenor.jieshou.app;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.data.source.http.HttpDataSourceImpl;
import com.branenor.jieshou.data.source.http.service.ApiService;
import com.branenor.jieshou.data.source.local.LocalDataSourceImpl;
import com.branenor.jieshou.utils.net.RetrofitClient;

public class Injection {

    /**
     * 提供Repository全局唯一实例
     */
    public static BaseRepository provideDemoRepository() {
        // Each call goes through the getInstance methods of RetrofitClient, HttpDataSourceImpl,
        // LocalDataSourceImpl and BaseRepository, and asks RetrofitClient's create for an
        // ApiService implementation that the HTTP source wraps.
        return BaseRepository.getInstance(HttpDataSourceImpl.getInstance(RetrofitClient.getInstance()
                .create(ApiService.class)), LocalDataSourceImpl.getInstance());
    }
}
