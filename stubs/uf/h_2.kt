package uf

/** Stand-in for kotlin-reflect's EnumValue (internal): an enum entry, by its class id and entry name. */
class h_2(@JvmField val enumClassId: pf.b_2, @JvmField val enumEntryName: pf.f_2)
