package ze

/**
 * Stand-in for kotlin-reflect's Jsr305Settings (internal): the global report level (a), the one under migration (b)
 * and the levels set per annotation (c), each level known by its description (a).
 */
class Jsr305Settings(@JvmField val a: Level, @JvmField val b: Level?, @JvmField val c: Map<String, Level>) {
    class Level(@JvmField val a: String)
}
