/*
 * Declares Male as a Person built from the age, an empty string and true.
 */
package com.sky.hs.hsb_whale_steward.common.domain

class Male(sex: Int, age: Int) : Person(age, "", true)
