package controller

/**
 * What a list's scroll tells its screen: the last scroll step and the list's scroll offset
 * (the home header fades by it).
 */
typealias AdLoadController = (Int, Int) -> Unit
