/*
 * Room data access for stored products and their specification rows, linked by product id.
 */
package com.prinelix.theconceptmart.datat.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.prinelix.theconceptmart.datat.model.Products
import com.prinelix.theconceptmart.datat.model.ProductsSpecifications

@Dao
interface TaggoneDao {

    /**
     * Products table operations
     * queries
     */

    @Query("select * from products where id = :productID")
    fun getProduct(productID: Int): Products


    /**
     * Returns every stored product, or an empty list when the table is empty.
     */
    @Query("select * from products")
    fun getProducts(): MutableList<Products>


    /**
     * Insert operations
     */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProducts(product: Products)

    /**
     * With REPLACE, a row whose primary key already exists overwrites the stored row instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProductSpecifications(productsSpecifications: ProductsSpecifications)

    /**
     * Matches on productId, so one product can have many rows, and none gives an empty list.
     */
    @Query("select * from ProductsSpecifications where productId = :productId")
    fun getProductSpecifications(productId: Int): MutableList<ProductsSpecifications>

}
