/*
 * Declares a Retrofit GET that fetches a GetProduct from a full URL given at call time and returns
 * the raw Response.
 */
package com.prinelix.theconceptmart.retrofit

import com.prinelix.theconceptmart.datat.request.GetProduct
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface TaggoneService {
    @GET
    suspend fun GetProductBySlug(@Url url: String): Response<GetProduct>
}
