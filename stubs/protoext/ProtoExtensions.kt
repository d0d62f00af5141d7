package protoext

/** Stand-in for kotlin-reflect's JvmProtoBuf extensions (internal): the flexible-type extension of a type message. */
object ProtoExtensions {
    @JvmField
    val flexibleType = Any()
}
