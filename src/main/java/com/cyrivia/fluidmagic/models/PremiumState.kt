package com.cyrivia.fluidmagic.models

/** A LOCKED preset is unlocked by a rewarded ad or premium; a FREE one is open to all. */
enum class PremiumState { FREE, LOCKED }
