package com.sky.hs.hsb_whale_steward.ui.activity.garden.view;

/**
 * Has no members and handles no permissions.
 */
public class MapPermissionsDispatcher {

}
