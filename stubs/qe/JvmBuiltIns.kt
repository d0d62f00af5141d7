package qe

/** Stand-in for kotlin-reflect's JvmBuiltIns (internal): f makes the settings once and is then cleared. */
class JvmBuiltIns(@JvmField var f: (() -> Any?)?)
