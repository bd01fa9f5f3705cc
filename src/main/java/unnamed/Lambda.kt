package unnamed

import java.io.Serializable

/**
 * Base class for function literals, aka *lambdas*.
 *
 * @property arity number of parameters
 */
public abstract class Lambda<R>(override val arity: Int) : kotlin.jvm.internal.FunctionBase<R>, Serializable {

    /**
     * Renders through Reflection instead of the default class-name-and-hash form.
     */
    override fun toString(): String {
        return Reflection.renderLambdaToString(this)
    }
}
