/*
 * Koin module giving one Room database, stored under the name "taggone", and its DAO as
 * singletons; the DAO definition obtains the database through get(), and androidContext() needs
 * Koin started with an Android context.
 */
package com.prinelix.theconceptmart.di

import android.content.Context
import androidx.room.Room
import com.prinelix.theconceptmart.datat.database.TaggoneDao
import com.prinelix.theconceptmart.datat.database.TaggoneDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val databaseModule = module {

    fun provideDatabase(context: Context): TaggoneDatabase {
        return Room.databaseBuilder(context, TaggoneDatabase::class.java, "taggone").build()
    }

    fun provideTaggoneDao(database: TaggoneDatabase): TaggoneDao {
        return database.taggoneDao
    }

    single { provideDatabase(androidContext()) }
    single { provideTaggoneDao(get()) }
}
