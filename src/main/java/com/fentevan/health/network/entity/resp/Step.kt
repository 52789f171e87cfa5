/*
 * Holds a mutable step description together with its index.
 */
package com.fentevan.health.network.entity.resp

data class Step(var describe: String, var index: Int)
