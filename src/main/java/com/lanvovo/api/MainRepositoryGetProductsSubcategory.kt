/*
 * Forwards the paging values and ids unchanged, so page and size follow the service's own
 * numbering.
 */
package com.lanvovo.api

internal suspend fun MainRepository.getProductsSubcategory(page: Int, size: Int, userId: String, shopId: String, subCategoryId: String) =
    ApiHelper.apiService.getProductsSubcategory(page, size, userId, shopId, subCategoryId)
