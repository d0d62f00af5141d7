package qe

/** Stand-in for kotlin-reflect's JvmBuiltIns.Settings (internal): the module the built-ins were set up for. */
class JvmBuiltInsSettings(@JvmField val module: Any?)
