/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package com.sky.hs.hsb_whale_steward.common.domain

class ClientBean(
)
