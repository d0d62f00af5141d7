package se

/** Stand-in for kotlin-reflect's KotlinRetention (internal). */
enum class KotlinRetention { RUNTIME, BINARY, SOURCE }
