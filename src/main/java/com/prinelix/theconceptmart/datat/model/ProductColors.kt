/*
 * Carries a product colour option, with its sort number, option group and an optional nested
 * ProductColorsPivot, between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one field order, and each nullable field is preceded by a 0/1 presence flag.
 */
package com.prinelix.theconceptmart.datat.model

import android.os.Parcel
import android.os.Parcelable

data class ProductColors(
    var id: Int = 0,
    var value: String? = "",
    var sort_number: Int? = 10,
    var option_group_id: Int? = 0,
    var created_at:String? = "",
    var updated_at:String? = "",
    var pivot: ProductColorsPivot? = null
):Parcelable{
    /**
     * The pivot is read in place from this same parcel after its flag, so ProductColorsPivot's
     * reader must consume exactly what its writer produced.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProductColorsPivot.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(value)

        if(sort_number == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sort_number!!)
        }

        if(option_group_id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(option_group_id!!)
        }

        parcel.writeString(created_at)
        parcel.writeString(updated_at)

        if(pivot == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Writes the pivot's fields straight into this parcel, after the flag of 1, so
            // createFromParcel on read finds them in place.
            pivot!!.writeToParcel(parcel, flags)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductColors> {
        override fun createFromParcel(parcel: Parcel): ProductColors {
            return ProductColors(parcel)
        }

        override fun newArray(size: Int): Array<ProductColors?> {
            return arrayOfNulls(size)
        }
    }
}
