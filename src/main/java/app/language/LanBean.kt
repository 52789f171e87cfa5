/*
 * Pairs a language code with string and mipmap resource ids for its display name and icon.
 */
package app.language

data class LanBean(val lan:String, val name:Int, val icon:Int)
