package se

/** Stand-in for kotlin-reflect's KotlinRetention (internal). */
enum class m_2 { RUNTIME, BINARY, SOURCE }
