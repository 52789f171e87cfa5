/*
 * Lists ad formats, each carrying a Chinese label in a mutable text field.
 */
package com.ads.base.model

enum class AdType (var text: String) {
    MIX("复合"),
    NATIVE("原生"),
    BANNER("横幅"),
    INTER("插页"),
    OPEN("开屏"),
    REWARD("激励"),
    OTHER("其他"),
}
