/*
 * Declares a product lookup by slug that reports failure through AppResult.
 */
package com.prinelix.theconceptmart.repository

import com.prinelix.theconceptmart.datat.request.GetProduct
import com.prinelix.theconceptmart.networkUtls.AppResult

interface Repository {
    suspend fun getProductBySlug(slug: String):AppResult<GetProduct>
}
