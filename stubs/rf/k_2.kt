package rf

/** Stand-in for kotlin-reflect's DescriptorRendererImpl (internal): a renderer with its options (a). */
class k_2(@JvmField val a: q_2)
