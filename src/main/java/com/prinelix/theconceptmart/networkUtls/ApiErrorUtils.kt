/*
 * Parses a Retrofit error response body as JSON into an APIError with Gson, and falls back to an
 * empty APIError when parsing fails.
 */
package com.prinelix.theconceptmart.networkUtls

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.Response

object ApiErrorUtils {
    fun parseError(response: Response<*>): APIError {
        val converter: Gson = GsonBuilder().create()

        val error: APIError
        try {
            error = converter.fromJson(response.errorBody()?.string(), APIError::class.java)
        } catch (e: Exception) {
            // Any read or parse exception is only logged.
            e.message?.let { Log.d("APIError", it) }
            return APIError()
        }

        return error
    }
}
