package com.prinelix.theconceptmart.di

import com.prinelix.theconceptmart.retrofit.TaggoneResponse
import org.koin.dsl.module
import retrofit2.Retrofit

val apiModule = module {

    fun provideTaggoneApi(retrofit: Retrofit): TaggoneResponse {
        return retrofit.create(TaggoneResponse::class.java)
    }

    single { provideTaggoneApi(get()) }
}
