/*
 * Holds one rent-free period as start and end time strings, and lets Android move it through a
 * Parcel by writing and reading both fields in the same order.
 */
package com.sky.hs.hsb_whale_steward.common.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * description ：免租期时间段
 */
data class NewContractBeanRentFreeDates(
    var STime: String,
    var ETime: String,
) : Parcelable {
    /**
     * Reads STime then ETime, matching writeToParcel; !! throws if either read yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(STime)
        parcel.writeString(ETime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable machinery looks up this object by the name CREATOR to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<NewContractBeanRentFreeDates> {
        override fun createFromParcel(parcel: Parcel): NewContractBeanRentFreeDates {
            return NewContractBeanRentFreeDates(parcel)
        }

        override fun newArray(size: Int): Array<NewContractBeanRentFreeDates?> {
            return arrayOfNulls(size)
        }
    }
}
