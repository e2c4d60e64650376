package com.sky.hs.hsb_whale_steward.common.domain

/**
 * The no-arg constructor leaves name null and isMarried false until assigned.
 */
open class Person() {
    var name: String? = null
    var isMarried: Boolean = false

    // age is accepted but not stored
    constructor(age: Int, name: String, isMarried: Boolean) : this() {
        this.name = name
        this.isMarried = isMarried
    }
}
