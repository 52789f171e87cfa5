/*
 * Mutable preload flags per ad type; all default on except banner.
 */
package com.fentevan.health.model

class AdPreloadConfig(
    var open: Boolean = true,
    var inters: Boolean = true,
    var native: Boolean = true,
    var banner: Boolean = false
)
