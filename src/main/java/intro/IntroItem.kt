package intro

/** One intro page: its image, title and subtitle resources. */
class IntroItem(val image: Int, val title: Int, val subtitle: Int)
