/*
 * Room database over the product and specification tables, using Converters for Date fields and
 * exposing one DAO for all queries.
 */
package com.prinelix.theconceptmart.datat.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.prinelix.theconceptmart.datat.model.Products
import com.prinelix.theconceptmart.datat.model.ProductsSpecifications

@Database(entities = [Products::class, ProductsSpecifications::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class TaggoneDatabase: RoomDatabase(){
    abstract val taggoneDao: TaggoneDao
}
