package oe

/** Stand-in for kotlin-reflect's PrimitiveType (internal). */
enum class m_2 { INT, LONG, BYTE, SHORT }
