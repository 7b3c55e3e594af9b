/*
 * Converts Retrofit responses into AppResult values and passes string results between Navigation
 * back stack entries through their SavedStateHandle.
 */
package com.prinelix.theconceptmart.networkUtls

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import retrofit2.Response

object Utils {
    fun <T>handleApiError(resp: Response<T>): AppResult.Error {
        val error = ApiErrorUtils.parseError(resp)
        return  AppResult.Error(Exception(error.message))
    }

    /**
     * A null body, even on a successful response, is treated as an error parsed from the error
     * body.
     */
    fun <T>handleSuccess(response: Response<T>): AppResult<T> {
        response.body()?.let {
            return AppResult.Success(it)
        }
        return handleApiError(response)
    }

    /**
     * Observes the current entry, so it receives values that the next screen set through
     * setNavigationResult. Returns null without an entry.
     */
    fun Fragment.getNavigationResult(key:String="result"): MutableLiveData<String>? {
        return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(key)
    }

    fun Fragment.setNavigationResult(result:String,key:String="result") {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key,result)
    }

}
