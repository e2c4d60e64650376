/*
 * Declares an empty class with no fields or methods.
 */
package com.sky.hs.hsb_whale_steward.ui.base;

public class BaseData {
}
