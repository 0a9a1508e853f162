package com.lanvovo.api

import androidx.paging.DataSource

/**
 * Hands back the same DataSource every time instead of building a new one. The Paging library
 * needs a fresh source after each invalidation.
 */
class DataSourceFactory<T : Any>(val keyedDataSource: PageKeyedDataSource<T>) : DataSource.Factory<Long, T>() {
    override fun create(): DataSource<Long, T> {
        return keyedDataSource
    }

}
