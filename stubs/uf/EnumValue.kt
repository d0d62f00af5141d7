package uf

import names.NameKey
import names.SimpleName

/** Stand-in for kotlin-reflect's EnumValue (internal): an enum entry, by its class id and entry name. */
class EnumValue(@JvmField val enumClassId: NameKey, @JvmField val enumEntryName: SimpleName)
