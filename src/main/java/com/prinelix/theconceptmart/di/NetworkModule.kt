/*
 * Koin module providing one OkHttpClient and one Retrofit with Gson conversion built on it. The
 * base URL is read only when that Retrofit singleton is first created, so the system property must
 * be set before any first use.
 */
package com.prinelix.theconceptmart.di

import com.prinelix.theconceptmart.utls.Links
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The system property "theconceptmart.api" replaces the shop API's base URL (e.g. a local stand-in)
val networkModule = module {

    fun provideHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }

    fun provideRetrofit(client: OkHttpClient): Retrofit {
        val baseUrl = System.getProperty("theconceptmart.api")
            ?: (Links.protocolRelease.link + Links.domainNameRelease.link + "/")
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    single { provideHttpClient() }
    single { provideRetrofit(get()) }
}
