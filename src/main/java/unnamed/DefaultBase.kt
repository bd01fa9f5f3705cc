/*
 * Subclasses UserModel with an empty body, adding nothing to it.
 */
package unnamed

class DefaultBase:UserModel()
