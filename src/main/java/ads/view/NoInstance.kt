/*
 * A class with only a private constructor, so outside code cannot instantiate it.
 */
package ads.view

class NoInstance private constructor()
