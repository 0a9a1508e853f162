/*
 * Runs one request-and-save lambda when a paged list loads empty or reaches its last item.
 */
package com.lanvovo.api

import androidx.paging.PagedList

class PagedListBoundaryCallback<T>(val requestAndSaveData: () ->Unit): PagedList.BoundaryCallback<T>()
{
    override fun onZeroItemsLoaded() {
        requestAndSaveData()
    }


    override fun onItemAtEndLoaded(itemAtEnd: T & Any) {
        requestAndSaveData()
    }
}
