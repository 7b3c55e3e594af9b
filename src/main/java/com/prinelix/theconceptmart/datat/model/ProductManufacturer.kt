package com.prinelix.theconceptmart.datat.model

// The shop API sends a product's manufacturer in the same shape as its category
typealias ProductManufacturer = ProductCategory
