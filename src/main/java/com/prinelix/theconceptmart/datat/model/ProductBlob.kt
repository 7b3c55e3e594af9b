/*
 * Carries a product blob's url, name and sort number between Android components as a Parcelable;
 * CREATOR rebuilds it through the Parcel constructor, which reads fields in the exact order
 * writeToParcel writes them.
 */
package com.prinelix.theconceptmart.datat.model

import android.os.Parcel
import android.os.Parcelable

data class ProductBlob(
    var url: String? = "",
    var name: String? = "",
    var sort_number: Int? = 10
):Parcelable{
    /**
     * Reads a 0/1 presence flag before the sort number, so a flag of 0 gives null without reading
     * another int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(name)
        if(sort_number == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sort_number!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductBlob> {
        override fun createFromParcel(parcel: Parcel): ProductBlob {
            return ProductBlob(parcel)
        }

        override fun newArray(size: Int): Array<ProductBlob?> {
            return arrayOfNulls(size)
        }
    }
}
