/*
 * Registers a Koin module supplying one shared Repository, built as RepositoryImpl from the
 * injected TaggoneService, the Android context and TaggoneDao.
 */
package com.prinelix.theconceptmart.di

import android.content.Context
import com.prinelix.theconceptmart.datat.database.TaggoneDao
import com.prinelix.theconceptmart.repository.Repository
import com.prinelix.theconceptmart.repository.RepositoryImpl
import com.prinelix.theconceptmart.retrofit.TaggoneService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val repositoryModule = module {

    fun provideTaggoneRepository(api: TaggoneService, context: Context, dao: TaggoneDao): Repository {
        return RepositoryImpl(api, context, dao)
    }

    single {
        // Each get() resolves by parameter type, so the service and DAO must be declared in
        // another loaded module, or resolution fails on first request.
        provideTaggoneRepository(get(), androidContext(), get())
    }
}
