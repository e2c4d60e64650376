/*
 * Declares an empty class with no fields, methods or supertype besides Object.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class ApprovalEvent {
}
