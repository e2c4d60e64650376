/*
 * Declares three no-argument hooks: injecting views, setting listeners and initialising.
 */
package com.sky.hs.hsb_whale_steward.ui.base;

/**
 * 功能描述：基类接口
 */

public interface IBaseMethod {
	void injectView();
	void setListener();
	void init();
}
