/*
 * One name/value specification of a product, linked by productId; Room generates id when 0.
 */
package com.prinelix.theconceptmart.datat.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ProductsSpecifications")
data class ProductsSpecifications(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var productId: Int = 0,
    var name: String? = "",
    var value: String? = ""
)
