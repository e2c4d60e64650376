/*
 * Carries only the Managers list of AddprincipalBeanManager entries inside an AddprincipalBean
 * reply.
 */
package com.sky.hs.hsb_whale_steward.common.domain

data class AddprincipalBeanData(
        val Managers: List<AddprincipalBeanManager>
)
