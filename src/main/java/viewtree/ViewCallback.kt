package viewtree

/** Visits the views a ViewNodeProcessor walks. */
interface ViewCallback
