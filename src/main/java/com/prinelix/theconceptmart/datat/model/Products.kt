/*
 * Room row of table products keyed by id; slug, og_tag_title and price are text.
 */
package com.prinelix.theconceptmart.datat.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "products")
data class Products(
    @PrimaryKey
    var id: Int = 0,
    var slug: String? = "",
    var og_tag_title: String? = "",
    var price: String? = ""
)
