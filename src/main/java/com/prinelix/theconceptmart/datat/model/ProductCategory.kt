/*
 * Carries a product category's id, name, slug, sort number and timestamps between Android
 * components as a Parcelable, with CREATOR rebuilding it through the Parcel constructor.
 */
package com.prinelix.theconceptmart.datat.model

import android.os.Parcel
import android.os.Parcelable

data class ProductCategory(
    var id: Int = 0,
    var name: String? = "",
    var slug: String? = "",
    var sort_number: Int? = 10,
    var created_at:String? = "",
    var updated_at:String? = ""

):Parcelable{
    /**
     * Reads fields in the same order writeToParcel writes them; shifting any one would misalign
     * every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        // A present sort number is written as 1 then the value, e.g. 10 becomes 1,10; null is a
        // lone 0, matching the flag check on read.
        if(sort_number == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sort_number!!)
        }
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCategory> {
        override fun createFromParcel(parcel: Parcel): ProductCategory {
            return ProductCategory(parcel)
        }

        override fun newArray(size: Int): Array<ProductCategory?> {
            return arrayOfNulls(size)
        }
    }
}
