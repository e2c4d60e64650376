/*
 * Declares no members of its own, so it holds exactly what ResMsg holds.
 */
package com.sky.hs.hsb_whale_steward.common.domain;

public class SignIn extends ResMsg {

}
