package typeinfo

import java.lang.reflect.Type

/** Gives the Type it stands for. */
interface TypeSource {
    fun getType(): Type
}
