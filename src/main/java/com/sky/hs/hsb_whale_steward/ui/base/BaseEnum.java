/*
 * Nests the two-value ApprovalType enum, which BaseController sends as an extra.
 */
package com.sky.hs.hsb_whale_steward.ui.base;

public class BaseEnum {
    public enum ApprovalType{
        UnApproval,
        Approval,
    }
}
