/*
 * Carries only a page_no, with no page size alongside it.
 */
package com.fentevan.health.network.entity.req

data class RecipeReq(val page_no: Int)
