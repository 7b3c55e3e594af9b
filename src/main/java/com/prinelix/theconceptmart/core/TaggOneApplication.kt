/*
 * Starts Koin when the app process launches, giving it the Android context and the API, view
 * model, repository, network and database modules in one call. It also stores the running
 * Application in a top-level variable so code without a Context can reach it.
 */
package com.prinelix.theconceptmart.core

import android.app.Application

import com.prinelix.theconceptmart.di.apiModule
import com.prinelix.theconceptmart.di.databaseModule
import com.prinelix.theconceptmart.di.networkModule
import com.prinelix.theconceptmart.di.repositoryModule
import com.prinelix.theconceptmart.di.viewModelModule

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

lateinit var INSTANCE: TaggOneApplication

class TaggOneApplication : Application(){
    override fun onCreate() {
        super.onCreate()
        // This runs before startKoin, and reading INSTANCE before onCreate has run throws
        // UninitializedPropertyAccessException.
        INSTANCE = this
        startKoin {
            androidLogger()
            androidContext(this@TaggOneApplication)

            koin.loadModules(
                listOf(
                    apiModule,
                    viewModelModule,
                    repositoryModule,
                    networkModule,
                    databaseModule
                )
            )
        }
    }
}
