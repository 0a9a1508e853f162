/*
 * Adapts a caller-supplied request lambda to the androidx page-keyed data source with Long keys.
 * Every load passes the lambda exactly one non-null callback, which marks the load as either the
 * first page or a following one.
 */
package com.lanvovo.api

class PageKeyedDataSource<T>(val requestData: (callbackInitial: androidx.paging.PageKeyedDataSource.LoadInitialCallback<Long, T>?,
                                          callback: androidx.paging.PageKeyedDataSource.LoadCallback<Long, T>?) -> Unit) : androidx.paging.PageKeyedDataSource<Long, T>() {


    override fun loadInitial(params: androidx.paging.PageKeyedDataSource.LoadInitialParams<Long>,
                             callback: androidx.paging.PageKeyedDataSource.LoadInitialCallback<Long, T>) {
        this.requestData(callback, null)
    }

    override fun loadAfter(params: androidx.paging.PageKeyedDataSource.LoadParams<Long>,
                           callback: androidx.paging.PageKeyedDataSource.LoadCallback<Long, T>) {
        // The key in params is not passed on, so the lambda must keep its own next-page key and
        // report results through this callback.
        this.requestData(null, callback)
    }

    override fun loadBefore(params: androidx.paging.PageKeyedDataSource.LoadParams<Long>,
                            callback: androidx.paging.PageKeyedDataSource.LoadCallback<Long, T>) {
        // ignored, since we only ever append to our initial load
    }

}
