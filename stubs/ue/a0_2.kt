package ue

/** Stand-in for kotlin-reflect's module capability holder (internal): g is its package member scope. */
class a0_2(@JvmField val g: zf.n_2)
