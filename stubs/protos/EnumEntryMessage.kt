package protos

/** Stand-in for kotlin-reflect's ProtoBuf.EnumEntry (internal): the name-table index of an enum entry's name. */
class EnumEntryMessage(@JvmField val name: Int)
