/*
 * Event class with no fields, so an instance carries nothing beyond its type.
 */
package com.sky.hs.hsb_whale_steward.common.event

class RefashGardenEvent3
