package versions

/** A library's name and version, as the version components report them. */
class VersionEntry(@JvmField val name: String?, @JvmField val version: String?)
