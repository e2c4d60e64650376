/*
 * Empty subclass of ResMsg that adds no fields or methods of its own.
 */
package com.sky.hs.hsb_whale_steward.common.domain.abnormal;

import com.sky.hs.hsb_whale_steward.common.domain.ResMsg;

public class TestBean extends ResMsg {
}
