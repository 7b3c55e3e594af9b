/*
 * Koin module that registers one TaggoneService singleton, created by Retrofit's create from the
 * Retrofit that get() resolves.
 */
package com.prinelix.theconceptmart.di

import com.prinelix.theconceptmart.retrofit.TaggoneService
import org.koin.dsl.module
import retrofit2.Retrofit

val apiModule = module {

    fun provideTaggoneApi(retrofit: Retrofit): TaggoneService {
        return retrofit.create(TaggoneService::class.java)
    }

    single { provideTaggoneApi(get()) }
}
