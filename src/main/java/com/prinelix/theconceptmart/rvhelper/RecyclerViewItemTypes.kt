/*
 * Integer view-type codes that distinguish two kinds of RecyclerView rows.
 */
package com.prinelix.theconceptmart.rvhelper

enum class RecyclerViewItemTypes(val type: Int) {
    DefaultItemTitle(1),
    DefaultItemRV(2),
}
