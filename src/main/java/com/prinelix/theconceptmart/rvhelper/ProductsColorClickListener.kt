/*
 * Callback for a tap on a product colour entry, passing the entry and its position.
 */
package com.prinelix.theconceptmart.rvhelper

import com.prinelix.theconceptmart.datat.model.ProductColors

interface ProductsColorClickListener {
    fun onItemClick(item: ProductColors? = null, itemPosition: Int)

}
