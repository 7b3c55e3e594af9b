/*
 * Holds one product's record as a mutable, parcelable data class, with prices, dimensions, flags
 * and metadata mostly kept as nullable strings alongside nested blob, manufacturer, category and
 * color objects.
 */
package com.prinelix.theconceptmart.datat.request

import android.os.Parcelable
import com.prinelix.theconceptmart.datat.model.ProductBlob
import com.prinelix.theconceptmart.datat.model.ProductCategory
import com.prinelix.theconceptmart.datat.model.ProductColors
import com.prinelix.theconceptmart.datat.model.ProductManufacturer
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProduct(
    var id: String? = null,
    var slug: String? = null,
    var model: String? = null,
    var price: String? = null,
    var discounted_price: String? = null,
    var minimum_quantity: Int? = 0,
    var maximum_quantity: Int? = 0,
    var blob_id: String? = null,
    var length: String? = null,
    var length_unit: String? = null,
    var width: String? = null,
    var width_unit: String? = null,
    var height: String? = null,
    var height_unit: String? = null,
    var weight: String? = null,
    var weight_unit: String? = null,
    var is_hidden: String? = null,
    var in_stock: Int? = 0,
    var is_installable: String? = null,
    var installation_price: String? = null,
    var is_store_pickable: String? = null,
    var sort_number: String? = null,
    var manufacturer_id: String? = null,
    var category_id: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null,
    var rating: String? = null,
    var manual: String? = null,
    var added_to_cart_count: String? = null,
    var shipping_price: String? = null,
    var og_tag_title: String? = null,
    var og_tag_description: String? = null,
    var og_tag_url: String? = null,
    var og_tag_availability: String? = null,
    var og_tag_condition: String? = null,
    var og_tag_brand: String? = null,
    var og_tag_category: String? = null,
    var blob: ProductBlob? = null,
    var manufacturer: ProductManufacturer? = null,
    var category: ProductCategory? = null,
    var colors: List<ProductColors>
) : Parcelable
