/*
 * Navigation arguments for the product-details screen: one slug string, stored under the key
 * "slug" by toBundle and read back by fromBundle.
 */
package com.prinelix.theconceptmart.fragments.nav

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.String
import kotlin.jvm.JvmStatic

public data class ProductDetailsFragmentArgs(
  public val slug: String = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("slug", this.slug)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
      // The loader is set before any read, the order Bundle needs when it unparcels its values.
      bundle.setClassLoader(ProductDetailsFragmentArgs::class.java.classLoader)
      val __slug : String?
      if (bundle.containsKey("slug")) {
        __slug = bundle.getString("slug")
        if (__slug == null) {
          throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
        }
      } else {
        __slug = ""
      }
      return ProductDetailsFragmentArgs(__slug)
    }
  }
}
