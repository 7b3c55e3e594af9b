/*
 * Fetches a product by slug from the remote service. The call is guarded by a connectivity check,
 * and every outcome is turned into an AppResult.
 */
package com.prinelix.theconceptmart.repository

import android.content.Context
import com.prinelix.theconceptmart.R
import com.prinelix.theconceptmart.datat.database.TaggoneDao
import com.prinelix.theconceptmart.datat.request.GetProduct
import com.prinelix.theconceptmart.networkUtls.AppResult
import com.prinelix.theconceptmart.networkUtls.NetworkManager
import com.prinelix.theconceptmart.networkUtls.Utils
import com.prinelix.theconceptmart.retrofit.TaggoneService
import com.prinelix.theconceptmart.utls.GlobalFun
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepositoryImpl(private val api: TaggoneService,
                     private val context: Context, private val dao: TaggoneDao
)
    :Repository{

    override suspend fun getProductBySlug(
        slug: String): AppResult<GetProduct> {
        // Only the transport is checked, so no request is sent when neither Wi-Fi nor cellular is
        // active.
        if (!NetworkManager.isOnline(context)){
            return  AppResult.Error(Exception(context.resources.getString(R.string.no_internet_connection)))
        }else {
            return try {
                GlobalFun.print("public/products/$slug")
                // For slug "shoe", the requested path is public/products/shoe.
                val resp = api.GetProductBySlug("public/products/$slug")
                if (resp.isSuccessful) {
                    resp.body()?.let {
                        withContext(Dispatchers.IO) {
                        }
                        // handleSuccess checks the body again and wraps it in Success.
                        return Utils.handleSuccess(resp)
                    }
                }
                // Reached for non-2xx responses and for 2xx responses with no body.
                Utils.handleApiError(resp)
            } catch (e: Exception) {
                // Cancellation is rethrown so that coroutine cancellation propagates. Other
                // exceptions become Error results.
                if (e is CancellationException) throw e
                GlobalFun.print(e.toString())
                AppResult.Error(e)
            }
        }
    }

}
