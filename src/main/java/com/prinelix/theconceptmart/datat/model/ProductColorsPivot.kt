/*
 * Parcelable holder of a colour's price modifier, quantity and blob list. The Parcel constructor
 * must read in the exact order writeToParcel writes: string, presence flag, optional int, typed
 * list.
 */
package com.prinelix.theconceptmart.datat.model

import android.os.Parcel
import android.os.Parcelable

data class ProductColorsPivot(
    var price_modifier: String? = "0",
    var quantity: Int? = 0,
    var blobs: List<ProductColorsBlob>? = null
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createTypedArrayList(ProductColorsBlob)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price_modifier)
        if(quantity == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(quantity!!)
        }
        parcel.writeTypedList(blobs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductColorsPivot> {
        override fun createFromParcel(parcel: Parcel): ProductColorsPivot {
            return ProductColorsPivot(parcel)
        }

        override fun newArray(size: Int): Array<ProductColorsPivot?> {
            return arrayOfNulls(size)
        }
    }
}
