package com.lanvovo.api

import androidx.paging.DataSource

/**
 * Builds a fresh DataSource on each create, sharing the given source's requestData, since the
 * Paging library needs a new source after each invalidation.
 */
class DataSourceFactory<T : Any>(val keyedDataSource: PageKeyedDataSource<T>) : DataSource.Factory<Long, T>() {
    override fun create(): DataSource<Long, T> {
        return PageKeyedDataSource(keyedDataSource.requestData)
    }

}
